/*
 * Looks up each view the activity uses by id in the given root and stores it in the matching
 * package-visible field; unbind sets them all back to null.
 */
package com.mimetra.pashupatimitra.students;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mimetra.pashupatimitra.R;

public class StudentActivity_ViewBinding implements Unbinder {
  private StudentActivity target;

  @UiThread
  public StudentActivity_ViewBinding(StudentActivity target) {
    // Searches the window's decor view, so the activity's content view must be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StudentActivity_ViewBinding(StudentActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view is not of the
    // given class, so the layout must hold all three ids.
    target.gradeSpinner = Utils.findRequiredViewAsType(source, R.id.grade_spinner, "field 'gradeSpinner'", Spinner.class);
    target.sectionSpinner = Utils.findRequiredViewAsType(source, R.id.section_spinner, "field 'sectionSpinner'", Spinner.class);
    target.studentListRecyclerView = Utils.findRequiredViewAsType(source, R.id.student_list_recycler_view, "field 'studentListRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudentActivity target = this.target;
    // A second unbind call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the views, so any repeat call fails the check above.
    this.target = null;

    target.gradeSpinner = null;
    target.sectionSpinner = null;
    target.studentListRecyclerView = null;
  }
}

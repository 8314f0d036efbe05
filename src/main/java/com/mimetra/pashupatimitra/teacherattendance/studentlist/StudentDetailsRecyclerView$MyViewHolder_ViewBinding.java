/*
 * Connects a StudentDetailsRecyclerView row holder to its roll number and name text views, its
 * attendance Switch and the row's LinearLayout container. The constructor finds each view by id in
 * the row view and stores it, and unbind sets all four fields to null and refuses to run a second
 * time.
 */
package com.mimetra.pashupatimitra.teacherattendance.studentlist;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mimetra.pashupatimitra.R;

public class StudentDetailsRecyclerView$MyViewHolder_ViewBinding implements Unbinder {
  private StudentDetailsRecyclerView.MyViewHolder target;

  @UiThread
  public StudentDetailsRecyclerView$MyViewHolder_ViewBinding(StudentDetailsRecyclerView.MyViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when an id is missing from the row layout or the view found is
    // of another type, so the row layout must hold all four ids with these widget types.
    target.tvRollnumber = Utils.findRequiredViewAsType(source, R.id.roll_number, "field 'tvRollnumber'", TextView.class);
    target.tvStudentName = Utils.findRequiredViewAsType(source, R.id.student_name, "field 'tvStudentName'", TextView.class);
    target.toggleButton = Utils.findRequiredViewAsType(source, R.id.togglebutton, "field 'toggleButton'", Switch.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudentDetailsRecyclerView.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRollnumber = null;
    target.tvStudentName = null;
    target.toggleButton = null;
    target.container = null;
  }
}

/*
 * Looks up three views in the given root by id, casts each to its expected type and stores it in
 * the fragment's fields, and unbind clears them later. findRequiredViewAsType fails when an id is
 * missing or a view has another type, so the layout must hold all three.
 */
package com.mimetra.pashupatimitra.TeacherAssignment.TeacherAssignmentList;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mimetra.pashupatimitra.R;

public class TeacherAssignmentListFragment_ViewBinding implements Unbinder {
  private TeacherAssignmentListFragment target;

  @UiThread
  public TeacherAssignmentListFragment_ViewBinding(TeacherAssignmentListFragment target,
      View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.teacher_assignment_recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.searchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'searchView'", SearchView.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.teacherAssignmentFragmnet, "field 'linearLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeacherAssignmentListFragment target = this.target;
    // A second unbind call throws here, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null drops the fragment's references to the view tree once its views
    // are gone.
    target.recyclerView = null;
    target.searchView = null;
    target.linearLayout = null;
  }
}

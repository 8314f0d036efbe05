/*
 * Looks up the activity's four layout views by id, casts each one to its field type and stores it,
 * then clears them all in unbind.
 */
package com.mimetra.pashupatimitra.TeacherAssignment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mimetra.pashupatimitra.R;

public class TeacherAssignmentActivity_ViewBinding implements Unbinder {
  private TeacherAssignmentActivity target;

  @UiThread
  public TeacherAssignmentActivity_ViewBinding(TeacherAssignmentActivity target) {
    // Using the decor view as the search root requires the layout to be in the window before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeacherAssignmentActivity_ViewBinding(TeacherAssignmentActivity target, View source) {
    this.target = target;

    // Each lookup fails at the first missing or mistyped view and names its field in the message,
    // so fields before that one are already set.
    target.assignmentListContainer = Utils.findRequiredViewAsType(source, R.id.assignment_list_container, "field 'assignmentListContainer'", LinearLayout.class);
    target.assignmentFormContainer = Utils.findRequiredViewAsType(source, R.id.assignment_form_container, "field 'assignmentFormContainer'", RelativeLayout.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeacherAssignmentActivity target = this.target;
    // target is cleared before the fields, so a second unbind throws instead of nulling an
    // activity that was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.assignmentListContainer = null;
    target.assignmentFormContainer = null;
    target.swipeRefreshLayout = null;
    target.appBarLayout = null;
  }
}

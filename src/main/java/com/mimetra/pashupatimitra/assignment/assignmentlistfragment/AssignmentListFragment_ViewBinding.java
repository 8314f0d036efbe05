/*
 * Butter Knife binding that looks up the fragment's three views in the inflated layout and clears
 * them again on unbind.
 */
package com.mimetra.pashupatimitra.assignment.assignmentlistfragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mimetra.pashupatimitra.R;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public class AssignmentListFragment_ViewBinding implements Unbinder {
  private AssignmentListFragment target;

  @UiThread
  public AssignmentListFragment_ViewBinding(AssignmentListFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type, and names the
    // field in the message.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", MaterialProgressBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.assignment_recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.assignment_fragment, "field 'linearLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AssignmentListFragment target = this.target;
    // A second unbind throws, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the fragment's references to the views.
    target.progressBar = null;
    target.recyclerView = null;
    target.linearLayout = null;
  }
}

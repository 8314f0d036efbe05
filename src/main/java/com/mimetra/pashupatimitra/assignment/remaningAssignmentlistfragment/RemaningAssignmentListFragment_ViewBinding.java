/*
 * Looks up the fragment's list, progress bar and root layout in the inflated
 * remaning_assignment_fragment view and stores them in its fields; unbind sets them back to null.
 */
package com.mimetra.pashupatimitra.assignment.remaningAssignmentlistfragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mimetra.pashupatimitra.R;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public class RemaningAssignmentListFragment_ViewBinding implements Unbinder {
  private RemaningAssignmentListFragment target;

  /**
   * A missing id or a view of the wrong type fails here with an error naming the field; the root
   * layout later anchors the fragment's snackbars.
   */
  @UiThread
  public RemaningAssignmentListFragment_ViewBinding(RemaningAssignmentListFragment target,
      View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.reminder_recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.reminder_progressBar, "field 'progressBar'", MaterialProgressBar.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.reminder_fragment, "field 'linearLayout'", LinearLayout.class);
  }

  /**
   * Only one unbind is allowed: the target reference is cleared first, so a second call throws
   * IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    RemaningAssignmentListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.progressBar = null;
    target.linearLayout = null;
  }
}

/*
 * Connects LeaveActivity's four view fields to its layout for ButterKnife. The one-argument
 * constructor searches the window's decor view, so it must run after the layout has been added to
 * the activity. Each lookup throws with the field name in the message if the id is missing or has
 * the wrong type. unbind clears the fields; there are no listeners to detach.
 */
package com.mimetra.pashupatimitra.leave;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mimetra.pashupatimitra.R;

public class LeaveActivity_ViewBinding implements Unbinder {
  private LeaveActivity target;

  @UiThread
  public LeaveActivity_ViewBinding(LeaveActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LeaveActivity_ViewBinding(LeaveActivity target, View source) {
    this.target = target;

    target.leaveList = Utils.findRequiredViewAsType(source, R.id.rvLeaveList, "field 'leaveList'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.noLeaveView = Utils.findRequiredViewAsType(source, R.id.no_leave_view, "field 'noLeaveView'", TextView.class);
    target.addLeaveBtn = Utils.findRequiredViewAsType(source, R.id.add_leave, "field 'addLeaveBtn'", FloatingActionButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LeaveActivity target = this.target;
    // A second call to unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leaveList = null;
    target.swipeRefreshLayout = null;
    target.noLeaveView = null;
    target.addLeaveBtn = null;
  }
}

/*
 * Binds the six views of one leave row into the row holder's fields and clears them again. The
 * constructor looks up each view by id inside the row's view and casts it; ButterKnife's required
 * lookup throws if an id is absent or the view is of another type. unbind nulls the same six
 * fields and can succeed only once.
 */
package com.mimetra.pashupatimitra.leave;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mimetra.pashupatimitra.R;

public class LeaveRecyclerAdapter$Viewholder_ViewBinding implements Unbinder {
  private LeaveRecyclerAdapter.Viewholder target;

  /**
   * Runs on the UI thread, as the annotation marks, because it reads views from the row.
   */
  @UiThread
  public LeaveRecyclerAdapter$Viewholder_ViewBinding(LeaveRecyclerAdapter.Viewholder target,
      View source) {
    this.target = target;

    target.studentDetail = Utils.findRequiredViewAsType(source, R.id.student_info, "field 'studentDetail'", TextView.class);
    target.forwardLeave = Utils.findRequiredViewAsType(source, R.id.forward_layout, "field 'forwardLeave'", RelativeLayout.class);
    target.leaveSubject = Utils.findRequiredViewAsType(source, R.id.leave_subject, "field 'leaveSubject'", TextView.class);
    target.leaveDetail = Utils.findRequiredViewAsType(source, R.id.leave_detail, "field 'leaveDetail'", TextView.class);
    target.leaveReqDate = Utils.findRequiredViewAsType(source, R.id.leave_req_date, "field 'leaveReqDate'", TextView.class);
    target.leaveDuration = Utils.findRequiredViewAsType(source, R.id.leave_duration, "field 'leaveDuration'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LeaveRecyclerAdapter.Viewholder target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.studentDetail = null;
    target.forwardLeave = null;
    target.leaveSubject = null;
    target.leaveDetail = null;
    target.leaveReqDate = null;
    target.leaveDuration = null;
  }
}

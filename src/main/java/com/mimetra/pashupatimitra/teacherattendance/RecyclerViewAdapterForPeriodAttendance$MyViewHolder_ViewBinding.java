/*
 * Fills the four view fields of a period-attendance row holder by finding each view by id in the
 * row and checking its type, and nulls them again on unbind. It uses the same grade, status and
 * summary ids as the daily row, plus a subject field, so the period row layout must contain all
 * four ids.
 */
package com.mimetra.pashupatimitra.teacherattendance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mimetra.pashupatimitra.R;

public class RecyclerViewAdapterForPeriodAttendance$MyViewHolder_ViewBinding implements Unbinder {
  private RecyclerViewAdapterForPeriodAttendance.MyViewHolder target;

  @UiThread
  public RecyclerViewAdapterForPeriodAttendance$MyViewHolder_ViewBinding(RecyclerViewAdapterForPeriodAttendance.MyViewHolder target,
      View source) {
    this.target = target;

    target.tvGrade = Utils.findRequiredViewAsType(source, R.id.grade_id, "field 'tvGrade'", TextView.class);
    target.imStatus = Utils.findRequiredViewAsType(source, R.id.status, "field 'imStatus'", ImageView.class);
    target.tvSummery = Utils.findRequiredViewAsType(source, R.id.tvSummery, "field 'tvSummery'", TextView.class);
    // Throws, naming tvSubject in the message, if the period row layout has no subject_id view or
    // that view is not a TextView.
    target.tvSubject = Utils.findRequiredViewAsType(source, R.id.subject_id, "field 'tvSubject'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecyclerViewAdapterForPeriodAttendance.MyViewHolder target = this.target;
    // Guards against a double unbind, because the holder reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvGrade = null;
    target.imStatus = null;
    target.tvSummery = null;
    target.tvSubject = null;
  }
}

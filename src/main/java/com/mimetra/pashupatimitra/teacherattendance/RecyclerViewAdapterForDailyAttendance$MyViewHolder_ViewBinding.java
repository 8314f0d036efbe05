/*
 * Fills the three view fields of a daily-attendance row holder by finding each view by id in the
 * row and checking its type, then clears them on unbind. The binding keeps the holder only until
 * unbind runs, so the same binding can be unbound once.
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

public class RecyclerViewAdapterForDailyAttendance$MyViewHolder_ViewBinding implements Unbinder {
  private RecyclerViewAdapterForDailyAttendance.MyViewHolder target;

  @UiThread
  public RecyclerViewAdapterForDailyAttendance$MyViewHolder_ViewBinding(RecyclerViewAdapterForDailyAttendance.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type; the quoted field name
    // is put into that error message.
    target.tvGrade = Utils.findRequiredViewAsType(source, R.id.grade_id, "field 'tvGrade'", TextView.class);
    target.imStatus = Utils.findRequiredViewAsType(source, R.id.status, "field 'imStatus'", ImageView.class);
    target.tvSummery = Utils.findRequiredViewAsType(source, R.id.tvSummery, "field 'tvSummery'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecyclerViewAdapterForDailyAttendance.MyViewHolder target = this.target;
    // A second unbind finds the reference already cleared and fails here instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvGrade = null;
    target.imStatus = null;
    target.tvSummery = null;
  }
}

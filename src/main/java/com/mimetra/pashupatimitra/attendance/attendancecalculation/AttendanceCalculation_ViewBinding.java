/*
 * Connects AttendanceCalculation's six TextView fields to views in the inflated layout by resource
 * id, and clears them again. The constructor looks up each id under the source view and assigns it
 * to the matching field. unbind nulls the target reference and every field. The target is cleared
 * first, so a second unbind throws IllegalStateException.
 */
package com.mimetra.pashupatimitra.attendance.attendancecalculation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mimetra.pashupatimitra.R;

public class AttendanceCalculation_ViewBinding implements Unbinder {
  private AttendanceCalculation target;

  @UiThread
  public AttendanceCalculation_ViewBinding(AttendanceCalculation target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException, naming the field in the message, when
    // the id is absent from the layout or the view is not a TextView.
    target.tvTodayStatus = Utils.findRequiredViewAsType(source, R.id.tvTodayStatus, "field 'tvTodayStatus'", TextView.class);
    target.tvTotalAbsentDays = Utils.findRequiredViewAsType(source, R.id.tv_total_acdemic_absent, "field 'tvTotalAbsentDays'", TextView.class);
    target.tvTotalWorkingDays = Utils.findRequiredViewAsType(source, R.id.tv_total_working_days, "field 'tvTotalWorkingDays'", TextView.class);
    target.tvmonth = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvmonth'", TextView.class);
    target.tvCurrentMonthWorkingDays = Utils.findRequiredViewAsType(source, R.id.tv_currentMonth_working, "field 'tvCurrentMonthWorkingDays'", TextView.class);
    target.tvCurrentMonthAbsentDays = Utils.findRequiredViewAsType(source, R.id.tv_currnetMonth_absent, "field 'tvCurrentMonthAbsentDays'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AttendanceCalculation target = this.target;
    // Guards against repeated unbinding: the target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTodayStatus = null;
    target.tvTotalAbsentDays = null;
    target.tvTotalWorkingDays = null;
    target.tvmonth = null;
    target.tvCurrentMonthWorkingDays = null;
    target.tvCurrentMonthAbsentDays = null;
  }
}

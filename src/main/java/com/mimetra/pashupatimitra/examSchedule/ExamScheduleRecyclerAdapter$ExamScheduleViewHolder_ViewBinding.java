/*
 * Attaches the five views of one exam schedule row to the fields of an ExamScheduleViewHolder and
 * clears those fields on unbind. The constructor fails at once if the row lacks one of the ids or
 * holds a view of a different type. unbind works once per binding, and a second call throws.
 */
package com.mimetra.pashupatimitra.examSchedule;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mimetra.pashupatimitra.R;

public class ExamScheduleRecyclerAdapter$ExamScheduleViewHolder_ViewBinding implements Unbinder {
  private ExamScheduleRecyclerAdapter.ExamScheduleViewHolder target;

  @UiThread
  public ExamScheduleRecyclerAdapter$ExamScheduleViewHolder_ViewBinding(
      ExamScheduleRecyclerAdapter.ExamScheduleViewHolder target, View source) {
    // Kept so unbind can null the holder's fields; a null value marks the binding as already
    // cleared.
    this.target = target;

    target.tvSubject = Utils.findRequiredViewAsType(source, R.id.tvSubject, "field 'tvSubject'", TextView.class);
    target.weekDay = Utils.findRequiredViewAsType(source, R.id.weekDay, "field 'weekDay'", TextView.class);
    target.dateLayout = Utils.findRequiredViewAsType(source, R.id.dateLayout, "field 'dateLayout'", LinearLayout.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamScheduleRecyclerAdapter.ExamScheduleViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so a repeated unbind hits the check above instead of clearing
    // twice.
    this.target = null;

    target.tvSubject = null;
    target.weekDay = null;
    target.dateLayout = null;
    target.time = null;
    target.date = null;
  }
}

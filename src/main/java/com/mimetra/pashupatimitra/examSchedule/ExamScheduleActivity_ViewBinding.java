/*
 * Looks up each view the activity uses by id in the given root and stores it in the matching
 * package-visible field; unbind sets them all back to null.
 */
package com.mimetra.pashupatimitra.examSchedule;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mimetra.pashupatimitra.R;

import tr.xip.errorview.ErrorView;

public class ExamScheduleActivity_ViewBinding implements Unbinder {
  private ExamScheduleActivity target;

  @UiThread
  public ExamScheduleActivity_ViewBinding(ExamScheduleActivity target) {
    // The one-argument form searches the whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExamScheduleActivity_ViewBinding(ExamScheduleActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view has another type, and the
    // message names the field so that layout mismatches show up at bind time.
    target.spGrade = Utils.findRequiredViewAsType(source, R.id.spGrade, "field 'spGrade'", Spinner.class);
    target.spSection = Utils.findRequiredViewAsType(source, R.id.spSection, "field 'spSection'", Spinner.class);
    target.spExam = Utils.findRequiredViewAsType(source, R.id.spExam, "field 'spExam'", Spinner.class);
    target.errorView = Utils.findRequiredViewAsType(source, R.id.error_view, "field 'errorView'", ErrorView.class);
    target.rlMainLayout = Utils.findRequiredViewAsType(source, R.id.rlMainLayout, "field 'rlMainLayout'", RelativeLayout.class);
    target.rvExamLists = Utils.findRequiredViewAsType(source, R.id.rvExamLists, "field 'rvExamLists'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamScheduleActivity target = this.target;
    // A second unbind throws. target is cleared before the fields so that this check holds
    // afterwards.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spGrade = null;
    target.spSection = null;
    target.spExam = null;
    target.errorView = null;
    target.rlMainLayout = null;
    target.rvExamLists = null;
    target.swipeRefreshLayout = null;
  }
}

/*
 * ButterKnife binding for ReportCardActivity: the constructor finds each annotated view by id
 * under a source view and stores it in the activity's fields, and unbind nulls them all and drops
 * the target. ReportCardActivity.onCreate calls ButterKnife.bind(this) only after adding its
 * layout to the container, which is why the views can be found in the window.
 */
package com.mimetra.pashupatimitra.reportCard.reportCardDetails;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mimetra.pashupatimitra.R;

public class ReportCardActivity_ViewBinding implements Unbinder {
  private ReportCardActivity target;

  /**
   * Uses the window's decor view as the root, so any view in the activity's window can be found,
   * including the layout added to flContainer.
   */
  @UiThread
  public ReportCardActivity_ViewBinding(ReportCardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReportCardActivity_ViewBinding(ReportCardActivity target, View source) {
    this.target = target;

    // Every lookup is required: a missing id or a view of another class throws
    // IllegalStateException, so the layout must contain all fourteen views.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.recyclerView2 = Utils.findRequiredViewAsType(source, R.id.recyclerView2, "field 'recyclerView2'", RecyclerView.class);
    target.examSummaryLayout = Utils.findRequiredViewAsType(source, R.id.examSummaryLayout, "field 'examSummaryLayout'", LinearLayout.class);
    // The id subjectList is bound to the field subjectCodeLists.
    target.subjectCodeLists = Utils.findRequiredViewAsType(source, R.id.subjectList, "field 'subjectCodeLists'", TextView.class);
    target.statistics = Utils.findRequiredViewAsType(source, R.id.statistics, "field 'statistics'", TextView.class);
    target.percentageLabel = Utils.findRequiredViewAsType(source, R.id.percentageLabel, "field 'percentageLabel'", TextView.class);
    target.percentage = Utils.findRequiredViewAsType(source, R.id.percentage, "field 'percentage'", TextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
    target.rank = Utils.findRequiredViewAsType(source, R.id.rank, "field 'rank'", TextView.class);
    target.division = Utils.findRequiredViewAsType(source, R.id.division, "field 'division'", TextView.class);
    target.attendance = Utils.findRequiredViewAsType(source, R.id.attendance, "field 'attendance'", TextView.class);
    target.remarks = Utils.findRequiredViewAsType(source, R.id.remarks, "field 'remarks'", TextView.class);
    target.divisionLayout = Utils.findRequiredViewAsType(source, R.id.divisionLayout, "field 'divisionLayout'", LinearLayout.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local before the field is nulled, so this call can still clear the
    // views while a second unbind finds null and throws.
    ReportCardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.recyclerView2 = null;
    target.examSummaryLayout = null;
    target.subjectCodeLists = null;
    target.statistics = null;
    target.percentageLabel = null;
    target.percentage = null;
    target.status = null;
    target.rank = null;
    target.division = null;
    target.attendance = null;
    target.remarks = null;
    target.divisionLayout = null;
    target.swipeRefreshLayout = null;
  }
}

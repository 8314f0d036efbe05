/*
 * Connects a TeacherAttendanceActivity to its layout. The constructor looks up each required view
 * by id, casts it to the field's type and stores it on the activity. It also puts a debounced
 * click listener on the calendar image button, which calls onClickCalendarImage. unbind reverses
 * this: it nulls every stored field and removes the listener. The layout must already be set when
 * the constructor runs, and unbind may be called only once.
 */
package com.mimetra.pashupatimitra.teacherattendance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mimetra.pashupatimitra.R;

public class TeacherAttendanceActivity_ViewBinding implements Unbinder {
  private TeacherAttendanceActivity target;

  /**
   * Holds the calendar button separately so that unbind can remove its click listener after the
   * target's own field has been nulled.
   */
  private View view2131296348;

  @UiThread
  public TeacherAttendanceActivity_ViewBinding(TeacherAttendanceActivity target) {
    // Searches from the window's decor view, so each id is looked up across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeacherAttendanceActivity_ViewBinding(final TeacherAttendanceActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type. The
    // quoted text names the field in that error message.
    target.linearLayoutCardView = Utils.findRequiredViewAsType(source, R.id.calendar_view_linerlayout, "field 'linearLayoutCardView'", LinearLayout.class);
    target.linearLayoutStaticView = Utils.findRequiredViewAsType(source, R.id.statc_view_linerlayout, "field 'linearLayoutStaticView'", LinearLayout.class);
    target.dailyBasedRecyclerview = Utils.findRequiredViewAsType(source, R.id.daily_based_recyclerview, "field 'dailyBasedRecyclerview'", RecyclerView.class);
    target.periodBasedRecyclerview = Utils.findRequiredViewAsType(source, R.id.rv_period_based_Attendance, "field 'periodBasedRecyclerview'", RecyclerView.class);
    target.todayDate = Utils.findRequiredViewAsType(source, R.id.today_date, "field 'todayDate'", TextView.class);
    target.todayDay = Utils.findRequiredViewAsType(source, R.id.today_day, "field 'todayDay'", TextView.class);
    // Looks the button up once as a plain View, so the same instance is used for the field cast
    // and for the listener below.
    view = Utils.findRequiredView(source, R.id.calendar_image_button, "field 'imageButton' and method 'onClickCalendarImage'");
    target.imageButton = Utils.castView(view, R.id.calendar_image_button, "field 'imageButton'", ImageButton.class);
    view2131296348 = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so
    // quick repeated taps call onClickCalendarImage only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickCalendarImage();
      }
    });
    target.linearLayoutStaticViewForPeriodBased = Utils.findRequiredViewAsType(source, R.id.statc_view_linerlayout_period_based, "field 'linearLayoutStaticViewForPeriodBased'", LinearLayout.class);
    target.dailyViewLable = Utils.findRequiredViewAsType(source, R.id.daily_basis_lable, "field 'dailyViewLable'", TextView.class);
    target.periodViewLable = Utils.findRequiredViewAsType(source, R.id.period_based_label, "field 'periodViewLable'", TextView.class);
    target.gradesLabel = Utils.findRequiredViewAsType(source, R.id.gradesLabel, "field 'gradesLabel'", TextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
    target.summary = Utils.findRequiredViewAsType(source, R.id.summary, "field 'summary'", TextView.class);
    target.periodGradeLabel = Utils.findRequiredViewAsType(source, R.id.periodGradeLabel, "field 'periodGradeLabel'", TextView.class);
    target.periodSubLabel = Utils.findRequiredViewAsType(source, R.id.periodSubLabel, "field 'periodSubLabel'", TextView.class);
    target.periodStatusLabel = Utils.findRequiredViewAsType(source, R.id.periodStatusLabel, "field 'periodStatusLabel'", TextView.class);
    target.periodSummaryLabel = Utils.findRequiredViewAsType(source, R.id.periodSummaryLabel, "field 'periodSummaryLabel'", TextView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeacherAttendanceActivity target = this.target;
    // Clearing target first makes a second unbind call fail at this check instead of running the
    // nulling again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linearLayoutCardView = null;
    target.linearLayoutStaticView = null;
    target.dailyBasedRecyclerview = null;
    target.periodBasedRecyclerview = null;
    target.todayDate = null;
    target.todayDay = null;
    target.imageButton = null;
    target.linearLayoutStaticViewForPeriodBased = null;
    target.dailyViewLable = null;
    target.periodViewLable = null;
    target.gradesLabel = null;
    target.status = null;
    target.summary = null;
    target.periodGradeLabel = null;
    target.periodSubLabel = null;
    target.periodStatusLabel = null;
    target.periodSummaryLabel = null;
    target.swipeRefreshLayout = null;

    // Removes the anonymous listener, which holds a reference to the activity, so the button no
    // longer keeps the activity reachable.
    view2131296348.setOnClickListener(null);
    view2131296348 = null;
  }
}

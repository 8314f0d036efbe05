/*
 * Connects the view fields of AssignmentActivity and its date-picker click handler to views found
 * by id, and undoes that in unbind. The one-argument constructor searches the window's decor view,
 * so the activity's layout must already be attached when it runs. Each required lookup fails with
 * an exception if the id is missing or the view is of another type.
 */
package com.mimetra.pashupatimitra.assignment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mimetra.pashupatimitra.R;

public class AssignmentActivity_ViewBinding implements Unbinder {
  private AssignmentActivity target;

  /**
   * Kept only so that unbind can detach the click listener from the pick-a-date view.
   */
  private View view2131296730;

  @UiThread
  public AssignmentActivity_ViewBinding(AssignmentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AssignmentActivity_ViewBinding(final AssignmentActivity target, View source) {
    this.target = target;

    View view;
    target.datePickerbutton = Utils.findRequiredViewAsType(source, R.id.selected_date_assignemt, "field 'datePickerbutton'", TextView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.assignment_viewpager, "field 'viewPager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.assignment_sliding_tabs, "field 'tabLayout'", TabLayout.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.assignment_activitly, "field 'linearLayout'", LinearLayout.class);
    target.gradeTextView = Utils.findRequiredViewAsType(source, R.id.grade, "field 'gradeTextView'", TextView.class);
    target.sectionTextView = Utils.findRequiredViewAsType(source, R.id.section, "field 'sectionTextView'", TextView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.pick_a_date, "method 'onPickAdateButtonClicked'");
    view2131296730 = view;
    // The debouncing listener ignores further taps until the main thread re-enables it, so a quick
    // double tap calls onPickAdateButtonClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPickAdateButtonClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AssignmentActivity target = this.target;
    // A second unbind call fails here, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.datePickerbutton = null;
    target.viewPager = null;
    target.tabLayout = null;
    target.linearLayout = null;
    target.gradeTextView = null;
    target.sectionTextView = null;
    target.swipeRefreshLayout = null;

    // Removing the listener stops the view from keeping the activity reachable.
    view2131296730.setOnClickListener(null);
    view2131296730 = null;
  }
}

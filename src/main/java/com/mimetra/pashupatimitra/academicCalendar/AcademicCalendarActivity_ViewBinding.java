/*
 * Connects the four @BindView fields of AcademicCalendarActivity to views in its layout and later
 * releases them. The constructor looks up each view by id under the given root and casts it to the
 * field's type. unbind sets the fields to null so the views can be let go.
 */
package com.mimetra.pashupatimitra.academicCalendar;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mimetra.pashupatimitra.R;
import com.wang.avi.AVLoadingIndicatorView;

import tr.xip.errorview.ErrorView;

public class AcademicCalendarActivity_ViewBinding implements Unbinder {
  private AcademicCalendarActivity target;

  @UiThread
  public AcademicCalendarActivity_ViewBinding(AcademicCalendarActivity target) {
    // Uses the window's decor view as the root, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AcademicCalendarActivity_ViewBinding(AcademicCalendarActivity target, View source) {
    this.target = target;

    // Each id must exist under source with a matching view type. The description string names the
    // field in the error raised otherwise.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", AVLoadingIndicatorView.class);
    target.llMainContainer = Utils.findRequiredViewAsType(source, R.id.llMainContainer, "field 'llMainContainer'", LinearLayout.class);
    target.errorView = Utils.findRequiredViewAsType(source, R.id.error_view, "field 'errorView'", ErrorView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AcademicCalendarActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
    target.llMainContainer = null;
    target.errorView = null;
    target.swipeRefreshLayout = null;
  }
}

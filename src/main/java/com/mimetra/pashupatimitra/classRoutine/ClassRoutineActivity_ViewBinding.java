/*
 * Binds seven views from a ClassRoutineActivity layout onto the activity's fields and clears them
 * again on unbind. The one-argument constructor searches the window's decor view, and the
 * two-argument one searches any given root. Both need every listed id to be present with the
 * expected view type. The stored target reference also records whether the bindings are still
 * live.
 */
package com.mimetra.pashupatimitra.classRoutine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mimetra.pashupatimitra.R;

import tr.xip.errorview.ErrorView;

public class ClassRoutineActivity_ViewBinding implements Unbinder {
  private ClassRoutineActivity target;

  @UiThread
  public ClassRoutineActivity_ViewBinding(ClassRoutineActivity target) {
    // Uses the whole window as the search root, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClassRoutineActivity_ViewBinding(ClassRoutineActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not of the given class.
    // The quoted string names the field in that error message.
    target.spGrade = Utils.findRequiredViewAsType(source, R.id.spGrade, "field 'spGrade'", Spinner.class);
    target.spSection = Utils.findRequiredViewAsType(source, R.id.spSection, "field 'spSection'", Spinner.class);
    target.tabDays = Utils.findRequiredViewAsType(source, R.id.tabDays, "field 'tabDays'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.llMainLayout = Utils.findRequiredViewAsType(source, R.id.llMainLayout, "field 'llMainLayout'", LinearLayout.class);
    target.errorView = Utils.findRequiredViewAsType(source, R.id.error_view, "field 'errorView'", ErrorView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassRoutineActivity target = this.target;
    // A second call to unbind fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means any later unbind throws instead of writing to the
    // activity again.
    this.target = null;

    target.spGrade = null;
    target.spSection = null;
    target.tabDays = null;
    target.viewPager = null;
    target.llMainLayout = null;
    target.errorView = null;
    target.swipeRefreshLayout = null;
  }
}

/*
 * Binds TeacherClassRoutineActvity's view pager, day tabs, main layout, error view and
 * swipe-refresh layout to their fields by id, and clears them again on unbind. The one-argument
 * constructor searches the window's decor view, so the layout must already be in the window when
 * binding happens. onCreate meets this by adding the inflated layout to flContainer before it
 * calls ButterKnife.bind.
 */
package com.mimetra.pashupatimitra.teacherclassroutine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mimetra.pashupatimitra.R;

import tr.xip.errorview.ErrorView;

public class TeacherClassRoutineActvity_ViewBinding implements Unbinder {
  private TeacherClassRoutineActvity target;

  @UiThread
  public TeacherClassRoutineActvity_ViewBinding(TeacherClassRoutineActvity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeacherClassRoutineActvity_ViewBinding(TeacherClassRoutineActvity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabDays, "field 'tabLayout'", TabLayout.class);
    target.llMainLayout = Utils.findRequiredViewAsType(source, R.id.llMainLayout, "field 'llMainLayout'", LinearLayout.class);
    target.errorView = Utils.findRequiredViewAsType(source, R.id.error_view, "field 'errorView'", ErrorView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeacherClassRoutineActvity target = this.target;
    // unbind works only once: target is set to null after this check, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.tabLayout = null;
    target.llMainLayout = null;
    target.errorView = null;
    target.swipeRefreshLayout = null;
  }
}

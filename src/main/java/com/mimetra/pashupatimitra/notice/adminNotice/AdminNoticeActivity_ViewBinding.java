/*
 * Looks up the tab layout, pager and button by id in a root view and stores them in an
 * AdminNoticeActivity's fields. unbind clears them together with the stored target.
 */
package com.mimetra.pashupatimitra.notice.adminNotice;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mimetra.pashupatimitra.R;

public class AdminNoticeActivity_ViewBinding implements Unbinder {
  private AdminNoticeActivity target;

  @UiThread
  public AdminNoticeActivity_ViewBinding(AdminNoticeActivity target) {
    // The one-argument form searches the window's decor view, so it finds the views only after
    // they are attached there.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdminNoticeActivity_ViewBinding(AdminNoticeActivity target, View source) {
    this.target = target;

    // A missing or wrongly typed view throws here, when the binding is made.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.fab = Utils.findRequiredViewAsType(source, R.id.fab, "field 'fab'", FloatingActionButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdminNoticeActivity target = this.target;
    // A second unbind throws, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.fab = null;
  }
}

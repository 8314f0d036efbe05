/*
 * Binds DashboardActivity's two view fields from a root view and clears them again on unbind.
 */
package com.mimetra.pashupatimitra.dashboard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mimetra.pashupatimitra.R;

public class DashboardActivity_ViewBinding implements Unbinder {
  private DashboardActivity target;

  @UiThread
  public DashboardActivity_ViewBinding(DashboardActivity target) {
    // With no explicit root, views are looked up from the window's decor view, so the layout must
    // already be attached.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DashboardActivity_ViewBinding(DashboardActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has a different type.
    target.llMiniNoticeContainer =
        Utils.findRequiredViewAsType(source, R.id.llMiniNoticeContainer, "field 'llMiniNoticeContainer'", LinearLayout.class);
    target.rlDashboard =
        Utils.findRequiredViewAsType(source, R.id.rlDashboard, "field 'rlDashboard'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DashboardActivity target = this.target;
    // A second unbind throws, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llMiniNoticeContainer = null;
    target.rlDashboard = null;
  }
}

/*
 * ButterKnife.bind in MainDashboardFragment creates this to set the fragment's recyclerView from
 * the inflated view; unbind clears that field and the stored target.
 */
package com.mimetra.pashupatimitra.dashboard.mainDashboard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mimetra.pashupatimitra.R;

public class MainDashboardFragment_ViewBinding implements Unbinder {
  private MainDashboardFragment target;

  @UiThread
  public MainDashboardFragment_ViewBinding(MainDashboardFragment target, View source) {
    this.target = target;

    // Fails at bind time if the layout has no R.id.recyclerView or if that view is not a
    // RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainDashboardFragment target = this.target;
    // Because target is nulled just below, a second unbind throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}

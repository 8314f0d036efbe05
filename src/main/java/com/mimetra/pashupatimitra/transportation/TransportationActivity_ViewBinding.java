/*
 * Finds the activity's view pager and tab layout by id and assigns them, then nulls them on
 * unbind. A second unbind throws.
 */
package com.mimetra.pashupatimitra.transportation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mimetra.pashupatimitra.R;

public class TransportationActivity_ViewBinding implements Unbinder {
  private TransportationActivity target;

  @UiThread
  public TransportationActivity_ViewBinding(TransportationActivity target) {
    // The window's decor view is used as the search root, so views anywhere in the activity's
    // window are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TransportationActivity_ViewBinding(TransportationActivity target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.transportation_viewpager, "field 'viewPager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.transportation_tablayout, "field 'tabLayout'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransportationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.viewPager = null;
    target.tabLayout = null;

    // Unlike the row binding, target is cleared only after the fields, so a failure while nulling
    // leaves unbind callable again.
    this.target = null;
  }
}

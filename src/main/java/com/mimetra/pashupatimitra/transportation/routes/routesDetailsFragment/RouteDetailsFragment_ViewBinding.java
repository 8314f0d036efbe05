/*
 * Connects RouteDetailsFragment's three view fields to views in an inflated layout, looking each
 * up by id and type. unbind clears them again and can succeed only once per binding.
 */
package com.mimetra.pashupatimitra.transportation.routes.routesDetailsFragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mimetra.pashupatimitra.R;

public class RouteDetailsFragment_ViewBinding implements Unbinder {
  private RouteDetailsFragment target;

  @UiThread
  public RouteDetailsFragment_ViewBinding(RouteDetailsFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view has the wrong
    // type, so a layout without these ids fails at bind time.
    target.tvPickupaddress = Utils.findRequiredViewAsType(source, R.id.pickup_address, "field 'tvPickupaddress'", TextView.class);
    target.tvDropOfaddress = Utils.findRequiredViewAsType(source, R.id.dropof_address, "field 'tvDropOfaddress'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_transportation_details, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RouteDetailsFragment target = this.target;
    // A second unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPickupaddress = null;
    target.tvDropOfaddress = null;
    target.recyclerView = null;
  }
}

/*
 * Binds the fragment's three TextView fields to vehicle_number, driver_name and driver_phone in
 * the given view, and nulls them on unbind. There is no activity-style constructor, so the
 * fragment's inflated root must be passed in as source.
 */
package com.mimetra.pashupatimitra.transportation.vechicledetails;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mimetra.pashupatimitra.R;

public class VechicleDetailsFragment_ViewBinding implements Unbinder {
  private VechicleDetailsFragment target;

  @UiThread
  public VechicleDetailsFragment_ViewBinding(VechicleDetailsFragment target, View source) {
    this.target = target;

    // Throws unless source contains each id as a TextView.
    target.tvVehicleNumber = Utils.findRequiredViewAsType(source, R.id.vehicle_number, "field 'tvVehicleNumber'", TextView.class);
    target.tvDriverName = Utils.findRequiredViewAsType(source, R.id.driver_name, "field 'tvDriverName'", TextView.class);
    target.tvDriverPhone = Utils.findRequiredViewAsType(source, R.id.driver_phone, "field 'tvDriverPhone'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VechicleDetailsFragment target = this.target;
    // A second unbind call throws, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvVehicleNumber = null;
    target.tvDriverName = null;
    target.tvDriverPhone = null;
  }
}

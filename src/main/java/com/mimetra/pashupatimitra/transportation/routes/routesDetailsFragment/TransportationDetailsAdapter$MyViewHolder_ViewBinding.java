/*
 * Binds the stop-number and stop-address text views of TransportationDetailsAdapter's row holder
 * by id. unbind sets them to null and rejects a second unbind.
 */
package com.mimetra.pashupatimitra.transportation.routes.routesDetailsFragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mimetra.pashupatimitra.R;

public class TransportationDetailsAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private TransportationDetailsAdapter.MyViewHolder target;

  @UiThread
  public TransportationDetailsAdapter$MyViewHolder_ViewBinding(TransportationDetailsAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Both ids must exist in the row view passed as source. Otherwise the lookup throws and the
    // holder cannot be built.
    target.tvStopNumber = Utils.findRequiredViewAsType(source, R.id.stop_no, "field 'tvStopNumber'", TextView.class);
    target.tvStopAddress = Utils.findRequiredViewAsType(source, R.id.stop_address, "field 'tvStopAddress'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransportationDetailsAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting target to null first makes any later unbind hit the IllegalStateException above.
    this.target = null;

    target.tvStopNumber = null;
    target.tvStopAddress = null;
  }
}

/*
 * Returns the MarkerOptions from the module's proviedMarkerOption method, calling that method
 * again on every get().
 */
package com.mimetra.pashupatimitra.dagger;

import com.google.android.gms.maps.model.MarkerOptions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TransportationModle_ProviedMarkerOptionFactory
    implements Factory<MarkerOptions> {
  private final TransportationModle module;

  public TransportationModle_ProviedMarkerOptionFactory(TransportationModle module) {
    this.module = module;
  }

  @Override
  public MarkerOptions get() {
    // A null result from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.proviedMarkerOption(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MarkerOptions> create(TransportationModle module) {
    return new TransportationModle_ProviedMarkerOptionFactory(module);
  }
}

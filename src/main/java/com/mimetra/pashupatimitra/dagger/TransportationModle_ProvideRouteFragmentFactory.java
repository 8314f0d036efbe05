/*
 * Returns the RoutesFragment made by the module's provideRouteFragment method, calling the module
 * again on every get().
 */
package com.mimetra.pashupatimitra.dagger;

import com.mimetra.pashupatimitra.transportation.routes.RoutesFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TransportationModle_ProvideRouteFragmentFactory
    implements Factory<RoutesFragment> {
  private final TransportationModle module;

  public TransportationModle_ProvideRouteFragmentFactory(TransportationModle module) {
    this.module = module;
  }

  @Override
  public RoutesFragment get() {
    // A null fragment from the module is turned into a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideRouteFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RoutesFragment> create(TransportationModle module) {
    return new TransportationModle_ProvideRouteFragmentFactory(module);
  }
}

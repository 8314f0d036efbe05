/*
 * Returns the RouteDetailsFragment produced by the module's provideRouteDetailsFragment method.
 * The factory holds only the module and asks it again on every get().
 */
package com.mimetra.pashupatimitra.dagger;

import com.mimetra.pashupatimitra.transportation.routes.routesDetailsFragment.RouteDetailsFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TransportationModle_ProvideRouteDetailsFragmentFactory
    implements Factory<RouteDetailsFragment> {
  private final TransportationModle module;

  public TransportationModle_ProvideRouteDetailsFragmentFactory(TransportationModle module) {
    this.module = module;
  }

  @Override
  public RouteDetailsFragment get() {
    // If the module returns null, this throws NullPointerException with the given message instead
    // of injecting null.
    return Preconditions.checkNotNull(
        module.provideRouteDetailsFragment(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RouteDetailsFragment> create(TransportationModle module) {
    return new TransportationModle_ProvideRouteDetailsFragmentFactory(module);
  }
}

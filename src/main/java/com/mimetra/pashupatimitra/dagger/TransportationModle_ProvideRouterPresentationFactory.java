/*
 * Provides the RoutePresentation returned by the module's provideRouterPresentation method. The
 * factory has no inputs besides the module and calls it again on each get().
 */
package com.mimetra.pashupatimitra.dagger;

import com.mimetra.pashupatimitra.transportation.routes.RoutePresentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TransportationModle_ProvideRouterPresentationFactory
    implements Factory<RoutePresentation> {
  private final TransportationModle module;

  public TransportationModle_ProvideRouterPresentationFactory(TransportationModle module) {
    this.module = module;
  }

  @Override
  public RoutePresentation get() {
    // A null return throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideRouterPresentation(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RoutePresentation> create(TransportationModle module) {
    return new TransportationModle_ProvideRouterPresentationFactory(module);
  }
}

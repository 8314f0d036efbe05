/*
 * Provides the TransportationPresentation returned by the module's provideTransportationPresenter
 * method. The module is invoked again on every get(), with nothing stored between calls.
 */
package com.mimetra.pashupatimitra.dagger;

import com.mimetra.pashupatimitra.transportation.TransportationPresentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TransportationModle_ProvideTransportationPresenterFactory
    implements Factory<TransportationPresentation> {
  private final TransportationModle module;

  public TransportationModle_ProvideTransportationPresenterFactory(TransportationModle module) {
    this.module = module;
  }

  @Override
  public TransportationPresentation get() {
    // A null presenter from the module is rejected with a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(
        module.provideTransportationPresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TransportationPresentation> create(TransportationModle module) {
    return new TransportationModle_ProvideTransportationPresenterFactory(module);
  }
}

/*
 * Returns the GoogleFragment made by the module's provideGoogleFragment method, through a Factory
 * that holds only the module and calls it again on every get().
 */
package com.mimetra.pashupatimitra.dagger;

import com.mimetra.pashupatimitra.transportation.routes.googleMapFragment.GoogleFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TransportationModle_ProvideGoogleFragmentFactory
    implements Factory<GoogleFragment> {
  private final TransportationModle module;

  public TransportationModle_ProvideGoogleFragmentFactory(TransportationModle module) {
    this.module = module;
  }

  @Override
  public GoogleFragment get() {
    // Throws NullPointerException with this message when the module yields null.
    return Preconditions.checkNotNull(
        module.provideGoogleFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GoogleFragment> create(TransportationModle module) {
    return new TransportationModle_ProvideGoogleFragmentFactory(module);
  }
}

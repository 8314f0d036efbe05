/*
 * Creates a TransportationFragmentPagerAdapter from a FragmentManager. get() asks its provider for
 * the manager, passes it to the module's provideTransportationFragmentPagerAdapter method and
 * null-checks the adapter before returning it.
 */
package com.mimetra.pashupatimitra.dagger;

import android.support.v4.app.FragmentManager;

import com.mimetra.pashupatimitra.transportation.TransportationFragmentPagerAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TransportationModle_ProvideTransportationFragmentPagerAdapterFactory
    implements Factory<TransportationFragmentPagerAdapter> {
  private final TransportationModle module;

  /**
   * Resolved on every get() call, so constructing this factory does not yet fetch a
   * FragmentManager.
   */
  private final Provider<FragmentManager> fragmentManagerProvider;

  public TransportationModle_ProvideTransportationFragmentPagerAdapterFactory(
      TransportationModle module, Provider<FragmentManager> fragmentManagerProvider) {
    this.module = module;
    this.fragmentManagerProvider = fragmentManagerProvider;
  }

  @Override
  public TransportationFragmentPagerAdapter get() {
    // The manager is fetched first, then the module builds the adapter from it. A null adapter
    // throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideTransportationFragmentPagerAdapter(fragmentManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to calling the constructor with the same module and provider.
   */
  public static Factory<TransportationFragmentPagerAdapter> create(
      TransportationModle module, Provider<FragmentManager> fragmentManagerProvider) {
    return new TransportationModle_ProvideTransportationFragmentPagerAdapterFactory(
        module, fragmentManagerProvider);
  }
}

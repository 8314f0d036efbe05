/*
 * Dagger factory that builds the WebService from NetworkModule. It takes the Retrofit from a
 * Provider when get() is called rather than at construction, and a null result throws a
 * NullPointerException.
 */
package com.mimetra.pashupatimitra.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvidesNetworkServiceFactory implements Factory<WebService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvidesNetworkServiceFactory(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public WebService get() {
    // Each get() asks the provider again, so whether the same Retrofit comes back depends on that
    // provider's scope.
    return Preconditions.checkNotNull(
        module.providesNetworkService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WebService> create(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvidesNetworkServiceFactory(module, retrofitProvider);
  }
}

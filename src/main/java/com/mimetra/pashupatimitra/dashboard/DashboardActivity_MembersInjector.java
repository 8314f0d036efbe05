/*
 * Fills DashboardActivity's injected fields deps, webService and retrofit from three providers
 * kept for the injector's lifetime; injectMembers sets all three, and each static method sets just
 * one field.
 */
package com.mimetra.pashupatimitra.dashboard;

import com.mimetra.pashupatimitra.api.WebService;
import com.mimetra.pashupatimitra.dagger.Deps;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DashboardActivity_MembersInjector implements MembersInjector<DashboardActivity> {
  private final Provider<Deps> depsProvider;

  private final Provider<WebService> webServiceProvider;

  private final Provider<Retrofit> retrofitProvider;

  public DashboardActivity_MembersInjector(Provider<Deps> depsProvider,
      Provider<WebService> webServiceProvider,
      Provider<Retrofit> retrofitProvider) {
    this.depsProvider = depsProvider;
    this.webServiceProvider = webServiceProvider;
    this.retrofitProvider = retrofitProvider;
  }

  public static MembersInjector<DashboardActivity> create(Provider<Deps> depsProvider,
      Provider<WebService> webServiceProvider,
      Provider<Retrofit> retrofitProvider) {
    return new DashboardActivity_MembersInjector(depsProvider, webServiceProvider, retrofitProvider);
  }

  @Override
  public void injectMembers(DashboardActivity instance) {
    // A null instance fails with NullPointerException before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get once on each provider, so whether instances are shared between
    // activities depends on the provider's scope.
    instance.deps = depsProvider.get();
    instance.webService = webServiceProvider.get();
    instance.retrofit = retrofitProvider.get();
  }

  public static void injectDeps(DashboardActivity instance, Provider<Deps> depsProvider) {
    instance.deps = depsProvider.get();
  }

  public static void injectWebService(DashboardActivity instance,
      Provider<WebService> webServiceProvider) {
    instance.webService = webServiceProvider.get();
  }

  public static void injectRetrofit(DashboardActivity instance,
      Provider<Retrofit> retrofitProvider) {
    instance.retrofit = retrofitProvider.get();
  }
}

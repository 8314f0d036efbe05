/*
 * Fills FilterHeaderActivity's two injected fields, webService and retrofit, from the providers
 * passed to create or the constructor. Each injection calls get on each provider. The static
 * helpers set one field alone.
 */
package com.mimetra.pashupatimitra.reportCard.marksEntry.FilterHeader;

import com.mimetra.pashupatimitra.api.WebService;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class FilterHeaderActivity_MembersInjector implements MembersInjector<FilterHeaderActivity> {
  private final Provider<WebService> webServiceProvider;

  private final Provider<Retrofit> retrofitProvider;

  public FilterHeaderActivity_MembersInjector(
      Provider<WebService> webServiceProvider, Provider<Retrofit> retrofitProvider) {
    this.webServiceProvider = webServiceProvider;
    this.retrofitProvider = retrofitProvider;
  }

  public static MembersInjector<FilterHeaderActivity> create(
      Provider<WebService> webServiceProvider, Provider<Retrofit> retrofitProvider) {
    return new FilterHeaderActivity_MembersInjector(webServiceProvider, retrofitProvider);
  }

  @Override
  public void injectMembers(FilterHeaderActivity instance) {
    // A null target is rejected with a NullPointerException before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call takes fresh values from the providers; whether they are shared instances depends
    // on the provider.
    instance.webService = webServiceProvider.get();
    instance.retrofit = retrofitProvider.get();
  }

  /**
   * Sets only webService, with no null check on the instance.
   */
  public static void injectWebService(
      FilterHeaderActivity instance, Provider<WebService> webServiceProvider) {
    instance.webService = webServiceProvider.get();
  }

  public static void injectRetrofit(
      FilterHeaderActivity instance, Provider<Retrofit> retrofitProvider) {
    instance.retrofit = retrofitProvider.get();
  }
}

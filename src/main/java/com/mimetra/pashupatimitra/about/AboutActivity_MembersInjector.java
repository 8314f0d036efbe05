/*
 * Fills AboutActivity's injected webService and retrofit fields from the two providers, asking
 * each provider for a value on every injection. create builds the injector; injectMembers sets
 * both fields and rejects a null activity, while the static helpers set one field from a given
 * provider.
 */
package com.mimetra.pashupatimitra.about;

import com.mimetra.pashupatimitra.api.WebService;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AboutActivity_MembersInjector implements MembersInjector<AboutActivity> {
  private final Provider<WebService> webServiceProvider;

  private final Provider<Retrofit> retrofitProvider;

  public AboutActivity_MembersInjector(
      Provider<WebService> webServiceProvider, Provider<Retrofit> retrofitProvider) {
    this.webServiceProvider = webServiceProvider;
    this.retrofitProvider = retrofitProvider;
  }

  public static MembersInjector<AboutActivity> create(
      Provider<WebService> webServiceProvider, Provider<Retrofit> retrofitProvider) {
    return new AboutActivity_MembersInjector(webServiceProvider, retrofitProvider);
  }

  @Override
  public void injectMembers(AboutActivity instance) {
    // A null activity gets an explicit NullPointerException with this message before any field is
    // touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.webService = webServiceProvider.get();
    instance.retrofit = retrofitProvider.get();
  }

  public static void injectWebService(
      AboutActivity instance, Provider<WebService> webServiceProvider) {
    instance.webService = webServiceProvider.get();
  }

  public static void injectRetrofit(AboutActivity instance, Provider<Retrofit> retrofitProvider) {
    instance.retrofit = retrofitProvider.get();
  }
}

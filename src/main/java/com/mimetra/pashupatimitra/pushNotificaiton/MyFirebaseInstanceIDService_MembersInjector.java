/*
 * Dagger members injector that fills the two @Inject fields of MyFirebaseInstanceIDService from
 * providers. injectMembers sets both fields in one call. The static inject methods set one field
 * each and skip the null check.
 */
package com.mimetra.pashupatimitra.pushNotificaiton;

import com.mimetra.pashupatimitra.api.WebService;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class MyFirebaseInstanceIDService_MembersInjector
    implements MembersInjector<MyFirebaseInstanceIDService> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<WebService> webServiceProvider;

  public MyFirebaseInstanceIDService_MembersInjector(
      Provider<Retrofit> retrofitProvider, Provider<WebService> webServiceProvider) {
    this.retrofitProvider = retrofitProvider;
    this.webServiceProvider = webServiceProvider;
  }

  public static MembersInjector<MyFirebaseInstanceIDService> create(
      Provider<Retrofit> retrofitProvider, Provider<WebService> webServiceProvider) {
    return new MyFirebaseInstanceIDService_MembersInjector(retrofitProvider, webServiceProvider);
  }

  @Override
  public void injectMembers(MyFirebaseInstanceIDService instance) {
    // Fails fast on a null target instead of failing on the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection asks the provider again, so any scoping is decided by the provider, not here.
    instance.retrofit = retrofitProvider.get();
    instance.webService = webServiceProvider.get();
  }

  public static void injectRetrofit(
      MyFirebaseInstanceIDService instance, Provider<Retrofit> retrofitProvider) {
    instance.retrofit = retrofitProvider.get();
  }

  public static void injectWebService(
      MyFirebaseInstanceIDService instance, Provider<WebService> webServiceProvider) {
    instance.webService = webServiceProvider.get();
  }
}

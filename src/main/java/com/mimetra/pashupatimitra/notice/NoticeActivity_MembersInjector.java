/*
 * Fills NoticeActivity's two injected fields, the web service and Retrofit, by calling each
 * provider's get when injection runs. injectMembers rejects a null activity with
 * NullPointerException and then sets both fields. The static helpers each set one field from the
 * given provider.
 */
package com.mimetra.pashupatimitra.notice;

import com.mimetra.pashupatimitra.api.WebService;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NoticeActivity_MembersInjector implements MembersInjector<NoticeActivity> {
  private final Provider<WebService> webServiceProvider;

  private final Provider<Retrofit> retrofitProvider;

  public NoticeActivity_MembersInjector(Provider<WebService> webServiceProvider,
      Provider<Retrofit> retrofitProvider) {
    this.webServiceProvider = webServiceProvider;
    this.retrofitProvider = retrofitProvider;
  }

  public static MembersInjector<NoticeActivity> create(Provider<WebService> webServiceProvider,
      Provider<Retrofit> retrofitProvider) {
    return new NoticeActivity_MembersInjector(webServiceProvider, retrofitProvider);
  }

  @Override
  public void injectMembers(NoticeActivity instance) {
    // Fails before any provider is asked, so a null activity never triggers object creation.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.webService = webServiceProvider.get();
    instance.retrofit = retrofitProvider.get();
  }

  public static void injectWebService(NoticeActivity instance,
      Provider<WebService> webServiceProvider) {
    instance.webService = webServiceProvider.get();
  }

  public static void injectRetrofit(NoticeActivity instance,
      Provider<Retrofit> retrofitProvider) {
    instance.retrofit = retrofitProvider.get();
  }
}

/*
 * Sets the fragment's webService and retrofit fields from two Dagger providers. injectMembers
 * throws NullPointerException for a null fragment and fills both fields. The static helpers fill
 * one field each and do no null check. get is called on each provider at every injection, so
 * whether the fragment gets a shared or a fresh instance depends on how the provider is bound.
 */
package com.mimetra.pashupatimitra.notice.adminNotice.noticeFor;

import com.mimetra.pashupatimitra.api.WebService;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NoticeGroupFragment_MembersInjector implements MembersInjector<NoticeGroupFragment> {
  private final Provider<WebService> webServiceProvider;

  private final Provider<Retrofit> retrofitProvider;

  public NoticeGroupFragment_MembersInjector(
      Provider<WebService> webServiceProvider, Provider<Retrofit> retrofitProvider) {
    this.webServiceProvider = webServiceProvider;
    this.retrofitProvider = retrofitProvider;
  }

  public static MembersInjector<NoticeGroupFragment> create(
      Provider<WebService> webServiceProvider, Provider<Retrofit> retrofitProvider) {
    return new NoticeGroupFragment_MembersInjector(webServiceProvider, retrofitProvider);
  }

  @Override
  public void injectMembers(NoticeGroupFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields are package-private, so this class in the same package can assign them directly.
    instance.webService = webServiceProvider.get();
    instance.retrofit = retrofitProvider.get();
  }

  public static void injectWebService(
      NoticeGroupFragment instance, Provider<WebService> webServiceProvider) {
    instance.webService = webServiceProvider.get();
  }

  public static void injectRetrofit(
      NoticeGroupFragment instance, Provider<Retrofit> retrofitProvider) {
    instance.retrofit = retrofitProvider.get();
  }
}

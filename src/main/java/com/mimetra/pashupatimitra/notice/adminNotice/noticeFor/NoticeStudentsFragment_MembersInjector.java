/*
 * Sets the student fragment's webService and retrofit fields from two Dagger providers.
 * injectMembers throws NullPointerException for a null fragment and assigns both fields. The
 * static helpers each assign one field and do no null check. Each provider's get is called at
 * every injection, so whether the fragment gets a shared or a fresh object depends on the
 * provider's binding.
 */
package com.mimetra.pashupatimitra.notice.adminNotice.noticeFor;

import com.mimetra.pashupatimitra.api.WebService;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NoticeStudentsFragment_MembersInjector implements MembersInjector<NoticeStudentsFragment> {
  private final Provider<WebService> webServiceProvider;

  private final Provider<Retrofit> retrofitProvider;

  public NoticeStudentsFragment_MembersInjector(
      Provider<WebService> webServiceProvider, Provider<Retrofit> retrofitProvider) {
    this.webServiceProvider = webServiceProvider;
    this.retrofitProvider = retrofitProvider;
  }

  public static MembersInjector<NoticeStudentsFragment> create(
      Provider<WebService> webServiceProvider, Provider<Retrofit> retrofitProvider) {
    return new NoticeStudentsFragment_MembersInjector(webServiceProvider, retrofitProvider);
  }

  @Override
  public void injectMembers(NoticeStudentsFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Direct assignment works because the fields are package-private and this class is in the same
    // package.
    instance.webService = webServiceProvider.get();
    instance.retrofit = retrofitProvider.get();
  }

  public static void injectWebService(
      NoticeStudentsFragment instance, Provider<WebService> webServiceProvider) {
    instance.webService = webServiceProvider.get();
  }

  public static void injectRetrofit(
      NoticeStudentsFragment instance, Provider<Retrofit> retrofitProvider) {
    instance.retrofit = retrofitProvider.get();
  }
}

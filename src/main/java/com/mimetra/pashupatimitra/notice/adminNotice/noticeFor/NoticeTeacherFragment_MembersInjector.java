/*
 * Sets the WebService and Retrofit fields of a NoticeTeacherFragment from two Dagger providers.
 * injectMembers fills both at once, while the static helpers fill one field each. Every call asks
 * its provider again, so whether the fragment shares an instance or gets a new one depends on the
 * provider's scope.
 */
package com.mimetra.pashupatimitra.notice.adminNotice.noticeFor;

import com.mimetra.pashupatimitra.api.WebService;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NoticeTeacherFragment_MembersInjector implements MembersInjector<NoticeTeacherFragment> {
  private final Provider<WebService> webServiceProvider;

  private final Provider<Retrofit> retrofitProvider;

  public NoticeTeacherFragment_MembersInjector(Provider<WebService> webServiceProvider,
      Provider<Retrofit> retrofitProvider) {
    this.webServiceProvider = webServiceProvider;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Only wraps the two providers; nothing is resolved until injection runs.
   */
  public static MembersInjector<NoticeTeacherFragment> create(
      Provider<WebService> webServiceProvider, Provider<Retrofit> retrofitProvider) {
    return new NoticeTeacherFragment_MembersInjector(webServiceProvider, retrofitProvider);
  }

  @Override
  public void injectMembers(NoticeTeacherFragment instance) {
    // A null target is rejected before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.webService = webServiceProvider.get();
    instance.retrofit = retrofitProvider.get();
  }

  public static void injectWebService(NoticeTeacherFragment instance,
      Provider<WebService> webServiceProvider) {
    instance.webService = webServiceProvider.get();
  }

  public static void injectRetrofit(NoticeTeacherFragment instance,
      Provider<Retrofit> retrofitProvider) {
    instance.retrofit = retrofitProvider.get();
  }
}

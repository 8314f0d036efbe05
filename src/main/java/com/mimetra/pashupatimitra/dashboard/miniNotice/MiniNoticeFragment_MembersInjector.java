/*
 * Fills MiniNoticeFragment's injected webService and retrofit fields from two providers. It does
 * this either together through injectMembers or one field at a time through the static inject
 * methods.
 */
package com.mimetra.pashupatimitra.dashboard.miniNotice;

import com.mimetra.pashupatimitra.api.WebService;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class MiniNoticeFragment_MembersInjector implements MembersInjector<MiniNoticeFragment> {
  private final Provider<WebService> webServiceProvider;

  private final Provider<Retrofit> retrofitProvider;

  public MiniNoticeFragment_MembersInjector(
      Provider<WebService> webServiceProvider, Provider<Retrofit> retrofitProvider) {
    this.webServiceProvider = webServiceProvider;
    this.retrofitProvider = retrofitProvider;
  }

  public static MembersInjector<MiniNoticeFragment> create(
      Provider<WebService> webServiceProvider, Provider<Retrofit> retrofitProvider) {
    return new MiniNoticeFragment_MembersInjector(webServiceProvider, retrofitProvider);
  }

  @Override
  public void injectMembers(MiniNoticeFragment instance) {
    // A null instance is rejected with a NullPointerException before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again, so whether the fragment gets a shared or a fresh object
    // depends on the provider's scope.
    instance.webService = webServiceProvider.get();
    instance.retrofit = retrofitProvider.get();
  }

  /**
   * The static helpers set a single field and, unlike injectMembers, do no null check on the
   * instance.
   */
  public static void injectWebService(
      MiniNoticeFragment instance, Provider<WebService> webServiceProvider) {
    instance.webService = webServiceProvider.get();
  }

  public static void injectRetrofit(
      MiniNoticeFragment instance, Provider<Retrofit> retrofitProvider) {
    instance.retrofit = retrofitProvider.get();
  }
}

/*
 * Fills the webService and retrofit fields of an AdminNoticeActivity from two Providers.
 * injectMembers checks for a null activity and then sets both fields, while each static helper
 * sets one field without that check.
 */
package com.mimetra.pashupatimitra.notice.adminNotice;

import com.mimetra.pashupatimitra.api.WebService;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AdminNoticeActivity_MembersInjector implements MembersInjector<AdminNoticeActivity> {
  private final Provider<WebService> webServiceProvider;

  private final Provider<Retrofit> retrofitProvider;

  public AdminNoticeActivity_MembersInjector(
      Provider<WebService> webServiceProvider, Provider<Retrofit> retrofitProvider) {
    this.webServiceProvider = webServiceProvider;
    this.retrofitProvider = retrofitProvider;
  }

  public static MembersInjector<AdminNoticeActivity> create(
      Provider<WebService> webServiceProvider, Provider<Retrofit> retrofitProvider) {
    return new AdminNoticeActivity_MembersInjector(webServiceProvider, retrofitProvider);
  }

  @Override
  public void injectMembers(AdminNoticeActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each field gets its own get() call. Neither assignment depends on the other, so their order
    // does not matter here.
    instance.webService = webServiceProvider.get();
    instance.retrofit = retrofitProvider.get();
  }

  /**
   * Sets only webService and does not check the activity for null, so a null activity throws at
   * the field write.
   */
  public static void injectWebService(
      AdminNoticeActivity instance, Provider<WebService> webServiceProvider) {
    instance.webService = webServiceProvider.get();
  }

  public static void injectRetrofit(
      AdminNoticeActivity instance, Provider<Retrofit> retrofitProvider) {
    instance.retrofit = retrofitProvider.get();
  }
}

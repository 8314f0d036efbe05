/*
 * Fills ReminderPresenter's webService and retrofit fields from two providers: injectMembers sets
 * both after rejecting a null instance, and each static helper sets one. The presenter's
 * constructor already assigns the same fields, so injecting afterwards replaces them with the
 * providers' values.
 */
package com.mimetra.pashupatimitra.assignment.remaningAssignmentlistfragment;

import com.mimetra.pashupatimitra.api.WebService;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ReminderPresenter_MembersInjector implements MembersInjector<ReminderPresenter> {
  private final Provider<WebService> webServiceProvider;

  private final Provider<Retrofit> retrofitProvider;

  public ReminderPresenter_MembersInjector(Provider<WebService> webServiceProvider,
      Provider<Retrofit> retrofitProvider) {
    this.webServiceProvider = webServiceProvider;
    this.retrofitProvider = retrofitProvider;
  }

  public static MembersInjector<ReminderPresenter> create(Provider<WebService> webServiceProvider,
      Provider<Retrofit> retrofitProvider) {
    return new ReminderPresenter_MembersInjector(webServiceProvider, retrofitProvider);
  }

  /**
   * Calls get on each provider once per call, so whether a fresh or a shared object is set depends
   * on the provider.
   */
  @Override
  public void injectMembers(ReminderPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.webService = webServiceProvider.get();
    instance.retrofit = retrofitProvider.get();
  }

  public static void injectWebService(ReminderPresenter instance,
      Provider<WebService> webServiceProvider) {
    instance.webService = webServiceProvider.get();
  }

  public static void injectRetrofit(ReminderPresenter instance,
      Provider<Retrofit> retrofitProvider) {
    instance.retrofit = retrofitProvider.get();
  }
}

/*
 * Sets the fragment's two injected fields, webService and retrofit, from the providers it was
 * built with; injectMembers fills both, while each static helper fills one field from a provider
 * passed in.
 */
package com.mimetra.pashupatimitra.assignment.remaningAssignmentlistfragment;

import com.mimetra.pashupatimitra.api.WebService;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RemaningAssignmentListFragment_MembersInjector implements MembersInjector<RemaningAssignmentListFragment> {
  private final Provider<WebService> webServiceProvider;

  private final Provider<Retrofit> retrofitProvider;

  public RemaningAssignmentListFragment_MembersInjector(Provider<WebService> webServiceProvider,
      Provider<Retrofit> retrofitProvider) {
    this.webServiceProvider = webServiceProvider;
    this.retrofitProvider = retrofitProvider;
  }

  public static MembersInjector<RemaningAssignmentListFragment> create(
      Provider<WebService> webServiceProvider, Provider<Retrofit> retrofitProvider) {
    return new RemaningAssignmentListFragment_MembersInjector(webServiceProvider, retrofitProvider);
  }

  /**
   * Rejects a null target with NullPointerException before touching either provider; get is called
   * on each provider once per injection, so whether the object is shared depends on the provider.
   */
  @Override
  public void injectMembers(RemaningAssignmentListFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.webService = webServiceProvider.get();
    instance.retrofit = retrofitProvider.get();
  }

  public static void injectWebService(RemaningAssignmentListFragment instance,
      Provider<WebService> webServiceProvider) {
    instance.webService = webServiceProvider.get();
  }

  public static void injectRetrofit(RemaningAssignmentListFragment instance,
      Provider<Retrofit> retrofitProvider) {
    instance.retrofit = retrofitProvider.get();
  }
}

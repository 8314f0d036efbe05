/*
 * Lets Dagger set AddFeedbackDialog's two @Inject fields from their providers. It sits in the same
 * package so it can write the package-private fields directly. Each injection calls get on the
 * providers again, so whether the same instance comes back depends on how each provider is scoped.
 */
package com.mimetra.pashupatimitra.feedback.dialog;

import com.mimetra.pashupatimitra.api.WebService;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AddFeedbackDialog_MembersInjector implements MembersInjector<AddFeedbackDialog> {
  private final Provider<WebService> webServiceProvider;

  private final Provider<Retrofit> retrofitProvider;

  public AddFeedbackDialog_MembersInjector(
      Provider<WebService> webServiceProvider, Provider<Retrofit> retrofitProvider) {
    this.webServiceProvider = webServiceProvider;
    this.retrofitProvider = retrofitProvider;
  }

  public static MembersInjector<AddFeedbackDialog> create(
      Provider<WebService> webServiceProvider, Provider<Retrofit> retrofitProvider) {
    return new AddFeedbackDialog_MembersInjector(webServiceProvider, retrofitProvider);
  }

  @Override
  public void injectMembers(AddFeedbackDialog instance) {
    // Fails at once with a clear message instead of a bare NullPointerException on the first field
    // write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.webService = webServiceProvider.get();
    instance.retrofit = retrofitProvider.get();
  }

  /**
   * These static helpers each set one field, for callers that inject fields one at a time.
   */
  public static void injectWebService(
      AddFeedbackDialog instance, Provider<WebService> webServiceProvider) {
    instance.webService = webServiceProvider.get();
  }

  public static void injectRetrofit(
      AddFeedbackDialog instance, Provider<Retrofit> retrofitProvider) {
    instance.retrofit = retrofitProvider.get();
  }
}

/*
 * Sets the webService field of a FeedbackActivity from a Provider. injectMembers rejects a null
 * activity first, while the static injectWebService sets the same field without that check.
 */
package com.mimetra.pashupatimitra.feedback;

import com.mimetra.pashupatimitra.api.WebService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedbackActivity_MembersInjector implements MembersInjector<FeedbackActivity> {
  private final Provider<WebService> webServiceProvider;

  public FeedbackActivity_MembersInjector(Provider<WebService> webServiceProvider) {
    this.webServiceProvider = webServiceProvider;
  }

  public static MembersInjector<FeedbackActivity> create(Provider<WebService> webServiceProvider) {
    return new FeedbackActivity_MembersInjector(webServiceProvider);
  }

  @Override
  public void injectMembers(FeedbackActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get() on the provider again, so whether activities share one WebService
    // depends on how that provider was bound.
    instance.webService = webServiceProvider.get();
  }

  public static void injectWebService(
      FeedbackActivity instance, Provider<WebService> webServiceProvider) {
    instance.webService = webServiceProvider.get();
  }
}

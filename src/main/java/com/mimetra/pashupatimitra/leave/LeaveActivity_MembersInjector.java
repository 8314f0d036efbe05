/*
 * Lets Dagger set LeaveActivity's webService and baseActivity fields from their providers.
 * injectMembers sets both fields on each call, taking fresh values from the providers. It sits in
 * the same package so it can write the package-private webService field directly.
 */
package com.mimetra.pashupatimitra.leave;

import com.mimetra.pashupatimitra.api.WebService;
import com.mimetra.pashupatimitra.baseActivity.BaseActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LeaveActivity_MembersInjector implements MembersInjector<LeaveActivity> {
  private final Provider<WebService> webServiceProvider;

  private final Provider<BaseActivity> baseActivityProvider;

  public LeaveActivity_MembersInjector(
      Provider<WebService> webServiceProvider, Provider<BaseActivity> baseActivityProvider) {
    this.webServiceProvider = webServiceProvider;
    this.baseActivityProvider = baseActivityProvider;
  }

  public static MembersInjector<LeaveActivity> create(
      Provider<WebService> webServiceProvider, Provider<BaseActivity> baseActivityProvider) {
    return new LeaveActivity_MembersInjector(webServiceProvider, baseActivityProvider);
  }

  @Override
  public void injectMembers(LeaveActivity instance) {
    // Fails at once on a null activity, with a message, before either field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.webService = webServiceProvider.get();
    instance.baseActivity = baseActivityProvider.get();
  }

  /**
   * Static helper that sets only webService, for callers that inject fields one at a time.
   */
  public static void injectWebService(
      LeaveActivity instance, Provider<WebService> webServiceProvider) {
    instance.webService = webServiceProvider.get();
  }
}

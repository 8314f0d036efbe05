/*
 * Dagger member injector for the forward screen that fills the activity's baseActivity and
 * webService fields from two providers. injectMembers sets both fields after rejecting a null
 * instance, while each static method sets one field without that check. Every assignment calls the
 * provider's get, so whether the same object comes back depends on the provider.
 */
package com.mimetra.pashupatimitra.leave.forwardLeave;

import com.mimetra.pashupatimitra.api.WebService;
import com.mimetra.pashupatimitra.baseActivity.BaseActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForwardLeaveActivity_MembersInjector
    implements MembersInjector<ForwardLeaveActivity> {
  private final Provider<BaseActivity> baseActivityProvider;

  private final Provider<WebService> webServiceProvider;

  public ForwardLeaveActivity_MembersInjector(
      Provider<BaseActivity> baseActivityProvider, Provider<WebService> webServiceProvider) {
    this.baseActivityProvider = baseActivityProvider;
    this.webServiceProvider = webServiceProvider;
  }

  public static MembersInjector<ForwardLeaveActivity> create(
      Provider<BaseActivity> baseActivityProvider, Provider<WebService> webServiceProvider) {
    return new ForwardLeaveActivity_MembersInjector(baseActivityProvider, webServiceProvider);
  }

  @Override
  public void injectMembers(ForwardLeaveActivity instance) {
    // Fails with a NullPointerException before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.baseActivity = baseActivityProvider.get();
    instance.webService = webServiceProvider.get();
  }

  public static void injectBaseActivity(
      ForwardLeaveActivity instance, Provider<BaseActivity> baseActivityProvider) {
    instance.baseActivity = baseActivityProvider.get();
  }

  public static void injectWebService(
      ForwardLeaveActivity instance, Provider<WebService> webServiceProvider) {
    instance.webService = webServiceProvider.get();
  }
}

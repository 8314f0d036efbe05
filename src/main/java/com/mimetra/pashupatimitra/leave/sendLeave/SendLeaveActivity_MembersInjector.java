/*
 * Fills SendLeaveActivity's webService field from a Dagger Provider. injectMembers rejects a null
 * instance with NullPointerException. injectWebService sets the same field without that check.
 */
package com.mimetra.pashupatimitra.leave.sendLeave;

import com.mimetra.pashupatimitra.api.WebService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SendLeaveActivity_MembersInjector implements MembersInjector<SendLeaveActivity> {
  private final Provider<WebService> webServiceProvider;

  public SendLeaveActivity_MembersInjector(Provider<WebService> webServiceProvider) {
    this.webServiceProvider = webServiceProvider;
  }

  public static MembersInjector<SendLeaveActivity> create(Provider<WebService> webServiceProvider) {
    return new SendLeaveActivity_MembersInjector(webServiceProvider);
  }

  @Override
  public void injectMembers(SendLeaveActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again, so whether activities share one WebService depends on the
    // provider's scope.
    instance.webService = webServiceProvider.get();
  }

  public static void injectWebService(
      SendLeaveActivity instance, Provider<WebService> webServiceProvider) {
    instance.webService = webServiceProvider.get();
  }
}

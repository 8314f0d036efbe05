/*
 * Supplies CceActivity's webService field from a Dagger provider. This works only because that
 * field is package-private and this class shares its package. injectMembers rejects a null
 * activity with a NullPointerException and calls the provider once, while injectWebService makes
 * the same assignment without the null check.
 */
package com.mimetra.pashupatimitra.cce;

import com.mimetra.pashupatimitra.api.WebService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CceActivity_MembersInjector
    implements MembersInjector<CceActivity> {
  private final Provider<WebService> webServiceProvider;

  public CceActivity_MembersInjector(Provider<WebService> webServiceProvider) {
    this.webServiceProvider = webServiceProvider;
  }

  public static MembersInjector<CceActivity> create(Provider<WebService> webServiceProvider) {
    return new CceActivity_MembersInjector(webServiceProvider);
  }

  @Override
  public void injectMembers(CceActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.webService = webServiceProvider.get();
  }

  public static void injectWebService(
      CceActivity instance, Provider<WebService> webServiceProvider) {
    instance.webService = webServiceProvider.get();
  }
}

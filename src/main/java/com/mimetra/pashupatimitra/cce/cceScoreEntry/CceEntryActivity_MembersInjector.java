/*
 * Fills CceEntryActivity's webService field from a Provider, through injectMembers on an instance
 * or through the static injectWebService helper.
 */
package com.mimetra.pashupatimitra.cce.cceScoreEntry;

import com.mimetra.pashupatimitra.api.WebService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} implementation that injects dependencies into {@link CceEntryActivity}
 * annotated fields.
 */
public final class CceEntryActivity_MembersInjector
    implements MembersInjector<CceEntryActivity> {
  private final Provider<WebService> webServiceProvider;

  public CceEntryActivity_MembersInjector(Provider<WebService> webServiceProvider) {
    this.webServiceProvider = webServiceProvider;
  }

  public static MembersInjector<CceEntryActivity> create(
      Provider<WebService> webServiceProvider) {
    return new CceEntryActivity_MembersInjector(webServiceProvider);
  }

  @Override
  public void injectMembers(CceEntryActivity instance) {
    // A null activity is rejected before any field is set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.webService = webServiceProvider.get();
  }

  /**
   * Unlike injectMembers, this static form does no null check on the instance.
   */
  public static void injectWebService(
      CceEntryActivity instance, Provider<WebService> webServiceProvider) {
    instance.webService = webServiceProvider.get();
  }
}

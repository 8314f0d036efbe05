/*
 * Dagger members injector that fills TransportationActivity's five @Inject fields. create or the
 * constructor stores one provider per field. injectMembers calls get() on each provider once and
 * assigns the results in a fixed order. The static inject methods each set one field from one
 * provider.
 */
package com.mimetra.pashupatimitra.transportation;

import com.afollestad.materialdialogs.MaterialDialog;
import com.mimetra.pashupatimitra.api.WebService;
import com.mimetra.pashupatimitra.baseActivity.BaseActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TransportationActivity_MembersInjector
    implements MembersInjector<TransportationActivity> {
  /**
   * Providers are held, not values, so each injection asks them again.
   */
  private final Provider<TransportationFragmentPagerAdapter> adapterProvider;
  private final Provider<TransportationPresentation> presenterProvider;
  private final Provider<WebService> webServiceProvider;
  private final Provider<BaseActivity> baseActivityProvider;
  private final Provider<MaterialDialog> progressDialogProvider;

  public TransportationActivity_MembersInjector(
      Provider<TransportationFragmentPagerAdapter> adapterProvider,
      Provider<TransportationPresentation> presenterProvider,
      Provider<WebService> webServiceProvider,
      Provider<BaseActivity> baseActivityProvider,
      Provider<MaterialDialog> progressDialogProvider) {
    this.adapterProvider = adapterProvider;
    this.presenterProvider = presenterProvider;
    this.webServiceProvider = webServiceProvider;
    this.baseActivityProvider = baseActivityProvider;
    this.progressDialogProvider = progressDialogProvider;
  }

  /**
   * Static factory that does exactly what the constructor does.
   */
  public static MembersInjector<TransportationActivity> create(
      Provider<TransportationFragmentPagerAdapter> adapterProvider,
      Provider<TransportationPresentation> presenterProvider,
      Provider<WebService> webServiceProvider,
      Provider<BaseActivity> baseActivityProvider,
      Provider<MaterialDialog> progressDialogProvider) {
    return new TransportationActivity_MembersInjector(
        adapterProvider,
        presenterProvider,
        webServiceProvider,
        baseActivityProvider,
        progressDialogProvider);
  }

  @Override
  public void injectMembers(TransportationActivity instance) {
    // A null activity is rejected with a message before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are set in the order adapter, presenter, webService, baseActivity, progressDialog; a
    // provider that throws leaves the later fields unset.
    instance.adapter = adapterProvider.get();
    instance.presenter = presenterProvider.get();
    instance.webService = webServiceProvider.get();
    instance.baseActivity = baseActivityProvider.get();
    instance.progressDialog = progressDialogProvider.get();
  }

  /**
   * Each static injector calls its provider once and overwrites only that one field.
   */
  public static void injectAdapter(
      TransportationActivity instance, Provider<TransportationFragmentPagerAdapter> adapterProvider) {
    instance.adapter = adapterProvider.get();
  }

  public static void injectPresenter(
      TransportationActivity instance, Provider<TransportationPresentation> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectWebService(
      TransportationActivity instance, Provider<WebService> webServiceProvider) {
    instance.webService = webServiceProvider.get();
  }

  public static void injectBaseActivity(
      TransportationActivity instance, Provider<BaseActivity> baseActivityProvider) {
    instance.baseActivity = baseActivityProvider.get();
  }

  public static void injectProgressDialog(
      TransportationActivity instance, Provider<MaterialDialog> progressDialogProvider) {
    instance.progressDialog = progressDialogProvider.get();
  }
}

/*
 * Dagger members injector for ReportCardActivity: it keeps one provider each for WebService and
 * Retrofit, and injectMembers sets the activity's two @Inject fields from them. The static methods
 * set one field at a time.
 */
package com.mimetra.pashupatimitra.reportCard.reportCardDetails;

import com.mimetra.pashupatimitra.api.WebService;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ReportCardActivity_MembersInjector implements MembersInjector<ReportCardActivity> {
  private final Provider<WebService> webServiceProvider;

  private final Provider<Retrofit> retrofitProvider;

  public ReportCardActivity_MembersInjector(Provider<WebService> webServiceProvider,
      Provider<Retrofit> retrofitProvider) {
    this.webServiceProvider = webServiceProvider;
    this.retrofitProvider = retrofitProvider;
  }

  public static MembersInjector<ReportCardActivity> create(Provider<WebService> webServiceProvider,
      Provider<Retrofit> retrofitProvider) {
    return new ReportCardActivity_MembersInjector(webServiceProvider, retrofitProvider);
  }

  @Override
  public void injectMembers(ReportCardActivity instance) {
    // A null target is rejected up front instead of failing at the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again; whether the same instance comes back depends on the
    // provider's scope.
    instance.webService = webServiceProvider.get();
    instance.retrofit = retrofitProvider.get();
  }

  public static void injectWebService(ReportCardActivity instance,
      Provider<WebService> webServiceProvider) {
    instance.webService = webServiceProvider.get();
  }

  public static void injectRetrofit(ReportCardActivity instance,
      Provider<Retrofit> retrofitProvider) {
    instance.retrofit = retrofitProvider.get();
  }
}

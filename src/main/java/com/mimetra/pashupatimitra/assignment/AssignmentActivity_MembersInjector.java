/*
 * Fills the two @Inject fields of AssignmentActivity, webService and retrofit, from the providers
 * it holds, asking each provider once per injection. injectMembers rejects a null activity with a
 * NullPointerException before it touches either field. The two static helpers each set one field
 * and skip that null check.
 */
package com.mimetra.pashupatimitra.assignment;

import com.mimetra.pashupatimitra.api.WebService;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AssignmentActivity_MembersInjector
    implements MembersInjector<AssignmentActivity> {
  private final Provider<WebService> webServiceProvider;

  private final Provider<Retrofit> retrofitProvider;

  public AssignmentActivity_MembersInjector(
      Provider<WebService> webServiceProvider, Provider<Retrofit> retrofitProvider) {
    this.webServiceProvider = webServiceProvider;
    this.retrofitProvider = retrofitProvider;
  }

  public static MembersInjector<AssignmentActivity> create(
      Provider<WebService> webServiceProvider, Provider<Retrofit> retrofitProvider) {
    return new AssignmentActivity_MembersInjector(webServiceProvider, retrofitProvider);
  }

  @Override
  public void injectMembers(AssignmentActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields are package-private on the activity, which is why this class sits in the same
    // package.
    instance.webService = webServiceProvider.get();
    instance.retrofit = retrofitProvider.get();
  }

  public static void injectWebService(
      AssignmentActivity instance, Provider<WebService> webServiceProvider) {
    instance.webService = webServiceProvider.get();
  }

  public static void injectRetrofit(
      AssignmentActivity instance, Provider<Retrofit> retrofitProvider) {
    instance.retrofit = retrofitProvider.get();
  }
}

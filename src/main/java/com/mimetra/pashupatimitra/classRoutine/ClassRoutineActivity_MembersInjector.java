/*
 * Fills a ClassRoutineActivity's webService and retrofit fields from two Dagger providers.
 * injectMembers sets both fields at once, while the static helpers set one field each.
 */
package com.mimetra.pashupatimitra.classRoutine;

import com.mimetra.pashupatimitra.api.WebService;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ClassRoutineActivity_MembersInjector implements MembersInjector<ClassRoutineActivity> {
  private final Provider<WebService> webServiceProvider;

  private final Provider<Retrofit> retrofitProvider;

  public ClassRoutineActivity_MembersInjector(
      Provider<WebService> webServiceProvider, Provider<Retrofit> retrofitProvider) {
    this.webServiceProvider = webServiceProvider;
    this.retrofitProvider = retrofitProvider;
  }

  public static MembersInjector<ClassRoutineActivity> create(
      Provider<WebService> webServiceProvider, Provider<Retrofit> retrofitProvider) {
    return new ClassRoutineActivity_MembersInjector(webServiceProvider, retrofitProvider);
  }

  @Override
  public void injectMembers(ClassRoutineActivity instance) {
    // A null activity fails here with NullPointerException before either provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each field gets whatever its provider returns on this call, so whether the activity shares
    // an instance or gets a new one depends on how the provider is bound.
    instance.webService = webServiceProvider.get();
    instance.retrofit = retrofitProvider.get();
  }

  /**
   * The static variants take the provider per call and have no null check, so a null instance
   * fails on the field write.
   */
  public static void injectWebService(
      ClassRoutineActivity instance, Provider<WebService> webServiceProvider) {
    instance.webService = webServiceProvider.get();
  }

  public static void injectRetrofit(
      ClassRoutineActivity instance, Provider<Retrofit> retrofitProvider) {
    instance.retrofit = retrofitProvider.get();
  }
}

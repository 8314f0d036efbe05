/*
 * Writes a WebService and a Retrofit from their providers into the injected fields of a
 * TeacherFeedBackActivity. injectMembers sets both and fails on a null activity, while
 * injectWebService and injectRetrofit set one field each. Every call fetches a fresh value from
 * its provider.
 */
package com.mimetra.pashupatimitra.teacherFeedBack;

import com.mimetra.pashupatimitra.api.WebService;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class TeacherFeedBackActivity_MembersInjector
    implements MembersInjector<TeacherFeedBackActivity> {
  private final Provider<WebService> webServiceProvider;

  private final Provider<Retrofit> retrofitProvider;

  public TeacherFeedBackActivity_MembersInjector(
      Provider<WebService> webServiceProvider, Provider<Retrofit> retrofitProvider) {
    this.webServiceProvider = webServiceProvider;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Factory that only wraps the constructor.
   */
  public static MembersInjector<TeacherFeedBackActivity> create(
      Provider<WebService> webServiceProvider, Provider<Retrofit> retrofitProvider) {
    return new TeacherFeedBackActivity_MembersInjector(webServiceProvider, retrofitProvider);
  }

  @Override
  public void injectMembers(TeacherFeedBackActivity instance) {
    // The check comes before any field write, so a null activity is reported with a clear message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.webService = webServiceProvider.get();
    instance.retrofit = retrofitProvider.get();
  }

  public static void injectWebService(
      TeacherFeedBackActivity instance, Provider<WebService> webServiceProvider) {
    instance.webService = webServiceProvider.get();
  }

  public static void injectRetrofit(
      TeacherFeedBackActivity instance, Provider<Retrofit> retrofitProvider) {
    instance.retrofit = retrofitProvider.get();
  }
}

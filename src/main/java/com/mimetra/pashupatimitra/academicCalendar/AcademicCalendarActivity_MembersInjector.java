/*
 * Fills the two @Inject fields of AcademicCalendarActivity from Dagger providers. injectMembers
 * sets both fields at once. The static injectWebService and injectRetrofit each set one field.
 */
package com.mimetra.pashupatimitra.academicCalendar;

import com.mimetra.pashupatimitra.api.WebService;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AcademicCalendarActivity_MembersInjector implements MembersInjector<AcademicCalendarActivity> {
  private final Provider<WebService> webServiceProvider;

  private final Provider<Retrofit> retrofitProvider;

  public AcademicCalendarActivity_MembersInjector(
      Provider<WebService> webServiceProvider, Provider<Retrofit> retrofitProvider) {  
    this.webServiceProvider = webServiceProvider;
    this.retrofitProvider = retrofitProvider;
  }

  public static MembersInjector<AcademicCalendarActivity> create(
      Provider<WebService> webServiceProvider, Provider<Retrofit> retrofitProvider) {  
      return new AcademicCalendarActivity_MembersInjector(webServiceProvider, retrofitProvider);
  }

  @Override
  public void injectMembers(AcademicCalendarActivity instance) {  
    // A null activity is rejected with NullPointerException before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get() on its provider. Whether that gives a new instance or a shared
    // one depends on the provider's binding.
    instance.webService = webServiceProvider.get();
    instance.retrofit = retrofitProvider.get();
  }

  public static void injectWebService(AcademicCalendarActivity instance, Provider<WebService> webServiceProvider) {
    instance.webService = webServiceProvider.get();
  }

  public static void injectRetrofit(AcademicCalendarActivity instance, Provider<Retrofit> retrofitProvider) {
    instance.retrofit = retrofitProvider.get();
  }
}

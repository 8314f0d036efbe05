/*
 * Dagger members injector that sets the fragment's webService and retrofit fields from the
 * providers given to create or to the constructor.
 */
package com.mimetra.pashupatimitra.assignment.assignmentlistfragment;

import com.mimetra.pashupatimitra.api.WebService;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AssignmentListFragment_MembersInjector implements MembersInjector<AssignmentListFragment> {
  private final Provider<WebService> webServiceProvider;

  private final Provider<Retrofit> retrofitProvider;

  public AssignmentListFragment_MembersInjector(
      Provider<WebService> webServiceProvider, Provider<Retrofit> retrofitProvider) {
    this.webServiceProvider = webServiceProvider;
    this.retrofitProvider = retrofitProvider;
  }

  public static MembersInjector<AssignmentListFragment> create(
      Provider<WebService> webServiceProvider, Provider<Retrofit> retrofitProvider) {
    return new AssignmentListFragment_MembersInjector(webServiceProvider, retrofitProvider);
  }

  @Override
  public void injectMembers(AssignmentListFragment instance) {
    // A null fragment is rejected with NullPointerException before any field is set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection asks the providers again, so whether the same instances come back depends on
    // their scope.
    instance.webService = webServiceProvider.get();
    instance.retrofit = retrofitProvider.get();
  }

  /**
   * Sets this one field alone from a provider, without the null check that injectMembers does.
   */
  public static void injectWebService(
      AssignmentListFragment instance, Provider<WebService> webServiceProvider) {
    instance.webService = webServiceProvider.get();
  }

  public static void injectRetrofit(
      AssignmentListFragment instance, Provider<Retrofit> retrofitProvider) {
    instance.retrofit = retrofitProvider.get();
  }
}

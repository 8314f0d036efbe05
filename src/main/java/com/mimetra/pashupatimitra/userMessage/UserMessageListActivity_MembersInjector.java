/*
 * Fills the injected fields of a UserMessageListActivity, its WebService and its Retrofit, from
 * the two providers it is built with. injectMembers sets both fields in one call, while each
 * static method sets one field from a provider passed in. Every path calls get() at injection
 * time, so each provider decides whether the activity receives a shared or a fresh instance.
 */
package com.mimetra.pashupatimitra.userMessage;

import com.mimetra.pashupatimitra.api.WebService;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class UserMessageListActivity_MembersInjector implements MembersInjector<UserMessageListActivity> {
  private final Provider<WebService> webServiceProvider;

  private final Provider<Retrofit> retrofitProvider;

  public UserMessageListActivity_MembersInjector(
      Provider<WebService> webServiceProvider, Provider<Retrofit> retrofitProvider) {
    this.webServiceProvider = webServiceProvider;
    this.retrofitProvider = retrofitProvider;
  }

  public static MembersInjector<UserMessageListActivity> create(
      Provider<WebService> webServiceProvider, Provider<Retrofit> retrofitProvider) {
    return new UserMessageListActivity_MembersInjector(webServiceProvider, retrofitProvider);
  }

  @Override
  public void injectMembers(UserMessageListActivity instance) {
    // A null activity is rejected before either provider is asked for a value, so neither get()
    // runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.webService = webServiceProvider.get();
    instance.retrofit = retrofitProvider.get();
  }

  public static void injectWebService(
      UserMessageListActivity instance, Provider<WebService> webServiceProvider) {
    instance.webService = webServiceProvider.get();
  }

  public static void injectRetrofit(
      UserMessageListActivity instance, Provider<Retrofit> retrofitProvider) {
    instance.retrofit = retrofitProvider.get();
  }
}

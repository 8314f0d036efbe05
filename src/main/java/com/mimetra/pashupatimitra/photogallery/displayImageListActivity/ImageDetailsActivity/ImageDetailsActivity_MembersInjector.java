/*
 * Sets ImageDetailsActivity's retrofit and webService fields from the two providers given at
 * construction. injectMembers fills both fields in one call, calling get on each provider every
 * time, and the static helpers fill one field each. A null instance is rejected with
 * NullPointerException before any field is touched.
 */
package com.mimetra.pashupatimitra.photogallery.displayImageListActivity.ImageDetailsActivity;

import com.mimetra.pashupatimitra.api.WebService;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ImageDetailsActivity_MembersInjector implements MembersInjector<ImageDetailsActivity> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<WebService> webServiceProvider;

  public ImageDetailsActivity_MembersInjector(Provider<Retrofit> retrofitProvider,
      Provider<WebService> webServiceProvider) {
    this.retrofitProvider = retrofitProvider;
    this.webServiceProvider = webServiceProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<ImageDetailsActivity> create(
      Provider<Retrofit> retrofitProvider, Provider<WebService> webServiceProvider) {
    return new ImageDetailsActivity_MembersInjector(retrofitProvider, webServiceProvider);
  }

  @Override
  public void injectMembers(ImageDetailsActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields are package-private, so this class in the same package can assign them directly.
    instance.retrofit = retrofitProvider.get();
    instance.webService = webServiceProvider.get();
  }

  public static void injectRetrofit(
      ImageDetailsActivity instance, Provider<Retrofit> retrofitProvider) {
    instance.retrofit = retrofitProvider.get();
  }

  public static void injectWebService(
      ImageDetailsActivity instance, Provider<WebService> webServiceProvider) {
    instance.webService = webServiceProvider.get();
  }
}

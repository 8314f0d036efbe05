/*
 * Fills the gallery screen's two injected fields from their providers. injectMembers sets both
 * fields, and each static helper sets one. Each get happens at injection time, so whether the
 * screen shares an instance with others depends on the provider.
 */
package com.mimetra.pashupatimitra.photogallery;

import com.mimetra.pashupatimitra.api.WebService;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class PhotoGalleryActivity_MembersInjector
    implements MembersInjector<PhotoGalleryActivity> {
  private final Provider<WebService> webServiceProvider;

  private final Provider<Retrofit> retrofitProvider;

  public PhotoGalleryActivity_MembersInjector(
      Provider<WebService> webServiceProvider, Provider<Retrofit> retrofitProvider) {
    this.webServiceProvider = webServiceProvider;
    this.retrofitProvider = retrofitProvider;
  }

  public static MembersInjector<PhotoGalleryActivity> create(
      Provider<WebService> webServiceProvider, Provider<Retrofit> retrofitProvider) {
    return new PhotoGalleryActivity_MembersInjector(webServiceProvider, retrofitProvider);
  }

  @Override
  public void injectMembers(PhotoGalleryActivity instance) {
    if (instance == null) {
      // A null instance is rejected up front rather than failing on the first field assignment.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.webService = webServiceProvider.get();
    instance.retrofit = retrofitProvider.get();
  }

  public static void injectWebService(
      PhotoGalleryActivity instance, Provider<WebService> webServiceProvider) {
    instance.webService = webServiceProvider.get();
  }

  public static void injectRetrofit(
      PhotoGalleryActivity instance, Provider<Retrofit> retrofitProvider) {
    instance.retrofit = retrofitProvider.get();
  }
}

/*
 * Fills GoogleFragment's three injected fields from providers. injectMembers sets all of them in
 * one call, while each static inject method sets a single field from the provider it is given.
 * Each assignment calls get() on its provider at that moment, so whether instances are shared
 * depends on how each provider is scoped.
 */
package com.mimetra.pashupatimitra.transportation.routes.googleMapFragment;

import com.google.android.gms.maps.model.MarkerOptions;
import com.mimetra.pashupatimitra.baseActivity.BaseActivity;
import com.mimetra.pashupatimitra.transportation.routes.RoutePresentation;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GoogleFragment_MembersInjector implements MembersInjector<GoogleFragment> {
  private final Provider<MarkerOptions> markerOptionsProvider;

  private final Provider<RoutePresentation> presentationProvider;

  private final Provider<BaseActivity> baseActivityProvider;

  public GoogleFragment_MembersInjector(
      Provider<MarkerOptions> markerOptionsProvider,
      Provider<RoutePresentation> presentationProvider,
      Provider<BaseActivity> baseActivityProvider) {
    this.markerOptionsProvider = markerOptionsProvider;
    this.presentationProvider = presentationProvider;
    this.baseActivityProvider = baseActivityProvider;
  }

  public static MembersInjector<GoogleFragment> create(
      Provider<MarkerOptions> markerOptionsProvider,
      Provider<RoutePresentation> presentationProvider,
      Provider<BaseActivity> baseActivityProvider) {
    return new GoogleFragment_MembersInjector(
        markerOptionsProvider, presentationProvider, baseActivityProvider);
  }

  @Override
  public void injectMembers(GoogleFragment instance) {
    // A null target fails with NullPointerException before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // These direct assignments need the fields to be visible in this package, so they cannot be
    // private in GoogleFragment.
    instance.markerOptions = markerOptionsProvider.get();
    instance.presentation = presentationProvider.get();
    instance.baseActivity = baseActivityProvider.get();
  }

  /**
   * Sets only markerOptions and leaves the other two fields untouched.
   */
  public static void injectMarkerOptions(
      GoogleFragment instance, Provider<MarkerOptions> markerOptionsProvider) {
    instance.markerOptions = markerOptionsProvider.get();
  }

  public static void injectPresentation(
      GoogleFragment instance, Provider<RoutePresentation> presentationProvider) {
    instance.presentation = presentationProvider.get();
  }

  public static void injectBaseActivity(
      GoogleFragment instance, Provider<BaseActivity> baseActivityProvider) {
    instance.baseActivity = baseActivityProvider.get();
  }
}

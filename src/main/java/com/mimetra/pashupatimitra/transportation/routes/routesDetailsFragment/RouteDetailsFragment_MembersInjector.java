/*
 * Fills RouteDetailsFragment's googleFragment, presentation and baseActivity fields from
 * providers. injectMembers sets all three at once, and each static inject method sets one field
 * from the provider it is given. Every assignment calls get() at that moment, so whether the
 * GoogleFragment is new or shared depends on its provider's scope.
 */
package com.mimetra.pashupatimitra.transportation.routes.routesDetailsFragment;

import com.mimetra.pashupatimitra.baseActivity.BaseActivity;
import com.mimetra.pashupatimitra.transportation.routes.RoutePresentation;
import com.mimetra.pashupatimitra.transportation.routes.googleMapFragment.GoogleFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RouteDetailsFragment_MembersInjector implements MembersInjector<RouteDetailsFragment> {
  private final Provider<GoogleFragment> googleFragmentProvider;

  private final Provider<RoutePresentation> presentationProvider;

  private final Provider<BaseActivity> baseActivityProvider;

  public RouteDetailsFragment_MembersInjector(
      Provider<GoogleFragment> googleFragmentProvider,
      Provider<RoutePresentation> presentationProvider,
      Provider<BaseActivity> baseActivityProvider) {
    this.googleFragmentProvider = googleFragmentProvider;
    this.presentationProvider = presentationProvider;
    this.baseActivityProvider = baseActivityProvider;
  }

  public static MembersInjector<RouteDetailsFragment> create(
      Provider<GoogleFragment> googleFragmentProvider,
      Provider<RoutePresentation> presentationProvider,
      Provider<BaseActivity> baseActivityProvider) {
    return new RouteDetailsFragment_MembersInjector(
        googleFragmentProvider, presentationProvider, baseActivityProvider);
  }

  @Override
  public void injectMembers(RouteDetailsFragment instance) {
    // A null fragment fails with NullPointerException before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // These are direct writes into package-private fields of RouteDetailsFragment, so those fields
    // must stay visible within this package.
    instance.googleFragment = googleFragmentProvider.get();
    instance.presentation = presentationProvider.get();
    instance.baseActivity = baseActivityProvider.get();
  }

  /**
   * Replaces only googleFragment, just as each other static setter replaces only its own field.
   */
  public static void injectGoogleFragment(
      RouteDetailsFragment instance, Provider<GoogleFragment> googleFragmentProvider) {
    instance.googleFragment = googleFragmentProvider.get();
  }

  public static void injectPresentation(
      RouteDetailsFragment instance, Provider<RoutePresentation> presentationProvider) {
    instance.presentation = presentationProvider.get();
  }

  public static void injectBaseActivity(
      RouteDetailsFragment instance, Provider<BaseActivity> baseActivityProvider) {
    instance.baseActivity = baseActivityProvider.get();
  }
}

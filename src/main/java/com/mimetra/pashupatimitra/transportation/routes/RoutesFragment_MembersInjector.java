/*
 * Fills RoutesFragment's injected fields from one Provider per dependency. The providers are
 * captured at construction or through create. injectMembers draws a value from each provider on
 * every call, so whether the fragment gets a shared or a fresh instance depends on each provider's
 * scope. The static inject methods set a single field for callers that need only one.
 */
package com.mimetra.pashupatimitra.transportation.routes;

import com.mimetra.pashupatimitra.baseActivity.BaseActivity;
import com.mimetra.pashupatimitra.transportation.routes.googleMapFragment.GoogleFragment;
import com.mimetra.pashupatimitra.transportation.routes.routesDetailsFragment.RouteDetailsFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RoutesFragment_MembersInjector implements MembersInjector<RoutesFragment> {
  private final Provider<GoogleFragment> googleFragmentProvider;

  private final Provider<RouteDetailsFragment> routeDetailsFragmentProvider;

  private final Provider<RoutePresentation> presentationProvider;

  private final Provider<BaseActivity> baseActivityProvider;

  /**
   * Providers are stored without null checks, so a null provider fails only when injection runs.
   */
  public RoutesFragment_MembersInjector(Provider<GoogleFragment> googleFragmentProvider,
      Provider<RouteDetailsFragment> routeDetailsFragmentProvider,
      Provider<RoutePresentation> presentationProvider,
      Provider<BaseActivity> baseActivityProvider) {
    this.googleFragmentProvider = googleFragmentProvider;
    this.routeDetailsFragmentProvider = routeDetailsFragmentProvider;
    this.presentationProvider = presentationProvider;
    this.baseActivityProvider = baseActivityProvider;
  }

  public static MembersInjector<RoutesFragment> create(
      Provider<GoogleFragment> googleFragmentProvider,
      Provider<RouteDetailsFragment> routeDetailsFragmentProvider,
      Provider<RoutePresentation> presentationProvider,
      Provider<BaseActivity> baseActivityProvider) {
    return new RoutesFragment_MembersInjector(googleFragmentProvider, routeDetailsFragmentProvider, presentationProvider, baseActivityProvider);
  }

  /**
   * Rejects a null target up front, so the failure names its cause instead of surfacing as a bare
   * field-access error.
   */
  @Override
  public void injectMembers(RoutesFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each get may return a new or a shared object depending on that provider. If a provider
    // throws, the fields after it stay unset.
    instance.googleFragment = googleFragmentProvider.get();
    instance.routeDetailsFragment = routeDetailsFragmentProvider.get();
    instance.presentation = presentationProvider.get();
    instance.baseActivity = baseActivityProvider.get();
  }

  /**
   * These single-field variants read the provider the same way but skip the null check, so a null
   * instance throws a plain NullPointerException.
   */
  public static void injectGoogleFragment(
      RoutesFragment instance, Provider<GoogleFragment> googleFragmentProvider) {
    instance.googleFragment = googleFragmentProvider.get();
  }

  public static void injectRouteDetailsFragment(
      RoutesFragment instance, Provider<RouteDetailsFragment> routeDetailsFragmentProvider) {
    instance.routeDetailsFragment = routeDetailsFragmentProvider.get();
  }

  public static void injectPresentation(
      RoutesFragment instance, Provider<RoutePresentation> presentationProvider) {
    instance.presentation = presentationProvider.get();
  }

  public static void injectBaseActivity(
      RoutesFragment instance, Provider<BaseActivity> baseActivityProvider) {
    instance.baseActivity = baseActivityProvider.get();
  }
}

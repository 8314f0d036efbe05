/*
 * Supplies a String for injection by passing the SharedPreferences from its provider to the
 * module's getAcedemicYear method. Because the preferences are fetched inside get(), the value is
 * read at lookup time rather than when the factory is built.
 */
package com.mimetra.pashupatimitra.dagger;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TransportationModle_GetAcedemicYearFactory implements Factory<String> {
  private final TransportationModle module;

  /**
   * Queried on every get() call, never in the constructor.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public TransportationModle_GetAcedemicYearFactory(
      TransportationModle module, Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public String get() {
    // A null from the module is rejected with a NullPointerException carrying this message, so
    // null never reaches the injection site.
    return Preconditions.checkNotNull(
        module.getAcedemicYear(sharedPreferencesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<String> create(
      TransportationModle module, Provider<SharedPreferences> sharedPreferencesProvider) {
    return new TransportationModle_GetAcedemicYearFactory(module, sharedPreferencesProvider);
  }
}

/*
 * Hands out the SharedPreferences returned by the module's getSharePreference method, through a
 * Factory that needs nothing but the module and calls it again on every get().
 */
package com.mimetra.pashupatimitra.dagger;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TransportationModle_GetSharePreferenceFactory
    implements Factory<SharedPreferences> {
  private final TransportationModle module;

  public TransportationModle_GetSharePreferenceFactory(TransportationModle module) {
    this.module = module;
  }

  @Override
  public SharedPreferences get() {
    // A null result is turned into a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.getSharePreference(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SharedPreferences> create(TransportationModle module) {
    return new TransportationModle_GetSharePreferenceFactory(module);
  }
}

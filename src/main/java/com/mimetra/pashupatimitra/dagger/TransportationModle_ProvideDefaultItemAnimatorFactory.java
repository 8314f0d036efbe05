/*
 * Wraps the module's provideDefaultItemAnimator method in a Factory of DefaultItemAnimator, with
 * no inputs beyond the module held since construction.
 */
package com.mimetra.pashupatimitra.dagger;

import android.support.v7.widget.DefaultItemAnimator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TransportationModle_ProvideDefaultItemAnimatorFactory
    implements Factory<DefaultItemAnimator> {
  private final TransportationModle module;

  public TransportationModle_ProvideDefaultItemAnimatorFactory(TransportationModle module) {
    this.module = module;
  }

  @Override
  public DefaultItemAnimator get() {
    // The module is reached again on each call and nothing is cached here. A null return throws
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.provideDefaultItemAnimator(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DefaultItemAnimator> create(TransportationModle module) {
    return new TransportationModle_ProvideDefaultItemAnimatorFactory(module);
  }
}

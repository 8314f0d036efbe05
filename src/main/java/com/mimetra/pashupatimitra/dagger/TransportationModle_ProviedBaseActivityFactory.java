/*
 * Returns the BaseActivity held by the module's proviedBaseActivity method, calling that method
 * again on every get().
 */
package com.mimetra.pashupatimitra.dagger;

import com.mimetra.pashupatimitra.baseActivity.BaseActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TransportationModle_ProviedBaseActivityFactory
    implements Factory<BaseActivity> {
  private final TransportationModle module;

  public TransportationModle_ProviedBaseActivityFactory(TransportationModle module) {
    this.module = module;
  }

  @Override
  public BaseActivity get() {
    // A null activity from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.proviedBaseActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BaseActivity> create(TransportationModle module) {
    return new TransportationModle_ProviedBaseActivityFactory(module);
  }
}

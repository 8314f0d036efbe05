/*
 * Produces a FragmentManager from a BaseActivity. get() first pulls the activity from its
 * provider, then passes it to the module's provideFragmentManager method and null-checks what
 * comes back.
 */
package com.mimetra.pashupatimitra.dagger;

import android.support.v4.app.FragmentManager;

import com.mimetra.pashupatimitra.baseActivity.BaseActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TransportationModle_ProvideFragmentManagerFactory
    implements Factory<FragmentManager> {
  private final TransportationModle module;

  /**
   * Resolved only inside get(), so building this factory does not resolve the activity.
   */
  private final Provider<BaseActivity> baseActivityProvider;

  public TransportationModle_ProvideFragmentManagerFactory(
      TransportationModle module, Provider<BaseActivity> baseActivityProvider) {
    this.module = module;
    this.baseActivityProvider = baseActivityProvider;
  }

  @Override
  public FragmentManager get() {
    // The activity is fetched before the module method runs. A null FragmentManager from the
    // module throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideFragmentManager(baseActivityProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FragmentManager> create(
      TransportationModle module, Provider<BaseActivity> baseActivityProvider) {
    return new TransportationModle_ProvideFragmentManagerFactory(module, baseActivityProvider);
  }
}

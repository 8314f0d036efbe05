/*
 * Builds a LinearLayoutManager for a BaseActivity. get() resolves the activity from its provider,
 * hands it to the module's provideMyLayoutManager method and null-checks the result before
 * returning it.
 */
package com.mimetra.pashupatimitra.dagger;

import android.support.v7.widget.LinearLayoutManager;

import com.mimetra.pashupatimitra.baseActivity.BaseActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TransportationModle_ProvideMyLayoutManagerFactory
    implements Factory<LinearLayoutManager> {
  private final TransportationModle module;

  /**
   * Read only inside get(), so each lookup passes whatever activity the provider yields at that
   * moment.
   */
  private final Provider<BaseActivity> baseActivityProvider;

  public TransportationModle_ProvideMyLayoutManagerFactory(
      TransportationModle module, Provider<BaseActivity> baseActivityProvider) {
    this.module = module;
    this.baseActivityProvider = baseActivityProvider;
  }

  @Override
  public LinearLayoutManager get() {
    // A null manager from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideMyLayoutManager(baseActivityProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to calling the constructor with the same two arguments.
   */
  public static Factory<LinearLayoutManager> create(
      TransportationModle module, Provider<BaseActivity> baseActivityProvider) {
    return new TransportationModle_ProvideMyLayoutManagerFactory(module, baseActivityProvider);
  }
}

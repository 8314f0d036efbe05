/*
 * Exposes the module's myRecyclerView method as a Factory of MyRecyclerViewAdapter. Each get()
 * calls that method once and returns its result after a null check.
 */
package com.mimetra.pashupatimitra.dagger;

import com.mimetra.pashupatimitra.teacherclassroutine.classroutinedetails.recyclerView.MyRecyclerViewAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TransportationModle_MyRecyclerViewFactory
    implements Factory<MyRecyclerViewAdapter> {
  private final TransportationModle module;

  public TransportationModle_MyRecyclerViewFactory(TransportationModle module) {
    this.module = module;
  }

  @Override
  public MyRecyclerViewAdapter get() {
    // Fails fast with NullPointerException if the module returns null, because the binding is not
    // marked nullable.
    return Preconditions.checkNotNull(
        module.myRecyclerView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MyRecyclerViewAdapter> create(TransportationModle module) {
    return new TransportationModle_MyRecyclerViewFactory(module);
  }
}

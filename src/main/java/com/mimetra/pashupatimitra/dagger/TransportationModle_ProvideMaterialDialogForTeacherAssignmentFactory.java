/*
 * Supplies a MaterialDialog by calling the module's provideMaterialDialogForTeacherAssignment
 * method. It is kept apart from the other MaterialDialog factories because each one targets its
 * own module method.
 */
package com.mimetra.pashupatimitra.dagger;

import com.afollestad.materialdialogs.MaterialDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TransportationModle_ProvideMaterialDialogForTeacherAssignmentFactory
    implements Factory<MaterialDialog> {
  private final TransportationModle module;

  public TransportationModle_ProvideMaterialDialogForTeacherAssignmentFactory(
      TransportationModle module) {
    this.module = module;
  }

  @Override
  public MaterialDialog get() {
    // A null from the module raises NullPointerException with this message rather than handing out
    // a null dialog.
    return Preconditions.checkNotNull(
        module.provideMaterialDialogForTeacherAssignment(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MaterialDialog> create(TransportationModle module) {
    return new TransportationModle_ProvideMaterialDialogForTeacherAssignmentFactory(module);
  }
}

/*
 * Copies values from five providers into the matching fields of a TeacherAssignmentFormFragment. A
 * caller builds an instance through create or the constructor, then calls injectMembers on each
 * fragment, and each call pulls a fresh value from every provider. The static inject methods each
 * set one field from a provider passed in, without using the stored providers. Teacher id and
 * academic year both come from String providers, so only their position in the constructor decides
 * which value goes into which field.
 */
package com.mimetra.pashupatimitra.TeacherAssignment.TeacherAssignmentForm;

import com.afollestad.materialdialogs.MaterialDialog;
import com.mimetra.pashupatimitra.api.WebService;
import com.mimetra.pashupatimitra.baseActivity.BaseActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TeacherAssignmentFormFragment_MembersInjector
    implements MembersInjector<TeacherAssignmentFormFragment> {
  private final Provider<MaterialDialog> dialogProvider;

  /**
   * This field and acedemicYearProvider have the same type, so the compiler cannot catch them
   * being swapped at construction.
   */
  private final Provider<String> teacherIdProvider;

  private final Provider<String> acedemicYearProvider;

  private final Provider<WebService> webServiceProvider;

  private final Provider<BaseActivity> baseActivityProvider;

  public TeacherAssignmentFormFragment_MembersInjector(
      Provider<MaterialDialog> dialogProvider,
      Provider<String> teacherIdProvider,
      Provider<String> acedemicYearProvider,
      Provider<WebService> webServiceProvider,
      Provider<BaseActivity> baseActivityProvider) {
    this.dialogProvider = dialogProvider;
    this.teacherIdProvider = teacherIdProvider;
    this.acedemicYearProvider = acedemicYearProvider;
    this.webServiceProvider = webServiceProvider;
    this.baseActivityProvider = baseActivityProvider;
  }

  public static MembersInjector<TeacherAssignmentFormFragment> create(
      Provider<MaterialDialog> dialogProvider,
      Provider<String> teacherIdProvider,
      Provider<String> acedemicYearProvider,
      Provider<WebService> webServiceProvider,
      Provider<BaseActivity> baseActivityProvider) {
    return new TeacherAssignmentFormFragment_MembersInjector(
        dialogProvider, teacherIdProvider, acedemicYearProvider, webServiceProvider, baseActivityProvider);
  }

  /**
   * The null check runs before any provider is touched, so a null fragment fails without calling
   * get() on any provider.
   */
  @Override
  public void injectMembers(TeacherAssignmentFormFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider's get() is called once for each injection, and the fields are filled in the
    // order written here.
    instance.dialog = dialogProvider.get();
    instance.teacherId = teacherIdProvider.get();
    instance.acedemicYear = acedemicYearProvider.get();
    instance.webService = webServiceProvider.get();
    instance.baseActivity = baseActivityProvider.get();
  }

  /**
   * Calls get() on the given provider every time it runs and overwrites only the dialog field.
   */
  public static void injectDialog(
      TeacherAssignmentFormFragment instance, Provider<MaterialDialog> dialogProvider) {
    instance.dialog = dialogProvider.get();
  }

  public static void injectTeacherId(
      TeacherAssignmentFormFragment instance, Provider<String> teacherIdProvider) {
    instance.teacherId = teacherIdProvider.get();
  }

  public static void injectAcedemicYear(
      TeacherAssignmentFormFragment instance, Provider<String> acedemicYearProvider) {
    instance.acedemicYear = acedemicYearProvider.get();
  }

  public static void injectWebService(
      TeacherAssignmentFormFragment instance, Provider<WebService> webServiceProvider) {
    instance.webService = webServiceProvider.get();
  }

  public static void injectBaseActivity(
      TeacherAssignmentFormFragment instance, Provider<BaseActivity> baseActivityProvider) {
    instance.baseActivity = baseActivityProvider.get();
  }
}

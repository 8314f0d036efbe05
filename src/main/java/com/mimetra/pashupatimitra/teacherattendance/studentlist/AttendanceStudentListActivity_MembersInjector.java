/*
 * Dagger members injector for AttendanceStudentListActivity. It holds one Provider per injected
 * field, and when injectMembers runs it asks each provider for a value and writes it straight into
 * the activity's package-visible fields. The two String providers feed acedemicYearId and
 * teacherId, in that order.
 */
package com.mimetra.pashupatimitra.teacherattendance.studentlist;

import com.mimetra.pashupatimitra.api.WebService;
import com.mimetra.pashupatimitra.baseActivity.BaseActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AttendanceStudentListActivity_MembersInjector implements MembersInjector<AttendanceStudentListActivity> {
  private final Provider<BaseActivity> baseActivityProvider;

  private final Provider<WebService> webServiceProvider;

  private final Provider<String> acedemicYearIdProvider;

  private final Provider<String> teacherIdProvider;

  public AttendanceStudentListActivity_MembersInjector(
      Provider<BaseActivity> baseActivityProvider,
      Provider<WebService> webServiceProvider,
      Provider<String> acedemicYearIdProvider,
      Provider<String> teacherIdProvider) {
    this.baseActivityProvider = baseActivityProvider;
    this.webServiceProvider = webServiceProvider;
    this.acedemicYearIdProvider = acedemicYearIdProvider;
    this.teacherIdProvider = teacherIdProvider;
  }

  /**
   * Static factory that only wraps the four providers in a new injector.
   */
  public static MembersInjector<AttendanceStudentListActivity> create(
      Provider<BaseActivity> baseActivityProvider,
      Provider<WebService> webServiceProvider,
      Provider<String> acedemicYearIdProvider,
      Provider<String> teacherIdProvider) {
    return new AttendanceStudentListActivity_MembersInjector(
        baseActivityProvider, webServiceProvider, acedemicYearIdProvider, teacherIdProvider);
  }

  @Override
  public void injectMembers(AttendanceStudentListActivity instance) {
    // A null activity is rejected with a NullPointerException before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider is asked on every injection, so whether a new or a shared instance arrives
    // depends on the provider's own scope.
    instance.baseActivity = baseActivityProvider.get();
    instance.webService = webServiceProvider.get();
    instance.acedemicYearId = acedemicYearIdProvider.get();
    instance.teacherId = teacherIdProvider.get();
  }

  /**
   * These single-field helpers make the same assignment as injectMembers for one field, without
   * the null check on the instance.
   */
  public static void injectBaseActivity(
      AttendanceStudentListActivity instance, Provider<BaseActivity> baseActivityProvider) {
    instance.baseActivity = baseActivityProvider.get();
  }

  public static void injectWebService(
      AttendanceStudentListActivity instance, Provider<WebService> webServiceProvider) {
    instance.webService = webServiceProvider.get();
  }

  public static void injectAcedemicYearId(
      AttendanceStudentListActivity instance, Provider<String> acedemicYearIdProvider) {
    instance.acedemicYearId = acedemicYearIdProvider.get();
  }

  public static void injectTeacherId(
      AttendanceStudentListActivity instance, Provider<String> teacherIdProvider) {
    instance.teacherId = teacherIdProvider.get();
  }
}

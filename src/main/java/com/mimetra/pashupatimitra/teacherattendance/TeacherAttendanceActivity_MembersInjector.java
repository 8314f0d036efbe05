/*
 * Sets the four injected fields of the teacher attendance screen, its web service, base activity,
 * academic-year id and teacher id, each from its own Provider. The instance method sets all four
 * in one go and calls each provider's get once per call. The static helpers set one field at a
 * time. Both String providers have the same type, so the constructor's argument order, academic
 * year before teacher, is what keeps the two ids from being swapped.
 */
package com.mimetra.pashupatimitra.teacherattendance;

import com.mimetra.pashupatimitra.api.WebService;
import com.mimetra.pashupatimitra.baseActivity.BaseActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TeacherAttendanceActivity_MembersInjector implements MembersInjector<TeacherAttendanceActivity> {
  private final Provider<WebService> webServiceProvider;

  private final Provider<BaseActivity> baseActivityProvider;

  private final Provider<String> acedemicYearIdProvider;

  private final Provider<String> teacherIdProvider;

  public TeacherAttendanceActivity_MembersInjector(Provider<WebService> webServiceProvider,
      Provider<BaseActivity> baseActivityProvider, Provider<String> acedemicYearIdProvider,
      Provider<String> teacherIdProvider) {
    this.webServiceProvider = webServiceProvider;
    this.baseActivityProvider = baseActivityProvider;
    this.acedemicYearIdProvider = acedemicYearIdProvider;
    this.teacherIdProvider = teacherIdProvider;
  }

  /**
   * Factory that passes the providers to the constructor unchanged and in the same order.
   */
  public static MembersInjector<TeacherAttendanceActivity> create(
      Provider<WebService> webServiceProvider, Provider<BaseActivity> baseActivityProvider,
      Provider<String> acedemicYearIdProvider, Provider<String> teacherIdProvider) {
    return new TeacherAttendanceActivity_MembersInjector(
        webServiceProvider, baseActivityProvider, acedemicYearIdProvider, teacherIdProvider);
  }

  @Override
  public void injectMembers(TeacherAttendanceActivity instance) {
    // A null target is rejected with a NullPointerException before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are assigned directly, which needs the activity fields to be non-private and in the
    // same package.
    instance.webService = webServiceProvider.get();
    instance.baseActivity = baseActivityProvider.get();
    instance.acedemicYearId = acedemicYearIdProvider.get();
    instance.teacherId = teacherIdProvider.get();
  }

  /**
   * Sets only the web service. The provider's get runs again on each call, so whether the same
   * object is returned depends on the provider.
   */
  public static void injectWebService(TeacherAttendanceActivity instance,
      Provider<WebService> webServiceProvider) {
    instance.webService = webServiceProvider.get();
  }

  public static void injectBaseActivity(TeacherAttendanceActivity instance,
      Provider<BaseActivity> baseActivityProvider) {
    instance.baseActivity = baseActivityProvider.get();
  }

  /**
   * Uses the same Provider<String> type as the teacher id helper, so passing the wrong provider
   * here would still compile.
   */
  public static void injectAcedemicYearId(TeacherAttendanceActivity instance,
      Provider<String> acedemicYearIdProvider) {
    instance.acedemicYearId = acedemicYearIdProvider.get();
  }

  public static void injectTeacherId(TeacherAttendanceActivity instance,
      Provider<String> teacherIdProvider) {
    instance.teacherId = teacherIdProvider.get();
  }
}

/*
 * Fills TeacherAssignmentActivity's four injected fields from providers: the base activity, the
 * web service, and the named strings teacherId and acedemicYear. injectMembers sets all four at
 * once, while each static method sets one field.
 */
package com.mimetra.pashupatimitra.TeacherAssignment;

import com.mimetra.pashupatimitra.api.WebService;
import com.mimetra.pashupatimitra.baseActivity.BaseActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TeacherAssignmentActivity_MembersInjector implements MembersInjector<TeacherAssignmentActivity> {
  private final Provider<BaseActivity> baseActivityProvider;

  private final Provider<WebService> webServiceProvider;

  private final Provider<String> teacherIdProvider;

  private final Provider<String> acedemicYearProvider;

  /**
   * Only the providers are stored; nothing is fetched until injectMembers or a static inject
   * method runs.
   */
  public TeacherAssignmentActivity_MembersInjector(Provider<BaseActivity> baseActivityProvider, Provider<WebService> webServiceProvider, Provider<String> teacherIdProvider, Provider<String> acedemicYearProvider) {
    this.baseActivityProvider = baseActivityProvider;
    this.webServiceProvider = webServiceProvider;
    this.teacherIdProvider = teacherIdProvider;
    this.acedemicYearProvider = acedemicYearProvider;
  }

  public static MembersInjector<TeacherAssignmentActivity> create(Provider<BaseActivity> baseActivityProvider, Provider<WebService> webServiceProvider, Provider<String> teacherIdProvider, Provider<String> acedemicYearProvider) {
    return new TeacherAssignmentActivity_MembersInjector(baseActivityProvider, webServiceProvider, teacherIdProvider, acedemicYearProvider);
  }

  @Override
  public void injectMembers(TeacherAssignmentActivity instance) {
    // A null instance fails at once with a message, instead of failing at the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Every call asks each provider again, so a second injection may replace the fields with new
    // objects unless the providers return a shared one.
    instance.baseActivity = baseActivityProvider.get();
    instance.webService = webServiceProvider.get();
    instance.teacherId = teacherIdProvider.get();
    instance.acedemicYear = acedemicYearProvider.get();
  }

  /**
   * These static helpers call get on the provider passed in and assign one field; they do no null
   * check of their own.
   */
  public static void injectBaseActivity(TeacherAssignmentActivity instance, Provider<BaseActivity> baseActivityProvider) {
    instance.baseActivity = baseActivityProvider.get();
  }

  public static void injectWebService(TeacherAssignmentActivity instance, Provider<WebService> webServiceProvider) {
    instance.webService = webServiceProvider.get();
  }

  public static void injectTeacherId(TeacherAssignmentActivity instance, Provider<String> teacherIdProvider) {
    instance.teacherId = teacherIdProvider.get();
  }

  public static void injectAcedemicYear(TeacherAssignmentActivity instance, Provider<String> acedemicYearProvider) {
    instance.acedemicYear = acedemicYearProvider.get();
  }
}

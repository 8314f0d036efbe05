/*
 * Fills the four @Inject fields of TeacherClassRoutineActvity from Dagger providers. create builds
 * an injector holding one provider per field. injectMembers rejects a null activity and then sets
 * the web service, academic year id, teacher id and base activity, each from its own get() on its
 * provider. The static inject methods each set one field from a provider passed in.
 */
package com.mimetra.pashupatimitra.teacherclassroutine;

import com.mimetra.pashupatimitra.api.WebService;
import com.mimetra.pashupatimitra.baseActivity.BaseActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TeacherClassRoutineActvity_MembersInjector
    implements MembersInjector<TeacherClassRoutineActvity> {
  private final Provider<WebService> webServiceProvider;

  private final Provider<String> acedemicYearIdProvider;

  private final Provider<String> teacherIdProvider;

  private final Provider<BaseActivity> baseActivityProvider;

  /**
   * Order matters here: both ids come from Provider<String>, so passing acedemicYearIdProvider and
   * teacherIdProvider in reverse still compiles but swaps the two values.
   */
  public TeacherClassRoutineActvity_MembersInjector(
      Provider<WebService> webServiceProvider,
      Provider<String> acedemicYearIdProvider,
      Provider<String> teacherIdProvider,
      Provider<BaseActivity> baseActivityProvider) {
    this.webServiceProvider = webServiceProvider;
    this.acedemicYearIdProvider = acedemicYearIdProvider;
    this.teacherIdProvider = teacherIdProvider;
    this.baseActivityProvider = baseActivityProvider;
  }

  public static MembersInjector<TeacherClassRoutineActvity> create(
      Provider<WebService> webServiceProvider,
      Provider<String> acedemicYearIdProvider,
      Provider<String> teacherIdProvider,
      Provider<BaseActivity> baseActivityProvider) {
    return new TeacherClassRoutineActvity_MembersInjector(
        webServiceProvider, acedemicYearIdProvider, teacherIdProvider, baseActivityProvider);
  }

  @Override
  public void injectMembers(TeacherClassRoutineActvity instance) {
    // Fails at once on a null activity instead of at the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // All four fields are set here, and onCreate needs every one of them before it builds the
    // presenter.
    instance.webService = webServiceProvider.get();
    instance.acedemicYearId = acedemicYearIdProvider.get();
    instance.teacherId = teacherIdProvider.get();
    instance.baseActivity = baseActivityProvider.get();
  }

  public static void injectWebService(
      TeacherClassRoutineActvity instance, Provider<WebService> webServiceProvider) {
    instance.webService = webServiceProvider.get();
  }

  public static void injectAcedemicYearId(
      TeacherClassRoutineActvity instance, Provider<String> acedemicYearIdProvider) {
    instance.acedemicYearId = acedemicYearIdProvider.get();
  }

  public static void injectTeacherId(
      TeacherClassRoutineActvity instance, Provider<String> teacherIdProvider) {
    instance.teacherId = teacherIdProvider.get();
  }

  public static void injectBaseActivity(
      TeacherClassRoutineActvity instance, Provider<BaseActivity> baseActivityProvider) {
    instance.baseActivity = baseActivityProvider.get();
  }
}

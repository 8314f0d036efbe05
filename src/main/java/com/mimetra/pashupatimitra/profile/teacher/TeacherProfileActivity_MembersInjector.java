/*
 * Fills the activity's two @Inject fields from providers. injectMembers rejects a null instance
 * with a NullPointerException, then sets baseActivity and webService from one get() call on each
 * provider. The static inject methods each set a single field.
 */
package com.mimetra.pashupatimitra.profile.teacher;

import com.mimetra.pashupatimitra.api.WebService;
import com.mimetra.pashupatimitra.baseActivity.BaseActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TeacherProfileActivity_MembersInjector implements MembersInjector<TeacherProfileActivity> {
  private final Provider<BaseActivity> baseActivityProvider;

  private final Provider<WebService> webServiceProvider;

  public TeacherProfileActivity_MembersInjector(
      Provider<BaseActivity> baseActivityProvider, Provider<WebService> webServiceProvider) {
    this.baseActivityProvider = baseActivityProvider;
    this.webServiceProvider = webServiceProvider;
  }

  public static MembersInjector<TeacherProfileActivity> create(
      Provider<BaseActivity> baseActivityProvider, Provider<WebService> webServiceProvider) {
    return new TeacherProfileActivity_MembersInjector(baseActivityProvider, webServiceProvider);
  }

  @Override
  public void injectMembers(TeacherProfileActivity instance) {
    // Fails before touching any field, so a null instance is never left half-injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.baseActivity = baseActivityProvider.get();
    instance.webService = webServiceProvider.get();
  }

  /**
   * Unlike injectMembers, these do no explicit null check, so a null instance fails on the field
   * write instead.
   */
  public static void injectBaseActivity(
      TeacherProfileActivity instance, Provider<BaseActivity> baseActivityProvider) {
    instance.baseActivity = baseActivityProvider.get();
  }

  public static void injectWebService(
      TeacherProfileActivity instance, Provider<WebService> webServiceProvider) {
    instance.webService = webServiceProvider.get();
  }
}

/*
 * Sets the fragment's two @Inject fields from Dagger providers. injectMembers rejects a null
 * fragment and then calls get once on each provider. The static helpers each set a single field
 * from the provider they are given.
 */
package com.mimetra.pashupatimitra.TeacherAssignment.TeacherAssignmentList;

import com.mimetra.pashupatimitra.api.WebService;
import com.mimetra.pashupatimitra.baseActivity.BaseActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TeacherAssignmentListFragment_MembersInjector
    implements MembersInjector<TeacherAssignmentListFragment> {
  private final Provider<WebService> webServiceProvider;

  private final Provider<BaseActivity> baseActivityProvider;

  public TeacherAssignmentListFragment_MembersInjector(
      Provider<WebService> webServiceProvider, Provider<BaseActivity> baseActivityProvider) {
    this.webServiceProvider = webServiceProvider;
    this.baseActivityProvider = baseActivityProvider;
  }

  public static MembersInjector<TeacherAssignmentListFragment> create(
      Provider<WebService> webServiceProvider, Provider<BaseActivity> baseActivityProvider) {
    return new TeacherAssignmentListFragment_MembersInjector(
        webServiceProvider, baseActivityProvider);
  }

  @Override
  public void injectMembers(TeacherAssignmentListFragment instance) {
    // A null instance throws before either provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider's get decides whether a shared or a new object comes back; this class only
    // assigns what it receives.
    instance.webService = webServiceProvider.get();
    instance.baseActivity = baseActivityProvider.get();
  }

  public static void injectWebService(
      TeacherAssignmentListFragment instance, Provider<WebService> webServiceProvider) {
    instance.webService = webServiceProvider.get();
  }

  public static void injectBaseActivity(
      TeacherAssignmentListFragment instance, Provider<BaseActivity> baseActivityProvider) {
    instance.baseActivity = baseActivityProvider.get();
  }
}

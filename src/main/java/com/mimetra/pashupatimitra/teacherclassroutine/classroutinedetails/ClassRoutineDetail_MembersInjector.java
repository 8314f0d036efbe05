/*
 * Fills a ClassRoutineDetail's layout manager, item animator and base activity fields from three
 * providers. It assigns the fields directly, so they must stay non-private and in this package.
 * injectMembers sets all three at once, while the static helpers each set one field from a given
 * provider.
 */
package com.mimetra.pashupatimitra.teacherclassroutine.classroutinedetails;

import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;

import com.mimetra.pashupatimitra.baseActivity.BaseActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClassRoutineDetail_MembersInjector implements MembersInjector<ClassRoutineDetail> {
  private final Provider<LinearLayoutManager> layoutManagerProvider;

  private final Provider<DefaultItemAnimator> defaultItemAnimatorProvider;

  private final Provider<BaseActivity> baseActivityProvider;

  public ClassRoutineDetail_MembersInjector(Provider<LinearLayoutManager> layoutManagerProvider,
      Provider<DefaultItemAnimator> defaultItemAnimatorProvider,
      Provider<BaseActivity> baseActivityProvider) {
    this.layoutManagerProvider = layoutManagerProvider;
    this.defaultItemAnimatorProvider = defaultItemAnimatorProvider;
    this.baseActivityProvider = baseActivityProvider;
  }

  public static MembersInjector<ClassRoutineDetail> create(
      Provider<LinearLayoutManager> layoutManagerProvider,
      Provider<DefaultItemAnimator> defaultItemAnimatorProvider,
      Provider<BaseActivity> baseActivityProvider) {
    return new ClassRoutineDetail_MembersInjector(
        layoutManagerProvider,
        defaultItemAnimatorProvider,
        baseActivityProvider);
  }

  @Override
  public void injectMembers(ClassRoutineDetail instance) {
    // A null fragment is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks every provider once. Whether that gives a new object or a shared one depends
    // on how the providers were built.
    instance.layoutManager = layoutManagerProvider.get();
    instance.defaultItemAnimator = defaultItemAnimatorProvider.get();
    instance.baseActivity = baseActivityProvider.get();
  }

  /**
   * Sets only the layout manager, for callers that inject fields one at a time.
   */
  public static void injectLayoutManager(ClassRoutineDetail instance,
      Provider<LinearLayoutManager> layoutManagerProvider) {
    instance.layoutManager = layoutManagerProvider.get();
  }

  public static void injectDefaultItemAnimator(ClassRoutineDetail instance,
      Provider<DefaultItemAnimator> defaultItemAnimatorProvider) {
    instance.defaultItemAnimator = defaultItemAnimatorProvider.get();
  }

  public static void injectBaseActivity(ClassRoutineDetail instance,
      Provider<BaseActivity> baseActivityProvider) {
    instance.baseActivity = baseActivityProvider.get();
  }
}

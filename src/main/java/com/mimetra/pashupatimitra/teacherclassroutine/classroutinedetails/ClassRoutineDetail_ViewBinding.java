/*
 * Looks up the fragment's recycler view and error view by id in the inflated layout, assigns them
 * to the fragment's fields, and clears them again on unbind.
 */
package com.mimetra.pashupatimitra.teacherclassroutine.classroutinedetails;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mimetra.pashupatimitra.R;

import tr.xip.errorview.ErrorView;

public class ClassRoutineDetail_ViewBinding implements Unbinder {
  private ClassRoutineDetail target;

  @UiThread
  public ClassRoutineDetail_ViewBinding(ClassRoutineDetail target, View source) {
    this.target = target;

    // A required lookup fails at once if the id is missing from the layout or the view has a
    // different type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rvClassRoutineList, "field 'recyclerView'", RecyclerView.class);
    target.errorView = Utils.findRequiredViewAsType(source, R.id.error_view, "field 'errorView'", ErrorView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassRoutineDetail target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.errorView = null;
  }
}

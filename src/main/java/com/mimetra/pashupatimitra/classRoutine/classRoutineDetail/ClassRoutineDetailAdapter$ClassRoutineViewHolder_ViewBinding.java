/*
 * Binds the row views of a class-routine item to a ClassRoutineViewHolder and later releases them.
 * The constructor looks up each view by id under the given root and stores it in the holder's
 * fields. unbind nulls those same fields and can succeed only once.
 */
package com.mimetra.pashupatimitra.classRoutine.classRoutineDetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mimetra.pashupatimitra.R;

public class ClassRoutineDetailAdapter$ClassRoutineViewHolder_ViewBinding implements Unbinder {
  private ClassRoutineDetailAdapter.ClassRoutineViewHolder target;

  @UiThread
  public ClassRoutineDetailAdapter$ClassRoutineViewHolder_ViewBinding(ClassRoutineDetailAdapter.ClassRoutineViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws and names the field if the id is absent under source; the typed lookups
    // also throw if the view found is not a TextView.
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tvSubject = Utils.findRequiredViewAsType(source, R.id.tvSubject, "field 'tvSubject'", TextView.class);
    target.tvTeacherName = Utils.findRequiredViewAsType(source, R.id.tvTeacherName, "field 'tvTeacherName'", TextView.class);
    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassRoutineDetailAdapter.ClassRoutineViewHolder target = this.target;
    // Clearing target before the fields makes a second unbind throw instead of silently nulling
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;
    target.tvSubject = null;
    target.tvTeacherName = null;
    target.divider = null;
  }
}

/*
 * Binds the forward screen's teacher list and forward button to the activity's fields, and clears
 * them on unbind. The one-argument constructor searches the window's decor view, so it finds the
 * views only after the activity's content is in place. A missing or mistyped view makes the
 * required lookup throw.
 */
package com.mimetra.pashupatimitra.leave.forwardLeave;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mimetra.pashupatimitra.R;

public class ForwardLeaveActivity_ViewBinding implements Unbinder {
  private ForwardLeaveActivity target;

  @UiThread
  public ForwardLeaveActivity_ViewBinding(ForwardLeaveActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForwardLeaveActivity_ViewBinding(ForwardLeaveActivity target, View source) {
    this.target = target;

    target.teacherListRecycler = Utils.findRequiredViewAsType(source, R.id.teacher_list_recycler, "field 'teacherListRecycler'", RecyclerView.class);
    target.forwardBtn = Utils.findRequiredViewAsType(source, R.id.forward_btn, "field 'forwardBtn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ForwardLeaveActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.teacherListRecycler = null;
    target.forwardBtn = null;
  }
}

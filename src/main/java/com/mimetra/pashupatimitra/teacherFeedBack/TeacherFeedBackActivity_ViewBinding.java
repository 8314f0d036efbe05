/*
 * Binds TeacherFeedBackActivity's recyclerView and swipeRefreshLayout fields to the views with
 * those ids, and sets them back to null on unbind. The one-argument constructor searches the
 * window's decor view. unbind may run once; a second call throws IllegalStateException.
 */
package com.mimetra.pashupatimitra.teacherFeedBack;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mimetra.pashupatimitra.R;

public class TeacherFeedBackActivity_ViewBinding implements Unbinder {
  private TeacherFeedBackActivity target;

  @UiThread
  public TeacherFeedBackActivity_ViewBinding(TeacherFeedBackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeacherFeedBackActivity_ViewBinding(TeacherFeedBackActivity target, View source) {
    this.target = target;

    // Throws if either id is absent from source or is bound to another view class.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeacherFeedBackActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.swipeRefreshLayout = null;
  }
}

/*
 * Binds the fragment's teacherLists RecyclerView and errorView from the inflated layout and clears
 * them again on unbind. Both lookups are required and typed, so a layout missing either id, or
 * holding a view of another class, fails at bind time.
 */
package com.mimetra.pashupatimitra.notice.adminNotice.noticeFor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mimetra.pashupatimitra.R;

import tr.xip.errorview.ErrorView;

public class NoticeTeacherFragment_ViewBinding implements Unbinder {
  private NoticeTeacherFragment target;

  @UiThread
  public NoticeTeacherFragment_ViewBinding(NoticeTeacherFragment target, View source) {
    this.target = target;

    target.teacherLists = Utils.findRequiredViewAsType(source, R.id.teacherLists, "field 'teacherLists'", RecyclerView.class);
    target.errorView = Utils.findRequiredViewAsType(source, R.id.error_view, "field 'errorView'", ErrorView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoticeTeacherFragment target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.teacherLists = null;
    target.errorView = null;
  }
}

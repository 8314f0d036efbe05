/*
 * Looks up the fragment's list and error views by id in the given root view and stores them in the
 * fragment; unbind clears both fields and the stored target, so a second unbind throws
 * IllegalStateException.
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

public class NoticeAllFragment_ViewBinding implements Unbinder {
  private NoticeAllFragment target;

  @UiThread
  public NoticeAllFragment_ViewBinding(NoticeAllFragment target, View source) {
    this.target = target;

    // The quoted field name appears in the error raised when the id is missing or the view has
    // another type.
    target.allNoticeLists = Utils.findRequiredViewAsType(source, R.id.allNoticeLists, "field 'allNoticeLists'", RecyclerView.class);
    target.errorView = Utils.findRequiredViewAsType(source, R.id.error_view, "field 'errorView'", ErrorView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoticeAllFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.allNoticeLists = null;
    target.errorView = null;
  }
}

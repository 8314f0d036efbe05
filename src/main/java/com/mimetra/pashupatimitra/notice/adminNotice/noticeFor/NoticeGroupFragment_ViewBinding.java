/*
 * Finds the fragment's list, error view and group spinner by id in the inflated layout and stores
 * them in its fields; unbind sets those fields back to null. The lookups are required, so a
 * missing id or a wrong view type fails in the constructor with a message naming the field.
 * Unbinding works once; a second call throws IllegalStateException.
 */
package com.mimetra.pashupatimitra.notice.adminNotice.noticeFor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mimetra.pashupatimitra.R;

import tr.xip.errorview.ErrorView;

public class NoticeGroupFragment_ViewBinding implements Unbinder {
  private NoticeGroupFragment target;

  @UiThread
  public NoticeGroupFragment_ViewBinding(NoticeGroupFragment target, View source) {
    this.target = target;

    target.groupsLists = Utils.findRequiredViewAsType(source, R.id.groupsLists, "field 'groupsLists'", RecyclerView.class);
    target.errorView = Utils.findRequiredViewAsType(source, R.id.error_view, "field 'errorView'", ErrorView.class);
    target.groupSpinner = Utils.findRequiredViewAsType(source, R.id.group_spinner, "field 'groupSpinner'", Spinner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoticeGroupFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any later unbind hits the check above.
    this.target = null;

    target.groupsLists = null;
    target.errorView = null;
    target.groupSpinner = null;
  }
}

/*
 * Looks up the fragment's notice list, grade spinner, section spinner and error view by id in the
 * inflated layout and stores them in its fields; unbind sets all four back to null. Each lookup is
 * required, so a missing id or a view of the wrong type fails in the constructor with a message
 * naming the field. Unbinding is allowed once; a second call throws IllegalStateException.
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

public class NoticeStudentsFragment_ViewBinding implements Unbinder {
  private NoticeStudentsFragment target;

  @UiThread
  public NoticeStudentsFragment_ViewBinding(NoticeStudentsFragment target, View source) {
    this.target = target;

    target.stdNoticeLists = Utils.findRequiredViewAsType(source, R.id.stdNoticeLists, "field 'stdNoticeLists'", RecyclerView.class);
    target.gradeSpinner = Utils.findRequiredViewAsType(source, R.id.grade_spinner, "field 'gradeSpinner'", Spinner.class);
    target.sectionSpinner = Utils.findRequiredViewAsType(source, R.id.section_spinner, "field 'sectionSpinner'", Spinner.class);
    target.errorView = Utils.findRequiredViewAsType(source, R.id.error_view, "field 'errorView'", ErrorView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoticeStudentsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any later unbind fails the check above instead
    // of clearing the fields twice.
    this.target = null;

    target.stdNoticeLists = null;
    target.gradeSpinner = null;
    target.sectionSpinner = null;
    target.errorView = null;
  }
}

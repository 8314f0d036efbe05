/*
 * Connects NoticeDetailBottomDialog's annotated fields to the views inside a given root view and
 * releases them later. The constructor looks up each id and casts it to the field's type. unbind
 * clears those fields and can succeed only once.
 */
package com.mimetra.pashupatimitra.notice.noticeDetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mimetra.pashupatimitra.R;

public class NoticeDetailBottomDialog_ViewBinding implements Unbinder {
  private NoticeDetailBottomDialog target;

  @UiThread
  public NoticeDetailBottomDialog_ViewBinding(NoticeDetailBottomDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view has a different
    // type; the quoted name is used in that error message.
    target.tvNoticeTitle = Utils.findRequiredViewAsType(source, R.id.tvNoticeTitle, "field 'tvNoticeTitle'", TextView.class);
    target.tvNoticeMessage = Utils.findRequiredViewAsType(source, R.id.tvNoticeMessage, "field 'tvNoticeMessage'", TextView.class);
    target.tvDialogNoticeCreatedBy = Utils.findRequiredViewAsType(source, R.id.tvDialogNoticeCreatedBy, "field 'tvDialogNoticeCreatedBy'", TextView.class);
    target.ibClose = Utils.findRequiredViewAsType(source, R.id.ibClose, "field 'ibClose'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoticeDetailBottomDialog target = this.target;
    // target is cleared before the fields are, so a second unbind call fails here rather than
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from keeping views alive after its view hierarchy is
    // gone.
    target.tvNoticeTitle = null;
    target.tvNoticeMessage = null;
    target.tvDialogNoticeCreatedBy = null;
    target.ibClose = null;
  }
}

/*
 * Connects PushNoticeActivity's annotated fields to views in its layout and clears them again. One
 * constructor takes the activity alone and searches its whole window. The other takes an explicit
 * root view and performs the actual lookups. unbind nulls every bound field and refuses a second
 * call.
 */
package com.mimetra.pashupatimitra.notice.pushNotice;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mimetra.pashupatimitra.R;

public class PushNoticeActivity_ViewBinding implements Unbinder {
  private PushNoticeActivity target;

  @UiThread
  public PushNoticeActivity_ViewBinding(PushNoticeActivity target) {
    // Uses the window's decor view as the root, so any view in the activity's content can be found
    // by id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PushNoticeActivity_ViewBinding(PushNoticeActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is not of the named class;
    // the quoted field name goes into that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvNoticeTitle = Utils.findRequiredViewAsType(source, R.id.tvNoticeTitle, "field 'tvNoticeTitle'", TextView.class);
    target.tvNoticeMessage = Utils.findRequiredViewAsType(source, R.id.tvNoticeMessage, "field 'tvNoticeMessage'", TextView.class);
    target.tvDialogNoticeCreatedBy = Utils.findRequiredViewAsType(source, R.id.tvDialogNoticeCreatedBy, "field 'tvDialogNoticeCreatedBy'", TextView.class);
    target.ibClose = Utils.findRequiredViewAsType(source, R.id.ibClose, "field 'ibClose'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PushNoticeActivity target = this.target;
    // Clearing target first makes any later unbind call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releasing the fields lets the activity drop its view references once unbound.
    target.toolbar = null;
    target.tvNoticeTitle = null;
    target.tvNoticeMessage = null;
    target.tvDialogNoticeCreatedBy = null;
    target.ibClose = null;
  }
}

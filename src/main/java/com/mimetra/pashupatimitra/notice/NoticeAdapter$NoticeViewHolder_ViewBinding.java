/*
 * ButterKnife binding for NoticeAdapter.NoticeViewHolder: the constructor looks up each row view
 * by its resource id and assigns it to the holder's fields, and unbind clears them again. A
 * binding can be unbound only once.
 */
package com.mimetra.pashupatimitra.notice;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mimetra.pashupatimitra.R;

public class NoticeAdapter$NoticeViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value marks the binding as already
   * cleared.
   */
  private NoticeAdapter.NoticeViewHolder target;

  @UiThread
  public NoticeAdapter$NoticeViewHolder_ViewBinding(NoticeAdapter.NoticeViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing from the inflated layout or the view is
    // not of the given class, so the layout must contain all five ids.
    target.cvNotice = Utils.findRequiredViewAsType(source, R.id.cvNotice, "field 'cvNotice'", CardView.class);
    target.tvNoticeTitle = Utils.findRequiredViewAsType(source, R.id.tvNoticeTitle, "field 'tvNoticeTitle'", TextView.class);
    target.tvDateTime = Utils.findRequiredViewAsType(source, R.id.tvDateTime, "field 'tvDateTime'", TextView.class);
    target.llIndicator = Utils.findRequiredViewAsType(source, R.id.llIndicator, "field 'llIndicator'", ImageView.class);
    target.tvInitialSection = Utils.findRequiredViewAsType(source, R.id.tvInitialSection, "field 'tvInitialSection'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoticeAdapter.NoticeViewHolder target = this.target;
    // Guards against a second unbind call on the same binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references lets the holder stop pointing at views of a discarded layout.
    target.cvNotice = null;
    target.tvNoticeTitle = null;
    target.tvDateTime = null;
    target.llIndicator = null;
    target.tvInitialSection = null;
  }
}

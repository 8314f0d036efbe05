/*
 * Fills a notice row holder's eight view fields from its item view by id, each lookup requiring
 * that the view exists and has the stated type. unbind sets every one of those fields to null and
 * forgets the holder, so calling it twice throws IllegalStateException.
 */
package com.mimetra.pashupatimitra.notice.adminNotice.noticeFor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mimetra.pashupatimitra.R;

public class NoticeFragmentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NoticeFragmentAdapter.ViewHolder target;

  @UiThread
  public NoticeFragmentAdapter$ViewHolder_ViewBinding(NoticeFragmentAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The quoted names only label the error raised when a lookup fails; the ids must exist in the
    // row layout the adapter inflates.
    target.noticeDetailsContainer = Utils.findRequiredViewAsType(source, R.id.noticeDetailsContainer, "field 'noticeDetailsContainer'", RelativeLayout.class);
    target.cvNotice = Utils.findRequiredViewAsType(source, R.id.cvNotice, "field 'cvNotice'", CardView.class);
    target.tvNoticeTitle = Utils.findRequiredViewAsType(source, R.id.tvNoticeTitle, "field 'tvNoticeTitle'", TextView.class);
    target.tvDateTime = Utils.findRequiredViewAsType(source, R.id.tvDateTime, "field 'tvDateTime'", TextView.class);
    // The adapter tints this image's drawable according to each notice's recipient group.
    target.llIndicator = Utils.findRequiredViewAsType(source, R.id.llIndicator, "field 'llIndicator'", ImageView.class);
    target.tvInitialSection = Utils.findRequiredViewAsType(source, R.id.tvInitialSection, "field 'tvInitialSection'", TextView.class);
    target.editNoticeButton = Utils.findRequiredViewAsType(source, R.id.edit_noticeBtn, "field 'editNoticeButton'", ImageView.class);
    target.deleteNoticeButton = Utils.findRequiredViewAsType(source, R.id.delete_noticeBtn, "field 'deleteNoticeButton'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoticeFragmentAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind fail at the check above.
    this.target = null;

    target.noticeDetailsContainer = null;
    target.cvNotice = null;
    target.tvNoticeTitle = null;
    target.tvDateTime = null;
    target.llIndicator = null;
    target.tvInitialSection = null;
    target.editNoticeButton = null;
    target.deleteNoticeButton = null;
  }
}

/*
 * Connects a MiniNoticeViewHolder to its row layout by looking up the card, title, date, indicator
 * image and message views by id and assigning them to the holder's fields.
 */
package com.mimetra.pashupatimitra.dashboard.miniNotice.miniNoticeChild;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mimetra.pashupatimitra.R;

public class MiniNoticeChildRecyclerAdapter$MiniNoticeViewHolder_ViewBinding implements Unbinder {
  private MiniNoticeChildRecyclerAdapter.MiniNoticeViewHolder target;

  @UiThread
  public MiniNoticeChildRecyclerAdapter$MiniNoticeViewHolder_ViewBinding(MiniNoticeChildRecyclerAdapter.MiniNoticeViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails at once if the id is missing from the row or the view is of another type,
    // so a layout change shows up when the holder is built.
    target.cvNotice = Utils.findRequiredViewAsType(source, R.id.cvNotice, "field 'cvNotice'", CardView.class);
    target.tvNoticeTitle = Utils.findRequiredViewAsType(source, R.id.tvNoticeTitle, "field 'tvNoticeTitle'", TextView.class);
    target.tvDateTime = Utils.findRequiredViewAsType(source, R.id.tvDateTime, "field 'tvDateTime'", TextView.class);
    target.llIndicator = Utils.findRequiredViewAsType(source, R.id.llIndicator, "field 'llIndicator'", ImageView.class);
    target.tvInitialSection = Utils.findRequiredViewAsType(source, R.id.tvInitialSection, "field 'tvInitialSection'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MiniNoticeChildRecyclerAdapter.MiniNoticeViewHolder target = this.target;
    // Clearing the target first makes a repeated unbind throw. The fields are then nulled so the
    // holder no longer references the row's views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cvNotice = null;
    target.tvNoticeTitle = null;
    target.tvDateTime = null;
    target.llIndicator = null;
    target.tvInitialSection = null;
  }
}

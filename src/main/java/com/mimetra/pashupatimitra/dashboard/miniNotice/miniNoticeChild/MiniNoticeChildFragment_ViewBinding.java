/*
 * Connects MiniNoticeChildFragment to its layout. The constructor looks up rvMiniNoticeList in the
 * inflated view and stores it on the fragment, failing if the id is missing or the view has the
 * wrong type. unbind clears that field and the target, and a second unbind throws
 * IllegalStateException.
 */
package com.mimetra.pashupatimitra.dashboard.miniNotice.miniNoticeChild;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mimetra.pashupatimitra.R;

public class MiniNoticeChildFragment_ViewBinding implements Unbinder {
  private MiniNoticeChildFragment target;

  @UiThread
  public MiniNoticeChildFragment_ViewBinding(MiniNoticeChildFragment target, View source) {
    this.target = target;

    target.rvMiniNoticeList = Utils.findRequiredViewAsType(source, R.id.rvMiniNoticeList, "field 'rvMiniNoticeList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MiniNoticeChildFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMiniNoticeList = null;
  }
}

/*
 * Binds NoticeActivity's five view fields by id, searching either a given root view or, with the
 * one-argument constructor, the window's decor view. Each required lookup throws if its id is
 * missing or its view is of another type. unbind nulls the same five fields and throws on a second
 * call, because the first one clears the target.
 */
package com.mimetra.pashupatimitra.notice;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mimetra.pashupatimitra.R;

import tr.xip.errorview.ErrorView;

public class NoticeActivity_ViewBinding implements Unbinder {
  private NoticeActivity target;

  @UiThread
  public NoticeActivity_ViewBinding(NoticeActivity target) {
    // The decor view is the window's root, so every view in the activity's hierarchy can be found
    // from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoticeActivity_ViewBinding(NoticeActivity target, View source) {
    this.target = target;

    target.rvNoticeList = Utils.findRequiredViewAsType(source, R.id.rvNoticeList, "field 'rvNoticeList'", RecyclerView.class);
    target.flNoticeList = Utils.findRequiredViewAsType(source, R.id.flNoticeList, "field 'flNoticeList'", FrameLayout.class);
    target.rvNoticeDetail = Utils.findRequiredViewAsType(source, R.id.rvNoticeDetail, "field 'rvNoticeDetail'", RelativeLayout.class);
    target.errorView = Utils.findRequiredViewAsType(source, R.id.error_view, "field 'errorView'", ErrorView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoticeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvNoticeList = null;
    target.flNoticeList = null;
    target.rvNoticeDetail = null;
    target.errorView = null;
    target.swipeRefreshLayout = null;
  }
}

/*
 * Binds the three views of UserMessageListActivity's layout to its fields and clears them again.
 * The one-argument constructor searches the activity's window decor view, while the two-argument
 * one searches any root given. unbind works only once per binding: it forgets the activity first,
 * so a second call throws.
 */
package com.mimetra.pashupatimitra.userMessage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mimetra.pashupatimitra.R;

import tr.xip.errorview.ErrorView;

public class UserMessageListActivity_ViewBinding implements Unbinder {
  private UserMessageListActivity target;

  @UiThread
  public UserMessageListActivity_ViewBinding(UserMessageListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserMessageListActivity_ViewBinding(UserMessageListActivity target, View source) {
    this.target = target;

    // Each lookup throws when the id is absent from source, and the quoted field name goes into
    // that error message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.errorView = Utils.findRequiredViewAsType(source, R.id.error_view, "field 'errorView'", ErrorView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserMessageListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference before clearing the fields is what makes a repeated unbind fail at
    // the check above.
    this.target = null;

    target.recyclerView = null;
    target.swipeRefreshLayout = null;
    target.errorView = null;
  }
}

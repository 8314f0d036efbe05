/*
 * Binds LoginActivity.flLoginContainer by looking up its id in a view tree, which defaults to the
 * activity's decor view, and clears it on unbind. A binding can be unbound only once.
 */
package com.mimetra.pashupatimitra.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mimetra.pashupatimitra.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    // Throws an exception naming the field if the id is missing or the view is not a FrameLayout.
    target.flLoginContainer = Utils.findRequiredViewAsType(source, R.id.flLoginContainer, "field 'flLoginContainer'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flLoginContainer = null;
  }
}

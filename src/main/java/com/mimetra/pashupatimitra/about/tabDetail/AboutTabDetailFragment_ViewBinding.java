/*
 * Binds the tab fragment's content TextView into its field from the inflated view and clears it
 * again in unbind, which may run only once.
 */
package com.mimetra.pashupatimitra.about.tabDetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mimetra.pashupatimitra.R;

public class AboutTabDetailFragment_ViewBinding implements Unbinder {
  private AboutTabDetailFragment target;

  @UiThread
  public AboutTabDetailFragment_ViewBinding(AboutTabDetailFragment target, View source) {
    this.target = target;

    // A missing tvContent id throws, and the message names the field.
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutTabDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a repeated unbind fail the check above.
    this.target = null;

    target.tvContent = null;
  }
}

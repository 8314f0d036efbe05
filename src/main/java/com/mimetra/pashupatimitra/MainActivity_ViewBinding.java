/*
 * Connects MainActivity's imageView field and its click handler to the view with id imageView, and
 * undoes both in unbind.
 */
package com.mimetra.pashupatimitra;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  private View viewImageView;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // With no explicit root, views are searched from the window's decor view, so the content view
    // must already be set when binding runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.imageView, "field 'imageView' and method 'onImageViewClicked'");
    target.imageView = Utils.castView(view, R.id.imageView, "field 'imageView'", ImageView.class);
    viewImageView = view;
    // Clicks pass through a debouncing listener, which drops rapid repeat clicks before calling
    // onImageViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onImageViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // Because target is nulled on the first call, a second unbind throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;

    // Removing the listener stops the view from keeping the activity reachable through the
    // anonymous listener class.
    viewImageView.setOnClickListener(null);
    viewImageView = null;
  }
}

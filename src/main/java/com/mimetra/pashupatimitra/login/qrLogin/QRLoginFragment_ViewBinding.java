/*
 * Finds the fragment's four bound views in the inflated layout, assigns them to its fields, and
 * wires the normal-login and retry views to the fragment's click methods. Each lookup throws with
 * a message naming the field if the id is missing or the view has a different type. The two
 * clickable views are kept so unbind can detach their listeners. unbind also clears every field it
 * set.
 */
package com.mimetra.pashupatimitra.login.qrLogin;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.SurfaceView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mimetra.pashupatimitra.R;

public class QRLoginFragment_ViewBinding implements Unbinder {
  private QRLoginFragment target;

  private View tvNormalLoginView;

  private View tvRetryView;

  @UiThread
  public QRLoginFragment_ViewBinding(final QRLoginFragment target, View source) {
    this.target = target;

    View view;
    target.cameraView = Utils.findRequiredViewAsType(source, R.id.cameraView, "field 'cameraView'", SurfaceView.class);
    view = Utils.findRequiredView(source, R.id.tvNormalLogin, "field 'tvNormalLogin' and method 'onNormalLoginClicked'");
    target.tvNormalLogin = Utils.castView(view, R.id.tvNormalLogin, "field 'tvNormalLogin'", TextView.class);
    tvNormalLoginView = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks before calling doClick, which
    // forwards to the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNormalLoginClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRetry, "field 'tvRetry' and method 'onRetryClicked'");
    target.tvRetry = Utils.castView(view, R.id.tvRetry, "field 'tvRetry'", TextView.class);
    tvRetryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRetryClicked();
      }
    });
    target.llBottomContainer = Utils.findRequiredViewAsType(source, R.id.llBottomContainer, "field 'llBottomContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QRLoginFragment target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cameraView = null;
    target.tvNormalLogin = null;
    target.tvRetry = null;
    target.llBottomContainer = null;

    // Removing the click listeners drops the callbacks that captured the fragment, so the views no
    // longer reach it through them.
    tvNormalLoginView.setOnClickListener(null);
    tvNormalLoginView = null;
    tvRetryView.setOnClickListener(null);
    tvRetryView = null;
  }
}

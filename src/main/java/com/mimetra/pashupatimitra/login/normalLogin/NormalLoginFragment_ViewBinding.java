/*
 * Binds the login fragment's views as Butter Knife does. The constructor looks up each view by id,
 * stores it in the fragment's fields, and gives the login, skip and QR views click listeners that
 * call the fragment's handlers. It keeps those three views so that unbind can detach their
 * listeners. unbind then nulls every field and may run only once.
 */
package com.mimetra.pashupatimitra.login.normalLogin;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputEditText;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mimetra.pashupatimitra.R;

public class NormalLoginFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind and used to detect a second unbind call.
   */
  private NormalLoginFragment target;

  /**
   * Keeps the login button so unbind can remove its click listener.
   */
  private View view2131296337;

  /**
   * Keeps the skip button so unbind can remove its click listener.
   */
  private View view2131296339;

  /**
   * Keeps the QR container so unbind can remove its click listener.
   */
  private View view2131296752;

  @UiThread
  public NormalLoginFragment_ViewBinding(final NormalLoginFragment target, View source) {
    this.target = target;

    View view;
    // Fails, naming the field in the given text, if the id is missing from the layout or the view
    // has the wrong type.
    target.etUsername = Utils.findRequiredViewAsType(source, R.id.etUsername, "field 'etUsername'", TextInputEditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.etPassword, "field 'etPassword'", TextInputEditText.class);
    // A single lookup serves both the field and the click listener; castView then checks the type.
    view = Utils.findRequiredView(source, R.id.btnLogin, "field 'btnLogin' and method 'onLoginButtonClicked'");
    target.btnLogin = Utils.castView(view, R.id.btnLogin, "field 'btnLogin'", Button.class);
    view2131296337 = view;
    // The debouncing listener ignores more clicks until the first one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLoginButtonClicked();
      }
    });
    target.tvQRLogin = Utils.findRequiredViewAsType(source, R.id.tvQRLogin, "field 'tvQRLogin'", TextView.class);
    target.qrText = Utils.findRequiredViewAsType(source, R.id.qr_text, "field 'qrText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnSkip, "field 'btnSkip' and method 'onSkipButtonClicked'");
    target.btnSkip = Utils.castView(view, R.id.btnSkip, "field 'btnSkip'", Button.class);
    view2131296339 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSkipButtonClicked();
      }
    });
    target.flLoginContainer = Utils.findRequiredViewAsType(source, R.id.fl_login_container, "field 'flLoginContainer'", FrameLayout.class);
    target.svLogin = Utils.findRequiredViewAsType(source, R.id.sv_login, "field 'svLogin'", ScrollView.class);
    target.ivBgLogin = Utils.findRequiredViewAsType(source, R.id.iv_bg_login, "field 'ivBgLogin'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.relativeLayoutQR, "field 'relativeLayoutQR' and method 'onQRButtonClicked'");
    target.relativeLayoutQR = Utils.castView(view, R.id.relativeLayoutQR, "field 'relativeLayoutQR'", RelativeLayout.class);
    view2131296752 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onQRButtonClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NormalLoginFragment target = this.target;
    // A second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a failure later in this method still counts as unbound.
    this.target = null;

    target.etUsername = null;
    target.etPassword = null;
    target.btnLogin = null;
    target.tvQRLogin = null;
    target.qrText = null;
    target.btnSkip = null;
    target.flLoginContainer = null;
    target.svLogin = null;
    target.ivBgLogin = null;
    target.relativeLayoutQR = null;

    // Removing the listeners drops the anonymous classes that hold the fragment, so the views no
    // longer keep it alive.
    view2131296337.setOnClickListener(null);
    view2131296337 = null;
    view2131296339.setOnClickListener(null);
    view2131296339 = null;
    view2131296752.setOnClickListener(null);
    view2131296752 = null;
  }
}

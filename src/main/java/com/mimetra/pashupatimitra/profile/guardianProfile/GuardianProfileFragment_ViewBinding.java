/*
 * Wires the guardian fragment's views and avatar clicks. The constructor looks up each required
 * view in the inflated layout, casts it, and assigns it to the fragment's field. It also attaches
 * debounced click listeners to both avatars that call the fragment's handlers. unbind reverses
 * this by clearing the fields and listeners, and it may run only once.
 */
package com.mimetra.pashupatimitra.profile.guardianProfile;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.mimetra.pashupatimitra.R;

public class GuardianProfileFragment_ViewBinding implements Unbinder {
  private GuardianProfileFragment target;

  /**
   * Kept so unbind can detach the click listener from the father avatar.
   */
  private View view2131296561;

  /**
   * Kept so unbind can detach the click listener from the mother avatar.
   */
  private View view2131296563;

  @UiThread
  public GuardianProfileFragment_ViewBinding(final GuardianProfileFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is missing, with an error built from this description
    // naming the field and handler.
    view = Utils.findRequiredView(source, R.id.ivFather, "field 'ivFather' and method 'onFatherSelected'");
    target.ivFather = Utils.castView(view, R.id.ivFather, "field 'ivFather'", CircularImageView.class);
    view2131296561 = view;
    // Debouncing ignores rapid repeat taps, so a quick double tap calls onFatherSelected once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFatherSelected();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivMother, "field 'ivMother' and method 'onMotherSelected'");
    target.ivMother = Utils.castView(view, R.id.ivMother, "field 'ivMother'", CircularImageView.class);
    view2131296563 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMotherSelected();
      }
    });
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.ivFatherIndicator = Utils.findRequiredViewAsType(source, R.id.ivFatherIndicator, "field 'ivFatherIndicator'", ImageView.class);
    target.ivMotherIndicator = Utils.findRequiredViewAsType(source, R.id.ivMotherIndicator, "field 'ivMotherIndicator'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuardianProfileFragment target = this.target;
    // target doubles as the bound flag; because it is nulled just below, a second unbind throws
    // instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivFather = null;
    target.ivMother = null;
    target.viewPager = null;
    target.ivFatherIndicator = null;
    target.ivMotherIndicator = null;

    // Removing the listeners drops the references to target that the anonymous listeners still
    // hold.
    view2131296561.setOnClickListener(null);
    view2131296561 = null;
    view2131296563.setOnClickListener(null);
    view2131296563 = null;
  }
}

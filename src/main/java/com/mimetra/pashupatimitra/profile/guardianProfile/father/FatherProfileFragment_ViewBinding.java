/*
 * Looks up the six text views of the father page in the inflated layout, checking that each exists
 * and is a TextView, and assigns them to the fragment's fields. unbind nulls those fields once and
 * rejects a second call. Having no click listeners, it only clears field references.
 */
package com.mimetra.pashupatimitra.profile.guardianProfile.father;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mimetra.pashupatimitra.R;

public class FatherProfileFragment_ViewBinding implements Unbinder {
  private FatherProfileFragment target;

  @UiThread
  public FatherProfileFragment_ViewBinding(FatherProfileFragment target, View source) {
    this.target = target;

    target.tvNameTitle = Utils.findRequiredViewAsType(source, R.id.tvNameTitle, "field 'tvNameTitle'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvOffAddress = Utils.findRequiredViewAsType(source, R.id.tvOffAddress, "field 'tvOffAddress'", TextView.class);
    target.tvOffContactNo = Utils.findRequiredViewAsType(source, R.id.tvOffContactNo, "field 'tvOffContactNo'", TextView.class);
    target.tvMobileNo = Utils.findRequiredViewAsType(source, R.id.tvMobileNo, "field 'tvMobileNo'", TextView.class);
    target.tvProfession = Utils.findRequiredViewAsType(source, R.id.tvProfession, "field 'tvProfession'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FatherProfileFragment target = this.target;
    // target doubles as the bound flag, so a repeat unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNameTitle = null;
    target.tvName = null;
    target.tvOffAddress = null;
    target.tvOffContactNo = null;
    target.tvMobileNo = null;
    target.tvProfession = null;
  }
}

/*
 * Connects MotherProfileFragment's six text-view fields to the views inside an inflated layout and
 * clears them again. The constructor looks up each view by ID and assigns it to the fragment.
 * unbind nulls those fields and may run only once per binding.
 */
package com.mimetra.pashupatimitra.profile.guardianProfile.mother;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mimetra.pashupatimitra.R;

public class MotherProfileFragment_ViewBinding implements Unbinder {
    private MotherProfileFragment target;

    @UiThread
    public MotherProfileFragment_ViewBinding(MotherProfileFragment target, View source) {
        this.target = target;

        // Each lookup fails with an error naming the field if the layout lacks the ID or holds a
        // view of another type there.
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
        MotherProfileFragment target = this.target;
        // Clearing target before the fields makes a second unbind call throw instead of running
        // twice.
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

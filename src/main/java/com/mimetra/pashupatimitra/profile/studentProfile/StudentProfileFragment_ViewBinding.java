/*
 * Connects StudentProfileFragment's seventeen view fields to an inflated layout and wires clicks
 * on the change_password view to the fragment's onClick. The constructor looks up each view by ID,
 * checks its type and assigns it. unbind reverses all of this once: it nulls every field and
 * detaches the click listener, so the view no longer holds the fragment.
 */
package com.mimetra.pashupatimitra.profile.studentProfile;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.mimetra.pashupatimitra.R;

public class StudentProfileFragment_ViewBinding implements Unbinder {
    /**
     * Null after unbind; the null check in unbind relies on this.
     */
    private StudentProfileFragment target;

    /**
     * Keeps the change_password view so unbind can remove the click listener installed on it.
     */
    private View view2131296366;

    /**
     * target is final because the anonymous click listener captures it.
     */
    @UiThread
    public StudentProfileFragment_ViewBinding(final StudentProfileFragment target, View source) {
        this.target = target;

        View view;
        // Every lookup fails with an error naming the field when the ID is absent from the layout
        // or holds a view of a different type.
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
        target.dob = Utils.findRequiredViewAsType(source, R.id.dob, "field 'dob'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
        target.ivStudentImage = Utils.findRequiredViewAsType(source, R.id.ivStudentImage, "field 'ivStudentImage'", CircularImageView.class);
        target.parentsInfoLayout = Utils.findRequiredViewAsType(source, R.id.parentsInfoLayout, "field 'parentsInfoLayout'", LinearLayout.class);
        target.parentsInfo = Utils.findRequiredViewAsType(source, R.id.parentsInfo, "field 'parentsInfo'", TextView.class);
        target.fatherName = Utils.findRequiredViewAsType(source, R.id.fathername, "field 'fatherName'", TextView.class);
        target.phoneLabel = Utils.findRequiredViewAsType(source, R.id.phoneLabel, "field 'phoneLabel'", TextView.class);
        target.phoneNo = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phoneNo'", TextView.class);
        target.addressLabel = Utils.findRequiredViewAsType(source, R.id.addressLabel, "field 'addressLabel'", TextView.class);
        target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
        target.motherName = Utils.findRequiredViewAsType(source, R.id.mothername, "field 'motherName'", TextView.class);
        target.phoneLabel1 = Utils.findRequiredViewAsType(source, R.id.phoneLabel1, "field 'phoneLabel1'", TextView.class);
        target.phoneNo1 = Utils.findRequiredViewAsType(source, R.id.phone1, "field 'phoneNo1'", TextView.class);
        target.addressLabel1 = Utils.findRequiredViewAsType(source, R.id.addressLabel1, "field 'addressLabel1'", TextView.class);
        target.address1 = Utils.findRequiredViewAsType(source, R.id.address1, "field 'address1'", TextView.class);
        // The change_password view is fetched once and then cast, so the same instance serves as
        // the field, the stored listener host and the click source.
        view = Utils.findRequiredView(source, R.id.change_password, "field 'changePassword' and method 'onClick'");
        target.changePassword = Utils.castView(view, R.id.change_password, "field 'changePassword'", TextView.class);
        view2131296366 = view;
        // DebouncingOnClickListener ignores clicks that come in too quickly after the previous one
        // and forwards the rest to the fragment's onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copying target to a local and clearing the field first makes any second call throw.
        StudentProfileFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvName = null;
        target.dob = null;
        target.tvAddress = null;
        target.ivStudentImage = null;
        target.parentsInfoLayout = null;
        target.parentsInfo = null;
        target.fatherName = null;
        target.phoneLabel = null;
        target.phoneNo = null;
        target.addressLabel = null;
        target.address = null;
        target.motherName = null;
        target.phoneLabel1 = null;
        target.phoneNo1 = null;
        target.addressLabel1 = null;
        target.address1 = null;
        target.changePassword = null;

        // Removing the listener breaks the link from the view to the anonymous listener, and
        // through it to the fragment.
        view2131296366.setOnClickListener(null);
        view2131296366 = null;
    }
}

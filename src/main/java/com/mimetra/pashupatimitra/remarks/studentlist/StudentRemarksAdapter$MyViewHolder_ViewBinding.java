/*
 * Finds the row views of StudentRemarksAdapter.MyViewHolder by id in an inflated row, with
 * tv_remark bound as an EditText so remarks can be typed in place. Each lookup is required, so a
 * missing id or a wrong view type fails when the holder is built. unbind nulls the fields and
 * throws if called twice.
 */
package com.mimetra.pashupatimitra.remarks.studentlist;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mimetra.pashupatimitra.R;

public class StudentRemarksAdapter$MyViewHolder_ViewBinding implements Unbinder {
    private StudentRemarksAdapter.MyViewHolder target;

    @UiThread
    public StudentRemarksAdapter$MyViewHolder_ViewBinding(StudentRemarksAdapter.MyViewHolder target, View source) {
        this.target = target;

        target.tvStudentName = Utils.findRequiredViewAsType(source, R.id.student_name, "field 'tvStudentName'", TextView.class);
        target.tvRemarks = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemarks'", EditText.class);
        target.tvSn = Utils.findRequiredViewAsType(source, R.id.roll_number, "field 'tvSn'", TextView.class);
        target.titleContainer = Utils.findRequiredViewAsType(source, R.id.titleContainer, "field 'titleContainer'", LinearLayout.class);
        target.stdDetails = Utils.findRequiredViewAsType(source, R.id.studentDetails, "field 'stdDetails'", LinearLayout.class);
    }

    @Override
    @CallSuper

    public void unbind() {
        StudentRemarksAdapter.MyViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind call throw.
        this.target = null;

        target.tvStudentName = null;
        target.tvRemarks = null;
        target.tvSn = null;
        target.titleContainer = null;
        target.stdDetails = null;

    }
}

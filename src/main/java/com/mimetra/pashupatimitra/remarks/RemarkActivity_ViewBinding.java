/*
 * ButterKnife binding that assigns each @BindView field of RemarkActivity from the activity's view
 * tree and sets them back to null on unbind. The single-argument constructor uses the window's
 * decor view as the search root, which is what ButterKnife.bind(this) in onCreate relies on.
 */
package com.mimetra.pashupatimitra.remarks;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mimetra.pashupatimitra.R;

public class RemarkActivity_ViewBinding implements Unbinder {
    private RemarkActivity target;

    @UiThread
    public RemarkActivity_ViewBinding(RemarkActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RemarkActivity_ViewBinding(RemarkActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when an id is missing or has the wrong type, so a layout
        // change breaks binding at startup rather than leaving a null field.
        target.spGrade = Utils.findRequiredViewAsType(source, R.id.spGrade, "field 'spGrade'", Spinner.class);
        target.spSection = Utils.findRequiredViewAsType(source, R.id.spSection, "field 'spSection'", Spinner.class);
        target.spExam = Utils.findRequiredViewAsType(source, R.id.spExam, "field 'spExam'", Spinner.class);
        target.spSubject = Utils.findRequiredViewAsType(source, R.id.spSubject, "field 'spSubject'", Spinner.class);
        target.submit = Utils.findRequiredViewAsType(source, R.id.submit, "field 'submit'", Button.class);
        target.subjectLabel = Utils.findRequiredViewAsType(source, R.id.subjectLabel, "field 'subjectLabel'", TextView.class);
        target.cceLabel = Utils.findRequiredViewAsType(source, R.id.cceLabel, "field 'cceLabel'", TextView.class);
        target.cceSpinner = Utils.findRequiredViewAsType(source, R.id.spCce, "field 'cceSpinner'", Spinner.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RemarkActivity target = this.target;
        // A second unbind throws instead of silently succeeding, because target is cleared on the
        // first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field releases the views, so any later access from the activity throws
        // NullPointerException.
        target.spGrade = null;
        target.spSection = null;
        target.spExam = null;
        target.spSubject = null;
        target.submit = null;
        target.subjectLabel = null;
        target.cceLabel = null;
        target.cceSpinner = null;
        target.swipeRefreshLayout = null;
    }
}

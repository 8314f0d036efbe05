/*
 * Wires the five row views of MiniNoticeAdapter's view holder to their layout ids, and clears them
 * again on unbind. The constructor fills the holder's fields from the inflated row view; unbind
 * nulls them and the stored target, so the holder no longer points at the views.
 */
package com.mimetra.pashupatimitra.dashboard.miniNotice;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mimetra.pashupatimitra.R;

public class MiniNoticeAdapter$MiniNoticeViewHolder_ViewBinding implements Unbinder {
    private MiniNoticeAdapter.MiniNoticeViewHolder target;

    @UiThread
    public MiniNoticeAdapter$MiniNoticeViewHolder_ViewBinding(MiniNoticeAdapter.MiniNoticeViewHolder target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the field if the id is missing from the row
        // layout or the view has a different type.
        target.cvNotice = Utils.findRequiredViewAsType(source, R.id.cvNotice, "field 'cvNotice'", CardView.class);
        target.tvNoticeTitle = Utils.findRequiredViewAsType(source, R.id.tvNoticeTitle, "field 'tvNoticeTitle'", TextView.class);
        target.tvDateTime = Utils.findRequiredViewAsType(source, R.id.tvDateTime, "field 'tvDateTime'", TextView.class);
        target.llIndicator = Utils.findRequiredViewAsType(source, R.id.llIndicator, "field 'llIndicator'", LinearLayout.class);
        target.tvInitialSection = Utils.findRequiredViewAsType(source, R.id.tvInitialSection, "field 'tvInitialSection'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MiniNoticeAdapter.MiniNoticeViewHolder target = this.target;
        // A second unbind call throws, because the first one clears the target reference.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cvNotice = null;
        target.tvNoticeTitle = null;
        target.tvDateTime = null;
        target.llIndicator = null;
        target.tvInitialSection = null;
    }
}

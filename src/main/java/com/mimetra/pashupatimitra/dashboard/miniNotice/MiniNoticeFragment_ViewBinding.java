/*
 * Looks up MiniNoticeFragment's pager, page indicator, error view, empty-notice text and
 * swipe-refresh layout in the inflated fragment view and assigns them to its fields. unbind later
 * sets those fields and the stored target back to null.
 */
package com.mimetra.pashupatimitra.dashboard.miniNotice;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mimetra.pashupatimitra.R;

import me.relex.circleindicator.CircleIndicator;

import tr.xip.errorview.ErrorView;

public class MiniNoticeFragment_ViewBinding implements Unbinder {
    private MiniNoticeFragment target;

    @UiThread
    public MiniNoticeFragment_ViewBinding(MiniNoticeFragment target, View source) {
        this.target = target;

        // Every view is required: a missing id or a view of another type throws, and the message
        // names the field.
        target.viewPagerNotice = Utils.findRequiredViewAsType(source, R.id.viewPagerNotice, "field 'viewPagerNotice'", ViewPager.class);
        target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", CircleIndicator.class);
        target.errorView = Utils.findRequiredViewAsType(source, R.id.error_view, "field 'errorView'", ErrorView.class);
        target.noNoticeView = Utils.findRequiredViewAsType(source, R.id.no_notice_view, "field 'noNoticeView'", TextView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MiniNoticeFragment target = this.target;
        // Unbinding twice throws, because the first call clears the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the fragment's view fields are null, so fragment code that touches them would
        // throw a NullPointerException.
        target.viewPagerNotice = null;
        target.indicator = null;
        target.errorView = null;
        target.noNoticeView = null;
        target.swipeRefreshLayout = null;
    }
}

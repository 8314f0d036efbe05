/*
 * Connects the fragment's tab layout and pager fields to views found by id in the inflated layout,
 * and clears them again on unbind.
 */
package com.mimetra.pashupatimitra.academicCalendar.eventList;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mimetra.pashupatimitra.R;

public class EventListFragment_ViewBinding implements Unbinder {
    private EventListFragment target;

    @UiThread
    public EventListFragment_ViewBinding(EventListFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type, rather
        // than leaving a null field.
        target.tabEvent = Utils.findRequiredViewAsType(source, R.id.tabEvent, "field 'tabEvent'", TabLayout.class);
        target.viewPageEvent = Utils.findRequiredViewAsType(source, R.id.viewPageEvent, "field 'viewPageEvent'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EventListFragment target = this.target;
        // A second unbind throws, since target is cleared the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabEvent = null;
        target.viewPageEvent = null;
    }
}

/*
 * Connects StudentListActivity's view fields to the views in its layout by id and wires the
 * floating button's click to onClickFloatingActionButton. Each lookup is required, so a missing id
 * or a view of the wrong type fails at bind time rather than later as a null field. unbind clears
 * every field and the click listener, and may run only once.
 */
package com.mimetra.pashupatimitra.remarks.studentlist;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mimetra.pashupatimitra.R;

public class StudentListActivity_ViewBinding implements Unbinder {
    private StudentListActivity target;

    private View fabView;

    @UiThread
    public StudentListActivity_ViewBinding(StudentListActivity target) {
        // Binding from the activity alone searches its whole window through the decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public StudentListActivity_ViewBinding(final StudentListActivity target, View source) {
        this.target = target;

        View view;
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerViewStudent, "field 'recyclerView'", RecyclerView.class);
        target.tvGrade = Utils.findRequiredViewAsType(source, R.id.tvGrade, "field 'tvGrade'", TextView.class);
        target.tvSection = Utils.findRequiredViewAsType(source, R.id.tvSection, "field 'tvSection'", TextView.class);
        target.tvExam = Utils.findRequiredViewAsType(source, R.id.tvExam, "field 'tvExam'", TextView.class);
        target.heading = Utils.findRequiredViewAsType(source, R.id.heading, "field 'heading'", LinearLayout.class);
        // The button is looked up once and cast separately because the same view serves both the
        // field and the click method. fabView is kept so unbind can detach the listener.
        view = Utils.findRequiredView(source, R.id.fab, "field 'fbUpdateRemark' and method 'onClickFloatingActionButton'");
        target.fbUpdateRemark = Utils.castView(view, R.id.fab, "field 'fbUpdateRemark'", FloatingActionButton.class);
        fabView = view;
        // The debouncing listener drops taps that follow another too closely before passing the
        // click to the activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClickFloatingActionButton();
            }
        });
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    }

    @Override
    @CallSuper

    public void unbind() {
        StudentListActivity target = this.target;
        // A second unbind throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.tvGrade = null;
        target.tvSection = null;
        target.tvExam = null;
        target.heading = null;
        target.fbUpdateRemark = null;
        target.swipeRefreshLayout = null;

        // Removing the listener drops its reference to the activity.
        fabView.setOnClickListener(null);
        fabView = null;

    }
}

/*
 * Copies the four row views of a list item into a MyRecyclerViewAdapter.MyViewHolder by looking up
 * each resource id under the row view, and clears them again on unbind. The constructor fills
 * every field before the holder is bound to data. unbind works once; a second call finds target
 * already null and throws.
 */
package com.mimetra.pashupatimitra.teacherclassroutine.classroutinedetails.recyclerView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mimetra.pashupatimitra.R;

public class MyRecyclerViewAdapter$MyViewHolder_ViewBinding implements Unbinder {
    private MyRecyclerViewAdapter.MyViewHolder target;

    @UiThread
    public MyRecyclerViewAdapter$MyViewHolder_ViewBinding(MyRecyclerViewAdapter.MyViewHolder target, View source) {
        this.target = target;

        // Each lookup fails at once when the id is missing from the row layout or the view is not
        // of the given class; the quoted field name only labels that failure.
        target.myLinerLayout = Utils.findRequiredViewAsType(source, R.id.myLinerLayout, "field 'myLinerLayout'", LinearLayout.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
        target.tvSubject = Utils.findRequiredViewAsType(source, R.id.tvSubject, "field 'tvSubject'", TextView.class);
        target.tvGradeAndSecion = Utils.findRequiredViewAsType(source, R.id.tvGradeAndSection, "field 'tvGradeAndSecion'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyRecyclerViewAdapter.MyViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields are nulled, so a repeated unbind throws at the check
        // above even if clearing the fields failed partway.
        this.target = null;

        target.myLinerLayout = null;
        target.tvTime = null;
        target.tvSubject = null;
        target.tvGradeAndSecion = null;
    }
}

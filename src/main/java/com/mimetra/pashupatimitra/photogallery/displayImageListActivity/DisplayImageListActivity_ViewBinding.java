/*
 * Links DisplayImageListActivity's recyclerView field to the rv_images view, looked up in a given
 * root or in the window's decor view. unbind clears the field and the stored target. A second call
 * throws IllegalStateException, so each binding can be released only once.
 */
package com.mimetra.pashupatimitra.photogallery.displayImageListActivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mimetra.pashupatimitra.R;

public class DisplayImageListActivity_ViewBinding implements Unbinder {
    private DisplayImageListActivity target;

    @UiThread
    public DisplayImageListActivity_ViewBinding(DisplayImageListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DisplayImageListActivity_ViewBinding(DisplayImageListActivity target, View source) {
        this.target = target;

        // Throws if rv_images is missing or is not a RecyclerView; the message names the field.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_images, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DisplayImageListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
    }
}

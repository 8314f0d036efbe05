/*
 * Links ImageDetailsActivity's viewPager to the pager view and linearLayout to
 * activity_image_details_linearLayout, looked up in a given root or in the window's decor view.
 * unbind nulls both fields and the target, and throws IllegalStateException if called twice.
 */
package com.mimetra.pashupatimitra.photogallery.displayImageListActivity.ImageDetailsActivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mimetra.pashupatimitra.R;

public class ImageDetailsActivity_ViewBinding implements Unbinder {
    private ImageDetailsActivity target;

    @UiThread
    public ImageDetailsActivity_ViewBinding(ImageDetailsActivity target) {
        // The decor view covers the whole window, so views added to flContainer before binding are
        // found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ImageDetailsActivity_ViewBinding(ImageDetailsActivity target, View source) {
        this.target = target;

        target.viewPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'viewPager'", ViewPager.class);
        // Each lookup throws if its view is missing or is of the wrong type, naming the field.
        target.linearLayout = Utils.findRequiredViewAsType(source, R.id.activity_image_details_linearLayout, "field 'linearLayout'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ImageDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewPager = null;
        target.linearLayout = null;
    }
}

/*
 * Links MyViewHolder's mPhotoImageView field to the iv_photo view inside the row passed as source.
 * unbind clears the field and the stored holder, and throws IllegalStateException on a second
 * call.
 */
package com.mimetra.pashupatimitra.photogallery.displayImageListActivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mimetra.pashupatimitra.R;

public class ImageGalleryAdapter$MyViewHolder_ViewBinding implements Unbinder {
    private ImageGalleryAdapter.MyViewHolder target;

    @UiThread
    public ImageGalleryAdapter$MyViewHolder_ViewBinding(ImageGalleryAdapter.MyViewHolder target, View source) {
        this.target = target;

        // Throws if iv_photo is absent from the row or is not an ImageView; the message names the
        // field.
        target.mPhotoImageView = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field \'mPhotoImageView\'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ImageGalleryAdapter.MyViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mPhotoImageView = null;
    }
}

/*
 * Pairs the image list screen with its presenter. The view side declares no methods, and the
 * presenter only fills a RecyclerView with photos.
 */
package com.mimetra.pashupatimitra.photogallery.displayImageListActivity;

import android.support.v7.widget.RecyclerView;

import com.mimetra.pashupatimitra.photogallery.displayImageListActivity.model.SpacePhoto;

import java.util.List;

public interface DisplayImageListContract {

    interface View{}

    interface  Presenter{
        void setRecyclerViewForDisplayImageList(RecyclerView rv_imagesView, List<SpacePhoto> images);
    }
}

/*
 * Builds the grid for the image list screen: a two-column GridLayoutManager and an
 * ImageGalleryAdapter over the given photos, attached to the RecyclerView the activity passes in.
 * It keeps the context, the view and the host activity from construction. It shares the activity
 * with the adapter so that taps can start the details screen with an animation.
 */
package com.mimetra.pashupatimitra.photogallery.displayImageListActivity;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.mimetra.pashupatimitra.photogallery.displayImageListActivity.model.SpacePhoto;

import java.util.List;

public class DisplayImageListActivityPresenter implements DisplayImageListContract.Presenter{

    DisplayImageListContract.View view;
    private  Context context;
    DisplayImageListActivity displayImageListActivity;
    public DisplayImageListActivityPresenter(Context context, DisplayImageListContract.View view,DisplayImageListActivity displayImageListActivity)
    {
        this.view = view;
        this.context = context;
        this.displayImageListActivity = displayImageListActivity;
    }

    @Override
    public void setRecyclerViewForDisplayImageList(RecyclerView rv_imagesView, List<SpacePhoto> images) {
        GridLayoutManager layoutManager = new GridLayoutManager( context,2);
        // Fixed size tells RecyclerView that changes to the adapter's contents do not change the
        // list's own bounds, so it can skip measuring itself again.
        rv_imagesView.setHasFixedSize(true);
        rv_imagesView.setLayoutManager(layoutManager);
        ImageGalleryAdapter imageGalleryAdapter = new ImageGalleryAdapter(images,context,displayImageListActivity);
        rv_imagesView.setAdapter(imageGalleryAdapter);

    }
}

/*
 * Adapts a list of SpacePhoto items to grid cells inflated from row_images_view; each cell is a
 * MyViewHolder that binds iv_photo and listens for taps. A tap copies every photo's URL into a
 * string list in list order. It then starts ImageDetailsActivity with that list, the tapped index
 * and the tapped photo's title, and asks the host activity for a zoom transition. The adapter
 * holds the list it was given, so getItemCount and the tap handler read the same list.
 */
package com.mimetra.pashupatimitra.photogallery.displayImageListActivity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.mimetra.pashupatimitra.R;
import com.mimetra.pashupatimitra.photogallery.displayImageListActivity.ImageDetailsActivity.ImageDetailsActivity;
import com.mimetra.pashupatimitra.photogallery.displayImageListActivity.model.SpacePhoto;

import java.util.ArrayList;
import java.util.List;

public class ImageGalleryAdapter extends RecyclerView.Adapter<ImageGalleryAdapter.MyViewHolder> {

    Context context;
    List<SpacePhoto> spacePhotoList;
    DisplayImageListActivity displayImageListActivity;
    public ImageGalleryAdapter(List<SpacePhoto> spacePhotoList, Context context,DisplayImageListActivity displayImageListActivity) {
        super();
        this.spacePhotoList = spacePhotoList;
        this.context = context;
        this.displayImageListActivity = displayImageListActivity;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //coverts the row_images_view into view so that java can work with it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_images_view, parent, false);
        //view holder gets the view i.e. row_images_view.xml
        MyViewHolder myViewHolder = new MyViewHolder(view);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        SpacePhoto spacePhoto = spacePhotoList.get(position);
        Glide.with(context).load(spacePhoto.getUrl()).into(holder.mPhotoImageView);

    }

    @Override
    public int getItemCount() {

        // The list must not be null; its size sets the number of cells.
        return spacePhotoList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        @BindView(R.id.iv_photo)
        ImageView mPhotoImageView;

        public MyViewHolder(View view) {
            super(view);

            ButterKnife.bind(this, view);
            view.setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {
            // NO_POSITION is returned while an item is being removed or before layout settles, and
            // taps at that moment are ignored.
            int position = getAdapterPosition();
            if (position!=RecyclerView.NO_POSITION){

                // All URLs are gathered so the details pager can swipe through every photo,
                // starting at the tapped one. For example, tapping the third cell passes index 2
                // along with the whole list.
                List<String> images = new ArrayList<>();
                for( int i = 0; i < spacePhotoList.size(); i++ ) {
                    images.add(spacePhotoList.get(i).getUrl());
                }
                Intent intent1 = new Intent(context,ImageDetailsActivity.class);
                // The cast holds because images was created as an ArrayList above.
                intent1.putStringArrayListExtra(ImageDetailsActivity.LIST_OF_IMAGE, (ArrayList<String>) images);
                intent1.putExtra(ImageDetailsActivity.IMAGE_POSITION, position);
                intent1.putExtra(ImageDetailsActivity.IMAGE_TITLE,spacePhotoList.get(position).getTitle());
                context.startActivities(new Intent[]{intent1});
                // This runs right after the activity starts, so the zoom animations replace the
                // default transition.
                displayImageListActivity.overridePendingTransition(R.anim.zoom_enter, R.anim.zoom_exit);

            }

        }
    }
}

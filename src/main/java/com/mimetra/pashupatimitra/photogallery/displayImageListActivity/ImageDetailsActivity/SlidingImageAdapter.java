/*
 * Pager adapter that inflates one slidingimages_layout page per image URL and reports taps back
 * through ImageDetailsContract.Action. Each page captures its own index in its click listeners. A
 * tap on the download icon calls onImageButtonClicked, and a tap elsewhere on the page calls
 * openDownloadImageSnackBar. Pages are matched to ViewPager items by identity, since
 * instantiateItem returns the page view itself. Saved state is always null and restore does
 * nothing.
 */
package com.mimetra.pashupatimitra.photogallery.displayImageListActivity.ImageDetailsActivity;

import android.content.Context;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.mimetra.pashupatimitra.R;

import java.util.ArrayList;

public class SlidingImageAdapter extends PagerAdapter {


    private ArrayList<String> images;
    private LayoutInflater inflater;

    private Context context;
    private ImageDetailsContract.Action action;


    public SlidingImageAdapter(Context context, ArrayList<String> images, ImageDetailsContract.Action action) {
        this.context = context;
        this.images = images;
        inflater = LayoutInflater.from(context);
        this.action = action;
    }


    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The object is the view that instantiateItem returned, so removing it detaches that page.
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        // The page count follows the URL list, which must not be null.
        return images.size();
    }

    @Override
    public Object instantiateItem(ViewGroup view, final int position) {
        // attachToRoot is false so the page can be added by hand on the next line.
        View imageLayout = inflater.inflate(R.layout.slidingimages_layout, view, false);

        view.addView(imageLayout, 0);
        Glide.with(context).load(images.get(position)).into((ImageView) imageLayout.findViewById(R.id.iv_photo));

        ImageView download_image = (ImageView) view.findViewById(R.id.download_image);
        download_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // position is final and captured, so each listener reports the page it was built
                // for; page 3 still reports 3 after the user swipes away.
                action.onImageButtonClicked(position);
            }
        });
        imageLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                action.openDownloadImageSnackBar(position);
            }
        });

        return imageLayout;
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // This works because instantiateItem returns the inflated view itself as the key object.
        return view.equals(o);
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
    }

    @Override
    public Parcelable saveState() {
        // Returning null saves no adapter state, and restoreState ignores whatever it is given.
        return null;
    }

}

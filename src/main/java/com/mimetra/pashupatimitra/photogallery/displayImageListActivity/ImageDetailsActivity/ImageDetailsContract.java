/*
 * Defines three roles for the image details screen. View is implemented by the activity to react
 * to page taps and show snackbars. Presenter fills the pager and downloads or opens files. Action
 * is the callback SlidingImageAdapter uses for taps on a page.
 */
package com.mimetra.pashupatimitra.photogallery.displayImageListActivity.ImageDetailsActivity;

import android.support.v4.view.ViewPager;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

public interface ImageDetailsContract {

    interface View {

        void onImageButtonClicked(int position);

        void showSnackbar(String message, File file);
        void opneDownloadImageSnackBar(int postion);
    }

    interface Presenter {
        void setViewPagerAdapter(ViewPager viewPagerAdapter, ArrayList<String> images, int imagePostion);

        /**
         * Takes the page index, the full URL to fetch and the file name to save under.
         */
        void downloadFile(int i, String imageUrl, String imageName);

        void openFile(File imageFile) throws IOException;
    }
    /**
     * Callback for taps on a page; both methods receive the page index.
     */
    interface Action{
        void onImageButtonClicked(int position);
        void openDownloadImageSnackBar(int postion);
    }
}

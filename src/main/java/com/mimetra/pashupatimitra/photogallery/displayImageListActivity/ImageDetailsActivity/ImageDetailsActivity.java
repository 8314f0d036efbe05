/*
 * Full-screen pager over a list of image URLs, opened on a chosen index with a title sent by the
 * gallery grid through the LIST_OF_IMAGE, IMAGE_POSITION and IMAGE_TITLE extras. onCreate inflates
 * into the base container, binds views and injects Retrofit and WebService. It then builds the
 * presenter and gives it the pager, the URLs and the start index. Page taps come back through
 * onImageButtonClicked and opneDownloadImageSnackBar, which derive a file name from the URL and
 * ask the presenter to download. showSnackbar offers an action that hands the downloaded file back
 * to the presenter to open.
 */
package com.mimetra.pashupatimitra.photogallery.displayImageListActivity.ImageDetailsActivity;

import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mimetra.pashupatimitra.R;
import com.mimetra.pashupatimitra.api.WebService;
import com.mimetra.pashupatimitra.baseActivity.BaseActivity;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import javax.inject.Inject;

import retrofit2.Retrofit;

public class ImageDetailsActivity extends BaseActivity implements ImageDetailsContract.View {
    public static final String EXTRA_SPACE_PHOTO = "SpacePhotoActivity.SPACE_PHOTO";
    /**
     * ImageGalleryAdapter writes these extra keys and onCreate reads them, so both sides must use
     * the strings exactly as spelled here.
     */
    public static final String LIST_OF_IMAGE = "ListofImage";
    public static final String IMAGE_POSITION = "imagePostion";
    public static final String IMAGE_TITLE = "imageTilte";


    /**
     * Start page read from the intent; it is 0 when the extra is absent.
     */
    public int imagePostion;
    ImageDetailsContract.Presenter presenter;
    @BindView(R.id.pager)
    ViewPager viewPager;
    @BindView(R.id.activity_image_details_linearLayout)
    LinearLayout linearLayout;
    @Inject
    Retrofit retrofit;
    ArrayList<String> images;
    @Inject
    WebService webService;
    private static int currentPage = 0;
    private static int NUM_PAGES;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        View view = LayoutInflater.from(this).inflate(R.layout.activity_image_details, null, false);
        flContainer.addView(view, 0);
        ButterKnife.bind(this);
        // Injection must come before the presenter is built, because webService and retrofit are
        // passed into it.
        getDeps().inject(this);
        setTitle(getIntent().getStringExtra(IMAGE_TITLE));
        // The launcher must supply this list, since every later index lookup reads it.
        images = getIntent().getStringArrayListExtra(LIST_OF_IMAGE);
        imagePostion = getIntent().getIntExtra(IMAGE_POSITION, 0);
        presenter = new ImageDetailsActivityPresenter(this, this, webService, retrofit);
        presenter.setViewPagerAdapter(viewPager, images, imagePostion);

    }


    @Override
    protected void onResume() {
        super.onResume();
        setCurrentActivity(getClass());
        setCurrentMenuItem(R.id.photo_gallery);
        setToggleMenuVisibility(true);
    }

    @Override
    public void onImageButtonClicked(int position) {
        // file name is the part of the URL after the last '/'
        String imagelink = images.get(position).substring(images.get(position).lastIndexOf('/') + 1, images.get(position).length());
        // The full URL is the download source and the text after the last '/' is the saved name.
        // For example, .../photos/abc.jpg gives abc.jpg. With no '/', lastIndexOf returns -1 and
        // the whole URL is used.
        presenter.downloadFile(position, images.get(position), imagelink);
    }

    @Override
    public void showSnackbar(String message, File file) {
        // The snackbar anchors on linearLayout in this screen, and its Open File action passes the
        // same File back to the presenter.
        Snackbar snackbar = Snackbar
                .make(linearLayout, message, Snackbar.LENGTH_LONG)
                .setAction("Open File", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        try {
                            presenter.openFile(file);
                        } catch (IOException e) {
                            // An IOException from opening is printed and the user is told the
                            // file could not be opened.
                            e.printStackTrace();
                            Snackbar.make(linearLayout, "Could not open file", Snackbar.LENGTH_LONG).show();
                        }

                    }
                });


        snackbar.show();
    }

    @Override
    public void opneDownloadImageSnackBar(final int postion) {
        // Offers a download for the tapped page; the action derives the name the same way as
        // onImageButtonClicked, for the same index.
        Snackbar snackbar = Snackbar
                .make(linearLayout, "Download Image", Snackbar.LENGTH_LONG)
                .setAction("Down load File", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        String fileName = images.get(postion).substring(images.get(postion).lastIndexOf('/') + 1, images.get(postion).length());
                        presenter.downloadFile(postion, images.get(postion), fileName);

                    }
                });


        snackbar.show();
    }
}

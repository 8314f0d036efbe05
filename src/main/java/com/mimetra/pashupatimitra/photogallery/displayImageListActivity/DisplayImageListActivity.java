/*
 * Shows a two-column grid of photos for one event inside the shared base screen, built from the
 * "list" and "postion" extras of the launching intent. onCreate inflates the layout into
 * flContainer, binds views, injects dependencies, then hands the RecyclerView and the photo list
 * to the presenter, which wires up the grid and its adapter. onResume marks the photo gallery menu
 * item as current. Back goes to PhotoGalleryActivity rather than to the previous screen.
 */
package com.mimetra.pashupatimitra.photogallery.displayImageListActivity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mimetra.pashupatimitra.R;
import com.mimetra.pashupatimitra.baseActivity.BaseActivity;
import com.mimetra.pashupatimitra.photogallery.PhotoGalleryActivity;
import com.mimetra.pashupatimitra.photogallery.displayImageListActivity.model.SpacePhoto;

import java.util.ArrayList;

public class DisplayImageListActivity extends BaseActivity implements DisplayImageListContract.View {
    @BindView(R.id.rv_images)
    RecyclerView recyclerView;
    DisplayImageListContract.Presenter presenter;
    protected Toolbar toolbar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated with a null parent so it can be added by hand at index 0 of the
        // base container. Binding must come after this, because ButterKnife.bind looks up
        // rv_images in the window.
        View view = LayoutInflater.from(this).inflate(R.layout.activity_display_image_list, null, false);
        flContainer.addView(view, 0);
        ButterKnife.bind(this);
        getDeps().inject(this);
        // The activity is passed three times: as the context, as the view, and as the host the
        // adapter later uses for transition animations.
        presenter = new DisplayImageListActivityPresenter(this, this, this);
        setTitle(getIntent().getStringExtra("eventTitle"));

        // The extra key is spelled "postion" and must match what the sender writes. The position
        // is 0 when the extra is absent.
        presenter.setRecyclerViewForDisplayImageList(recyclerView,SpacePhoto.getSpacePhotos(( ArrayList)getIntent().getSerializableExtra("list"),getIntent().getIntExtra("postion",0)));

    }
    @Override
    protected void onResume() {

        super.onResume();
        setCurrentActivity(getClass());
        setCurrentMenuItem(R.id.photo_gallery);
        setToggleMenuVisibility(true);
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent(this, PhotoGalleryActivity.class);
        // CLEAR_TOP together with finish reuses a gallery screen already in the task and drops the
        // screens above it, instead of stacking a new one.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }
}

/*
 * Screen listing photo-gallery events in a swipe-to-refresh grid. onCreate places its layout in
 * the base screen's container, binds views, creates the presenter and injects the web service
 * before the first load. Each load goes through the presenter, which calls back
 * getListOfPhotoGaleryEvent to build the grid and openPhotoGalaryActivity when an item is tapped.
 * Loads start from onCreate, onResume, a swipe and the refresh menu item.
 */
package com.mimetra.pashupatimitra.photogallery;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.mimetra.pashupatimitra.R;
import com.mimetra.pashupatimitra.api.WebService;
import com.mimetra.pashupatimitra.baseActivity.BaseActivity;
import com.mimetra.pashupatimitra.photogallery.displayImageListActivity.DisplayImageListActivity;
import com.mimetra.pashupatimitra.photogallery.model.PhotoGalaryModelClass;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Retrofit;

public class PhotoGalleryActivity extends BaseActivity implements PhotoGaleryContracter.View, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    PhotoGaleryContracter.Presenter presenter;
    @BindView(R.id.photo_gallery_event_recycler_view)
    RecyclerView recyclerView;
    @Inject
    WebService webService;
    @Inject
    Retrofit retrofit;
    PhotoGalaryRecyclerViewAdapter adapter;
    private MaterialDialog progressDialog;
    private final Handler refreshHandler = new Handler();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view is inflated without a parent, then added as the first child of the base
        // screen's container.
        View contentView = LayoutInflater.from(this).inflate(R.layout.activity_photo_gallery, null, false);
        flContainer.addView(contentView, 0);
        ButterKnife.bind(this);
        presenter = new PhotoGalleryPresenter(this,this);
        // Injection has to come before the load two lines below, because the presenter calls
        // getPhotoGallery on this webService.
        getDeps().inject(this);
        toggleMenu(true);
        getDataFromAPI();
        swipeRefreshLayout.setOnRefreshListener(this);
    }

    public void getDataFromAPI() {
        presenter.getDataFromAPI(webService);
    }

    @Override
    protected void onResume() {
        super.onResume();
        setCurrentActivity(this.getClass());
        setCurrentMenuItem(R.id.photo_gallery);
        setToggleMenuVisibility(true);
        // onResume also runs right after onCreate, so a fresh start issues two loads.
        getDataFromAPI();
    }

    @Override
    public void getListOfPhotoGaleryEvent(List<PhotoGalaryModelClass> photoGalaryModelClasses) {
        presenter.setRecyclerViewForPhotoGalaryEvent(adapter, recyclerView,photoGalaryModelClasses);
    }

    @Override
    public void openPhotoGalaryActivity(ArrayList<PhotoGalaryModelClass> imageUrlArrayList,int position) {
        Intent intent = new Intent(PhotoGalleryActivity.this, DisplayImageListActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // ArrayList is Serializable, so the list goes in as a Serializable extra, which requires
        // its elements to be serializable too.
        intent.putExtra("list", imageUrlArrayList);
        intent.putExtra("postion", position);
        // The title is read from the tapped entry, so an out-of-range position throws here before
        // the screen starts.
        intent.putExtra("eventTitle", imageUrlArrayList.get(position).getImageTitle());
        startActivity(intent);
        // The gallery screen closes after starting the album, so going back does not return to it.
        finish();
    }

    @Override
    public void setRefreshing(boolean loading) {
        swipeRefreshLayout.setRefreshing(loading);
    }

    @Override
    protected void onDestroy() {
        // Drops any swipe refresh still waiting on its delay, so it cannot load into a destroyed
        // screen.
        refreshHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void onRefresh() {
        // The Handler runs on the main thread, so the load and the view change inside run there
        // too, 2000 ms after the swipe.
        refreshHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                getDataFromAPI();
                // stop swipe layout refreshing
                swipeRefreshLayout.setRefreshing(false);
            }
        }, 2000);
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.refresh) {
            getDataFromAPI();
            showRefreshingToast();
        }
        // Calling super keeps the base screen's handling of every item, including refresh.
        return super.onOptionsItemSelected(item);
    }
}

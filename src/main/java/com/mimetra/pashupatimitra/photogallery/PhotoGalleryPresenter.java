/*
 * Loads the gallery events for the stored academic year and puts them into a two-column grid.
 * getDataFromAPI turns the loading indicator on and runs the request on an io thread. It delivers
 * results on the main thread, where the body goes to the view. The view passes the list back to
 * setRecyclerViewForPhotoGalaryEvent, which builds the adapter and tap handling. touchListener is
 * kept across loads so each build can replace the last one.
 */
package com.mimetra.pashupatimitra.photogallery;

import android.content.Context;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.mimetra.pashupatimitra.api.WebService;
import com.mimetra.pashupatimitra.assignment.Listener.RecyclerViewClickListener;
import com.mimetra.pashupatimitra.assignment.Listener.RecyclerViewTouchListener;
import com.mimetra.pashupatimitra.photogallery.model.PhotoGalaryModelClass;
import com.mimetra.pashupatimitra.utils.SharedPreferenceUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class PhotoGalleryPresenter implements PhotoGaleryContracter.Presenter {
    Context context;
    PhotoGaleryContracter.View view;
    /**
     * Holds the touch listener added by the latest build, so the next build can remove it.
     */
    RecyclerView.OnItemTouchListener touchListener;

    public PhotoGalleryPresenter(PhotoGaleryContracter.View view, Context context) {
        this.context = context;
        this.view = view;
    }

    @Override
    public void setRecyclerViewForPhotoGalaryEvent(PhotoGalaryRecyclerViewAdapter adapter, RecyclerView recyclerView, List<PhotoGalaryModelClass> photoGalaryModelClassList) {

        // Retrofit's body is null for an unsuccessful HTTP response, and then the grid is left as
        // it was. The loading indicator is still cleared by onCompleted.
        if (null != photoGalaryModelClassList) {
            PhotoGaleryContracter.View mview = view;
            // Only the local parameter is reassigned; the caller's adapter field is not changed by
            // this.
            adapter = new PhotoGalaryRecyclerViewAdapter(photoGalaryModelClassList, context);

            // The grid uses 2 columns, so for example 5 events fill three rows, with the last row
            // half empty.
            RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(context, 2);
            recyclerView.setHasFixedSize(true);
            recyclerView.setLayoutManager(mLayoutManager);
            recyclerView.setItemAnimator(new DefaultItemAnimator());
            recyclerView.setAdapter(adapter);


            // Each load swaps the touch listener of the load before for its own, so one tap opens
            // the album once however often the list is loaded.
            recyclerView.removeOnItemTouchListener(touchListener);
            recyclerView.addOnItemTouchListener(touchListener = new RecyclerViewTouchListener(context.getApplicationContext(), recyclerView, new RecyclerViewClickListener() {

                @Override
                public void onClick(View view, final int position) {
                    // The cast holds on the load path, because the list there is the ArrayList
                    // body from the response.
                    mview.openPhotoGalaryActivity((ArrayList<PhotoGalaryModelClass>) photoGalaryModelClassList, position);


                }

                @Override
                public void onLongClick(View view, int position) {

                }
            }));
            view.setRefreshing(false);
        }

    }

    @Override
    public void getDataFromAPI(WebService webService) {
        view.setRefreshing(true);
        try {
            // The academic year id comes from default shared preferences, and an empty string is
            // sent when none is stored.
            webService.getPhotoGallery(SharedPreferenceUtil.getDefaultSharedPreference().getString("ACADEMIC_YEAR_ID", ""))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .onErrorResumeNext(new Func1<Throwable, Observable<? extends Response<ArrayList<PhotoGalaryModelClass>>>>() {
                        @Override
                        public Observable<? extends Response<ArrayList<PhotoGalaryModelClass>>> call(Throwable throwable) {
                            return Observable.error(throwable);
                        }
                    })
                    .subscribe(new Subscriber<Response<ArrayList<PhotoGalaryModelClass>>>() {
                        @Override
                        public void onCompleted() {
                            view.setRefreshing(false);
                        }

                        @Override
                        public void onError(Throwable e) {
                            view.setRefreshing(false);
                        }

                        @Override
                        public void onNext(Response<ArrayList<PhotoGalaryModelClass>> arrayListResponse) {
                            // Each response is handed to the view as is, including a null body.
                            view.getListOfPhotoGaleryEvent(arrayListResponse.body());
                        }
                    });
        }
        catch (Exception e)
        {
            // Covers exceptions thrown while building or subscribing the request, such as a null
            // webService, so the indicator does not stay on.
            view.setRefreshing(false);
        }
    }
}

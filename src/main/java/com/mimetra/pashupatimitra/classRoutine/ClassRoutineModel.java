/*
 * Fetches the class routine list from the web service for a given where value and reports the
 * outcome through a GetClassRoutineOnlineListener. The request runs on the io scheduler, and
 * results are delivered on the Android main thread, so the callbacks can touch views. A 200
 * response passes its body to onSuccess. Any other status is parsed into an ApiErrorDTO and sent
 * to onTokenExpired for 401, or to onError otherwise. Transport failures reach onError with the
 * exception's message.
 */
package com.mimetra.pashupatimitra.classRoutine;

import android.util.Log;

import com.mimetra.pashupatimitra.api.ApiErrorDTO;
import com.mimetra.pashupatimitra.api.WebService;
import com.mimetra.pashupatimitra.utils.ErrorUtils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;
import retrofit2.Retrofit;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class ClassRoutineModel {

    private final String TAG = getClass().getSimpleName();
    private WebService webService;

    private Retrofit retrofit;

    /**
     * Implemented by the caller. Every callback is invoked on the main thread because of observeOn
     * in getClassRoutineOnline.
     */
    interface GetClassRoutineOnlineListener {
        void onError(String message);

        void onTokenExpired(String message);

        void onSuccess(List<ClassRoutineDetailDataObject> data);

    }

    public ClassRoutineModel(WebService webService, Retrofit retrofit) {
        this.webService = webService;
        this.retrofit = retrofit;
    }

    /**
     * Returns the Subscription so the caller can unsubscribe, for example when the screen is
     * closed, which stops further callbacks. where is passed unchanged to getClassRoutine.
     */
    public Subscription getClassRoutineOnline(final GetClassRoutineOnlineListener callback, String where) {

        return webService.getClassRoutine(where)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends Response<ArrayList<ClassRoutineDetailDataObject>>>>() {
                    @Override
                    public Observable<? extends Response<ArrayList<ClassRoutineDetailDataObject>>> call(Throwable e) {
                        Log.wtf(TAG, "call: " + e.getMessage());
                        return Observable.error(e);
                    }
                })
                .subscribe(new Subscriber<Response<ArrayList<ClassRoutineDetailDataObject>>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network and parsing exceptions end up here, and only their message text
                        // reaches the listener.
                        callback.onError(e.getMessage());
                    }

                    @Override
                    public void onNext(Response<ArrayList<ClassRoutineDetailDataObject>> response) {
                        // Only status 200 counts as success. Any other code, including other 2xx
                        // codes such as 204, goes to the error branch.
                        if (response.code() == 200) {
                            callback.onSuccess(response.body());
                        } else {
                            // Reads the error body with the same Retrofit instance given to the
                            // constructor. The 401 check comes after parsing, so an expired token
                            // still gets the server's message.
                            ApiErrorDTO error = ErrorUtils.parseError(retrofit, response);
                            if (response.code() == 401) {
                                callback.onTokenExpired(error.getMessage());
                            } else {
                                callback.onError(error.getMessage());
                            }
                        }
                    }
                });
    }
}

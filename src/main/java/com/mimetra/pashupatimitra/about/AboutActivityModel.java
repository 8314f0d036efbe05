/*
 * Fetches the school's about data from the web service and turns the HTTP response into one of
 * three callback calls. The request runs on the IO scheduler and results arrive on the main
 * thread; the returned Subscription lets the caller cancel it.
 */
package com.mimetra.pashupatimitra.about;

import com.mimetra.pashupatimitra.api.ApiErrorDTO;
import com.mimetra.pashupatimitra.api.WebService;
import com.mimetra.pashupatimitra.utils.ErrorUtils;
import com.mimetra.pashupatimitra.utils.LogUtil;

import retrofit2.Response;
import retrofit2.Retrofit;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class AboutActivityModel {

    private final String TAG = getClass().getSimpleName();

    private WebService webService;
    private Retrofit retrofit;

    public AboutActivityModel(WebService webService, Retrofit retrofit) {
        this.webService = webService;
        this.retrofit = retrofit;
    }

    public Subscription getAboutFromAPI(final OnGetAboutCallBack callBack) {
        return webService
                .getAbout()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends Response<AboutDataObject>>>() {
                    @Override
                    public Observable<? extends Response<AboutDataObject>> call(Throwable throwable) {
                        LogUtil.log(TAG, "call: " + throwable.getMessage());
                        return Observable.error(throwable);
                    }
                })
                .subscribe(new Subscriber<Response<AboutDataObject>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        callBack.onError(e.getMessage());
                    }

                    @Override
                    public void onNext(Response<AboutDataObject> response) {

                        // Only code 200 counts as success; any other code, even another 2xx, has
                        // its error body parsed through ErrorUtils. A 401 becomes onTokenExpired
                        // and every other code becomes onError with the parsed message.
                        if (response.code() == 200) {
                            callBack.onSuccess(response.body());
                        } else {
                            ApiErrorDTO dto = ErrorUtils.parseError(retrofit, response);
                            if (response.code() == 401) {
                                callBack.onTokenExpired(dto.getMessage());
                            } else {
                                callBack.onError(dto.getMessage());
                            }
                        }
                    }
                });
    }

    /**
     * Because of the observeOn above, these run on the main thread; a response leads to one of the
     * three calls, and a failure leads to onError.
     */
    interface OnGetAboutCallBack {
        void onSuccess(AboutDataObject aboutDataObject);

        void onError(String errorMessage);

        void onTokenExpired(String errorMessage);
    }
}

/*
 * Wraps the web-service profile request. It runs on the IO scheduler and delivers on the Android
 * main thread. Each response is sorted by HTTP status into the success, token-expiry or error
 * callback. The returned Subscription lets the caller cancel a request that is still in flight.
 */
package com.mimetra.pashupatimitra.profile;

import com.mimetra.pashupatimitra.api.ApiErrorDTO;
import com.mimetra.pashupatimitra.api.WebService;
import com.mimetra.pashupatimitra.profile.dto.StudentDetailedProfileDTO;
import com.mimetra.pashupatimitra.utils.ErrorUtils;
import com.mimetra.pashupatimitra.utils.LogUtil;

import java.util.ArrayList;

import retrofit2.Response;
import retrofit2.Retrofit;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class ProfileModel {


    private final String TAG = this.getClass().getSimpleName();
    private WebService webService;
    private Retrofit retrofit;

    public ProfileModel(WebService webService, Retrofit retrofit) {
        this.webService = webService;
        this.retrofit = retrofit;
    }

    /**
     * Every callback method runs on the main thread, because the chain observes on
     * AndroidSchedulers.mainThread.
     */
    public interface GetStudentProfileCallback {
        void onSuccess(ArrayList<StudentDetailedProfileDTO> studentDetailedProfileDTOs);

        void onError(Throwable throwable);

        void onTokenExpired(String message);
    }


    public Subscription getStudentProfile(final GetStudentProfileCallback callback, String regNo, String academicYearId, String accessToken) {
        // subscribeOn moves the request off the main thread; observeOn brings results back so
        // callers can touch views directly.
        return webService
                .getStudentProfile(regNo, academicYearId, accessToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends Response<ArrayList<StudentDetailedProfileDTO>>>>() {
                    @Override
                    public Observable<? extends Response<ArrayList<StudentDetailedProfileDTO>>> call(Throwable throwable) {
                        LogUtil.log(TAG, "call: " + throwable.getMessage());
                        return Observable.error(throwable);
                    }
                })
                .subscribe(new Subscriber<Response<ArrayList<StudentDetailedProfileDTO>>>() {
                    // Nothing to do on completion, because each response is handled in onNext.
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        callback.onError(throwable);
                    }

                    @Override
                    public void onNext(Response<ArrayList<StudentDetailedProfileDTO>> response) {
                        LogUtil.log(TAG, "HTTP STATUS CODE : " + response.code());
                        // Only exactly 200 counts as success; for example, 204 goes to the error
                        // branch. The body may be null, and the presenter reports a null body as
                        // "No Data Found".
                        if (response.code() == 200) {
                            callback.onSuccess(response.body());
                        } else {
                            // The error body is decoded with the Retrofit instance. A 401 goes to
                            // onTokenExpired with the server's message, and any other code, for
                            // example 500, becomes a Throwable carrying that message.
                            ApiErrorDTO errorResponse = ErrorUtils.parseError(retrofit, response);
                            if (response.code() == 401) {
                                callback.onTokenExpired(errorResponse.getMessage());
                            } else {
                                callback.onError(new Throwable(errorResponse.getMessage()));
                            }
                        }
                    }
                });
    }


}

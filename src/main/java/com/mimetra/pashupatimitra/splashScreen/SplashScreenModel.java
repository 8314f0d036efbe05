/*
 * Fetches the academic year id through WebService and turns the outcome into one of two callbacks.
 * The request runs on an IO thread, and results arrive on the Android main thread, so the
 * callbacks may update views. The Subscription is returned so the caller can keep or cancel it.
 */
package com.mimetra.pashupatimitra.splashScreen;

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

public class SplashScreenModel {
    private final String TAG = getClass().getSimpleName();

    private Retrofit retrofit;
    private WebService webService;

    public SplashScreenModel(WebService webService, Retrofit retrofit){
        this.webService = webService;
        this.retrofit = retrofit;
    }

    public Subscription getAcademicYearId(final GetAcademicYearIDCallBack callBack) {
        return webService.getAcademicYearID()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends Response<AcademicYearIdDTO>>>() {
                    @Override
                    public Observable<? extends Response<AcademicYearIdDTO>> call(Throwable throwable) {
                        LogUtil.log(TAG, "call: " + throwable.getMessage());
                        return Observable.error(throwable);
                    }
                })
                .subscribe(new Subscriber<Response<AcademicYearIdDTO>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport failures, such as a lost connection, end here with the
                        // exception's message, which may be null.
                        callBack.onError(e.getMessage());
                    }

                    @Override
                    public void onNext(Response<AcademicYearIdDTO> academicYearIdDTOResponse) {
                        // Only status 200 counts as success. Any other code, even 201 or 304, is
                        // handed with retrofit to ErrorUtils.parseError, and the message of the
                        // resulting ApiErrorDTO becomes the error.
                        if(academicYearIdDTOResponse.code() == 200){
                            callBack.onSuccess(academicYearIdDTOResponse.body());
                        }else{
                            ApiErrorDTO apiErrorDTO = ErrorUtils.parseError(retrofit, academicYearIdDTOResponse);
                            callBack.onError(apiErrorDTO.getMessage());
                        }
                    }
                });
    }

    /**
     * On success the callback gets the parsed body. Every failure, whether an HTTP status or a
     * transport error, arrives as a message string.
     */
    interface GetAcademicYearIDCallBack{
        void onSuccess(AcademicYearIdDTO academicYearIdDTO);
        void onError(String errorMsg);
    }
}

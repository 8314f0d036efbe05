/*
 * Sends login requests through WebService and reports each outcome to a LoginCallBack. Both
 * methods run the request on the io scheduler and deliver results on the Android main thread. Only
 * HTTP 200 counts as success and yields the response body; any other status becomes an error
 * carrying the message parsed from the error body. Network and stream failures pass on unchanged.
 * Each method returns its Subscription, so the caller can unsubscribe if the result is no longer
 * wanted.
 */
package com.mimetra.pashupatimitra.login;

import android.util.Log;

import com.mimetra.pashupatimitra.api.ApiErrorDTO;
import com.mimetra.pashupatimitra.api.WebService;
import com.mimetra.pashupatimitra.login.loginDto.LoginDTO;
import com.mimetra.pashupatimitra.utils.ErrorUtils;

import retrofit2.Response;
import retrofit2.Retrofit;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class LoginModel {
    private final String TAG = getClass().getSimpleName();
    private WebService webService;
    /**
     * Used only to parse the error bodies of non-200 responses through ErrorUtils.
     */
    private Retrofit retrofit;

    public LoginModel(WebService webService, Retrofit retrofit) {
        this.webService = webService;
        this.retrofit = retrofit;
    }

    /**
     * deviceType is passed through to the request unchanged. onCompleted has nothing to do,
     * because all handling happens in onNext and onError.
     */
    public Subscription callNormalLogin(final LoginCallBack loginCallBack, String username, String password, String fcm_token, String deviceType) {
        return webService.login(username, password, fcm_token, deviceType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends Response<LoginDTO>>>() {
                    @Override
                    public Observable<? extends Response<LoginDTO>> call(Throwable throwable) {
                        Log.wtf(TAG, "call: " + throwable.getMessage());
                        return Observable.error(throwable);
                    }
                })
                .subscribe(new Subscriber<Response<LoginDTO>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        loginCallBack.onLoginError(e);
                    }

                    @Override
                    public void onNext(Response<LoginDTO> response) {
                        // Only exactly 200 counts as success, so a 201 or 204 goes to the error
                        // branch and is parsed like a failure.
                        if (response.code() == 200) loginCallBack.onLoginSuccess(response.body());
                        else {
                            // The server's message is wrapped in a plain Throwable, so callers see
                            // one error type for HTTP failures and network failures alike.
                            ApiErrorDTO errorDTO = ErrorUtils.parseError(retrofit, response);
                            loginCallBack.onLoginError(new Throwable(errorDTO.getMessage()));
                        }
                    }
                });
    }

    /**
     * Same pipeline as callNormalLogin, but the request carries a registration number and a user
     * type instead of a username and password.
     */
    public Subscription callQRLogin(final LoginCallBack loginCallBack, String regNumber, String fcm_token, String userType, String deviceType) {
        return webService.login(regNumber, fcm_token, userType, deviceType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends Response<LoginDTO>>>() {
                    @Override
                    public Observable<? extends Response<LoginDTO>> call(Throwable throwable) {
                        Log.wtf(TAG, "call: " + throwable.getMessage());
                        return Observable.error(throwable);
                    }
                })
                .subscribe(new Subscriber<Response<LoginDTO>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        loginCallBack.onLoginError(e);

                    }

                    @Override
                    public void onNext(Response<LoginDTO> response) {
                        if (response.code() == 200) loginCallBack.onLoginSuccess(response.body());
                        else {
                            ApiErrorDTO errorDTO = ErrorUtils.parseError(retrofit, response);
                            loginCallBack.onLoginError(new Throwable(errorDTO.getMessage()));
                        }
                    }
                });
    }

    /**
     * Receives each request's outcome on the main thread, either the response body or a Throwable.
     */
    interface LoginCallBack {

        void onLoginSuccess(LoginDTO loginDTO);

        void onLoginError(Throwable throwable);
    }


}

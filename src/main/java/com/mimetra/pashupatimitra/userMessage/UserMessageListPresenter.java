/*
 * Loads the signed-in user's message list for the list screen. getData reads the access token,
 * academic year id and registration number from the default shared preferences into fields.
 * getUserMessageList then sends those fields to the web service on an IO thread and handles the
 * result on the main thread. A non-empty list goes to the view twice, once for counting and once
 * for display. An empty or missing body, or any error, hides the progress bar and shows an error
 * view that asks the user to refresh. getData must run before getUserMessageList, or the request
 * is built from null fields.
 */
package com.mimetra.pashupatimitra.userMessage;

import android.content.SharedPreferences;
import android.util.Log;

import com.mimetra.pashupatimitra.api.WebService;
import com.mimetra.pashupatimitra.userMessage.model.UserMessage;
import com.mimetra.pashupatimitra.utils.SharedPreferenceUtil;

import java.util.ArrayList;

import retrofit2.Response;
import retrofit2.Retrofit;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class UserMessageListPresenter implements UserMessageListContract.Presenter {

    /**
     * These are set only by getData, and each one becomes an empty string when its preference key
     * is absent.
     */
    String registrationNo, academicYear, token;
    WebService webService;
    Retrofit retrofit;
    UserMessageListContract.View view;

    public UserMessageListPresenter(UserMessageListContract.View view, WebService webService, Retrofit retrofit) {
        this.view = view;
        this.webService = webService;
        this.retrofit = retrofit;
    }

    @Override
    public void getData() {
        SharedPreferences defaultSharedPreference = SharedPreferenceUtil.getDefaultSharedPreference();
        token = defaultSharedPreference.getString("ACCESS_TOKEN", "");
        academicYear = defaultSharedPreference.getString("ACADEMIC_YEAR_ID", "");
        registrationNo = defaultSharedPreference.getString("REGISTRATION_NO", "");
    }

    // The request uses the values loaded by getData(); the arguments are not used.
    @Override
    public void getUserMessageList(String registrationNumber, String academicYearId, String accessToken) {
        try {
            // The network call runs on the IO scheduler, and results switch to the main thread
            // before any Subscriber method runs, which the view calls below require.
            webService.getMessageLists(academicYear, registrationNo, token)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .onErrorResumeNext(new Func1<Throwable, Observable<? extends Response<ArrayList<UserMessage>>>>() {
                        @Override
                        public Observable<? extends Response<ArrayList<UserMessage>>> call(Throwable throwable) {
                            return Observable.error(throwable);
                        }
                    })
                    .subscribe(new Subscriber<Response<ArrayList<UserMessage>>>() {
                        @Override
                        public void onCompleted() {
                            // On success the progress bar closes here, after onNext has delivered
                            // the list; onError closes it itself because onCompleted never follows
                            // an error.
                            view.hideProgressBar();
                        }

                        @Override
                        public void onError(Throwable e) {
                            view.hideProgressBar();
                            Log.d("This is an error", String.valueOf(e.getMessage()));
                            view.showErrorView("Unable to load messages. Please click Refresh");

                        }

                        @Override
                        public void onNext(Response<ArrayList<UserMessage>> response) {
                            // A response with no body (a failed HTTP status) makes body() null and
                            // is treated like an empty list.
                            if (response.body() != null && response.body().size() > 0) {
                                view.ListOfMessageForCount(response.body());
                                view.provideMessageLists(response.body());
                            } else {
                                view.hideProgressBar();
                                view.showErrorView("No Data Received. Please click Refresh");
                            }

                        }
                    });
        } catch (Exception e) {
            // Only exceptions thrown while building and subscribing the chain land here; failures
            // of the request itself arrive in onError.
            Log.d("Hello error", e.getMessage());
        }
    }

    @Override
    public void showProgressBar(String title, String body) {
        // This only forwards to the view, which holds the dialog and decides whether one is
        // already open.
        view.showProgressBar(title, body);
    }

    @Override
    public void hideProgressBar() {

    }


}

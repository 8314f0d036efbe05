/*
 * Loads the exam list for the stored academic year and registration number through the WebService
 * and reports the result to the View. setAcademicYearRegistrationIdAndToken copies the access
 * token, academic year id and registration number from shared preferences into fields. getData
 * builds its request from those fields, so the two must run in that order, and getDataRefresh runs
 * getData again. The request runs on the io scheduler and its callbacks on the Android main
 * thread, where they update the spinner, the list or the error.
 */
package com.mimetra.pashupatimitra.reportCard;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;

import com.mimetra.pashupatimitra.api.WebService;
import com.mimetra.pashupatimitra.reportCard.model.ExamList;
import com.mimetra.pashupatimitra.utils.SharedPreferenceUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;
import retrofit2.Retrofit;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class ExamListPresenter implements ExamListContract.Presenter {

    WebService webService;
    ExamListContract.View view;
    Retrofit retrofit;
    /**
     * These are null until setAcademicYearRegistrationIdAndToken runs. After that, a missing
     * preference key leaves an empty string.
     */
    String token, academicYear, registration_id;

    public ExamListPresenter(ExamListContract.View view, WebService webService, Retrofit retrofit) {
        this.view = view;
        this.webService = webService;
        this.retrofit = retrofit;
    }

    /*
   Set Token and Academic Year
    */
    @Override
    public void setAcademicYearRegistrationIdAndToken() {
        SharedPreferences appSharedPreference = SharedPreferenceUtil.getDefaultSharedPreference();
        //Get Token and Academic Year from the SharedPreference
        this.token = appSharedPreference.getString("ACCESS_TOKEN", "");
        this.academicYear = appSharedPreference.getString("ACADEMIC_YEAR_ID", "");
        this.registration_id = appSharedPreference.getString("REGISTRATION_NO", "");

    }

    /*
   Get Data
    */
    @Override
    public void getData(String academicYearId, String registrationId, String token) {
        // The spinner turns on before subscribing, and onCompleted or onError turns it off.
        view.setRefreshing(true);

        try {
            // The request uses this presenter's fields, filled by
            // setAcademicYearRegistrationIdAndToken.
            Observable<Response<ArrayList<ExamList>>> noticeObservable = this.webService.getExamLists(this.academicYear, this.registration_id, this.token);
            // subscribeOn(io) keeps the network call off the main thread. observeOn(mainThread)
            // lets the callbacks touch views.
            noticeObservable
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .onErrorResumeNext(new Func1<Throwable, Observable<? extends Response<ArrayList<ExamList>>>>() {
                        @Override
                        public Observable<? extends Response<ArrayList<ExamList>>> call(Throwable throwable) {
                            return Observable.error(throwable);
                        }
                    })
                    .subscribe(new Subscriber<Response<ArrayList<ExamList>>>() {
                        @Override
                        public void onCompleted() {
                            view.setRefreshing(false);
                        }

                        @Override
                        public void onError(Throwable e) {
                            //Set Error Message
                            view.setRefreshing(false);
                            // The raw message is passed on; setError compares it with
                            // CONNECT_TIMEOUT.
                            view.setError(e.getMessage());
                            // Log.d rejects a null message, so the message is passed through
                            // String.valueOf.
                            Log.d("This is an error", String.valueOf(e.getMessage()) );
                        }

                        @Override
                        public void onNext(final Response<ArrayList<ExamList>> examLists) {

                            // Retrofit leaves body() null for non-2xx replies. Those replies reach
                            // onNext rather than onError because the stream carries Response. An
                            // empty list passes this check and clears the screen.
                            if (examLists != null && examLists.body() != null) {
                                view.provideExamLists(examLists.body());
                            } else {
                                /*Show error*/
                                view.setError("No Exam Result have been generated.");

                            }
                        }
                    });

        } catch (Exception e) {
            // This only catches exceptions thrown while building or subscribing; later failures go
            // to onError.
            Log.d("Hello error",e.getMessage());
        }

    }

    /*
   Set Recycler View
    */
    @Override
    public void setRecyclerViewForExamList(ExamListAdapter adapter, RecyclerView recyclerView,
                                           Context context, List<ExamList> examList) {

        // Builds a fresh adapter over examList with a vertical LinearLayoutManager and the default
        // item animator.
        ExamListAdapter examineeAdapter = new ExamListAdapter(examList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(linearLayoutManager);
        DefaultItemAnimator animator = new DefaultItemAnimator();
        recyclerView.setItemAnimator(animator);
        recyclerView.setAdapter(examineeAdapter);

    }

    /*
   Get Refresh Data
    */
    @Override
    public void getDataRefresh() {
        // Reads the three preferences into locals and passes them to getData. The request itself
        // uses the fields, so the activity calls setAcademicYearRegistrationIdAndToken first to
        // keep both in step.
        SharedPreferences sharedPreferences = SharedPreferenceUtil.getDefaultSharedPreference();
        String token = sharedPreferences.getString("ACCESS_TOKEN", "");
        String academicYear = sharedPreferences.getString("ACADEMIC_YEAR_ID", "");
        String registration_id = sharedPreferences.getString("REGISTRATION_NO", "");
        getData(academicYear,registration_id,token);
    }
}

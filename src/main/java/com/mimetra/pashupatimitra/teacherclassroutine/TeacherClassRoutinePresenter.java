/*
 * Fetches a teacher's class routine from the web service and reports the outcome to the view.
 * getClassRoutineDetails shows the spinner, runs the request on the io scheduler and delivers
 * results on the main thread. A response with a body goes to view.onComplete, a response without
 * one goes to setOnError with its status message, and a thrown error goes to setOnError with the
 * error's message. When the view passes the data back to setViewPager, the presenter wraps it in a
 * one-item list and builds the page adapter from that list.
 */
package com.mimetra.pashupatimitra.teacherclassroutine;

import android.support.v4.app.FragmentManager;
import android.util.Log;

import com.mimetra.pashupatimitra.api.WebService;
import com.mimetra.pashupatimitra.baseActivity.BaseActivity;
import com.mimetra.pashupatimitra.teacherclassroutine.model.TeacherRoutineDetailData;

import java.util.ArrayList;

import retrofit2.Response;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class TeacherClassRoutinePresenter implements TeacherClassRoutineContract.Presenter {

    WebService webService;
    BaseActivity baseActivity;
    TeacherClassRoutineContract.View view;

    public TeacherClassRoutinePresenter(WebService webService, BaseActivity baseActivity, TeacherClassRoutineContract.View view) {
        this.webService = webService;
        this.baseActivity=baseActivity;
        this.view = view;
    }




    @Override
    public void setViewPager(FragmentManager fragmentManager, TeacherRoutineDetailData teacherRoutineDetailData) {
        // The adapter takes a list, so the single routine becomes a one-element list, and every
        // day page receives this same list.
        ArrayList<TeacherRoutineDetailData> list = new ArrayList<>();
        list.add(teacherRoutineDetailData);

        TeacherClassRoutinePageAdapter adapter = new TeacherClassRoutinePageAdapter(fragmentManager, list);

        view.setViewPager(adapter);
    }

    @Override
    public void getClassRoutineDetails(String academicYearId, String teacherId) {

        view.setRefreshing(true);


        webService.getTeacherRoutineDetails(academicYearId,teacherId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends Response<TeacherRoutineDetailData>>>() {
                    @Override
                    public Observable<? extends Response<TeacherRoutineDetailData>> call(Throwable throwable) {
                        return Observable.error(throwable);
                    }
                })
                .subscribe(new Subscriber<Response<TeacherRoutineDetailData>>() {
                    @Override
                    public void onCompleted() {
                        // Stops the spinner after a normal finish. onError does the same, since a
                        // stream that ends in an error never reaches onCompleted.
                        view.setRefreshing(false);

                    }

                    @Override
                    public void onError(Throwable e) {
                        view.setRefreshing(false);

                        // e.getMessage() may be null, and Log.e with a null message throws, so
                        // the message is passed through String.valueOf before logging.
                        Log.e("myErrorbro",String.valueOf(e.getMessage()));

                        view.setOnError(e.getMessage());
                    }

                    @Override
                    public void onNext(Response<TeacherRoutineDetailData> teacherRoutineDetailDataResponse) {
                        if(teacherRoutineDetailDataResponse.body()!=null) {
                            view.onComplete(teacherRoutineDetailDataResponse.body());
                        }else {
                            view.setOnError(teacherRoutineDetailDataResponse.message());
                        }
                    }
                });

    }
}

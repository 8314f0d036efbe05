/*
 * Connects the view to the network. checkInternetConnection asks InternetChecking using the base
 * context and routes to the view's load or no-connection callback, treating an interruption or I/O
 * failure as no connection. getTeacherDetails reads the stored teacher id and runs the request on
 * an IO thread. It delivers the body to the view on the main thread, turning the spinner on first
 * and off on completion or error.
 */
package com.mimetra.pashupatimitra.profile.teacher;

import android.content.SharedPreferences;
import android.util.Log;

import com.mimetra.pashupatimitra.api.WebService;
import com.mimetra.pashupatimitra.baseActivity.BaseActivity;
import com.mimetra.pashupatimitra.utils.SharedPreferenceUtil;
import com.mimetra.pashupatimitra.utils.internetChecking.InternetChecking;

import java.io.IOException;

import retrofit2.Response;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class TeacherProfilePresenter implements TeacherProfileContracter.Presenter {
    TeacherProfileContracter.View view;
    WebService webService;
    BaseActivity baseActivity;
    public TeacherProfilePresenter(TeacherProfileContracter.View view, WebService webService, BaseActivity baseActivity){
        this.baseActivity=baseActivity;
        this.view=view;
        this.webService=webService;
    }
    @Override
    public void checkInternetConnection() {
        try{
            if (InternetChecking.isConnected(baseActivity.getBaseContext())){
                view.insilizedTeacherProfile();
            }
            else {
                view.donotInsilizedTeacherProfile();
            }
        } catch (InterruptedException e) {
            view.donotInsilizedTeacherProfile();
            e.printStackTrace();
        } catch (IOException e) {
            view.donotInsilizedTeacherProfile();
            e.printStackTrace();
        }
    }

    @Override
    public void getTeacherDetails() {
        // The spinner is turned on before the request. The view call in onNext, onCompleted,
        // onError and the catch below each turn it off.
        view.setRefreshing(true);
        try{
            SharedPreferences sharedPreferences = SharedPreferenceUtil.getDefaultSharedPreference();
            // If no id was stored, the literal string "null" is sent as the id.
            String teacher_id = sharedPreferences.getString("teacher_id", "null");
            webService.getTeacherDetails(teacher_id)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .onErrorResumeNext(new Func1<Throwable, Observable<? extends Response<TeacherModle>>>() {
                        @Override
                        public Observable<? extends Response<TeacherModle>> call(Throwable throwable) {
                            return Observable.error(throwable);
                        }
                    })
                    .subscribe(new Subscriber<Response<TeacherModle>>() {
                        @Override
                        public void onCompleted() {
                            view.setRefreshing(false);
                        }

                        @Override
                        public void onError(Throwable e) {
                            Log.e("Error", "Failed to load teacher details", e);
                            view.setRefreshing(false);
                            baseActivity.showConnectToServerSnackBar();
                        }

                        @Override
                        public void onNext(Response<TeacherModle> teacherModleResponse) {
                            // The response body is passed as-is; any of its fields that are null
                            // or empty show as "N/A".
                            view.insilizedDataOfTeacherProfile(teacherModleResponse.body());
                        }
                    });
        }
        catch (Exception ex) {
            Log.e("Error",ex.getMessage());
            view.setRefreshing(false);
        }
    }
}

/*
 * Loads the grade-wise student data for the stored academic year and passes it to the view.
 * getStudentsData reads the year id from the default shared preferences, starts the request on an
 * io thread and receives the result on the main thread. The body of a successful response goes to
 * setGradeWiseStudents, and a failed request shows a short toast.
 */
package com.mimetra.pashupatimitra.students;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.widget.Toast;

import com.mimetra.pashupatimitra.api.WebService;
import com.mimetra.pashupatimitra.students.models.GradeWiseStudent;
import com.mimetra.pashupatimitra.utils.SharedPreferenceUtil;

import java.util.ArrayList;

import retrofit2.Response;
import retrofit2.Retrofit;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class StudentPresenter implements StudentContract.Presenter {
    private StudentContract.View studentActivity;

    WebService webService;
    Retrofit retrofit;

    private Context context;

    public StudentPresenter(StudentActivity studentActivity, Context context, WebService webService, Retrofit retrofit) {
        this.studentActivity = studentActivity;
        this.context = context;
        this.webService = webService;
        this.retrofit = retrofit;
    }

    @Override
    public void getStudentsData() {
        SharedPreferences prefs = SharedPreferenceUtil.getDefaultSharedPreference();
        // An empty string is passed when no year id is stored under this key.
        String academicYearId = prefs.getString("ACADEMIC_YEAR_ID", "");
        try {
            Observable<Response<ArrayList<GradeWiseStudent>>> observable = webService.getAllStudentsDetails(academicYearId);
            observable.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .onErrorResumeNext(new Func1<Throwable, Observable<? extends Response<ArrayList<GradeWiseStudent>>>>() {
                        @Override
                        public Observable<? extends Response<ArrayList<GradeWiseStudent>>> call(Throwable throwable) {
                            return Observable.error(throwable);
                        }
                    })
                    .subscribe(new Subscriber<Response<ArrayList<GradeWiseStudent>>>() {
                        @Override
                        public void onCompleted() {

                        }

                        // Errors from the request end here and a short message is shown.
                        @Override
                        public void onError(Throwable e) {
                            Toast.makeText(context, "Could not load students", Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onNext(Response<ArrayList<GradeWiseStudent>> response) {
                            // isSuccessful holds only for HTTP codes 200 to 299; any other code
                            // leaves the view unchanged and shows no toast.
                            if (response.isSuccessful()) {
                                setGradeAndSectionsLists(response.body());
                            }
                        }
                    });
        } catch (Exception ex) {
            // Exceptions thrown while building or subscribing land here; failures of the request
            // itself arrive in onError.
            Log.d("Hello Error", ex.getMessage());
        }
    }

    private void setGradeAndSectionsLists(ArrayList<GradeWiseStudent> gradeWiseStudents) {
        studentActivity.setGradeWiseStudents(gradeWiseStudents);
    }
}

/*
 * Runs the two network calls behind the student remarks screen with RxJava: loading the list for a
 * year, class, section and exam, and saving an edited list. Each request runs on the io scheduler
 * and delivers its result on the Android main thread, so the view callbacks can touch widgets.
 * Load results go to the view's setRecyclerViewOfStudent. Both calls clear the view's spinner when
 * they end, and failures are reported with a snackbar on the BaseActivity. A successful save asks
 * the view to move on through startActivity.
 */
package com.mimetra.pashupatimitra.remarks.studentlist;

import com.mimetra.pashupatimitra.api.WebService;
import com.mimetra.pashupatimitra.baseActivity.BaseActivity;
import com.mimetra.pashupatimitra.remarks.studentlist.model.StudentList;

import java.util.ArrayList;

import retrofit2.Response;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class StudentListActivityPresenter implements StudentListContract.Presenter {

    WebService webService;
    StudentListContract.View view;
    BaseActivity baseActivity;

    /**
     * StudentListActivity passes itself as both baseActivity and view, reaching the snackbar
     * helper through one and the contract methods through the other.
     */
    public StudentListActivityPresenter(BaseActivity baseActivity, StudentListContract.View view, WebService webService) {
        this.baseActivity = baseActivity;
        this.view = view;
        this.webService = webService;
    }

    @Override
    public void getStudentList(String academicYear, String classId, String sectionId, String examId) {
        webService.getStudentListForRemarks(academicYear, classId, sectionId, examId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends Response<ArrayList<StudentList>>>>() {
                    @Override
                    public Observable<? extends Response<ArrayList<StudentList>>> call(Throwable throwable) {
                        return Observable.error(throwable);
                    }
                })
                .subscribe(new Subscriber<Response<ArrayList<StudentList>>>() {
                    @Override
                    public void onCompleted() {
                        // Stops the spinner after a successful load; onNext has already run with
                        // the response.
                        view.setRefreshing(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed load stops the spinner and shows a message.
                        view.setRefreshing(false);
                        baseActivity.showSnackBar("Error on Loading Student List Please try again");
                    }

                    @Override
                    public void onNext(final Response<ArrayList<StudentList>> listResponse) {
                        // Each emitted response replaces the view's list and adapter.
                        view.setRecyclerViewOfStudent(listResponse.body());
                    }

                });
    }

    @Override
    public void RemarksUpdateOnDataBase(ArrayList<StudentList> body) {
        // saveNRemarks receives the whole list; the subscriber below decides success from the HTTP
        // status of the response.
        webService.saveNRemarks(body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends Response<ArrayList<StudentList>>>>() {
                    @Override
                    public Observable<? extends Response<ArrayList<StudentList>>> call(Throwable throwable) {
                        return Observable.error(throwable);
                    }
                })
                .subscribe(new Subscriber<Response<ArrayList<StudentList>>>() {
                               // Set by onNext. Each save uses a fresh subscriber, so this starts
                               // false each time and stays false if the stream completes without a
                               // response.
                               private boolean saved;

                               @Override
                               public void onCompleted() {

                                   // The response status is checked. Only a successful HTTP status
                                   // counts as saved.
                                   if (!saved) {
                                       baseActivity.showSnackBar("Error on Updating Remarks Please try again");
                                       view.setRefreshing(false);
                                       return;
                                   }
                                   // On success the spinner stops first, then the view navigates
                                   // away through startActivity.
                                   baseActivity.showSnackBar("Updating Remarks successfully");
                                   view.setRefreshing(false);
                                   view.startActivity();
                               }

                               @Override
                               public void onError(Throwable e) {
                                   // Network or parse failures land here; the screen stays open
                                   // with the edits kept.
                                   baseActivity.showSnackBar("Error on Updating Remarks Please try again");
                                   view.setRefreshing(false);
                               }

                               @Override
                               public void onNext(final Response<ArrayList<StudentList>> listResponse) {
                                   // Records only the status; the response body is not used.
                                   saved = listResponse.isSuccessful();
                               }


                           }
                );
    }
}

/*
 * Runs the teacher-assignment requests for a View and reports each step back to it. The connection
 * check decides whether loading starts at all. The class-details request hands its response to the
 * View, whose handling starts the assignment-list request, and that result comes back through the
 * View into loadFragments. The presenter keeps no data of its own; it holds only the View, web
 * service and base activity given at construction.
 */
package com.mimetra.pashupatimitra.TeacherAssignment;

import com.mimetra.pashupatimitra.TeacherAssignment.TeacherAssignmentForm.model.TeacherAllAssignment;
import com.mimetra.pashupatimitra.TeacherAssignment.modle.TeacherClassDetails;
import com.mimetra.pashupatimitra.api.WebService;
import com.mimetra.pashupatimitra.baseActivity.BaseActivity;
import com.mimetra.pashupatimitra.utils.internetChecking.InternetChecking;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class TeacherAssignmnetPresenter implements TeacherAssignmentContracter.Presenter {
    WebService webService;
    BaseActivity baseActivity;
    TeacherAssignmentContracter.View view;

    public TeacherAssignmnetPresenter(TeacherAssignmentContracter.View view, WebService webService, BaseActivity baseActivity) {
        this.webService = webService;
        this.baseActivity = baseActivity;
        this.view = view;
    }

    @Override
    public void getAssignmentDetailsOfTeacher(String teacherId, String acedemicYear) {
        // The web service takes the year first and the teacher id second, the reverse of this
        // method's parameters.
        webService.getTeacherClassDetails(acedemicYear, teacherId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends Response<ArrayList<TeacherClassDetails>>>>() {
                    @Override
                    public Observable<? extends Response<ArrayList<TeacherClassDetails>>> call(Throwable throwable) {
                        return Observable.error(throwable);
                    }
                })
                .subscribe(new Subscriber<Response<ArrayList<TeacherClassDetails>>>() {
                    @Override
                    public void onCompleted() {
                    }

                    // A failed class-details request hides the spinner set in onCreate and
                    // shows the View's not-loaded state.
                    @Override
                    public void onError(Throwable e) {
                        view.setRefreshing(false);
                        view.doNotInsilizedView();
                    }

                    @Override
                    public void onNext(Response<ArrayList<TeacherClassDetails>> teacherClassDetailsResponse) {
                        view.insilizedData(teacherClassDetailsResponse);
                    }
                });
    }

    @Override
    public void checkInternetConnection() {
        try {
            if (InternetChecking.isConnected(baseActivity)) {
                view.insilizedView();
            } else {
                view.doNotInsilizedView();
            }
        } catch (Exception e) {
            view.doNotInsilizedView();
        }
    }

    @Override
    public void loadFragments(List<TeacherClassDetails> teacherClassDetails, List<TeacherAllAssignment> teacherAllAssignments) {
        // The list fragment is placed before the form fragment, and only the form step hides the
        // spinner.
        view.loadAssignmentListFragment(teacherAllAssignments);
        view.loadAssignmentFormFragment(teacherClassDetails);
    }

    @Override
    public void getAssignmentListOfParticularTeacher(String teacherId, String acedemicYear) {
        webService.getAllAssignmentOfTeacher(acedemicYear, teacherId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends Response<List<TeacherAllAssignment>>>>() {
                    @Override
                    public Observable<? extends Response<List<TeacherAllAssignment>>> call(Throwable throwable) {
                        return Observable.error(throwable);
                    }
                })
                .subscribe(new Subscriber<Response<List<TeacherAllAssignment>>>() {
                    @Override
                    public void onCompleted() {
                        // The spinner is hidden on both completion and failure, so it does not
                        // stay on after this request ends.
                        view.setRefreshing(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.setRefreshing(false);
                    }

                    @Override
                    public void onNext(Response<List<TeacherAllAssignment>> assignmentListResponse) {
                        // Only the body is passed on, so a response without a body gives the View
                        // a null list.
                        view.insilizedDataForListFragment(assignmentListResponse.body());
                    }
                });
    }
}

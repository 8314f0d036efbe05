/*
 * Drives the marks-entry screen: it loads the students whose marks are to be entered for a grade,
 * section, subject and exam, and sends the edited marks back to the server. getStudentList uses
 * RxJava on an io thread and reports back on the main thread, while both save methods use
 * Retrofit's asynchronous enqueue. Each path stops the view's refresh indicator, then either
 * passes data on, signals success, or shows a warning or a failure dialog. The context is used for
 * toasts and for the connectivity check.
 */
package com.mimetra.pashupatimitra.reportCard.marksEntry;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.mimetra.pashupatimitra.R;
import com.mimetra.pashupatimitra.api.WebService;
import com.mimetra.pashupatimitra.reportCard.marksEntry.MarksSubmitModel.MarksEntryModel;
import com.mimetra.pashupatimitra.utils.SharedPreferenceUtil;
import com.mimetra.pashupatimitra.utils.internetChecking.InternetChecking;

import java.io.IOException;
import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class MarksEntryPresenter implements MarksEntryContract.Presenter {

    MarksEntryContract.View view;
    WebService webService;
    Retrofit retrofit;
    /**
     * academicYearId is overwritten from shared preferences on every getStudentList call; the
     * other ids are set only by the constructor.
     */
    String gradeId,sectionId,subjectId,examId,academicYearId;
    /**
     * Used to show toasts and to test connectivity, and held for the presenter's whole lifetime.
     */
    private Context context;
    public MarksEntryPresenter(MarksEntryContract.View view, WebService webService, Retrofit retrofit,
                               String gradeId,String sectionId,String subjectId,String examId,Context context) {
        this.view = view;
        this.webService = webService;
        this.retrofit = retrofit;
        this.gradeId = gradeId;
        this.sectionId = sectionId;
        this.subjectId = subjectId;
        this.examId = examId;
        this.context = context;
    }

    @Override
    public void getStudentList(String gradeId, String sectionId, String subjectId,String examId) {
        // Read at call time, so a year changed in preferences applies to the next load; if the key
        // is missing, an empty string is sent as the year.
        academicYearId = SharedPreferenceUtil.getDefaultSharedPreference().getString("ACADEMIC_YEAR_ID","");
        // The try only covers building and subscribing to the stream; failures of the request
        // itself arrive in onError, not in the catch.
        try {

            webService.studentListsForMarksEntry(gradeId, sectionId, subjectId,examId,academicYearId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .onErrorResumeNext(new Func1<Throwable, Observable<? extends Response<ArrayList<MarksEntryModel>>>>() {
                        @Override
                        public Observable<? extends Response<ArrayList<MarksEntryModel>>> call(Throwable throwable) {
                            return Observable.error(throwable);
                        }
                    })
                    .subscribe(new Subscriber<Response<ArrayList<MarksEntryModel>>>() {
                        @Override
                        public void onCompleted() {


                            // Fires after onNext, so the indicator stops once the list or the
                            // warning has already been passed to the view.
                            view.setRefreshing(false);
                        }

                        @Override
                        public void onError(Throwable e) {
                            view.setRefreshing(false);
                            // Log.d needs a non-null message; a throwable without a message is
                            // logged as "null".
                            Log.d("This is an error", String.valueOf(e.getMessage()));

                        }

                        @Override
                        public void onNext(Response<ArrayList<MarksEntryModel>> studentListResponse) {
                            // body() is null for a non-2xx response, so an HTTP error lands here
                            // rather than in onError. A missing or empty list shows the warning
                            // instead of an empty table.
                            if (studentListResponse.body() != null && studentListResponse.body().size()>0) {
                                view.getStudentsLists(studentListResponse.body());
                            }else {
                                view.showWarningMessage();
                            }
                        }
                    });

        } catch (Exception e){
            Log.d("Hello Error", e.getMessage());
        }
    }

    @Override
    public void getAllMarksAndSave(ArrayList<MarksEntryModel> marksEntryModels) {

        webService.saveStudentMarks(marksEntryModels).enqueue(new Callback<ArrayList<MarksEntryModel>>() {
            @Override
            public void onResponse(Call<ArrayList<MarksEntryModel>> call, Response<ArrayList<MarksEntryModel>> response) {

                // onResponse also fires for HTTP error codes; those show the failure dialog
                // instead of the success toast.
                view.setRefreshing(false);
                if (!response.isSuccessful()) {
                    view.showFailerAlertDialog("Error","Your Marks Could Not Be Saved!!");
                    return;
                }
                Toast.makeText(context, "Your Marks Has Been Saved.", Toast.LENGTH_SHORT).show();
                // Reached only for a 2xx response, after the toast; the returned body is not read.
                view.onSaveSuccess();

            }

            @Override
            public void onFailure(Call<ArrayList<MarksEntryModel>> call, Throwable t) {

                // A network failure or an unreadable reply ends here, and the view stops
                // refreshing and shows the same dialog as for an HTTP error.
                Log.d("failure  ", "onFailure: " + t.getMessage());
                view.setRefreshing(false);
                view.showFailerAlertDialog("Error","Your Marks Could Not Be Saved!!");
            }
        });
    }

    @Override
    public void getAllMarksAndSaveAndLock(ArrayList<MarksEntryModel> marksEntryModels) {

        webService.saveStudentMarks(marksEntryModels).enqueue(new Callback<ArrayList<MarksEntryModel>>() {
            @Override
            public void onResponse(Call<ArrayList<MarksEntryModel>> call, Response<ArrayList<MarksEntryModel>> response) {

                view.setRefreshing(false);
                if (!response.isSuccessful()) {
                    view.showFailerAlertDialog("Error","Your Marks Could Not Be Saved!!");
                    return;
                }
                Toast.makeText(context, "Your Marks Has Been Saved and Locked.", Toast.LENGTH_SHORT).show();
                view.onSaveSuccess();

            }

            @Override
            public void onFailure(Call<ArrayList<MarksEntryModel>> call, Throwable t) {
                try {

                    // Adds a no-internet toast on top of the failure dialog when the device is
                    // offline. If the check itself throws, the stack trace is printed and the
                    // dialog below is still shown.
                    if (!InternetChecking.isConnected(context)) {
                        Toast.makeText(context, R.string.no_internet_connection, Toast.LENGTH_SHORT).show();
                    }

                } catch (InterruptedException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }

                view.setRefreshing(false);
                view.showFailerAlertDialog("Error","Your Marks Could Not Be Saved!!");

            }
        });

    }
}

/*
 * Runs the CCE entry network calls through WebService and reports the results to the view. Each
 * request is subscribed on the io scheduler and observed on the Android main thread, so the
 * Subscriber callbacks may touch views. Loading passes the body to fetchCsaApiData only when its
 * status is true. Saving moves the view to the CCE screen on success and shows a toast in every
 * outcome. Both paths stop the refresh indicator when the stream completes or fails.
 */
package com.mimetra.pashupatimitra.cce.cceScoreEntry;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.mimetra.pashupatimitra.api.WebService;
import com.mimetra.pashupatimitra.cce.cceScoreEntry.model.CsaData;

import retrofit2.Response;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CceEntryPresenter implements CceEntryContract.presenter {


    CceEntryContract.view view;
    WebService webService;
    String gradeId;
    String sectionId;
    String examId;
    String cceId;
    Context context;

    public CceEntryPresenter(CceEntryContract.view view, WebService webService, String gradeId,
                             String sectionId, String examId, String cceId, Context context) {
        this.view = view;
        this.webService = webService;
        this.gradeId = gradeId;
        this.sectionId = sectionId;
        this.examId = examId;
        this.cceId = cceId;
        this.context = context;
    }

    @Override
    public void getCceEntryData(String gradeId, String sectionId, String examId, String cceId,
                                String academicYearId) {
        // The catch covers only exceptions thrown while building or subscribing; failures of the
        // request itself arrive in onError.
        try {
            // In RxJava, where subscribeOn sits in the chain does not matter, so the request runs
            // on the io scheduler while the callbacks run on the main thread.
            webService.getCsaEntryData(gradeId, sectionId, examId, cceId, academicYearId)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Subscriber<Response<CsaData>>() {
                        @Override
                        public void onCompleted() {
                            view.setRefreshing(false);
                        }

                        @Override
                        public void onError(Throwable e) {
                            view.setRefreshing(false);
                            Log.d("error", "errorMsg : " + e.getMessage());
                        }

                        @Override
                        public void onNext(Response<CsaData> csaApiDataResponse) {
                            // A false status forwards nothing, so the screen keeps the rows it
                            // last showed.
                            if (csaApiDataResponse.body().getStatus()) {
                                view.fetchCsaApiData(csaApiDataResponse.body());
                            }
                        }
                    });
        } catch (Exception ex) {
            Log.d("Error","error : "+ ex.getMessage());
            view.setRefreshing(false);
        }
    }

    @Override
    public void saveCceEnteredMarks(CsaData csaEnteredMarks) {
        // No indicator is started here; the callbacks below only switch it off.
        webService.saveCceEnteredMarks(csaEnteredMarks)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<Response<CsaData>>() {
                    @Override
                    public void onCompleted() {
                        view.setRefreshing(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.setRefreshing(false);
                        Log.d("error", "errorMsg : " + e.getMessage());
                        Toast.makeText(context, "CCE Scores couldnt be saved.",
                                Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNext(Response<CsaData> response) {
                        if (response.body().getStatus()) {
                            // The contract's startActivity opens the CCE screen and finishes the
                            // entry activity before the toast is shown.
                            view.startActivity();
                            Toast.makeText(context, "CCE Scores Successfully Saved.",
                                    Toast.LENGTH_SHORT).show();
                        } else {
                            // A body with a false status gets the same failure toast as a failed
                            // request.
                            Toast.makeText(context, "CCE Scores couldnt be saved.",
                                    Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }
}

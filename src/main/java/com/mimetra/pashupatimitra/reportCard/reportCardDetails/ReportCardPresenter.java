/*
 * Loads a report card from the web service and passes the result to the view. fetchReportCard runs
 * the request on the IO scheduler and delivers results on the Android main thread. It hands the
 * first response element's marks and summary to the view, and stops the refresh indicator when the
 * stream ends, whether it ends normally or with an error.
 */
package com.mimetra.pashupatimitra.reportCard.reportCardDetails;

import android.util.Log;

import com.mimetra.pashupatimitra.api.WebService;
import com.mimetra.pashupatimitra.reportCard.model.ReportCardDetails;

import java.util.ArrayList;

import retrofit2.Response;
import retrofit2.Retrofit;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class ReportCardPresenter implements ReportCardContract.Presenter {


    WebService webService;
    /**
     * Kept for the presenter's whole lifetime; every callback below calls it on the main thread.
     */
    private ReportCardContract.View view;
    Retrofit retrofit;

    public ReportCardPresenter(ReportCardContract.View view,WebService webService,Retrofit retro) {
        this.view = view;
        this.webService = webService;
        this.retrofit = retro;
    }


    @Override
    public void fetchReportCard(String sId, String eId, String sessionId) {
        // The catch only sees exceptions thrown while the chain is built and subscribed; failures
        // of the request itself arrive in onError.
        try {
            webService.getReportCard(sId, eId, sessionId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .onErrorResumeNext(new Func1<Throwable, Observable<? extends Response<ArrayList<ReportCardDetails>>>>() {
                            @Override
                            public Observable<? extends Response<ArrayList<ReportCardDetails>>> call(Throwable t) {
                                // Resuming with Observable.error on the same throwable leaves the
                                // error unchanged, so it still reaches onError.
                                return Observable.error(t);
                            }
                        }).subscribe(new Subscriber<Response<ArrayList<ReportCardDetails>>>() {
                            @Override
                            public void onCompleted() {
                                // onCompleted and onError are exclusive ends of the stream, so
                                // each subscription stops the refresh indicator exactly once, on
                                // either path.
                                view.setRefreshing(false);
                            }

                            @Override
                            public void onError(Throwable e) {
                                view.setRefreshing(false);
                                // The user is told the server could not be reached.
                                String netError = e.getMessage();
                                view.showConnectToServerSnackBar();
                            }

                            @Override
                            public void onNext(Response<ArrayList<ReportCardDetails>> array) {
                                // Only the first element of the response body is read; its marks
                                // list goes to the view before its exam summary.
                                view.getMarksDetails(array.body().get(0).getReportCard());
                                view.addExamSummary(array.body().get(0).getExamSummary());

                            }
                        });

        } catch (Exception e) {
            Log.d("Error", e.getMessage());
        }

    }


}

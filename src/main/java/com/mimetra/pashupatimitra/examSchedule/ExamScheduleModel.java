/*
 * Fetches the exam schedule for one academic year and reports the outcome through a three-way
 * listener. The request runs on the IO scheduler, and observeOn moves every callback to the
 * Android main thread, so the listener may touch views directly. A 200 response hands its body to
 * onSuccess. A 401 goes to onTokenExpired, and any other status or transport failure goes to
 * onError as a message.
 */
package com.mimetra.pashupatimitra.examSchedule;

import com.mimetra.pashupatimitra.api.ApiErrorDTO;
import com.mimetra.pashupatimitra.api.WebService;
import com.mimetra.pashupatimitra.utils.ErrorUtils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;
import retrofit2.Retrofit;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class ExamScheduleModel {
    private final String TAG = this.getClass().getSimpleName();
    private WebService webService;
    private Retrofit retrofit;

    /**
     * Result callbacks for getExamRoutineOnline; an expired token has its own method so the caller
     * can handle a 401 apart from other failures.
     */
    interface GetExamRoutineOnlineListener {
        void onSuccess(List<ExamRoutineDetailDTO> response);
        void onError(String error);
        void onTokenExpired(String message);
    }

    public ExamScheduleModel(WebService webService, Retrofit retrofit) {
        this.webService = webService;
        this.retrofit = retrofit;
    }

    /**
     * Subscribing here starts the request at once; the returned Subscription can be unsubscribed
     * to stop delivery.
     */
    public Subscription getExamRoutineOnline(final GetExamRoutineOnlineListener listener, String academicYearID,
                                             String accessToken, String gradeID, String sectionID, String examID) {
       return webService.getExamSchedule(academicYearID, accessToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends Response<ArrayList<ExamRoutineDetailDTO>>>>() {
                    @Override
                    public Observable<? extends Response<ArrayList<ExamRoutineDetailDTO>>> call(Throwable throwable) {
                        return Observable.error(throwable);
                    }
                })
                .subscribe(new Subscriber<Response<ArrayList<ExamRoutineDetailDTO>>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        listener.onError(e.getMessage());
                    }

                    @Override
                    public void onNext(Response<ArrayList<ExamRoutineDetailDTO>> arrayListResponse) {
                        // Only exactly 200 counts as success; a 201 or 204, for example, takes the
                        // error branch and goes through ErrorUtils.parseError.
                        if (arrayListResponse.code() == 200) {
                            listener.onSuccess(arrayListResponse.body());
                        } else {
                            ApiErrorDTO apiError = ErrorUtils.parseError(retrofit, arrayListResponse);
                            // Example: a 401 sends the parsed message to onTokenExpired, while a
                            // 500 sends it to onError.
                            if (arrayListResponse.code() == 401) {
                                listener.onTokenExpired(apiError.getMessage());
                            } else {
                                listener.onError(apiError.getMessage());
                            }
                        }
                    }
                });
    }
}

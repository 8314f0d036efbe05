/*
 * Fetches notices and sent-notice message data from WebService with RxJava 1, and reports each
 * outcome through a small callback interface, one interface per request. Each request runs on the
 * io scheduler and delivers its result on the Android main thread. Stream errors are logged and
 * then passed on. Each Response is sorted into success, expired token (HTTP 401) or general error,
 * and error bodies are decoded with the Retrofit instance kept by the constructor. Each method
 * returns its Subscription, so the caller can stop delivery, for example when the screen stops.
 */
package com.mimetra.pashupatimitra.notice;

import android.util.Log;

import com.mimetra.pashupatimitra.api.ApiErrorDTO;
import com.mimetra.pashupatimitra.api.WebService;
import com.mimetra.pashupatimitra.utils.ErrorUtils;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import retrofit2.Response;
import retrofit2.Retrofit;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class NoticeModel {
    private WebService webService;
    private Retrofit retrofit;
    private String TAG = this.getClass().getSimpleName();
    /**
     * The Retrofit instance is needed only to turn non-success response bodies into ApiErrorDTO
     * through ErrorUtils.
     */
    public NoticeModel(WebService webService, Retrofit retrofit) {
        this.webService = webService;
        this.retrofit = retrofit;
    }

    public Subscription getNoticeLists (final GetNoticeCallBack callBack, String academicyearId,
                                        String accessToken, String dateRange) {
        // Order matters here: subscribeOn moves the network call to the io pool, and observeOn
        // moves every callback below to the main thread so callers can touch views.
        // onErrorResumeNext only logs and re-emits the same Throwable, so onError still receives
        // it.
        return webService.getNoticeList(academicyearId, accessToken, dateRange)
                .debounce(1000, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends Response<ArrayList<NoticeDataObject>>>>() {
                    @Override
                    public Observable<? extends Response<ArrayList<NoticeDataObject>>> call(Throwable throwable) {
                        Log.wtf(TAG, "call: " + throwable.getMessage());
                        return Observable.error(throwable);
                    }
                })
                .subscribe(new Subscriber<Response<ArrayList<NoticeDataObject>>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport and conversion failures arrive here rather than in onNext.
                        // Only the exception's message is forwarded, and that message may be null.
                        callBack.onError(e.getMessage());
                    }

                    @Override
                    public void onNext(Response<ArrayList<NoticeDataObject>> listResponse) {
                        // Only exactly 200 counts as success, so 201 or 204 take the error path.
                        // For example, 401 becomes onTokenExpired and 500 becomes onError with the
                        // server's message.
                        if (listResponse.code() == 200) {
                            callBack.onSuccess(listResponse.body());
                        } else {
                            // The error body is parsed before the 401 check, so both callbacks
                            // receive the server's own message.
                            ApiErrorDTO apiErrorDTO = ErrorUtils.parseError(retrofit, listResponse);
                            if (listResponse.code() == 401) {
                                callBack.onTokenExpired(apiErrorDTO.getMessage());
                            } else {
                                callBack.onError(apiErrorDTO.getMessage());
                            }
                        }
                    }
                });
    }

    public Subscription getnoticeMessageLists (final GetNoticeMessageListCallBack getNoticeMessageListCallBack, String accessToken) {
        return webService.getNoticeMessageLists(accessToken)
                .debounce(1000, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends Response<ArrayList<NoticeSentListData>>>>() {
                    @Override
                    public Observable<? extends Response<ArrayList<NoticeSentListData>>> call(Throwable throwable) {
                        Log.wtf(TAG, "call: " + throwable.getMessage());
                        return Observable.error(throwable);
                    }
                })
                .subscribe(new Subscriber<Response<ArrayList<NoticeSentListData>>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        getNoticeMessageListCallBack.onError(e.getMessage());
                    }

                    @Override
                    public void onNext(Response<ArrayList<NoticeSentListData>> listResponse) {
                        // Unlike the notice list, success is decided by a non-null body, not by
                        // the status code: an empty list is a valid result with no notices.
                        if (listResponse.body() != null) {
                            getNoticeMessageListCallBack.onSuccess(listResponse.body());
                        } else {
                            ApiErrorDTO apiErrorDTO = ErrorUtils.parseError(retrofit, listResponse);
                            // Retrofit leaves body() null for non-2xx responses, so a 401 reaches
                            // this branch and is reported as an expired token. A 204 or 205
                            // response also has a null body and ends here, going to onError.
                            if (listResponse.code() == 401) {
                                getNoticeMessageListCallBack.onTokenExpired(apiErrorDTO.getMessage());
                            } else {
                                getNoticeMessageListCallBack.onError(apiErrorDTO.getMessage());
                            }
                        }
                    }
                });
    }
    /**
     * Results of getNoticeLists: one of these methods is called for each response or failure, on
     * the main thread.
     */
    public interface GetNoticeCallBack {
        void onSuccess (ArrayList <NoticeDataObject> list);
        void onError(String message);
        void onTokenExpired(String message);
    }

    /**
     * The same three outcomes for getnoticeMessageLists, carrying NoticeSentListData instead of
     * notices.
     */
    public interface GetNoticeMessageListCallBack {
        void onSuccess (ArrayList <NoticeSentListData> list);
        void onError (String message);
        void onTokenExpired(String message);
    }
}

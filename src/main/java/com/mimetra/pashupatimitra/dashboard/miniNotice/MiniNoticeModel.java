/*
 * Fetches the notice list and the sent-notice message list through the injected web service using
 * RxJava, and turns each response into a callback call. Each request runs on the io scheduler and
 * delivers on the Android main thread, so callbacks can update views directly. A non-empty body
 * goes to onSuccess. An empty or missing body is parsed by ErrorUtils into an ApiErrorDTO, whose
 * message goes to onTokenInvalid for HTTP 401 and to onError otherwise. Network failures reach
 * onError with the throwable's message. Both methods return the Subscription so that the caller
 * can unsubscribe.
 */
package com.mimetra.pashupatimitra.dashboard.miniNotice;

import android.util.Log;

import com.mimetra.pashupatimitra.api.ApiErrorDTO;
import com.mimetra.pashupatimitra.api.WebService;
import com.mimetra.pashupatimitra.notice.NoticeDataObject;
import com.mimetra.pashupatimitra.notice.NoticeSentListData;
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

public class MiniNoticeModel {

    /**
     * Log tag taken from the simple name of the runtime class.
     */
    private String TAG = getClass().getSimpleName();
    private WebService webService;
    /**
     * Passed to ErrorUtils.parseError to turn unsuccessful responses into an ApiErrorDTO.
     */
    private Retrofit retrofit;

    public MiniNoticeModel(WebService webService,Retrofit retrofit) {
        this.webService = webService;
        this.retrofit = retrofit;
    }

    public Subscription getNoticeLists(final GetNoticeCallBack callBack,
                                       String academicYearID, final String accessToken, String range) {
        // debounce lets an item through only after 1000 ms pass without a newer one; subscribeOn
        // and observeOn put the request on the io scheduler and its results on the main thread.
        return webService.getNoticeList(academicYearID, accessToken, range)
                .debounce(1000L, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends Response<ArrayList<NoticeDataObject>>>>() {
                    @Override
                    public Observable<? extends Response<ArrayList<NoticeDataObject>>> call(Throwable throwable) {
                        // Logs the failure and rethrows the same throwable, so onError below still
                        // receives it.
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
                        // getMessage can be null for some exceptions, in which case the callback
                        // receives null.
                        callBack.onError(e.getMessage());
                    }

                    @Override
                    public void onNext(Response<ArrayList<NoticeDataObject>> noticeResponse) {
                        // A response holding an empty list counts as a failure, not as a success
                        // with no items: a 200 with [] goes through parseError and then to
                        // onError.
                        if (noticeResponse.body() != null && !noticeResponse.body().isEmpty()) {
                            callBack.onSuccess(noticeResponse.body());
                        } else {
                            ApiErrorDTO apiErrorDTO = ErrorUtils.parseError(retrofit, noticeResponse);
                            // Only status 401 counts as an invalid token; any other status,
                            // including a 200 with an empty body, goes to onError.
                            if (noticeResponse.code() == 401) {
                                callBack.onTokenInvalid(apiErrorDTO.getMessage());
                            } else {
                                callBack.onError(apiErrorDTO.getMessage());
                            }
                        }
                    }
                });
    }


    public Subscription getnoticeMessageLists(final GetNoticeMessageListCallBack getNoticeMessageListCallBack,String academicYearId){
        // Same pipeline and error routing as getNoticeLists, for NoticeSentListData items fetched
        // by academic year alone, without a token or date range.
        return webService.getNoticeMessageLists(academicYearId)
                .debounce(1000L, TimeUnit.MILLISECONDS)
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
                    public void onNext(Response<ArrayList<NoticeSentListData>> noticeResponse) {
                        if (noticeResponse.body() != null && !noticeResponse.body().isEmpty()) {
                            getNoticeMessageListCallBack.onSuccess(noticeResponse.body());
                        } else {
                            ApiErrorDTO apiErrorDTO = ErrorUtils.parseError(retrofit, noticeResponse);
                            if (noticeResponse.code() == 401) {
                                getNoticeMessageListCallBack.onTokenInvalid(apiErrorDTO.getMessage());
                            } else {
                                getNoticeMessageListCallBack.onError(apiErrorDTO.getMessage());
                            }
                        }
                    }
                });
    }

    /**
     * Receives the outcome of getNoticeLists on the main thread.
     */
    interface GetNoticeCallBack {
        void onSuccess(ArrayList<NoticeDataObject> miniNoticeDataObjectArrayList);

        void onError(String errorMessage);

        void onTokenInvalid(String errorMessage);
    }

    /**
     * Same three outcomes for getnoticeMessageLists, carrying NoticeSentListData.
     */
    interface GetNoticeMessageListCallBack{
        void onSuccess(ArrayList<NoticeSentListData> noticeSentListData);

        void onError(String errorMessage);

        void onTokenInvalid(String errorMessage);
    }
}

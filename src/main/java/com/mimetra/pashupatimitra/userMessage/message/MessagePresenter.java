/*
 * Fetches a single message from the web service and hands it to the detail view. The request runs
 * on an IO thread and its result is observed on the main thread, so every view call here happens
 * on the UI thread. A successful response goes to getMessage, and the progress bar closes when the
 * stream completes or fails.
 */
package com.mimetra.pashupatimitra.userMessage.message;

import android.util.Log;

import com.mimetra.pashupatimitra.api.WebService;
import com.mimetra.pashupatimitra.userMessage.model.Message;

import retrofit2.Response;
import retrofit2.Retrofit;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class MessagePresenter implements MessageContract.Presenter {

    private MessageContract.View view;
    Retrofit retrofit;
    WebService webService;

    public MessagePresenter(MessageContract.View view, WebService webService, Retrofit retrofit) {
        this.view = view;
        this.webService = webService;
        this.retrofit = retrofit;
    }

    @Override
    public void getMessageDetail(String academicYearId, String studentId, String messageId) {
        try{
            // The three ids go to the service unchanged, in the order the caller passed them.
            webService.fetchUserMessage(academicYearId, studentId, messageId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .onErrorResumeNext(new Func1<Throwable, Observable<? extends Response<Message>>>() {
                        @Override
                        public Observable<? extends Response<Message>> call(Throwable throwable) {
                            return Observable.error(throwable);
                        }
                    })
                    .subscribe(new Subscriber<Response<Message>>() {
                        @Override
                        public void onCompleted() {
                            // A non-successful response still completes normally, so the progress
                            // bar closes here even though getMessage was not called.
                            view.hideProgressBar();

                        }

                        @Override
                        public void onError(Throwable e) {
                            // Errors close the progress bar and tell the user; content stays hidden.
                            view.hideProgressBar();
                            view.showSnackBar("Unable to load the message");

                        }

                        @Override
                        public void onNext(Response<Message> messageResponse) {
                            // A failed HTTP status gives a null body, so only a successful body
                            // is passed on to getMessage.
                            if (messageResponse.isSuccessful() && messageResponse.body() != null) {
                                view.getMessage(messageResponse.body());
                            }
                        }
                    });
        }catch (Exception e){
            // Only failures while setting up the subscription reach this catch; request errors go
            // to onError.
            Log.d("Error", e.getMessage());
        }
    }

    @Override
    public void showProgressBar(String title, String message) {
        // This only forwards to the view, which keeps a single dialog and ignores the call if one
        // is already open.
        view.showProgressBar(title, message);
    }

    @Override
    public void hideProgressBar() {

    }
}

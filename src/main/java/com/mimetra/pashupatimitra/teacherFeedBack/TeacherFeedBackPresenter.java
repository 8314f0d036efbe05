/*
 * Loads all feedback through the WebService and passes it to the view. getAllFeedbackList shows
 * the spinner, runs the request on an io thread and delivers the results on the main thread.
 */
package com.mimetra.pashupatimitra.teacherFeedBack;

import android.util.Log;

import com.mimetra.pashupatimitra.api.WebService;
import com.mimetra.pashupatimitra.teacherFeedBack.model.FeedBackAll;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TeacherFeedBackPresenter implements TeacherFeedBackContract.Presenter {
    private final TeacherFeedBackContract.View view;
    WebService webService;

    public TeacherFeedBackPresenter(TeacherFeedBackContract.View view, WebService webService) {
        this.view = view;
        this.webService = webService;
    }

    @Override
    public void getAllFeedbackList() {
        // The spinner is hidden in onCompleted and in onError.
        view.showRefresh(true);
        // subscribeOn acts on the source wherever it appears in the chain, so the request still
        // runs on io even though observeOn comes first.
        webService.getAllFeedbackList()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<FeedBackAll>() {
                    @Override
                    public void onCompleted() {
                        view.showRefresh(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("asdasd", "onError: " + e.getLocalizedMessage());
                        view.showRefresh(false);
                    }

                    @Override
                    public void onNext(FeedBackAll feedBackAll) {
                        // A null result or a false status leaves the shown list as it was, and
                        // onCompleted still hides the spinner.
                        if (feedBackAll != null && feedBackAll.getStatus()) {
                            view.feedBackList(feedBackAll.getFeedbacks());
                        }
                    }
                });
    }
}

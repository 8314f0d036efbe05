/*
 * Handles the notice list's actions: viewing opens a dialog, editing builds an intent for
 * SendNoticeActivity and hands it to the view to start, and deleting asks for confirmation before
 * calling the server. The notice to delete is kept in a field between deleteSelectedNotice and the
 * dialog's onOk callback, so onOk relies on that order. Each server call runs on the I/O scheduler
 * and delivers results on the main thread, where failures show a snack bar on the host activity
 * and successes go back through the view's callbacks.
 */
package com.mimetra.pashupatimitra.notice.adminNotice.noticeFor;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.JsonObject;
import com.mimetra.pashupatimitra.api.WebService;
import com.mimetra.pashupatimitra.baseActivity.BaseActivity;
import com.mimetra.pashupatimitra.dashboard.model.GradeSectionFilterHeader;
import com.mimetra.pashupatimitra.notice.NoticeDataObject;
import com.mimetra.pashupatimitra.notice.NoticeSentListData;
import com.mimetra.pashupatimitra.notice.adminNotice.sendNotice.GroupFilterHeader;
import com.mimetra.pashupatimitra.notice.adminNotice.sendNotice.SendNoticeActivity;
import com.mimetra.pashupatimitra.utils.DialogUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Response;
import retrofit2.Retrofit;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class NoticeFragmentPresenter implements NoticeFragmentContract.Presenter, DialogUtil.MyDialogAction {
    BaseActivity baseActivity;
    private WebService webService;
    private NoticeFragmentContract.View view;
    /**
     * Notice awaiting delete confirmation; set only in deleteSelectedNotice and read in onOk.
     */
    NoticeDataObject notice;

    Retrofit retrofit;

    public NoticeFragmentPresenter(NoticeFragmentContract.View view, WebService webService, Retrofit retrofit) {
        this.view = view;
        this.webService = webService;
        this.retrofit = retrofit;
        // The view must be a Fragment attached to a BaseActivity, or this cast fails; the activity
        // is used for snack bars and the progress dialog.
        this.baseActivity = (BaseActivity) ((Fragment) view).getActivity();
    }

    @Override
    public void viewNoticeDetails(Context context, NoticeDataObject notice) {
        // Uses the first ten characters of the publish time as the date, so that string must be at
        // least ten characters long.
        ShowDialog showDialog = new ShowDialog(context, notice.getSubject(), notice.getMessage(), notice.getPublishDateTime().substring(0, 10));
        showDialog.showdialog();
    }

    @Override
    public void editSentNotice(Context context, NoticeDataObject notice, ArrayList<NoticeSentListData> noticeSendListDataList) {
        Intent sendEditNoticeIntent = new Intent(context, SendNoticeActivity.class);
        // The notice and its matching sent-list rows travel as extras; starting the intent is left
        // to the view, which chooses the request code.
        sendEditNoticeIntent.putExtra("notice", notice);
        sendEditNoticeIntent.putExtra("noticeSentList", noticeSendListDataList);
        view.sendEditNoticeData(sendEditNoticeIntent);
    }

    @Override
    public void deleteSelectedNotice(Context context, NoticeDataObject notice) {
        // A null notice is ignored; otherwise this presenter becomes the dialog's callback, so
        // onOk or onCancel follows.
        if (notice != null) {
            this.notice = notice;
            DialogUtil.showInfoDialog(context, "Deleting Notice...", notice.getSubject(), this);
        }

    }

    @Override
    public void onOk(MaterialDialog dialog) {
        // Sends the stored notice's id under key "id"; the request runs on the I/O scheduler and
        // its callbacks on the main thread so they can touch views.
        HashMap<String, String> params = new HashMap<>();
        params.put("id", notice.getId());
        webService.deleteNotice(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<JsonObject>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        baseActivity.hideProgressDialog();
                        baseActivity.showSnackBar("Error on Deleting Notification..");

                    }

                    @Override
                    public void onNext(JsonObject jsonObject) {
                        // Only a true "success" flag reaches the view; a false one leaves the
                        // notice in place with no message.
                        if (jsonObject.get("success").getAsBoolean()) {
                            view.openActivity(notice);
                        }
                    }

                });
    }

    @Override
    public void onCancel(MaterialDialog dialog) {
        // Cancelling only closes the dialog; the stored notice stays until the next delete request
        // replaces it.
        dialog.dismiss();

    }


    @Override
    public void getGradeIdAndSectionId(String gradeLevelId) {
        // Fetches the grade-section lists for the given grade level id; the error handler passes
        // the same throwable on, so failures still end in onError below.
        webService.getGradeSectionData(gradeLevelId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends Response<List<GradeSectionFilterHeader>>>>() {
                    @Override
                    public Observable<? extends Response<List<GradeSectionFilterHeader>>> call(Throwable throwable) {
                        return Observable.error(throwable);
                    }
                })
                .subscribe(new Subscriber<Response<List<GradeSectionFilterHeader>>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        baseActivity.showSnackBar("Cannot fetch the data..");

                    }

                    @Override
                    public void onNext(Response<List<GradeSectionFilterHeader>> gradeSectionFilterHeaderResponse) {
                        // Retrofit's body() is null for a non-success HTTP status, and that null
                        // is passed to the view as it is.
                        view.passGradeSectionData(gradeSectionFilterHeaderResponse.body());
                    }
                });
    }

    @Override
    public void getGroupFilterData() {
        // Same flow as getGradeIdAndSectionId, for the group filter list.
        webService.getGroupData()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends Response<List<GroupFilterHeader>>>>() {
                    @Override
                    public Observable<? extends Response<List<GroupFilterHeader>>> call(Throwable throwable) {
                        return Observable.error(throwable);
                    }
                })
                .subscribe(new Subscriber<Response<List<GroupFilterHeader>>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        baseActivity.showSnackBar("Cannot fetch the data..");

                    }

                    @Override
                    public void onNext(Response<List<GroupFilterHeader>> groupFilterHeaderResponse) {
                        view.passGroupFilterData(groupFilterHeaderResponse.body());
                    }
                });
    }
}

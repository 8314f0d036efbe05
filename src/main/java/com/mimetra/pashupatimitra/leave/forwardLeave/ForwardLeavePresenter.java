/*
 * Performs the forward screen's two network calls and reports the results to its view.
 * getTeacherList enqueues a teacher-list request and hands a non-null list to updateTeacherList,
 * showing a snack bar for bad responses or transport errors. forwardLeave shows a progress dialog
 * and sends the request map. It hides the dialog in every callback before calling onSuccess or
 * onFailure.
 */
package com.mimetra.pashupatimitra.leave.forwardLeave;

import com.mimetra.pashupatimitra.api.WebService;
import com.mimetra.pashupatimitra.baseActivity.BaseActivity;
import com.mimetra.pashupatimitra.feedback.model.Status;
import com.mimetra.pashupatimitra.leave.TeacherListResponse;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ForwardLeavePresenter implements ForwardLeaveContract.Presenter {

    private ForwardLeaveContract.View view;

    private WebService webService;

    private BaseActivity baseActivity;


    public ForwardLeavePresenter(ForwardLeaveContract.View view, WebService webService, BaseActivity baseActivity) {
        this.view = view;
        this.webService = webService;
        this.baseActivity = baseActivity;
    }

    @Override
    public void getTeacherList() {
        webService.getTeacherList().enqueue(new Callback<TeacherListResponse>() {
            @Override
            public void onResponse(Call<TeacherListResponse> call, Response<TeacherListResponse> response) {
                // Accepted only when the body's status text equals "success" exactly, so a case
                // difference such as "Success" goes to the snack bar branch.
                if (response != null && response.body() != null && response.body().getStatus().equals("success")) {

                    TeacherListResponse teacherListResponse = response.body();

                    // An empty list still counts as a list here and clears the screen's rows; only
                    // a null list shows the error.
                    if (teacherListResponse.getTeacherList() != null) {
                        view.updateTeacherList(teacherListResponse.getTeacherList());
                    } else {
                        view.showError("Teachers not available!");
                    }

                } else {
                    baseActivity.showSnackBar("Something went wrong, try again later!");
                }
            }

            @Override
            public void onFailure(Call<TeacherListResponse> call, Throwable t) {
                baseActivity.showSnackBar(t.getLocalizedMessage());
            }
        });
    }

    @Override
    public void forwardLeave(HashMap<String, Object> forwardLeaveObject) {

        // Shown before enqueue so the dialog covers the whole request; each of the three outcomes
        // below hides it.
        baseActivity.showProgressDialog("Forward Leave", "Leave forwarding...");

        webService.forwardLeaveRequest(forwardLeaveObject).enqueue(new Callback<Status>() {
            @Override
            public void onResponse(Call<Status> call, Response<Status> response) {
                // Success needs a body whose isStatus is true; a missing body and a false status
                // both lead to onFailure.
                if (response != null && response.body() != null && response.body().isStatus()) {

                    baseActivity.hideProgressDialog();

                    view.onSuccess();
                } else {
                    baseActivity.hideProgressDialog();

                    view.onFailure();
                }
            }

            @Override
            public void onFailure(Call<Status> call, Throwable t) {
                // A transport failure also calls view.onFailure, so the forward button can be
                // used again.
                baseActivity.hideProgressDialog();
                baseActivity.showSnackBar(t.getLocalizedMessage());

                view.onFailure();
            }
        });
    }
}

/*
 * Loads one page of leave requests for a device and search term through the web service,
 * asynchronously, and pushes the result to the leave view. The refresh indicator is turned on
 * before the request and turned off in both the response and the failure callbacks. A non-null
 * list updates the view, while other outcomes show the empty state or a snack bar message.
 */
package com.mimetra.pashupatimitra.leave;

import com.mimetra.pashupatimitra.api.WebService;
import com.mimetra.pashupatimitra.baseActivity.BaseActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LeavePresenter implements LeaveContract.Presenter {

    WebService webService;
    BaseActivity baseActivity;
    LeaveContract.View view;

    public LeavePresenter(WebService webService, BaseActivity baseActivity, LeaveContract.View view) {
        this.webService = webService;
        this.baseActivity = baseActivity;
        this.view = view;
    }

    @Override
    public void getLeaveLists(String deviceId, int page, String search) {
        view.showRefresh(true);
        webService.listLeaveRequests(
                deviceId,
                page,
                search

        ).enqueue(new Callback<LeaveResponseObject>() {
            @Override
            public void onResponse(Call<LeaveResponseObject> call, Response<LeaveResponseObject> response) {
                if (response.body() != null) {
                    // Retrofit gives a body only for successful responses, so in practice this
                    // else branch is reached when the server sent a body without a list, and the
                    // body's status text is then shown.
                    if (response.isSuccessful() && response.body().getLeaveDataObjectList() != null) {
                        view.showNoLeave(false);
                        view.updateData(response.body().getLeaveDataObjectList());
                    } else {
                        view.showNoLeave(true);
                        baseActivity.showSnackBar(response.body().getStatus());
                    }

                } else {
                    baseActivity.showSnackBar("Could not fetch leave!");
                }
                view.showRefresh(false);
            }

            @Override
            public void onFailure(Call<LeaveResponseObject> call, Throwable t) {
                view.showRefresh(false);
                baseActivity.showSnackBar(t.getLocalizedMessage());
            }
        });
    }
}

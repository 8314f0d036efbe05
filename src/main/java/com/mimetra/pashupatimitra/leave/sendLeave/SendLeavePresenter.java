/*
 * Checks the leave form and sends it to the server through WebService. submitLeave reads the form
 * values from the View into a LeaveDataObject, copies them into a map keyed by server field names,
 * adds today's date, and subscribes to saveLeaveRequest. The call runs on an io thread and its
 * callbacks arrive on the main thread. There the progress dialog is hidden and success or failure
 * is shown.
 */
package com.mimetra.pashupatimitra.leave.sendLeave;

import android.text.TextUtils;
import android.widget.EditText;
import android.widget.Toast;

import com.mimetra.pashupatimitra.api.WebService;
import com.mimetra.pashupatimitra.baseActivity.BaseActivity;
import com.mimetra.pashupatimitra.feedback.model.Status;
import com.mimetra.pashupatimitra.leave.LeaveDataObject;

import java.util.HashMap;
import java.util.List;

import retrofit2.Retrofit;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SendLeavePresenter implements SendLeaveContract.Presenter {

    SendLeaveContract.View view;
    WebService webService;
    Retrofit retrofit;
    BaseActivity baseActivity;

    public SendLeavePresenter(SendLeaveContract.View view, WebService webService, BaseActivity baseActivity) {
        this.view = view;
        this.webService = webService;
        this.baseActivity = baseActivity;
    }

    private LeaveDataObject createLeaveObject(int studentId, String academicYearId) {
        LeaveDataObject leaveDataObject = new LeaveDataObject();
        leaveDataObject.setAcademicYearId(academicYearId);
        leaveDataObject.setStudentId(studentId);
        leaveDataObject.setLeaveCause(view.getLeaveSubject());
        leaveDataObject.setLeaveDetail(view.getLeaveDetails());
        leaveDataObject.setLeaveFrom(view.getLeaveFromDate());
        leaveDataObject.setLeaveTo(view.getLeaveTillDate());

        return leaveDataObject;
    }

    @Override
    public boolean validate(List<EditText> editTextList) {
        // An empty list starts as false, so there is nothing to submit. Otherwise every field is
        // checked without stopping at the first empty one, so all empty fields show an error at
        // once.
        boolean allFieldsSet = !editTextList.isEmpty();
        for (EditText editText : editTextList) {
            if(TextUtils.isEmpty(editText.getText().toString())) {
                allFieldsSet = false;
                editText.setError("This field can not be empty!");
            }
        }

        return allFieldsSet;
    }

    @Override
    public void submitLeave(int studentId, String academicYearId) {
        // Form values are read on the calling thread before any network work starts.
        LeaveDataObject leaveDataObject = createLeaveObject(studentId, academicYearId);

        // The catch only covers failures while building and subscribing. Errors from the request
        // itself arrive in onError.
        try {
            baseActivity.showProgressDialog("Leave Request", "Saving leave request...");

            HashMap<String, Object> leaveMap = new HashMap<>();
            leaveMap.put("student_id", leaveDataObject.getStudentId());
            leaveMap.put("academic_year_id", leaveDataObject.getAcademicYearId());
            leaveMap.put("leave_cause", leaveDataObject.getLeaveCause());
            leaveMap.put("leave_detail", leaveDataObject.getLeaveDetail());
            leaveMap.put("leave_from", leaveDataObject.getLeaveFrom());
            leaveMap.put("leave_to", leaveDataObject.getLeaveTo());
            leaveMap.put("leave_request_date", view.getCurrentDate());

            // subscribeOn moves the request to an io thread wherever it appears in the chain.
            // observeOn delivers callbacks on the main thread, where the dialog, toast and finish
            // calls are allowed.
            webService.saveLeaveRequest(leaveMap)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Subscriber<Status>() {
                        @Override
                        public void onCompleted() {
                            baseActivity.hideProgressDialog();
                        }

                        @Override
                        public void onError(Throwable e) {
                            // In RxJava onCompleted does not follow an error, so the dialog must
                            // be hidden here as well.
                            baseActivity.showSnackBar(e.getLocalizedMessage());
                            baseActivity.hideProgressDialog();
                        }

                        @Override
                        public void onNext(Status status) {
                            // A null status or a false flag counts as a failure and leaves the
                            // screen open so the user can try again.
                            if (status != null && status.isStatus()) {
                                Toast.makeText(baseActivity, "Successfully saved leave", Toast.LENGTH_SHORT).show();
                                view.onSuccess();
                            } else {
                                baseActivity.showSnackBar("Unable to save leave, please try again!");
                            }
                            // The dialog is hidden on every result instead of waiting for
                            // onCompleted.
                            baseActivity.hideProgressDialog();
                        }
                    });
        } catch (Exception e) {
            Toast.makeText(baseActivity, e.getLocalizedMessage(), Toast.LENGTH_LONG).show();
        }
    }
}

/*
 * Splits the leave-request screen into a View that exposes form values and reacts to the outcome,
 * and a Presenter that validates fields and sends the request. SendLeaveActivity and
 * SendLeavePresenter implement them.
 */
package com.mimetra.pashupatimitra.leave.sendLeave;

import android.widget.EditText;

import java.util.List;

public interface SendLeaveContract {

    interface View {
        String getLeaveSubject();

        String getLeaveDetails();

        String getLeaveFromDate();

        String getLeaveTillDate();

        String getCurrentDate();

        void onSuccess();

        void disableSubmitBtn(boolean isButtonEnabled);
    }

    interface Presenter {
        boolean validate(List<EditText> editTextList);

        void submitLeave(int studentId, String academicYearId);
    }
}

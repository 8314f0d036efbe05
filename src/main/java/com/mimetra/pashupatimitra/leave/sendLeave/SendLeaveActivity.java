/*
 * Shows a form for a leave request (subject, detail, from date and till date) and passes
 * validation and sending to SendLeavePresenter through SendLeaveContract. onCreate inflates the
 * layout, binds the views, injects WebService, and reads the stored academic year id, student id
 * and today's date. It builds the presenter only after all of that, so those values exist when
 * submit is tapped. Tapping a date field opens a picker that writes a yyyy-MM-dd string back into
 * that field. The presenter reads the form through the View getters and calls onSuccess, which
 * returns a result code to the caller and closes the screen.
 */
package com.mimetra.pashupatimitra.leave.sendLeave;

import android.app.DatePickerDialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mimetra.pashupatimitra.R;
import com.mimetra.pashupatimitra.api.WebService;
import com.mimetra.pashupatimitra.baseActivity.BaseActivity;
import com.mimetra.pashupatimitra.leave.LeaveActivity;
import com.mimetra.pashupatimitra.utils.SharedPreferenceUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class SendLeaveActivity extends BaseActivity implements SendLeaveContract.View {
    @BindView(R.id.leave_subject)
    EditText leaveSubject;
    @BindView(R.id.leave_detail)
    EditText leaveDetail;
    @BindView(R.id.date_from)
    EditText dateFrom;
    @BindView(R.id.date_till)
    EditText dateTill;
    @BindView(R.id.submit)
    Button submitLeaveBtn;
    @BindView(R.id.back_button)
    ImageView backBtn;

    /**
     * Fields the presenter checks for emptiness, in form order. init fills the list, so it is null
     * until onCreate reaches that call.
     */
    List<EditText> editTextList;
    BaseActivity baseActivity;
    /**
     * Today's date parts, refreshed each time a picker opens and used as its starting selection.
     */
    private int year;
    private int month;
    private int day;

    /**
     * Today's date as yyyy-MM-dd, set once in onCreate and sent as the request date.
     */
    String currentDate;
    /**
     * Parts of the last picked date as zero-padded strings. Each pick in either field overwrites
     * them.
     */
    private String yearFinal;
    private String monthFinal;
    private String dayFinal;
    String academicYearId;
    int studentId;

    @Inject
    WebService webService;

    SendLeaveContract.Presenter presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The form is inflated into flContainer from BaseActivity instead of replacing the whole
        // content view.
        getLayoutInflater().inflate(R.layout.activity_send_leave, flContainer);

        baseActivity = this;

        // Views must be bound before init runs, because init attaches listeners to dateFrom and
        // dateTill and would otherwise use null fields.
        ButterKnife.bind(this);
        // Injection must happen before the presenter is built below, since the presenter is handed
        // webService.
        getDeps().inject(this);

        init();

        setAvaialbleData();

        setCurrentDate();

        // This activity serves as both the contract View and the BaseActivity the presenter uses
        // for dialogs, snackbars and toasts.
        presenter = new SendLeavePresenter(this, webService, baseActivity);

        // Clears any error markers, so the form starts without warnings.
        for (EditText editText : editTextList) {
            editText.setError(null);
        }

        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @OnClick(R.id.submit)
    public void submitLeaveRequest() {
        // The request is sent only when every field is non-empty. validate marks each empty field
        // with an error message.
        if (presenter.validate(editTextList)) {
            presenter.submitLeave(studentId, academicYearId);
        }
    }

    /**
     * Reads the ids from default shared preferences. A missing key gives an empty academic year id
     * or a student id of 0, and those values are still sent.
     */
    private void setAvaialbleData() {
        SharedPreferences sharedPreferences = SharedPreferenceUtil.getDefaultSharedPreference();
        academicYearId = sharedPreferences.getString("ACADEMIC_YEAR_ID", "");
        studentId = sharedPreferences.getInt("STUDENT_ID", 0);
    }

    /**
     * Each date field clears its own error and opens the picker for itself, so the picked value
     * lands in the field that was tapped.
     */
    private void init() {
        dateFrom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dateFrom.setError(null);
                showCalendar(v);
            }
        });
        dateTill.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dateTill.setError(null);
                showCalendar(v);
            }
        });

        editTextList = new ArrayList<>();
        editTextList.add(leaveSubject);
        editTextList.add(leaveDetail);
        editTextList.add(dateFrom);
        editTextList.add(dateTill);
    }

    private void showCalendar(View view) {
        Calendar calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);
        day = calendar.get(Calendar.DAY_OF_MONTH);

        dateListener(view, year, month, day);
    }

    /**
     * The view passed in receives the result and must be an EditText for the cast in onDateSet to
     * work.
     */
    private void dateListener(final View view, int year, int month, int day) {
        DatePickerDialog datePickerDialog = new DatePickerDialog(this,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
                        // For example, a year Y, month index 10 and day 12 become the text
                        // Y-11-12.
                        yearFinal = String.valueOf(year);

                        int monthTemp = month + 1; // January = 0, febrary = 1 etc
                        // Month is padded to two digits, e.g. index 2 becomes "03". Day is also
                        // padded, so day 5 becomes "05".
                        if (monthTemp < 10) {
                            monthFinal = "0" + String.valueOf(monthTemp);
                        } else {
                            monthFinal = String.valueOf(monthTemp);
                        }

                        if (dayOfMonth < 10) {
                            dayFinal = "0" + String.valueOf(dayOfMonth);
                        } else {
                            dayFinal = String.valueOf(dayOfMonth);
                        }
                        ((EditText)view).setText(yearFinal + "-" + monthFinal + "-" + dayFinal);
                    }
                },
                year,
                month,
                day);

        // The minimum is the current moment, so days before today are disabled while today stays
        // selectable.
        datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis());

        datePickerDialog.show();
    }

    @Override
    public String getLeaveSubject() {
        // Each getter trims surrounding spaces before the presenter copies the value into the
        // request.
        return leaveSubject.getText().toString().trim();
    }

    @Override
    public String getLeaveDetails() {
        return leaveDetail.getText().toString().trim();
    }

    @Override
    public String getLeaveFromDate() {
        return dateFrom.getText().toString().trim();
    }

    @Override
    public String getLeaveTillDate() {
        return dateTill.getText().toString().trim();
    }

    @Override
    public String getCurrentDate() {
        return currentDate;
    }

    public void setCurrentDate() {
        final Date date = new Date();
        // Uses the same yyyy-MM-dd pattern as the picker output, with the device's default time
        // zone.
        final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        currentDate = sdf.format(date).toString();
    }

    @Override
    public void onSuccess() {
        // The result code tells the calling screen that a leave was saved.
        setResult(LeaveActivity.LEAVE_ADD_SUCCESS);
        finish();
    }

    @Override
    public void disableSubmitBtn(boolean isButtonEnabled) {
        // Clickability is set to the opposite of the argument, so passing true makes the button
        // unclickable.
        submitLeaveBtn.setClickable(!isButtonEnabled);
    }
}

/*
 * Screen where a teacher sees, for one date, which grades still need attendance and which are
 * done, as a daily list, a period list, or both. A date from the presenter, or from the picker,
 * goes through setCurrentDate to the presenter's assignment-status request together with the
 * injected teacher and academic-year ids. The results come back through the contract callbacks,
 * which show the matching section and build its adapter. Tapping a row opens the student list with
 * the chosen item. The refresh spinner is turned on before loading and off by the result, error
 * and refresh paths.
 */
package com.mimetra.pashupatimitra.teacherattendance;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mimetra.pashupatimitra.R;
import com.mimetra.pashupatimitra.api.WebService;
import com.mimetra.pashupatimitra.baseActivity.BaseActivity;
import com.mimetra.pashupatimitra.teacherattendance.model.Daily;
import com.mimetra.pashupatimitra.teacherattendance.model.PeriodBased;
import com.mimetra.pashupatimitra.teacherattendance.model.TeacherAssignmentDetails;
import com.mimetra.pashupatimitra.teacherattendance.studentlist.AttendanceStudentListActivity;

import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import retrofit2.Response;

public class TeacherAttendanceActivity extends BaseActivity implements TeacherAttendanceContract.View,
        SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.today_date)
    TextView todayDate;
    @BindView(R.id.today_day)
    TextView todayDay;

    @BindView(R.id.daily_basis_lable)
    TextView dailyViewLable;
    @BindView(R.id.period_based_label)
    TextView periodViewLable;
    @BindView(R.id.statc_view_linerlayout)
    LinearLayout linearLayoutStaticView;
    @BindView(R.id.statc_view_linerlayout_period_based)
    LinearLayout linearLayoutStaticViewForPeriodBased;


    @BindView(R.id.calendar_view_linerlayout)
    LinearLayout linearLayoutCardView;
    @BindView(R.id.calendar_image_button)
    ImageButton imageButton;
    @BindView(R.id.daily_based_recyclerview)
    RecyclerView dailyBasedRecyclerview;
    @BindView(R.id.rv_period_based_Attendance)
    RecyclerView periodBasedRecyclerview;

    /**
     * Created in onCreate after injection, so it must not be used before that point.
     */
    TeacherAttendanceContract.Presenter presenter;
    @Inject
    WebService webService;

    @Inject
    BaseActivity baseActivity;
    @Inject
    @Named("teacherId")
    String teacherId;
    @Inject
    @Named("acedemicYear")
    String acedemicYearId;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.gradesLabel)
    TextView gradesLabel;
    @BindView(R.id.status)
    TextView status;
    @BindView(R.id.summary)
    TextView summary;
    @BindView(R.id.periodGradeLabel)
    TextView periodGradeLabel;
    @BindView(R.id.periodStatusLabel)
    TextView periodStatusLabel;
    @BindView(R.id.periodSubLabel)
    TextView periodSubLabel;
    @BindView(R.id.periodSummaryLabel)
    TextView periodSummaryLabel;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The screen layout goes into the base activity's container at index 0, and this must
        // happen before ButterKnife.bind, or the bound views would not be found.
        View view = LayoutInflater.from(this).inflate(R.layout.activity_new_teacherattendance, null, false);
        flContainer.addView(view, 0);
        ButterKnife.bind(this);
        // Injection has to come before the presenter is built, because the presenter takes
        // webService and baseActivity.
        getDeps().inject(this);
        presenter = new TeacherAttendancePresenter(this, webService, baseActivity);
        // The spinner shows until one of the result or error callbacks clears it.
        setRefreshing(true);
        presenter.getCurrentDate();
        swipeRefreshLayout.setOnRefreshListener(this);

    }

    @Override
    public void setCurrentDate(String date) {
        // Every load, from startup, resume, refresh or the date picker, passes through here with
        // the current ids.
        presenter.getDataListOfAssignmentStatus(teacherId, acedemicYearId, date);
    }

    @Override
    public void setError() {
        // The error path does not show anything itself; the presenter's check leads to either
        // internetProblem or notAnInternetProblem.
        presenter.checkInternetConnection();

    }

    @Override
    public void initView(Response<TeacherAssignmentDetails> body, String date) {
        // The calendar card stays hidden until the first successful response arrives.
        linearLayoutCardView.setVisibility(View.VISIBLE);
        presenter.getCurrentDateFormat(date);
        // Passes the parsed response body, not the Retrofit wrapper, to the presenter.
        presenter.checkAttendanceMethod(body.body());


    }


    @Override
    public void notAnInternetProblem() {
        setRefreshing(false);
        // Used when the failure is not about connectivity, which this message treats as the
        // teacher having no grade assigned.
        showSnackBar("You are not assigned to any grade..");
    }

    @Override
    public void internetProblem() {
        setRefreshing(false);
        showInternetConnectSnackBar();

    }

    @Override
    public void periodBasedAttendance(List<PeriodBased> periodBasedList) {

        // The font is loaded from assets again on each call and applied in bold to the section
        // title and its column headers.
        Typeface customFont = Typeface.createFromAsset(getAssets(), "fonts/Montserrat-Regular.ttf");
        periodViewLable.setTypeface(customFont, Typeface.BOLD);
        periodGradeLabel.setTypeface(customFont, Typeface.BOLD);
        periodStatusLabel.setTypeface(customFont, Typeface.BOLD);
        periodSubLabel.setTypeface(customFont, Typeface.BOLD);
        periodSummaryLabel.setTypeface(customFont, Typeface.BOLD);


        // The period section and its title start hidden and appear only once period data arrives.
        linearLayoutStaticViewForPeriodBased.setVisibility(View.VISIBLE);
        periodViewLable.setVisibility(View.VISIBLE);
        presenter.setPeriodBasedRecyclerViewAdapter(periodBasedRecyclerview,
                baseActivity, periodBasedList, TeacherAttendanceActivity.this);

        setRefreshing(false);

    }

    @Override
    public void dailyBasedAttendance(List<Daily> dailyList) {
        // Same header styling as the period section, applied to the daily title and its three
        // column headers.
        Typeface customFont = Typeface.createFromAsset(getAssets(), "fonts/Montserrat-Regular.ttf");
        dailyViewLable.setTypeface(customFont, Typeface.BOLD);
        gradesLabel.setTypeface(customFont, Typeface.BOLD);
        status.setTypeface(customFont, Typeface.BOLD);
        summary.setTypeface(customFont, Typeface.BOLD);

        linearLayoutStaticView.setVisibility(View.VISIBLE);
        dailyViewLable.setVisibility(View.VISIBLE);
        // The adapter itself is built by the presenter, which gets this activity as the row-click
        // target.
        presenter.setRecyclerViewAdapter(dailyBasedRecyclerview, baseActivity,
                dailyList, TeacherAttendanceActivity.this);

        setRefreshing(false);
    }


    @Override
    public void getTodayDate(String date, String day) {
        todayDate.setText(date);
        todayDay.setText(day);

    }

    @Override
    public void getAttendanceDetails(Daily dailyData) {

        Intent intent = new Intent(TeacherAttendanceActivity.this, AttendanceStudentListActivity.class);
        intent.putExtra("dailyDetails", dailyData);
        // The value extra tells the student list which item kind it got: 0 for daily, 1 for
        // period. The item goes in as an extra, so Daily must be Parcelable or Serializable.
        intent.putExtra("value", 0);
        // CLEAR_TOP means that if the student list is already in the task, the activities above it
        // are removed.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);

    }

    @Override
    public void getAttendanceDetailsForPeriod(PeriodBased periodBasedDataList) {
        Intent intent = new Intent(TeacherAttendanceActivity.this, AttendanceStudentListActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("periodDetails", periodBasedDataList);
        // Period data uses its own extra key plus value 1, so the student list can tell it from
        // daily data.
        intent.putExtra("value", 1);
        startActivity(intent);
    }

    @Override
    public void setRefreshing(boolean isRefreshing) {
        swipeRefreshLayout.setRefreshing(isRefreshing);

    }

    @OnClick(R.id.calendar_image_button)
    void onClickCalendarImage() {
        Calendar now = Calendar.getInstance();
        DatePickerDialog datePickerDialog = new DatePickerDialog(baseActivity, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // The picker's month is zero-based, hence the plus one. Month and day are not
                // zero-padded, so picking the third month sends "-3-", not "-03-".
                String dd = String.valueOf(year + "-" + (month + 1) + "-" + dayOfMonth);
                setCurrentDate(dd);

            }
        }, now.get(Calendar.YEAR), now.get(Calendar.MONTH),
                now.get(Calendar.DAY_OF_MONTH));
        // Stops the picker from offering any day after the current moment.
        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        datePickerDialog.show();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Tells the base activity which screen and menu item are current each time this screen
        // comes forward, then reloads.
        setCurrentActivity(getClass());
        setCurrentMenuItem(R.id.teacher_attendance);
        setToggleMenuVisibility(true);
        loadData();
    }

    @Override
    public void onRefresh() {
        // Reloads after a 2000 ms delay and clears the spinner right after issuing the load,
        // without waiting for its result.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                loadData();
                setRefreshing(false);

            }
        }, 2000);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar refresh item reloads at once with a toast instead of the spinner; other
        // items go to the base class.
        if (item.getItemId() == R.id.refresh) {
            loadData();
            showRefreshingToast();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * All reloads restart from the presenter's current date, not from a date chosen earlier in the
     * picker.
     */
    private void loadData() {
        presenter.getCurrentDate();
    }
}

/*
 * Shows the students of one class for attendance on a chosen date, in daily or subject mode picked
 * by the int extra "value". The screen inflates its layout into the base activity's container,
 * binds views and gets injected services, then asks AttendanceStudentListPresenter for the list.
 * The presenter calls back initData or initDataForAttendance, which fill the header and hand the
 * list back to build the recycler view. Saving goes from the floating button to the presenter's
 * confirmation dialog, then saveAttendance, then openInitialActivity.
 */
package com.mimetra.pashupatimitra.teacherattendance.studentlist;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mimetra.pashupatimitra.R;
import com.mimetra.pashupatimitra.api.WebService;
import com.mimetra.pashupatimitra.baseActivity.BaseActivity;
import com.mimetra.pashupatimitra.teacherattendance.TeacherAttendanceActivity;
import com.mimetra.pashupatimitra.teacherattendance.model.Daily;
import com.mimetra.pashupatimitra.teacherattendance.model.PeriodBased;
import com.mimetra.pashupatimitra.teacherattendance.studentlist.modle.StudentList;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

public class AttendanceStudentListActivity extends BaseActivity implements AttendanceStudentListContract.View, SwipeRefreshLayout.OnRefreshListener{

    /**
     * The presenter uses this as the Context for its toasts, dialogs and layout managers.
     */
    @Inject
    BaseActivity baseActivity;
    @Inject
    WebService webService;
    /**
     * Injected from a named String binding; this id is sent with every list request.
     */
    @Inject
    @Named("acedemicYear")
    String acedemicYearId;
    @Inject
    @Named("teacherId")
    String teacherId;
    AttendanceStudentListContract.Presenter presenter;
    @BindView(R.id.studentlist_attendance)
    RecyclerView recyclerView;
    @BindView(R.id.date)
    TextView date;
    @BindView(R.id.grade_and_section)
    TextView gradeAndSection;
    @BindView(R.id.status)
    TextView status;
    @BindView(R.id.subject)
    TextView tvSubject;
    @BindView(R.id.my_save_button)
    FloatingActionButton saveButton;
    @BindView(R.id.attendance_lable)
    TextView tvAttendanceLable;
    @BindView(R.id.subjectPart)
    LinearLayout subjectPart;


    /**
     * Mode flag from the intent: 0, or a missing extra, selects daily mode with the Daily extra,
     * and any other value selects subject mode with the PeriodBased extra. Only the object for the
     * chosen mode is read.
     */
    int value;
    Daily daily;
    PeriodBased periodBased;



    /**
     * Supplies the student list when saving, so setListner must have been called before saveItem
     * runs.
     */
    AttendanceStudentListContract.OnFlotingActionButtonClicked listner;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.rollLabel)
    TextView rollLabel;
    @BindView(R.id.stdName)
    TextView stdName;
    @BindView(R.id.statusLabel)
    TextView statusLabel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater factory = LayoutInflater.from(this);
        // Inflated without a parent and added at index 0 of the base activity's flContainer.
        final View view = factory.inflate(R.layout.activity_attendance_student_list, null, false);
        flContainer.addView(view, 0);

        // Binding must follow the addView above because the bound views live in that layout, and
        // injection must come before the presenter, which takes webService and baseActivity.
        ButterKnife.bind(this);
        getDeps().inject(this);

        value=getIntent().getIntExtra("value",0);
        presenter = new AttendanceStudentListPresenter(webService, baseActivity, this);
        // The spinner stays on until a presenter callback or error handler turns it off.
        setRefreshing(true);
        if(value==0){
            daily=(Daily)getIntent().getSerializableExtra("dailyDetails");
            presenter.getDataFromApi(acedemicYearId,daily.getSectionId(),daily.getGradeId(),daily.getSelectedDate());

        }else {
            periodBased=(PeriodBased) getIntent().getSerializableExtra("periodDetails");
            presenter.getDataFromApiPeriodBased(acedemicYearId,periodBased.getSectionId(),periodBased.getGradeId(),periodBased.getSubjectId(),periodBased.getSelectedDate());
        }
        swipeRefreshLayout.setOnRefreshListener(this);

    }

    @Override
    public void initData(ArrayList<StudentList> studentList) {
        // Daily mode hides the subject row and fills date, grade and Taken/Not Taken status from
        // the Daily extra.
        setLabel();
        tvAttendanceLable.setText("Daily Attendance");
        setRefreshing(false);
        subjectPart.setVisibility(View.GONE);
        date.setText(presenter.returnDateFormat(daily.getSelectedDate()));
        gradeAndSection.setText(daily.getGrade());
        status.setText(daily.getAttendanceTaken()?"Taken":"Not Taken");
        presenter.setRecyclerViewOfStudentDetails(recyclerView, baseActivity, studentList, this);
    }

    private void setLabel() {
        // The font asset is loaded on every call and applied in bold to every header and column
        // label.
        Typeface typeface= Typeface.createFromAsset(getAssets(),"fonts/Montserrat-Regular.ttf");
        tvAttendanceLable.setTypeface(typeface, Typeface.BOLD);
        gradeAndSection.setTypeface(typeface,Typeface.BOLD);
        status.setTypeface(typeface,Typeface.BOLD);
        date.setTypeface(typeface,Typeface.BOLD);
        tvSubject.setTypeface(typeface,Typeface.BOLD);
        rollLabel.setTypeface(typeface,Typeface.BOLD);
        stdName.setTypeface(typeface,Typeface.BOLD);
        statusLabel.setTypeface(typeface,Typeface.BOLD);

    }

    @Override
    public void initDataForAttendance(ArrayList<StudentList> studentList) {
        // Subject mode shows the subject row with the period's subject code and reads the
        // PeriodBased extra.
        setLabel();
        tvAttendanceLable.setText("Subject Attendance");
        subjectPart.setVisibility(View.VISIBLE);
        tvSubject.setText(periodBased.getSubjectCode());
        setRefreshing(false);
        date.setText(presenter.returnDateFormat(periodBased.getSelectedDate()));
        gradeAndSection.setText(periodBased.getGrade());
        status.setText(periodBased.getAttendanceTaken()?"Taken":"Not Taken");
        presenter.setRecyclerViewOfStudentDetails(recyclerView, baseActivity, studentList,this);
    }

    @Override
    public void setRefreshing(boolean checkwed) {
        swipeRefreshLayout.setRefreshing(checkwed);
    }

    @Override
    public void saveAttendance(List<StudentList> studentList) {
        presenter.saveAttendanceOnDataBase(studentList);
    }

    @Override
    public void openInitialActivity() {
        Toast.makeText(this,"Your attendance successfully saved.",Toast.LENGTH_SHORT).show();
        Intent intent = new Intent(this,TeacherAttendanceActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP );
        startActivity(intent);

    }

    @Override
    public void setError() {

    }

    public void setListner(AttendanceStudentListContract.OnFlotingActionButtonClicked mListner){
            this.listner=mListner;
    }

    @OnClick(R.id.my_save_button)
   public void saveItem(){
        if (listner == null) {
            return;
        }
        presenter.setAlertDialog(listner.getStudnetList());

    }
    private void attendanceTakenMessage() {
        Toast.makeText(this,"Sorry! Attendance already taken.",Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        setCurrentActivity(getClass());
        setCurrentMenuItem(R.id.teacher_attendance);
        setToggleMenuVisibility(true);
        loadStudentData();
    }

    @Override
    public void onRefresh() {
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                loadStudentData();
                swipeRefreshLayout.setRefreshing(false);
            }
        }, 2000);
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.refresh) {
            loadStudentData();
            showRefreshingToast();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
    /**
     * Re-reads the mode's extra and requests the matching list, whose result arrives
     * asynchronously in initData or initDataForAttendance.
     */
    private void loadStudentData(){
        if(value==0){
            daily=(Daily)getIntent().getSerializableExtra("dailyDetails");
            presenter.getDataFromApi(acedemicYearId,daily.getSectionId(),daily.getGradeId(),daily.getSelectedDate());

        }else {
            periodBased=(PeriodBased) getIntent().getSerializableExtra("periodDetails");
            presenter.getDataFromApiPeriodBased(acedemicYearId,periodBased.getSectionId(),periodBased.getGradeId(),periodBased.getSubjectId(),periodBased.getSelectedDate());
        }

    }

}

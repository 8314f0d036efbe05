/*
 * Screen that shows one exam's mark sheet for a student. onCreate adds its layout to the base
 * activity's container, binds views, injects the web service and Retrofit, and builds a
 * ReportCardPresenter. It then asks for the report card with the academic year, exam and class ids
 * from the Intent. The presenter answers through the contract: getMarksDetails fills a marks list
 * with a computed total row plus a subject list, and addExamSummary fills the summary panel. A
 * swipe refresh repeats the fetch after a delay.
 */
package com.mimetra.pashupatimitra.reportCard.reportCardDetails;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.mimetra.pashupatimitra.R;
import com.mimetra.pashupatimitra.api.WebService;
import com.mimetra.pashupatimitra.baseActivity.BaseActivity;
import com.mimetra.pashupatimitra.reportCard.model.ExamSummary;
import com.mimetra.pashupatimitra.reportCard.model.ReportCard;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Retrofit;

public class ReportCardActivity extends BaseActivity implements ReportCardContract.View, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.recyclerView2)
    RecyclerView recyclerView2;
    @BindView(R.id.examSummaryLayout)
    LinearLayout examSummaryLayout;
    /**
     * The same list object that ReportCardAdapter holds, so once init has run it is only cleared
     * and refilled, never replaced.
     */
    private List<ReportCard> reportCards;
    ReportCardAdapter reportCardAdapter;
    SubjectListAdapter subjectListAdapter;
    RecyclerView.LayoutManager layoutManager;
    RecyclerView.LayoutManager horizontalLayoutManager;
    private MaterialDialog progressDialog;
    private ReportCardContract.Presenter presenter;
    private String academicYearId;
    private String examId;
    private String classInfoId;
    private String examName;
    @BindView(R.id.subjectList)
    TextView subjectCodeLists;
    @BindView(R.id.statistics)
    TextView statistics;
    @BindView(R.id.percentageLabel)
    TextView percentageLabel;// gpa or percentage
    @BindView(R.id.percentage)
    TextView percentage; // percentage or gpa
    @BindView(R.id.status)
    TextView status;
    @BindView(R.id.rank)
    TextView rank;
    @BindView(R.id.division)
    TextView division;
    @BindView(R.id.attendance)
    TextView attendance;
    @BindView(R.id.remarks)
    TextView remarks;

    @BindView(R.id.divisionLayout)
    LinearLayout divisionLayout;

    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;


    private List<ReportCard> subjectList;
    private List<ExamSummary> examSummaryList;
    @Inject
    WebService webService;
    @Inject
    Retrofit retrofit;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(this).inflate(R.layout.activity_report_card, null, false);
        // Index 0 puts the layout first in the container; it must be added before
        // ButterKnife.bind, which searches the window for the bound views.
        flContainer.addView(view, 0);
        ButterKnife.bind(this);
        getDeps().inject(this);
        presenter = new ReportCardPresenter(this, webService, retrofit);
        setRefreshing(true);
        // Extras are read before the fetch so its ids are set; reportCards and subjectList are
        // only created afterwards by init and subjectList, so a callback arriving before those run
        // would meet null lists.
        getRequiredData();
        presenter.fetchReportCard(academicYearId, examId, classInfoId);
        init();
        subjectList();
        swipeRefreshLayout.setOnRefreshListener(this);
    }

    private void subjectList() {
        subjectList = new ArrayList<>();
        // Each RecyclerView needs its own manager, since one cannot be attached to two; the shared
        // field ends up holding this one because this runs after init.
        layoutManager = new LinearLayoutManager(this);

        subjectListAdapter = new SubjectListAdapter(subjectList);
        recyclerView2.setLayoutManager(layoutManager);
        recyclerView2.setAdapter(subjectListAdapter);
    }

    private void examSummaryList() {

    }


    private void init() {
        reportCards = new ArrayList<>();
        layoutManager = new LinearLayoutManager(this);
        reportCardAdapter = new ReportCardAdapter(reportCards, this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(reportCardAdapter);
    }

    @Override
    public void getRequiredData() {

        Intent intent = getIntent();
        // A missing extra leaves the field null, and that null is passed to the fetch.
        academicYearId = intent.getStringExtra("academicYearId");
        examId = intent.getStringExtra("examId");
        classInfoId = intent.getStringExtra("classInfoId");
        examName = intent.getStringExtra("examName");

    }

    @Override
    public void getMarksDetails(List<ReportCard> marksDetails) {
        // Clearing before addAll makes a refresh replace the rows rather than append to them.
        reportCards.clear();
        reportCards.addAll(marksDetails);
        // The total row goes only into reportCards; subjectList gets just the fetched rows.
        ReportCard reportCard = getTotal(marksDetails);
        if (reportCard != null) {
            reportCards.add(reportCard);
        }
        reportCardAdapter.notifyDataSetChanged();
        subjectList.clear();
        subjectList.addAll(marksDetails);
        subjectListAdapter.notifyDataSetChanged();
    }

    private ReportCard getTotal(List<ReportCard> marksDetails) {
        float fullMarkSum = 0;
        float marksObtainedSum = 0;
        String gradeTypeId = null;
        // An empty list leaves gradeTypeId null, which the check below treats as not "2".
        for (int i = 0; i < marksDetails.size(); i++) {
            ReportCard submarksDetails = marksDetails.get(i);
            // Float.parseFloat throws on a null or non-numeric mark. Example: full marks "100" and
            // "50" with obtained "72.5" and "40" give "150.0" and "112.5" on the total row.
            fullMarkSum += Float.parseFloat(submarksDetails.getFullMarks());
            marksObtainedSum += Float.parseFloat(submarksDetails.getMarksObtained());
            gradeTypeId = submarksDetails.getGradingTypeId();
        }
        ReportCard reportCard = new ReportCard();

        // Overwritten with "1" on the next line, so the total row always carries "1"; the return
        // test below uses the local value from the last row instead.
        reportCard.setGradingTypeId(gradeTypeId);
        reportCard.setSubCode("Total");
        reportCard.setGradingTypeId("1");

        reportCard.setFullMarks(String.valueOf(fullMarkSum));
        reportCard.setMarksObtained(String.valueOf(marksObtainedSum));

        // If the last row's grading type is "2", no total row is returned; an empty list gives a
        // total of "0.0" out of "0.0".
        if ("2".equals(gradeTypeId)) {
            return null;
        } else {
            return reportCard;
        }
    }

    //Exam Summary
    @Override
    public void addExamSummary(ExamSummary examSummary) {
        // Grading type "1" shows the percentage and division; any other value shows the grade
        // scored under a GPA label and hides the division row. A null grading type or result
        // throws NullPointerException at the equals calls.
        examSummaryLayout.setVisibility(View.VISIBLE);
        Typeface font = Typeface.createFromAsset(getAssets(), "fonts/Montserrat-Regular.ttf");
        statistics.setTypeface(font, Typeface.BOLD);
        if (examSummary.getGradingTypeId().equals("1")) {
            percentageLabel.setText("PERCENTAGE: ");
            percentage.setText(examSummary.getPercentage());
            division.setText(examSummary.getDivision());
        } else {
            percentageLabel.setText("GPA: ");
            divisionLayout.setVisibility(View.GONE);
            percentage.setText(examSummary.getGradeScored());
        }

        // Result "1" shows PASS; any other value shows FAIL in red.
        if (examSummary.getResult().equals("1")) {
            status.setText("PASS");
        } else {
            status.setText("FAIL");
            status.setTextColor(Color.RED);
        }
        subjectCodeLists.setVisibility(View.VISIBLE);
        subjectCodeLists.setTypeface(font, Typeface.BOLD);
        rank.setText(examSummary.getRank());

      // Attendance is shown as present days over working days: working "180" and absent "12" give
      // "168/180". If either count is null the text is left unchanged; a non-integer count throws
      // NumberFormatException.
      if (examSummary.getWorkingDay() != null && examSummary.getAbsentDay() != null) {
          int presentDays = Integer.parseInt(examSummary.getWorkingDay()) - Integer.parseInt(examSummary.getAbsentDay());
          attendance.setText(presentDays + "/" + (examSummary.getWorkingDay()));
      }
        remarks.setText(examSummary.getRemarks());

        percentage.setTypeface(font, Typeface.BOLD);
        status.setTypeface(font, Typeface.BOLD);
        rank.setTypeface(font, Typeface.BOLD);
        division.setTypeface(font, Typeface.BOLD);
        attendance.setTypeface(font, Typeface.BOLD);
        remarks.setTypeface(font, Typeface.BOLD);

    }

    //EndExamSummary
    @Override
    public void setRefreshing(boolean isRefreshing) {
        swipeRefreshLayout.setRefreshing(isRefreshing);
    }

    @Override
    public void hideProgressDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        setCurrentActivity(this.getClass());
        setCurrentMenuItem(R.id.exam_result);
        setToggleMenuVisibility(true);
        // This runs on every resume, so the title is set again from the exam name read in
        // getRequiredData.
        getSupportActionBar().setTitle(examName);
    }

    @Override
    public void onRefresh() {
        // The Handler is made on the main thread, so after 2000 ms the body runs there. It
        // re-reads the extras and asks the presenter again, then turns the spinner off right after
        // issuing the request rather than when the data arrives.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                setRefreshing(true);
                getRequiredData();
                presenter.fetchReportCard(academicYearId, examId, classInfoId);
                swipeRefreshLayout.setRefreshing(false);
            }
        }, 2000);
    }
}

/*
 * Shows exam routines filtered by grade, section and exam spinners, acting as the view for
 * ExamSchedulePresenter. onCreate builds the presenter from the injected WebService and Retrofit
 * and three DAOs taken from the application's DaoSession, then asks it to load data and to fetch
 * the schedule from the API. The presenter pushes state back through setData, the spinner setters,
 * saveExamRoutines, filteredExamRoutines and setRoutineList. Every spinner selection returns the
 * full saved detail list and the current grade, section and exam names through onFilterChanged.
 * onResume, the refresh menu item and swipe-to-refresh all run the API fetch again with the ids
 * that setData stored.
 */
package com.mimetra.pashupatimitra.examSchedule;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.mimetra.pashupatimitra.MyApplication;
import com.mimetra.pashupatimitra.R;
import com.mimetra.pashupatimitra.api.WebService;
import com.mimetra.pashupatimitra.baseActivity.BaseActivity;
import com.mimetra.pashupatimitra.utils.DialogUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Retrofit;

import tr.xip.errorview.ErrorView;

public class ExamScheduleActivity extends BaseActivity implements ExamScheduleContract.View , SwipeRefreshLayout.OnRefreshListener{

    @BindView(R.id.spGrade)
    Spinner spGrade;
    @BindView(R.id.spSection)
    Spinner spSection;
    @BindView(R.id.spExam)
    Spinner spExam;
    @BindView(R.id.error_view)
    ErrorView errorView;
    @BindView(R.id.rlMainLayout)
    RelativeLayout rlMainLayout;
    @BindView(R.id.rvExamLists)
    RecyclerView rvExamLists;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    @Inject
    WebService webService;
    @Inject
    Retrofit retrofit;
    /**
     * Taken from the application's DaoSession in onCreate and handed to the presenter; the
     * activity itself does not query through these DAOs.
     */
    private ExamRoutineDetailDTODao examRoutineDetailDTODao;
    private GeneralInfoDTODao generalInfoDTODao;
    private Context context;
    /**
     * These ids, the token and isFirstTime are set only by setData and stay null or false until
     * the presenter calls it; every fetch reads them.
     */
    private String academic_year_id;
    private String access_token;
    private String grade_id;
    private String section_id;
    private String exam_id;
    private boolean isFirstTime;
    /**
     * The list the recycler shows. It is replaced by filteredExamRoutines and shown by
     * setRoutineList, so both calls are needed in that order for new results to appear.
     */
    private List<ExamRoutineDTO> examRoutines = new ArrayList<ExamRoutineDTO>();
    private ArrayAdapter<String> gradeAdapter;
    private ArrayAdapter<String> sectionAdapter;
    private ArrayAdapter<String> examAdapter;
    private ExamScheduleRecyclerAdapter examScheduleRecyclerAdapter;
    /**
     * The complete unfiltered set from saveExamRoutines, sent back whole with each filter change
     * so the presenter can filter from scratch.
     */
    private ArrayList<ExamRoutineDetailDTO> examRoutineDetailDTOs = new ArrayList<>();
    /**
     * The current spinner texts. They stay empty until the matching setter or selection sets them,
     * and the empty values are passed to onFilterChanged as they are.
     */
    private String currentGrade = "";
    private String currentSection = "";
    private String currentExam = "";
    private ExamRoutineDTODao examRoutineDTODao;
    private List<ExamRoutineDTO> routines = new ArrayList<>();
    private LinearLayoutManager layoutManager;
    private ExamScheduleContract.Listener mListener;
    /**
     * A null value means no dialog is showing. showProgressDialog will not open a second one, and
     * hideProgressDialog sets it back to null so a later call can open a new dialog.
     */
    private MaterialDialog progressDialog;
    private final Handler refreshHandler = new Handler();


    @Override
    public void setListener(ExamScheduleContract.Listener listener) {
        this.mListener = listener;
    }

    @Override
    public void setData(boolean isFirstTime, String academic_year_id, String access_token, String grade_id, String section_id, String exam_id) {
        this.academic_year_id = academic_year_id;
        this.access_token=  access_token;
        this.grade_id = grade_id;
        this.section_id = section_id;
        this.exam_id = exam_id;
        this.isFirstTime = isFirstTime;
    }

    @Override
    public void showProgressDialog(String title, String message) {
        if (progressDialog == null) {
            progressDialog = DialogUtil.runProgressDialog(this, title, message);
        }
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        swipeRefreshLayout.setRefreshing(refreshing);
    }

    @Override
    public void onTokenExpired(String message) {
        // The message is not used. The base class handles the expired session and finish closes
        // this screen.
        onSessionExpired();
        finish();

    }

    @Override
    public void setRoutineList() {
        // Each call builds a new adapter and layout manager over the current examRoutines, so this
        // is how a new filtered list replaces the old one.
        errorView.setVisibility(View.GONE);
        examScheduleRecyclerAdapter = new ExamScheduleRecyclerAdapter(examRoutines);
        layoutManager = new LinearLayoutManager(this);
        rvExamLists.setLayoutManager(layoutManager);
        rvExamLists.setAdapter(examScheduleRecyclerAdapter);
    }

    @Override
    public void filteredExamRoutines(ArrayList<ExamRoutineDTO> examRoutines) {
        // Copies into a new list, so later changes to the caller's list do not reach the adapter
        // that setRoutineList builds.
        this.examRoutines = new ArrayList<ExamRoutineDTO>();
        this.examRoutines.addAll(examRoutines);
    }

    @Override
    public void saveExamRoutines(ArrayList<ExamRoutineDetailDTO> examRoutines) {
        // Keeps a reference to the caller's list without copying it.
        this.examRoutineDetailDTOs = examRoutines;
    }

    @Override
    public void setExam(ArrayList<String> exams, String defaultExam) {
        examAdapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_spinner_dropdown_item, exams);
        examAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spExam.setAdapter(examAdapter);
        // Nothing is selected for an empty list. Otherwise the default is matched by equals
        // through getPosition, and currentExam is read back from the spinner so that it holds what
        // the spinner shows; with no default, the first item is used.
        if (examAdapter.getCount() > 0){
            if (defaultExam !=null && !defaultExam.isEmpty()){
                int spinnerPosition = examAdapter.getPosition(defaultExam);
                spExam.setSelection(spinnerPosition);
                currentExam = spExam.getSelectedItem()+"";
            }else {
                currentExam = examAdapter.getItem(0);
                spExam.setSelection(0);
            }
        }
        // A Spinner also reports its first selection once it is laid out, so this handler can fire
        // without a touch and send a filter request with whatever grade and section are current
        // then.
        spExam.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int i, long l) {
                spExam.setBackgroundResource(R.drawable.custom_spinner_new);
                spExam.setPadding(20 ,0,0,0);
                ((TextView) parent.getChildAt(0)).setTextSize(14);
                currentExam = examAdapter.getItem(i);
                mListener.onFilterChanged(examRoutineDetailDTOs,currentGrade,currentSection,currentExam);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        // Returns false so the Spinner still gets the touch and opens its dropdown; the background
        // changes to the unselected style here and back to the selected style in onItemSelected.
        spExam.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                spExam.setBackgroundResource(R.drawable.custom_spinner_unselect);
                return false;
            }
        });

    }

    @Override
    public void setSection(ArrayList<String> sections, String defaultSection) {
        sectionAdapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_spinner_dropdown_item, sections);
        sectionAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spSection.setAdapter(sectionAdapter);//setting the adapter
        // Same default rule as setExam: no selection when empty, the matched default when one is
        // given, and otherwise item 0.
        if (sectionAdapter.getCount() > 0){
            if (defaultSection !=null && !defaultSection.isEmpty()){
                int spinnerPosition = sectionAdapter.getPosition(defaultSection);
                spSection.setSelection(spinnerPosition);
                currentSection = spSection.getSelectedItem()+"";
            }else {
                currentSection = sectionAdapter.getItem(0);
                spSection.setSelection(0);
            }
        }
        spSection.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int i, long l) {
                spSection.setBackgroundResource(R.drawable.custom_spinner_new);
                ((TextView) parent.getChildAt(0)).setTextSize(14);
                // Unlike the exam and grade handlers, this sets the padding after the text size,
                // and it also restores the unselected background when nothing is selected.
                spSection.setPadding(40,0,0,0);
                currentSection = sectionAdapter.getItem(i);
                mListener.onFilterChanged(examRoutineDetailDTOs,currentGrade,currentSection,currentExam);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                spSection.setBackgroundResource(R.drawable.custom_spinner_unselect);
            }
        });

        spSection.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                spSection.setBackgroundResource(R.drawable.custom_spinner_unselect);
                return false;
            }
        });
    }

    @Override
    public void setGrades(ArrayList<String> grades, String defaultGrade) {
        gradeAdapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_spinner_dropdown_item, grades);
        gradeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spGrade.setAdapter(gradeAdapter);
        // Same default rule as the exam and section spinners, applied to currentGrade.
        if (gradeAdapter.getCount() > 0){
            if (defaultGrade !=null && !defaultGrade.isEmpty()){
                int spinnerPosition = gradeAdapter.getPosition(defaultGrade);
                spGrade.setSelection(spinnerPosition);
                currentGrade = spGrade.getSelectedItem()+"";
            }else{
                currentGrade = gradeAdapter.getItem(0);
                spGrade.setSelection(0);
            }
        }
        spGrade.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int i, long l) {
                spGrade.setBackgroundResource(R.drawable.custom_spinner_new);
                spGrade.setPadding(24,0,0,0);
                ((TextView) parent.getChildAt(0)).setTextSize(14);
                // The branch for "VIII" has no statements, so every grade is handled the same way.
                if(gradeAdapter.getItem(i).equalsIgnoreCase("VIII")){
                }
                currentGrade = gradeAdapter.getItem(i);
                mListener.onFilterChanged(examRoutineDetailDTOs,currentGrade,currentSection,currentExam);
              }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        spGrade.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                spGrade.setBackgroundResource(R.drawable.custom_spinner_unselect);
                return false;
            }
        });

    }

    @Override
    public void showErrorView(String errorText) {
        errorView.setVisibility(View.VISIBLE);
        // Only the subtitle text is changed here; the visibility value is set on the line before.
        errorView.setSubtitle(errorText);
    }

    @Override
    public void hideProgressDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated into flContainer at index 0, so the base activity's own children
        // stay above it.
        View v = LayoutInflater.from(this).inflate(R.layout.activity_exam_schedule, null, false);
        flContainer.addView(v, 0);
        // Injection has to come before the presenter is built, because webService and retrofit are
        // passed to its constructor.
        getDeps().inject(this);
        // Binding after the layout is added means the views exist when they are looked up.
        ButterKnife.bind(this);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        this.examRoutineDetailDTODao = ((MyApplication) getApplication()).getDaoSession().getExamRoutineDetailDTODao();
        this.generalInfoDTODao = ((MyApplication) getApplication()).getDaoSession().getGeneralInfoDTODao();
        this.examRoutineDTODao = ((MyApplication) getApplication()).getDaoSession().getExamRoutineDTODao();
        mListener = new ExamSchedulePresenter(this,this, webService,retrofit,examRoutineDetailDTODao,generalInfoDTODao,examRoutineDTODao);
        mListener.getData();
        // This reads the fields after getData returns, so it uses whatever setData stored during
        // that call, or null and false if it was not called.
        mListener.getExamScheduleFromApi(isFirstTime,academic_year_id,access_token,grade_id,section_id,exam_id);
        swipeRefreshLayout.setOnRefreshListener(this);

    }

    @Override
    protected void onResume() {
        super.onResume();
        setCurrentActivity(getClass());
        setCurrentMenuItem(R.id.exam_schedule);

        setToggleMenuVisibility(true);
        // On a fresh launch this runs right after onCreate, so the API is asked once from there
        // and once from here.
        loadExamDetailsData();
    }


    @Override
    protected void onDestroy() {
        refreshHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()){
            case R.id.refresh:
                loadExamDetailsData();
                showRefreshingToast();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void loadExamDetailsData() {
        // Always passes true as the first flag, unlike onCreate, which passes the stored
        // isFirstTime.
        mListener.getExamScheduleFromApi(true,
                academic_year_id, access_token,
                grade_id,
                section_id,
                exam_id);
    }

    @Override
    public void onRefresh() {
        // Waits 2000 ms on a main-thread Handler, then fetches and clears the indicator right
        // after asking, without waiting for the fetch to finish; the presenter can still set it
        // through setRefreshing.
        refreshHandler.postDelayed(new Runnable() {
                                      @Override
                                      public void run() {
                                          loadExamDetailsData();
                                          swipeRefreshLayout.setRefreshing(false);
                                      }
                                  },
                        2000
        );
    }
}

/*
 * Shows a filter screen where grade, section and exam (plus a subject that is hidden) are picked
 * from spinners, and then opens StudentListActivity with the chosen ids and names. On create it
 * reads the academic year and teacher id from shared preferences and builds a RemarksPresenter
 * with the injected web service and the DAOs. It then asks the presenter to fetch filter data, and
 * the presenter answers through getGradeLists. Choosing a grade makes the presenter fill the
 * section, exam and subject spinners from the local database. Each selection stores its key and
 * value in the current* fields and rebinds the submit button to those values, while
 * swipe-to-refresh, the refresh menu item and onResume all re-run the fetch.
 */
package com.mimetra.pashupatimitra.remarks;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mimetra.pashupatimitra.MyApplication;
import com.mimetra.pashupatimitra.R;
import com.mimetra.pashupatimitra.api.WebService;
import com.mimetra.pashupatimitra.baseActivity.BaseActivity;
import com.mimetra.pashupatimitra.remarks.studentlist.StudentListActivity;
import com.mimetra.pashupatimitra.reportCard.marksEntry.FilterHeader.LinkedHashMapAdapter;
import com.mimetra.pashupatimitra.reportCard.marksEntry.FilterHeader.model.CsaDescriptorDao;
import com.mimetra.pashupatimitra.reportCard.marksEntry.FilterHeader.model.ExamDao;
import com.mimetra.pashupatimitra.reportCard.marksEntry.FilterHeader.model.GradeDao;
import com.mimetra.pashupatimitra.reportCard.marksEntry.FilterHeader.model.SectionDao;
import com.mimetra.pashupatimitra.reportCard.marksEntry.FilterHeader.model.SubjectDao;
import com.mimetra.pashupatimitra.utils.SharedPreferenceUtil;

import java.util.LinkedHashMap;

import javax.inject.Inject;

public class RemarkActivity extends BaseActivity implements RemarkContracter.View, SwipeRefreshLayout.OnRefreshListener {


    /**
     * Both are read in initData from the default shared preferences and fall back to an empty
     * string when absent; both go into every fetch, and the academic year is also passed on to the
     * student list.
     */
    private String academicYearId;
    private String teacherId;

    @Inject
    WebService webService;

    /**
     * Created in onCreate after injection and initData; every spinner callback and loadData
     * dereference it, so they depend on onCreate having completed.
     */
    RemarkContracter.Presenter presenter;

    private GradeDao gradeDao;
    private SectionDao sectionDao;
    private SubjectDao subjectDao;
    private CsaDescriptorDao csaDescriptorDao;

    @BindView(R.id.spGrade)
    Spinner spGrade;
    @BindView(R.id.spSection)
    Spinner spSection;
    @BindView(R.id.spExam)
    Spinner spExam;
    @BindView(R.id.spSubject)
    Spinner spSubject;
    @BindView(R.id.submit)
    Button submit;
    @BindView(R.id.subjectLabel)
    TextView subjectLabel;
    @BindView(R.id.cceLabel)
    TextView cceLabel;

    @BindView(R.id.spCce)
    Spinner cceSpinner;

    /**
     * Each list callback replaces its adapter, and the listeners read the field rather than a
     * captured copy, so a selection always resolves against the newest list.
     */
    private LinkedHashMapAdapter<String, String> gradeAdapter, sectionAdapter, subjectAdapter;
    private LinkedHashMapAdapter<String, String> examAdapter;

    /**
     * Id and display name of the current choice in each spinner; they start empty and are
     * overwritten on every selection, with id "0" meaning the hint row is selected.
     */
    private String currentGradeId = "";
    private String currentSectionId = "";
    private String currentExamId = "";
    private String currentSubjectId = "";
    private String currentGrade = "";
    private String currentSection = "";
    private String currentExam = "";
    private String currentSubject = "";

    private ExamDao examDao;
    /**
     * Fixed to "get_child_exams" in initData and sent as the third argument of every
     * getFilterHeaders request.
     */
    private String examType;
    /**
     * Created while the activity is constructed, so it posts to the main thread; it only carries
     * the delayed swipe-refresh work and is cleared in onDestroy.
     */
    private final Handler refreshHandler = new Handler();

    @BindView(R.id.swipeRefreshLayout) SwipeRefreshLayout swipeRefreshLayout;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout goes into the base activity's container at index 0 first, because
        // ButterKnife.bind(this) searches the window and would fail to find the required views
        // otherwise.
        View view = LayoutInflater.from(this).inflate(R.layout.activity_remarks, null, false);
        flContainer.addView(view, 0);
        ButterKnife.bind(this);
        // Injection and initData must run before the presenter is built, because the constructor
        // receives webService and the five DAOs, which are null until then.
        getDeps().inject(this);
        toggleMenu(true);

        initData();

        presenter = new RemarksPresenter(this, this, webService, gradeDao, sectionDao, examDao, subjectDao, csaDescriptorDao);


        // The indicator stays visible until the presenter's onCompleted or onError turns it off.
        setRefreshing(true);
        presenter.getData(academicYearId, teacherId, examType);

        swipeRefreshLayout.setOnRefreshListener(this);

    }

    /**
     * Hides the subject and CCE rows, so validate does not require a subject, then reloads
     * preferences and DAOs from the application's DaoSession; onRefresh calls it again so changed
     * preference values take effect.
     */
    private void initData() {
        subjectLabel.setVisibility(View.GONE);
        spSubject.setVisibility(View.GONE);
        cceLabel.setVisibility(View.GONE);
        cceSpinner.setVisibility(View.GONE);
        SharedPreferences sharedPreferences = SharedPreferenceUtil.getDefaultSharedPreference();
        academicYearId = sharedPreferences.getString("ACADEMIC_YEAR_ID", "");
        teacherId = sharedPreferences.getString("teacher_id", "");
        examType = "get_child_exams";
        gradeDao = ((MyApplication) getApplication()).getDaoSession().getGradeDao();
        sectionDao = ((MyApplication) getApplication()).getDaoSession().getSectionDao();
        examDao = ((MyApplication) getApplication()).getDaoSession().getExamDao();
        subjectDao = ((MyApplication) getApplication()).getDaoSession().getSubjectDao();
        csaDescriptorDao = ((MyApplication) getApplication()).getDaoSession().getCsaDescriptorDao();
    }


    @Override
    public void getGradeLists(final LinkedHashMap<String, String> grades) {
        gradeAdapter = new LinkedHashMapAdapter<>(this, R.layout.simple_spinner_dropdown, grades);
        gradeAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown);
        spGrade.setAdapter(gradeAdapter);

        spGrade.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                currentGradeId = gradeAdapter.getItem(position).getKey();
                currentGrade = gradeAdapter.getItem(position).getValue();
                presenter.getSectionByGrade(currentGradeId);
                presenter.getExamByGrade(currentGradeId);
                presenter.getSubjectByGrade(currentGradeId);
                // The section, subject and exam values passed here are the ones held before the
                // dependent spinners repopulate; when those spinners report their new selection
                // they call submitData again and replace this listener.
                submitData(currentGradeId, currentGrade, currentSectionId, currentSection, currentSubjectId, currentSubject, currentExamId, currentExam);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    @Override
    public void getSectionsLists(LinkedHashMap<String, String> sections) {
        sectionAdapter = new LinkedHashMapAdapter<>(this, R.layout.simple_spinner_dropdown, sections);
        sectionAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown);
        spSection.setAdapter(sectionAdapter);
        spSection.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                currentSectionId = sectionAdapter.getItem(position).getKey();
                currentSection = sectionAdapter.getItem(position).getValue();
                submitData(currentGradeId, currentGrade, currentSectionId, currentSection, currentSubjectId, currentSubject, currentExamId, currentExam);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    @Override
    public void getExamsLists(LinkedHashMap<String, String> exams) {
        // Subclassed so the row with key "0" is greyed out and cannot be picked from the dropdown;
        // the spinner can still show it as the initial selection. The examAdapter field is read
        // inside these methods, which is valid because the spinner only asks for rows after the
        // assignment.
        examAdapter = new LinkedHashMapAdapter<String, String>(this, R.layout.simple_spinner_dropdown, exams) {
            @Override
            public boolean isEnabled(int position) {
                if (examAdapter.getItem(position).getKey().equals("0")) {
                    // Disable the first item from Spinner
                    // First item will be used for hint
                    return false;
                } else {
                    return true;
                }
            }

            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                View mView = super.getDropDownView(position, convertView, parent);
                // The cast requires simple_spinner_dropdown to have a TextView as its root; any
                // other root throws ClassCastException here.
                TextView mTextView = (TextView) mView;
                if (examAdapter.getItem(position).getKey().equals("0")) {
                    mTextView.setTextColor(Color.GRAY);
                } else {
                    mTextView.setTextColor(Color.BLACK);
                }
                return mView;
            }
        };
        examAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown);
        spExam.setAdapter(examAdapter);

        spExam.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                currentExamId = examAdapter.getItem(position).getKey();
                currentExam = examAdapter.getItem(position).getValue();
                submitData(currentGradeId, currentGrade, currentSectionId, currentSection, currentSubjectId, currentSubject, currentExamId, currentExam);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    @Override
    public void getSubjectLists(LinkedHashMap<String, String> subjects) {
        subjectAdapter = new LinkedHashMapAdapter<>(this, R.layout.simple_spinner_dropdown, subjects);
        subjectAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown);
        spSubject.setAdapter(subjectAdapter);
        spSubject.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                currentSubjectId = subjectAdapter.getItem(position).getKey();
                currentSubject = subjectAdapter.getItem(position).getValue();
                submitData(currentGradeId, currentGrade, currentSectionId, currentSection, currentSubjectId, currentSubject, currentExamId, currentExam);


            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }


    @Override
    public void setRefreshing(boolean refreshing) {
        swipeRefreshLayout.setRefreshing(refreshing);
    }

    /**
     * Spinner items print as key=value, so the hint rows the presenter puts first compare equal to
     * these strings. For example, a selected grade row {"0","Select Grade"} yields "0=Select
     * Grade" and fails validation. The subject spinner is not checked.
     */
    private boolean validate() {
        String grade = spGrade.getSelectedItem().toString();

        String section = spSection.getSelectedItem().toString();

        String exam = spExam.getSelectedItem().toString();


        if (grade.equals("0=Select Grade") || section.equals("0=Select Section") || exam.equals("0=Select Exam"))
            return false;

        return true;
    }

    /**
     * Sends nothing itself: it replaces the submit button's click listener with one that captures
     * these arguments, which shadow the fields. A click therefore uses the values from the latest
     * call, not the fields as they are at click time.
     */
    private void submitData(final String currentGradeId,
                            final String currentGrade,
                            final String currentSectionId,
                            final String currentSection,
                            final String currentSubjectId,
                            final String currentSubject,
                            final String currentExamId,
                            final String currentExam) {
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (validate()) {
                    Intent i = new Intent(view.getContext(), StudentListActivity.class);

                    // StudentListActivity must read these exact extra keys, including
                    // "acedimicYear" as spelled.
                    i.putExtra("gradeId", currentGradeId);
                    i.putExtra("gradeName", currentGrade);
                    i.putExtra("sectionId", currentSectionId);
                    i.putExtra("sectionName", currentSection);
                    i.putExtra("subjectId", currentSubjectId);
                    i.putExtra("subjectName", currentSubject);
                    i.putExtra("examId", currentExamId);
                    i.putExtra("examName", currentExam);
                    i.putExtra("acedimicYear", academicYearId);
                    view.getContext().startActivity(i);
                } else {
                    showSnackBar("Please select all the items");
                }
            }
        });
    }

    /**
     * Plain explicit intent used by other screens to open this activity; no extras are needed
     * because it reads its inputs from preferences.
     */
    public static Intent createIntent(Context context) {
        Intent intent = new Intent(context, RemarkActivity.class);
        return intent;
    }

    @Override
    protected void onDestroy() {
        // Drops any pending delayed refresh so its runnable cannot touch views or the presenter
        // after the activity is destroyed.
        refreshHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void onRefresh() {
        // After a 2000 ms delay it re-reads preferences, reissues the fetch and hides the
        // indicator right away; the presenter also clears it when the request finishes.
        refreshHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // stop displaying the swipeRefreshLayout indicator
                initData();
                loadData();
                setRefreshing(false);
            }
        }, 2000);
    }


    @Override
    protected void onResume() {
        super.onResume();

        // Registers this screen and its menu entry with the base activity, then fetches again;
        // because onCreate already issued a request, the first launch sends two.
        setCurrentActivity(getClass());

        setCurrentMenuItem(R.id.remark);
        setToggleMenuVisibility(true);
        loadData();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The refresh menu item triggers the same fetch as onResume and shows a toast without the
        // swipe indicator.
        if (item.getItemId() == R.id.refresh) {
            loadData();
            showRefreshingToast();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Uses the ids and exam type loaded by initData; if preferences were empty, the empty strings
     * are sent as they are.
     */
    private void loadData() {
        presenter.getData(academicYearId, teacherId, examType);
    }


}

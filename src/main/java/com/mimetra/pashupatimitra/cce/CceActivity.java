/*
 * Lets a teacher pick a grade, section, exam and CCE descriptor from four cascading spinners, then
 * opens CceEntryActivity with the chosen ids and labels. On create it reads the academic year and
 * teacher ids from shared preferences and takes the DAOs from the application's DAO session. It
 * hands both to a CcePresenter, which fetches the filter headers and calls back with id-to-label
 * maps. Choosing a grade asks the presenter for that grade's sections, exams and descriptors, and
 * each list arrives as a fresh adapter with its own selection listener. Every selection stores its
 * id and label in the current* fields and rebinds the submit button with those values.
 */
package com.mimetra.pashupatimitra.cce;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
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
import com.mimetra.pashupatimitra.cce.cceScoreEntry.CceEntryActivity;
import com.mimetra.pashupatimitra.reportCard.marksEntry.FilterHeader.LinkedHashMapAdapter;
import com.mimetra.pashupatimitra.reportCard.marksEntry.FilterHeader.model.CsaDescriptorDao;
import com.mimetra.pashupatimitra.reportCard.marksEntry.FilterHeader.model.ExamDao;
import com.mimetra.pashupatimitra.reportCard.marksEntry.FilterHeader.model.GradeDao;
import com.mimetra.pashupatimitra.reportCard.marksEntry.FilterHeader.model.SectionDao;
import com.mimetra.pashupatimitra.reportCard.marksEntry.FilterHeader.model.SubjectDao;
import com.mimetra.pashupatimitra.utils.SharedPreferenceUtil;

import java.util.LinkedHashMap;

import javax.inject.Inject;

public class CceActivity extends BaseActivity implements CceContract.View, SwipeRefreshLayout.OnRefreshListener {

    private GradeDao gradeDao;

    private SectionDao sectionDao;

    private ExamDao examDao;

    private CsaDescriptorDao csaDescriptorDao;

    private SubjectDao subjectDao;


    /**
     * Ids and labels of the latest choice in each spinner. Each stays empty until its listener
     * first fires, and all eight are passed as a snapshot to submitData on every selection.
     */
    private String currentGradeId = "",currentSectionId = "",currentExamId = "",
    currentCsaId = "", currentGrade = "", currentSection = "", currentExam = "",currentCsa = "";

    /**
     * Filled by getDeps().inject(this) in onCreate. It must be set before the presenter is built,
     * because the presenter keeps the reference it receives at construction.
     */
    @Inject
    WebService webService;

    private LinkedHashMapAdapter<String, String> gradeAdapter;

    private LinkedHashMapAdapter<String, String> sectionAdapter;

    private LinkedHashMapAdapter<String, String> examAdapter;

    private LinkedHashMapAdapter<String, String> cceAdapter;

    /**
     * Created once in onCreate. Every loadData call and every grade selection go through it, so
     * nothing may call those before onCreate reaches that point.
     */
    CceContract.Presenter presenter;

    @BindView(R.id.spGrade)
    Spinner spGrade;

    @BindView(R.id.spSection)
    Spinner spSection;

    @BindView(R.id.spExam)
    Spinner spExam;

    @BindView(R.id.spSubject)
    Spinner spSubject;

    @BindView(R.id.spCce)
    Spinner spCce;

    @BindView(R.id.cceLabel)
    TextView cceLabel;

    @BindView(R.id.subjectLabel)
    TextView subjectLabel;

    @BindView(R.id.submit)
    Button submit;

    /**
     * Query parameters for the filter-header request. setApiQueryParam sets them, and every
     * loadData call reuses them unchanged.
     */
    private String academicYearId,teacherId,examType,csaDes;
    private final Handler refreshHandler = new Handler();

    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The screen's content is inflated without a parent and placed first among the base
        // activity's container children. This must happen before ButterKnife.bind, which looks the
        // views up in the window.
        View v = LayoutInflater.from(this).inflate(R.layout.cce_activity, null, false);
        flContainer.addView(v, 0);
        ButterKnife.bind(this);
        // Injection must come before the presenter is constructed, or the presenter would receive
        // a null web service.
        getDeps().inject(this);
        toggleMenu(true);

        // Order matters here. The DAOs must exist before the presenter is constructed with them,
        // and setApiQueryParam must fill the ids before getFilterData sends them.
        setUpDaoSession();
        setApiQueryParam();
        // The indicator stays on until the presenter's onCompleted or onError turns it off.
        setRefreshing(true);
        presenter = new CcePresenter(this,webService,gradeDao,sectionDao,examDao,csaDescriptorDao,subjectDao);
        // The first filter-header request. onResume also runs after onCreate and calls loadData,
        // so a fresh start issues this request twice.
        presenter.getFilterData(academicYearId, teacherId,examType,"1");
        swipeRefreshLayout.setOnRefreshListener(this);
    }

    /**
     * A missing preference key yields an empty string, which is then sent as-is in every request.
     * examType is fixed and does not come from preferences.
     */
    private void setApiQueryParam() {
        SharedPreferences sharedPreferences = SharedPreferenceUtil.getDefaultSharedPreference();
        academicYearId = sharedPreferences.getString("ACADEMIC_YEAR_ID", "");
        examType = "get_child_exams";
        teacherId = sharedPreferences.getString("teacher_id", "");

    }

    /**
     * Besides fetching the DAOs, this shows the CCE row and hides the subject row, so this screen
     * uses four of the layout's five spinners. It depends on ButterKnife.bind having already run.
     */
    private void setUpDaoSession() {
        subjectLabel.setVisibility(View.GONE);
        spSubject.setVisibility(View.GONE);

        cceLabel.setVisibility(View.VISIBLE);
        spCce.setVisibility(View.VISIBLE);

        gradeDao = ((MyApplication)getApplication()).getDaoSession().getGradeDao();
        sectionDao = ((MyApplication)getApplication()).getDaoSession().getSectionDao();
        examDao = ((MyApplication)getApplication()).getDaoSession().getExamDao();
        csaDescriptorDao = ((MyApplication)getApplication()).getDaoSession().getCsaDescriptorDao();
        subjectDao = ((MyApplication)getApplication()).getDaoSession().getSubjectDao();

    }

    /**
     * Called by the presenter on the main thread after the cache is refilled. Setting a new
     * adapter resets the grade spinner to position 0, which is the "0" placeholder the presenter
     * inserts first.
     */
    @Override
    public void getGradeLists(LinkedHashMap<String, String> lists) {
        gradeAdapter = new LinkedHashMapAdapter<>(this,
                R.layout.simple_spinner_dropdown, lists );
        gradeAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown);
        spGrade.setAdapter(gradeAdapter);
        spGrade.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // The child at index 0 is the view shown in the closed spinner. It can be null
                // before layout, and in that case the styling is skipped.
                if (adapterView.getChildAt(0) != null) {
                    ((TextView) adapterView.getChildAt(0)).setTextColor(getResources().getColor(R.color.md_grey_600));
                    ((TextView) adapterView.getChildAt(0)).setGravity(Gravity.LEFT);
                    ((TextView) adapterView.getChildAt(0)).setTextSize(12.0f);
                    ((TextView) adapterView.getChildAt(0)).setPadding(20,0,0,0);
                }
                // Position i follows the map's insertion order, so position 0 gives key "0" with
                // the label "Select Grade".
                currentGradeId = gradeAdapter.getItem(i).getKey();
                currentGrade = gradeAdapter.getItem(i).getValue();

                // When the placeholder is chosen, the id is "0", and each of these calls returns
                // only its own placeholder. That leaves the three dependent spinners with nothing
                // to pick.
                presenter.getSectionByGrade(currentGradeId);
                presenter.getExamByGrade(currentGradeId);
                presenter.getCsaByGrade(currentGradeId);

                // Rebinds submit with the fields as they are now. Fields for spinners that have
                // not reported a selection yet are still empty strings.
                submitData(currentGradeId,currentGrade,currentSection,currentSectionId,
                        currentExam,currentExamId,currentCsaId,currentCsa);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Runs on every grade change and replaces the section adapter and listener. The listener
     * updates only the two section fields and reuses the others.
     */
    @Override
    public void getSectionsLists(LinkedHashMap<String, String> lists) {
        sectionAdapter = new LinkedHashMapAdapter<>(CceActivity.this,
                R.layout.simple_spinner_dropdown, lists);
        sectionAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown);
        spSection.setAdapter(sectionAdapter);

        spSection.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (adapterView.getChildAt(0) != null) {
                    ((TextView) adapterView.getChildAt(0)).setTextColor(getResources().getColor(R.color.md_grey_600));
                    ((TextView) adapterView.getChildAt(0)).setGravity(Gravity.LEFT);
                    ((TextView) adapterView.getChildAt(0)).setTextSize(12.0f);
                    ((TextView) adapterView.getChildAt(0)).setPadding(20, 0, 0, 0);
                }
                currentSectionId = sectionAdapter.getItem(i).getKey();
                currentSection = sectionAdapter.getItem(i).getValue();

                submitData(currentGradeId,currentGrade,currentSection,currentSectionId,
                        currentExam,currentExamId,currentCsaId,currentCsa);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Same pattern as the section list: a new adapter per grade change, with a listener that
     * updates only the exam id and label.
     */
    @Override
    public void getExamLists(LinkedHashMap<String, String> lists) {
        examAdapter = new LinkedHashMapAdapter<>(CceActivity.this,
                R.layout.simple_spinner_dropdown, lists);
        examAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown);
        spExam.setAdapter(examAdapter);

        spExam.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (adapterView.getChildAt(0) != null) {
                    ((TextView) adapterView.getChildAt(0)).setTextColor(getResources().getColor(R.color.md_grey_600));
                    ((TextView) adapterView.getChildAt(0)).setGravity(Gravity.LEFT);
                    ((TextView) adapterView.getChildAt(0)).setTextSize(12.0f);
                    ((TextView) adapterView.getChildAt(0)).setPadding(20, 0, 0, 0);
                }

                currentExam = examAdapter.getItem(i).getValue();
                currentExamId = examAdapter.getItem(i).getKey();

                submitData(currentGradeId,currentGrade,currentSection,currentSectionId,
                        currentExam,currentExamId,currentCsaId,currentCsa);

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Same pattern again. The chosen descriptor's key is stored as currentCsaId and later sent as
     * the "cceId" extra.
     */
    @Override
    public void getCsaLists(LinkedHashMap<String, String> lists) {
        cceAdapter = new LinkedHashMapAdapter<>(CceActivity.this,
                R.layout.simple_spinner_dropdown, lists);
        cceAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown);
        spCce.setAdapter(cceAdapter);

        spCce.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (adapterView.getChildAt(0) != null) {
                    ((TextView) adapterView.getChildAt(0)).setTextColor(getResources().getColor(R.color.md_grey_600));
                    ((TextView) adapterView.getChildAt(0)).setGravity(Gravity.LEFT);
                    ((TextView) adapterView.getChildAt(0)).setTextSize(12.0f);
                    ((TextView) adapterView.getChildAt(0)).setPadding(20, 0, 0, 0);
                }

                currentCsa = cceAdapter.getItem(i).getValue();
                currentCsaId = cceAdapter.getItem(i).getKey();

                submitData(currentGradeId,currentGrade,currentSection,currentSectionId,
                        currentExam,currentExamId,currentCsaId,currentCsa);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Each call replaces the button's single click listener with a new one that captures the given
     * values. A press therefore sends what the most recent selection passed in. The final
     * parameters shadow the fields of the same names.
     */
    private void submitData(final String currentGradeId, final String currentGrade, final String currentSection, final String currentSectionId,
                            final String currentExam, final String currentExamId, final String currentCsaId, final String currentCsa) {
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The entry screen opens only when no spinner shows its placeholder. Otherwise a
                // snackbar asks for every selection.
                if (validate()) {

                    Intent intent = new Intent(v.getContext(), CceEntryActivity.class);
                    intent.putExtra("gradeId", currentGradeId);
                    intent.putExtra("grade", currentGrade);
                    intent.putExtra("sectionId", currentSectionId);
                    intent.putExtra("section", currentSection);
                    intent.putExtra("examId", currentExamId);
                    intent.putExtra("exam", currentExam);
                    intent.putExtra("cceId", currentCsaId);
                    intent.putExtra("cceName", currentCsa);

                    v.getContext().startActivity(intent);
                } else {
                    CceActivity.this.showSnackBar("Please Select all the item");
                }
            }
        });
    }

    // Selected items are map entries; "0=..." is the placeholder entry of each spinner.
    public boolean validate() {
        // Matching relies on each selected entry's text form being "key=value". For example, key
        // "0" with label "Select Grade" prints as "0=Select Grade". A placeholder label changed in
        // CcePresenter must therefore change here too.
        String grade = spGrade.getSelectedItem().toString();
        String section = spSection.getSelectedItem().toString();
        String exam = spExam.getSelectedItem().toString();
        String cce = spCce.getSelectedItem().toString();

        return !grade.equals("0=Select Grade") && !section.equals("0=Select Section") && !exam.equals("0=Select Exam") && !cce.equals("0=Select CCE");
    }

    /**
     * Lets other screens start this activity without knowing its class.
     */
    public static Intent createIntent(Context from) {
        return new Intent(from, CceActivity.class);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Tells the base activity which screen and drawer item are current before reloading the
        // filter headers.
        setCurrentActivity(getClass());
        setCurrentMenuItem(R.id.cce_entry);
        setToggleMenuVisibility(true);

        loadData();
    }


    @Override
    public void setRefreshing(boolean enable) {
        swipeRefreshLayout.setRefreshing(enable);
    }

    @Override
    protected void onDestroy() {
        refreshHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void onRefresh() {
        // The no-argument Handler posts to the main thread's looper here. It waits 2000 ms,
        // reloads, then hides the indicator itself, while the presenter hides it again when the
        // request ends.
        refreshHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                loadData();
                setRefreshing(false);
            }
        }, 2000L);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Consumes the refresh item by reloading and showing a toast. Every other item goes to
        // BaseActivity.
        if (item.getItemId() == R.id.refresh) {
            loadData();
            showRefreshingToast();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * On success the presenter wipes and refills the local filter tables, then rebuilds the grade
     * spinner from them.
     */
    private void loadData() {
        presenter.getFilterData(academicYearId, teacherId,examType,"1");
    }
}

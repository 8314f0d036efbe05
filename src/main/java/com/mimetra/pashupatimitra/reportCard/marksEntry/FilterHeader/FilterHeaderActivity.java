/*
 * Lets the user choose a grade, section, exam and subject from four spinners, then opens
 * MarksEntryActivity with the chosen ids and names. Preferences supply the academic year and
 * teacher id for the presenter's getData call. The presenter returns id-to-name maps through the
 * View callbacks, and each callback builds its spinner's adapter. Picking a grade asks the
 * presenter for that grade's sections, exams and subjects. Every pick rewires the submit button
 * with the current choices, and validate blocks placeholder picks. Data reloads on resume, on
 * swipe and from the refresh menu item.
 */
package com.mimetra.pashupatimitra.reportCard.marksEntry.FilterHeader;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.Gravity;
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

import com.afollestad.materialdialogs.MaterialDialog;
import com.mimetra.pashupatimitra.MyApplication;
import com.mimetra.pashupatimitra.R;
import com.mimetra.pashupatimitra.api.WebService;
import com.mimetra.pashupatimitra.baseActivity.BaseActivity;
import com.mimetra.pashupatimitra.reportCard.marksEntry.FilterHeader.model.CsaDescriptorDao;
import com.mimetra.pashupatimitra.reportCard.marksEntry.FilterHeader.model.ExamDao;
import com.mimetra.pashupatimitra.reportCard.marksEntry.FilterHeader.model.GradeDao;
import com.mimetra.pashupatimitra.reportCard.marksEntry.FilterHeader.model.SectionDao;
import com.mimetra.pashupatimitra.reportCard.marksEntry.FilterHeader.model.SubjectDao;
import com.mimetra.pashupatimitra.reportCard.marksEntry.MarksEntryActivity;
import com.mimetra.pashupatimitra.utils.SharedPreferenceUtil;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Inject;

import retrofit2.Retrofit;

/**
 * Acts as the contract's View that receives the presenter's lists, and as the swipe listener
 * registered at the end of onCreate.
 */
public class FilterHeaderActivity extends BaseActivity implements FilterHeaderContract.View, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.spGrade)
    Spinner spGrade;
    @BindView(R.id.spSection)
    Spinner spSection;
    @BindView(R.id.spExam)
    Spinner spExam;
    @BindView(R.id.spSubject)
    Spinner spSubject;
    @BindView(R.id.cceLabel)
    TextView cceLabel;
    @BindView(R.id.spCce)
    Spinner spCce;
    @BindView(R.id.submit)
    Button submit;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    /**
     * setData rereads these on every load; teacherId's empty default is always replaced there, by
     * an empty string if the preference is missing.
     */
    String academicYearId;
    /**
     * Always set to the fixed value "get_child_exams" before each getData call.
     */
    String examType;
    String teacherId = "";
    /**
     * Each list spinner has one adapter, rebuilt whenever the presenter delivers a new map; the
     * selection listeners read entries back from it by position.
     */
    private LinkedHashMapAdapter<String, String> gradeAdapter;
    private LinkedHashMapAdapter<String, String> sectionAdapter;
    private LinkedHashMapAdapter<String, String> subjectAdapter;
    private LinkedHashMapAdapter<String, String> examAdapter;

    private MaterialDialog progressDialog;
    /**
     * These hold the id and display name of the latest pick in each spinner. They start empty, and
     * only the selection listeners change them.
     */
    private String currentGradeId = "";
    private String currentSectionId = "";
    private String currentExamId = "";
    private String currentSubjectId = "";

    private String currentGrade = "";
    private String currentSection = "";
    private String currentExam = "";
    private String currentSubject = "";

    FilterHeaderContract.Presenter presenter;
    @Inject
    WebService webService;
    @Inject
    Retrofit retrofit;

    private GradeDao gradeDao;
    private SectionDao sectionDao;
    private SubjectDao subjectDao;
    private ExamDao examDao;
    private CsaDescriptorDao csaDescriptorDao;
    /**
     * Carries the delayed swipe refresh; onDestroy clears it.
     */
    private final Handler refreshHandler = new Handler();


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent and placed at index 0 of the flContainer inherited from
        // BaseActivity.
        View view = LayoutInflater.from(this).inflate(R.layout.exam_marks_entry, null, false);
        flContainer.addView(view, 0);
        // Binding must come before setData, which hides spCce and cceLabel through the bound
        // fields.
        ButterKnife.bind(this);
        // Fills webService and retrofit, which the presenter constructor below receives.
        getDeps().inject(this);
        setData();

        // All five DAOs come from the application's DAO session and are handed to the presenter.
        gradeDao = ((MyApplication) getApplication()).getDaoSession().getGradeDao();
        sectionDao = ((MyApplication) getApplication()).getDaoSession().getSectionDao();
        examDao = ((MyApplication) getApplication()).getDaoSession().getExamDao();
        subjectDao = ((MyApplication) getApplication()).getDaoSession().getSubjectDao();
        csaDescriptorDao = ((MyApplication) getApplication()).getDaoSession().getCsaDescriptorDao();

        presenter = new FIlterHeaderPresenter(this, webService, retrofit, gradeDao, sectionDao, examDao, subjectDao, csaDescriptorDao);

        // Shows the indicator before the first request. onResume also calls loadData, so a fresh
        // start issues two getData calls.
        setRefreshing(true);
        presenter.getData(academicYearId, teacherId, examType);

        swipeRefreshLayout.setOnRefreshListener(this);
    }

    /**
     * Missing preference keys yield empty strings. spCce and its label are hidden again on each
     * call.
     */
    private void setData() {
        final SharedPreferences sharedPreferences = SharedPreferenceUtil.getDefaultSharedPreference();
        academicYearId = sharedPreferences.getString("ACADEMIC_YEAR_ID", "");
        teacherId = sharedPreferences.getString("teacher_id", "");
        examType = "get_child_exams";
        spCce.setVisibility(View.GONE);
        cceLabel.setVisibility(View.GONE);
    }

    @Override
    public void getGradesLists(final Map<String, String> grades) {
        // The cast requires the presenter to pass a LinkedHashMap, or a ClassCastException is
        // thrown. Its insertion order becomes the spinner order, and key and value are the grade
        // id and name.
        gradeAdapter = new LinkedHashMapAdapter<>(this, R.layout.simple_spinner_dropdown, (LinkedHashMap<String, String>) grades);
        gradeAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown);
        spGrade.setAdapter(gradeAdapter);
        spGrade.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View view, int position, long id) {
                // getChildAt(0) is the view showing the current selection and may be null before
                // layout. It is restyled grey and left-aligned, at 12sp text with 20px left
                // padding.
                if (parentView.getChildAt(0) != null) {
                    ((TextView) parentView.getChildAt(0)).setTextColor(getResources().getColor(R.color.md_grey_600));
                    ((TextView) parentView.getChildAt(0)).setGravity(Gravity.LEFT);
                    ((TextView) parentView.getChildAt(0)).setTextSize(12);
                    ((TextView) parentView.getChildAt(0)).setPadding(20, 0, 0, 0);
                }
                currentGradeId = gradeAdapter.getItem(position).getKey();
                currentGrade = gradeAdapter.getItem(position).getValue();

                // Each of these three loads answers through getSectionsLists, getExamsLists and
                // getSubjectLists, which replace those spinners' adapters.
                presenter.getSectionByGrade(currentGradeId);
                presenter.getExamByGrade(currentGradeId);
                presenter.getSubjectByGrade(currentGradeId);
                // The section, subject and exam values passed here still belong to the earlier
                // picks until those spinners report a new selection.
                submitData(currentGradeId, currentGrade, currentSectionId, currentSection, currentSubjectId, currentSubject, currentExamId, currentExam);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parentView) {
            }

        });
    }

    @Override
    public void getSectionsLists(final LinkedHashMap<String, String> sections) {
        sectionAdapter = new LinkedHashMapAdapter<>(this, R.layout.simple_spinner_dropdown, (LinkedHashMap<String, String>) sections);
        sectionAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown);
        spSection.setAdapter(sectionAdapter);
        spSection.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View view, int position, long id) {
                if (parentView.getChildAt(0) != null) {
                    ((TextView) parentView.getChildAt(0)).setTextColor(getResources().getColor(R.color.md_grey_600));
                    ((TextView) parentView.getChildAt(0)).setGravity(Gravity.LEFT);
                    ((TextView) parentView.getChildAt(0)).setTextSize(12);
                    ((TextView) parentView.getChildAt(0)).setPadding(20, 0, 0, 0);
                }
                // Key is the section id and value its display name, as for grades.
                currentSectionId = sectionAdapter.getItem(position).getKey();
                currentSection = sectionAdapter.getItem(position).getValue();
                submitData(currentGradeId, currentGrade, currentSectionId, currentSection, currentSubjectId, currentSubject, currentExamId, currentExam);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parentView) {
            }

        });
    }

    @Override
    public void getExamsLists(LinkedHashMap<String, String> exams) {
        // Subclassed inline to grey out and disable the placeholder. The overrides read the
        // examAdapter field, which holds this adapter by the time the spinner asks for rows.
        examAdapter = new LinkedHashMapAdapter<String, String>(this, R.layout.simple_spinner_dropdown, (LinkedHashMap<String, String>) exams) {
            // The entry with key "0" is a placeholder and cannot be picked
            @Override
            public boolean isEnabled(int position) {
                if (examAdapter.getItem(position).getKey().equals("0")) {
                    return false;
                }
                return true;
            }

            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                // Only dropdown rows are colored here, with the "0" entry grey and the rest black.
                // The closed spinner's text is styled by the listener below.
                View view = super.getDropDownView(position, convertView, parent);
                TextView tv = (TextView) view;
                if (examAdapter.getItem(position).getKey().equals("0")) {
                    tv.setTextColor(Color.GRAY);
                } else {
                    tv.setTextColor(Color.BLACK);
                }
                return view;
            }
        };

        examAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown);
        spExam.setAdapter(examAdapter);
        spExam.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parentView, View view, int position, long id) {
                if (parentView.getChildAt(0) != null) {
                    ((TextView) parentView.getChildAt(0)).setTextColor(getResources().getColor(R.color.md_grey_600));
                    ((TextView) parentView.getChildAt(0)).setGravity(Gravity.LEFT);
                    ((TextView) parentView.getChildAt(0)).setTextSize(12);
                    ((TextView) parentView.getChildAt(0)).setPadding(20, 0, 0, 0);
                }
                // Can hold the placeholder key "0" when the first row is shown by default, since
                // isEnabled only blocks picking it from the dropdown.
                currentExamId = examAdapter.getItem(position).getKey();
                currentExam = examAdapter.getItem(position).getValue();
                submitData(currentGradeId, currentGrade, currentSectionId, currentSection, currentSubjectId, currentSubject, currentExamId, currentExam);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parentView) {
            }

        });
    }

    @Override
    public void getSubjectLists(LinkedHashMap<String, String> subjects) {
        // Uses the same pattern as sections: the subject map keeps its order, and each pick
        // updates currentSubjectId and currentSubject.
        subjectAdapter = new LinkedHashMapAdapter<>(this, R.layout.simple_spinner_dropdown, (LinkedHashMap<String, String>) subjects);
        subjectAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown);
        spSubject.setAdapter(subjectAdapter);
        spSubject.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View view, int position, long id) {
                if (parentView.getChildAt(0) != null) {
                    ((TextView) parentView.getChildAt(0)).setTextColor(getResources().getColor(R.color.md_grey_600));
                    ((TextView) parentView.getChildAt(0)).setGravity(Gravity.LEFT);
                    ((TextView) parentView.getChildAt(0)).setTextSize(12);
                    ((TextView) parentView.getChildAt(0)).setPadding(20, 0, 0, 0);
                }
                currentSubjectId = subjectAdapter.getItem(position).getKey();
                currentSubject = subjectAdapter.getItem(position).getValue();
                submitData(currentGradeId, currentGrade, currentSectionId, currentSection, currentSubjectId, currentSubject, currentExamId, currentExam);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parentView) {
            }

        });
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        // Part of the View contract, so the presenter can show or hide the swipe indicator too.
        swipeRefreshLayout.setRefreshing(refreshing);
    }

    /**
     * Replaces the button's click listener on every pick. The arguments are captured as finals, so
     * a click sends the values from the latest pick.
     */
    private void submitData(final String currentGradeId, final String currentGrade, final String currentSectionId, final String currentSection, final String currentSubjectId, final String currentSubject, final String currentExamId, final String currentExam) {
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A valid choice sends all eight ids and names as string extras under the keys
                // below; otherwise a snackbar asks for every item.
                if (validate()) {
                    Intent mIntent = new Intent(view.getContext(), MarksEntryActivity.class);
                    mIntent.putExtra("gradeId", currentGradeId);
                    mIntent.putExtra("gradeName", currentGrade);
                    mIntent.putExtra("sectionId", currentSectionId);
                    mIntent.putExtra("sectionName", currentSection);
                    mIntent.putExtra("subjectId", currentSubjectId);
                    mIntent.putExtra("subjectName", currentSubject);
                    mIntent.putExtra("examId", currentExamId);
                    mIntent.putExtra("examName", currentExam);
                    view.getContext().startActivity(mIntent);
                } else {
                    showSnackBar("Please select all the items");
                }
            }
        });
    }

    // Every spinner must hold something other than its placeholder entry
    private boolean validate() {
        // Each check compares the selected item's text form with a key=value string, such as
        // "0=Select Grade" for key "0" and value "Select Grade". Any other text passes.
        if (spGrade.getSelectedItem().toString().equals("0=Select Grade")) {
            return false;
        }
        if (spSection.getSelectedItem().toString().equals("0=Select Section")) {
            return false;
        }
        if (spSubject.getSelectedItem().toString().equals("0=Select Subject")) {
            return false;
        }
        if (spExam.getSelectedItem().toString().equals("0=Select Exam")) {
            return false;
        }
        return true;
    }


    @Override
    public void hideProgressDialog() {
        // The null check and the reset make repeated calls do nothing after the first.
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Marks this screen and the marks_entry menu item as current in BaseActivity and shows the
        // toggle, then reloads.
        setCurrentActivity(getClass());
        setCurrentMenuItem(R.id.marks_entry);
        setToggleMenuVisibility(true);
        loadData();
    }

    @Override
    protected void onDestroy() {
        // Drops any pending delayed refresh so its runnable cannot touch views after destruction.
        refreshHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void onRefresh() {
        // Waits 2000 ms, then reloads and hides the indicator. Hiding follows the start of the
        // request, not the arrival of data.
        refreshHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                loadData();
                swipeRefreshLayout.setRefreshing(false);
            }
        }, 2000);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The menu's refresh item reloads at once, without the swipe delay, and shows a toast.
        if (item.getItemId() == R.id.refresh) {
            loadData();
            showRefreshingToast();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void loadData() {
        // Rereading preferences first lets a changed year or teacher id reach the next request.
        setData();
        presenter.getData(academicYearId, teacherId, examType);
    }

    /**
     * Builds the intent other screens use to open this activity.
     */
    public static Intent createIntent(Context context) {
        return new Intent(context, FilterHeaderActivity.class);
    }

}

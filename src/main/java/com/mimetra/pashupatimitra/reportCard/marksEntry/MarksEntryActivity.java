/*
 * Shows and edits the marks of every student for one grade, section, subject and exam, which
 * arrive as intent extras, and sends them to be saved, or saved and locked. onCreate reads the
 * extras, builds the list and header, creates the presenter with the same ids and asks it for the
 * student list. The presenter reports back through the contract callbacks, such as
 * getStudentsLists, setRefreshing, the two alert dialogs and onSaveSuccess. Each reload uses the
 * ids captured at creation. A locked list hides the save menu and shows the locked label instead.
 */
package com.mimetra.pashupatimitra.reportCard.marksEntry;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.getbase.floatingactionbutton.FloatingActionButton;
import com.getbase.floatingactionbutton.FloatingActionsMenu;
import com.mimetra.pashupatimitra.R;
import com.mimetra.pashupatimitra.api.WebService;
import com.mimetra.pashupatimitra.baseActivity.BaseActivity;
import com.mimetra.pashupatimitra.reportCard.marksEntry.FilterHeader.FilterHeaderActivity;
import com.mimetra.pashupatimitra.reportCard.marksEntry.MarksSubmitModel.MarksEntryModel;
import com.mimetra.pashupatimitra.utils.SharedPreferenceUtil;

import java.util.ArrayList;

import javax.inject.Inject;

import retrofit2.Response;
import retrofit2.Retrofit;

public class MarksEntryActivity extends BaseActivity implements MarksEntryContract.View, View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.saveMenu)
    FloatingActionsMenu saveMenu;
    @BindView(R.id.save)
    FloatingActionButton save;
    @BindView(R.id.saveAndLock)
    FloatingActionButton saveAndLock;
    @BindView(R.id.lockedText)
    TextView lockedText;
    @BindView(R.id.gradeDetails)
    TextView gradeDetails;
    @BindView(R.id.subject)
    TextView subject;
    @BindView(R.id.exam)
    TextView exam;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.setupMarks)
    TextView setupMarks;
    /**
     * Shares the studentLists instance with this activity, so refilling that list and notifying is
     * enough to redraw the rows.
     */
    MarksEntryAdapter adapter;
    RecyclerView.LayoutManager layoutManager;
    /**
     * Created once in init and handed to the adapter; it is cleared and refilled in place rather
     * than replaced, so the adapter keeps the same reference.
     */
    private ArrayList<MarksEntryModel> studentLists;

    MarksEntryContract.Presenter presenter;
    /**
     * Filled from intent extras, so any extra the caller left out is null here. They go to the
     * presenter, to every reload and, on save, into the first record.
     */
    private String gradeId, sectionId, subjectId, examId;
    private String gradeName, sectionName, subjectName, examName, academicYearId;
    private MaterialDialog progressDialog;
    @Inject
    WebService webService;
    @Inject
    Retrofit retrofit;
    private Boolean checkState = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View contentView = LayoutInflater.from(this)
                .inflate(R.layout.activity_marks_entry, null, false);
        // The layout must be in the window before ButterKnife.bind, which looks the bound views up
        // from the window's decor view.
        flContainer.addView(contentView, 0);
        ButterKnife.bind(this);

        // Must run before the presenter is built, because the presenter receives webService and
        // retrofit.
        getDeps().inject(this);

        // Must come before setDetailsTitle and the presenter, since both read the fields it fills.
        getFilterHeaderData();

        init();

        setDetailsTitle();

        save.setOnClickListener(this);
        saveAndLock.setOnClickListener(this);
        presenter = new MarksEntryPresenter(this, webService, retrofit, gradeId, sectionId,
                subjectId, examId, this);
        // Shows the swipe spinner while the first list request runs.
        setRefreshing(true);
        presenter.getStudentList(gradeId, sectionId, subjectId, examId);
        swipeRefreshLayout.setOnRefreshListener(this);


    }

    private void init() {
        studentLists = new ArrayList<>();
        layoutManager = new LinearLayoutManager(this);

        adapter = new MarksEntryAdapter(studentLists, this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // The recycled view pool keeps no views of view type 0, so rows of that type that scroll
        // off are dropped rather than rebound to other students.
        recyclerView.getRecycledViewPool().setMaxRecycledViews(0, 0);
    }

    private void getFilterHeaderData() {
        Intent i = getIntent();
        gradeId = i.getStringExtra("gradeId");
        sectionId = i.getStringExtra("sectionId");
        subjectId = i.getStringExtra("subjectId");
        examId = i.getStringExtra("examId");

        gradeName = i.getStringExtra("gradeName");
        sectionName = i.getStringExtra("sectionName");
        subjectName = i.getStringExtra("subjectName");
        examName = i.getStringExtra("examName");

        // Empty string if no academic year id was ever stored; on save it goes into the first
        // record as the classinfo id.
        academicYearId = SharedPreferenceUtil.getDefaultSharedPreference().getString("ACADEMIC_YEAR_ID", "");
    }

    /**
     * Only the first record is read for the lock flag, which is taken to cover the whole list. An
     * empty list is treated as unlocked.
     */
    @Override
    public void getStudentsLists(ArrayList<MarksEntryModel> studentLists) {
        if (!studentLists.isEmpty() && studentLists.get(0).getLockStatus()) {
            lockedText.setVisibility(View.VISIBLE);
            saveMenu.setVisibility(View.GONE);
        } else {
            lockedText.setVisibility(View.GONE);
            saveMenu.setVisibility(View.VISIBLE);
        }

        // The lock check above runs on the new data before it is copied into the adapter's list.
        this.studentLists.clear();
        this.studentLists.addAll(studentLists);
        adapter.notifyDataSetChanged();
    }

    private void setDetailsTitle() {
        // The font is read from assets on each call.
        Typeface font = Typeface.createFromAsset(getAssets(), "fonts/Montserrat-Regular.ttf");
        gradeDetails.setTypeface(font, Typeface.BOLD);
        subject.setTypeface(font, Typeface.BOLD);
        exam.setTypeface(font, Typeface.BOLD);

        gradeDetails.setText(getString(R.string.grade_details, gradeName, sectionName));
        subject.setText(getString(R.string.subject_details, subjectName));
        exam.setText(getString(R.string.exam_title_details, examName));

        lockedText.setTypeface(font, Typeface.BOLD);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The refresh menu item runs the same reload as a swipe, with no delay, and shows a toast.
        if (item.getItemId() == R.id.refresh) {
            loadStudentData();
            showRefreshingToast();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void reloadPage() {
        presenter.getStudentList(gradeId, sectionId, subjectId, examId);
    }

    @Override
    public void showSuccessAlertDialog(String title, String message, final Response<ArrayList<MarksEntryModel>> response) {
        new AlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        presenter.getStudentList(gradeId, sectionId, subjectId, examId);
                        if (response.body().get(0).getLockStatus()) {
                            lockedText.setVisibility(View.VISIBLE);
                            saveMenu.setVisibility(View.GONE);
                        } else {
                            saveMenu.setVisibility(View.VISIBLE);
                            saveMenu.collapse();
                        }
                    }
                })
                .create()
                .show();
    }

    @Override
    public void showFailerAlertDialog(String title, String message) {
        new AlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                })
                .create()
                .show();
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        swipeRefreshLayout.setRefreshing(refreshing);
    }

    /**
     * Makes the setupMarks label visible in bold; its text comes from the layout.
     */
    @Override
    public void showWarningMessage() {
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Montserrat-Regular.ttf");
        setupMarks.setVisibility(View.VISIBLE);
        setupMarks.setTypeface(typeface, Typeface.BOLD);
    }

    @Override
    protected void onResume() {
        super.onResume();
        setCurrentActivity(getClass());
        setCurrentMenuItem(R.id.exam_result);
        setToggleMenuVisibility(true);

        // Runs on every resume, including the first start, so opening the screen sends the list
        // request from onCreate and again from here.
        loadStudentData();

    }


    @Override
    public void onClick(View v) {
        // Both buttons ask for confirmation, and nothing is sent on Cancel.
        switch (v.getId()) {
            case R.id.save:
                new AlertDialog.Builder(this)
                        .setTitle("Confirmation Dialog")
                        .setMessage("Are you sure you want to save ?")
                        .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                setRefreshing(true);
                                // The adapter returns the marks as currently entered. Its first
                                // record carries the request-wide values: for example, with
                                // gradeId "5" and sectionId "A", record 0 gets rollNo "5" and
                                // student "A", along with the exam id, subject id, academic year
                                // id and lock flag false.
                                ArrayList<MarksEntryModel> model = adapter.getMarksModel();
                                model.get(0).setExamPassMarks0(examId);
                                model.get(0).setExamPassMarks1(subjectId);
                                model.get(0).setLockStatus(false);
                                model.get(0).setClassinfoId(academicYearId);
                                model.get(0).setRollNo(gradeId);
                                model.get(0).setStudent(sectionId);
                                presenter.getAllMarksAndSave(model);
                            }
                        })
                        .setNegativeButton("Cancel", null)
                        .create()
                        .show();
                break;
            case R.id.saveAndLock:
                new AlertDialog.Builder(this)
                        .setTitle("Confirmation Dialog")
                        .setMessage("Are you sure you want to save and lock ?")
                        .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                setRefreshing(true);
                                // Same packing as plain save, except that the lock flag is true
                                // and the list goes to the save-and-lock call.
                                ArrayList<MarksEntryModel> model = adapter.getMarksModel();
                                model.get(0).setExamPassMarks0(examId);
                                model.get(0).setExamPassMarks1(subjectId);
                                model.get(0).setLockStatus(true);
                                model.get(0).setClassinfoId(academicYearId);
                                model.get(0).setRollNo(gradeId);
                                model.get(0).setStudent(sectionId);
                                presenter.getAllMarksAndSaveAndLock(model);
                            }
                        })
                        .setNegativeButton("Cancel", null)
                        .create()
                        .show();
                break;
        }
    }

    @Override
    public void startActivity() {
        startActivity(FilterHeaderActivity.createIntent(this));
        finish();
    }

    @Override
    public void onSaveSuccess() {
        presenter.getStudentList(gradeId, sectionId, subjectId, examId);
        saveMenu.collapse();
    }

    @Override
    public void onRefresh() {
        // A Handler built without a looper uses the calling (main) thread's looper. After 2000 ms
        // the reload is sent and the spinner is hidden at once, before the response arrives.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                loadStudentData();
                setRefreshing(false);
            }
        }, 2000);
    }

    private void loadStudentData() {
        presenter.getStudentList(gradeId, sectionId, subjectId, examId);
    }

}

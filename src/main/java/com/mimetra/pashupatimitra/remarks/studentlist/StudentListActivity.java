/*
 * Shows the students of one grade, section and exam so a remark can be typed for each, then sends
 * all remarks back through the presenter. The grade, section, exam and year ids come from the
 * launching Intent's extras and are reused for every reload. The presenter fetches the list and
 * hands it to setRecyclerViewOfStudent, which builds a StudentRemarksAdapter over that same list.
 * Row edits write into that list, and the floating button, after a confirm dialog, submits it. A
 * successful save calls startActivity, which opens RemarkActivity and closes this screen.
 */
package com.mimetra.pashupatimitra.remarks.studentlist;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mimetra.pashupatimitra.R;
import com.mimetra.pashupatimitra.api.WebService;
import com.mimetra.pashupatimitra.assignment.Listener.RecyclerViewClickListener;
import com.mimetra.pashupatimitra.assignment.Listener.RecyclerViewTouchListener;
import com.mimetra.pashupatimitra.baseActivity.BaseActivity;
import com.mimetra.pashupatimitra.remarks.RemarkActivity;
import com.mimetra.pashupatimitra.remarks.studentlist.model.StudentList;

import java.util.ArrayList;

import javax.inject.Inject;

public class StudentListActivity extends BaseActivity implements StudentListContract.View, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.recyclerViewStudent)
    RecyclerView recyclerView;
    @BindView(R.id.tvGrade)
    TextView tvGrade;
    @BindView(R.id.tvSection)
    TextView tvSection;
    @BindView(R.id.tvExam)
    TextView tvExam;
    @BindView(R.id.fab)
    FloatingActionButton fbUpdateRemark;
    @BindView(R.id.heading)
    LinearLayout heading;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Values read from the Intent extras in setDataFromIntent; each is null if the caller did not
     * put that extra, and the ids are passed unchanged to every getStudentList call.
     */
    String gradeName;
    String gradeId;
    String sectionName;
    String sectionId;
    String examId;
    String examName;
    String acedimicYear;


    /**
     * The list last shown, held by reference; the adapter's row watchers edit the same objects, so
     * this is what the update button submits.
     */
    ArrayList<StudentList> body;
    /**
     * Kept so the next reload can remove it before adding a new one.
     */
    RecyclerViewTouchListener touchListener;
    @Inject
    WebService webService;
    StudentListContract.Presenter presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view is inflated into the base layout's container at index 0 before
        // ButterKnife.bind, so the bound views exist when bind looks them up.
        final View view = LayoutInflater.from(this).inflate(R.layout.activity_student_lit, null, false);
        flContainer.addView(view, 0);
        ButterKnife.bind(this);
        // Injection must run before the presenter is built, because the presenter receives
        // webService.
        getDeps().inject(this);
        presenter = new StudentListActivityPresenter(this, this, webService);
        // Shows the spinner until the presenter's first load completes or fails.
        setRefreshing(true);
        // Extras must be read before initializingData uses the ids.
        setDataFromIntent();
        initializingData();
        swipeRefreshLayout.setOnRefreshListener(this);
    }

    /**
     * Fills the header labels and requests the list; the presenter stops the spinner when the
     * request ends.
     */
    private void initializingData() {
        tvGrade.setText(gradeName);
        tvSection.setText(sectionName);
        tvExam.setText(examName);
        presenter.getStudentList(acedimicYear, gradeId, sectionId, examId);
    }

    private void setDataFromIntent() {
        gradeId = getIntent().getStringExtra("gradeId");
        gradeName = getIntent().getStringExtra("gradeName");
        sectionId = getIntent().getStringExtra("sectionId");
        sectionName = getIntent().getStringExtra("sectionName");
        examId = getIntent().getStringExtra("examId");
        examName = getIntent().getStringExtra("examName");
        acedimicYear = getIntent().getStringExtra("acedimicYear");
    }

    @Override
    public void setRecyclerViewOfStudent(final ArrayList<StudentList> body) {
        if (body.size() == 0) {
            fbUpdateRemark.setVisibility(View.GONE);
            Toast.makeText(this, "Student not available!", Toast.LENGTH_SHORT).show();
        } else {
            fbUpdateRemark.setVisibility(View.VISIBLE);
        }
        StudentRemarksAdapter mAdapter = new StudentRemarksAdapter(body, this, this);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(mAdapter);
        // View type 0 is the adapter's only type. A pool size of zero means scrapped rows are
        // dropped instead of reused, so a row that scrolls back in gets a new holder.
        recyclerView.getRecycledViewPool().setMaxRecycledViews(0, 0);
        // Without removing the old listener, each reload would stack another one on the
        // RecyclerView.
        if (touchListener != null) {
            recyclerView.removeOnItemTouchListener(touchListener);
        }
        touchListener = new RecyclerViewTouchListener(this, recyclerView, new RecyclerViewClickListener() {
            @Override
            public void onClick(View view, int position) {
            }

            @Override
            public void onLongClick(View view, int position) {

            }
        });
        recyclerView.addOnItemTouchListener(touchListener);
        // Stores the same list the adapter edits.
        updateList(body);

    }

    @Override
    public void setRefreshing(boolean refreshing) {
        swipeRefreshLayout.setRefreshing(refreshing);
    }

    /**
     * Reads the student name and the current remark from a row view and pre-fills an EditText with
     * the remark. On Add, it writes the text into body at positon and redraws all rows.
     */
    private void openDialog(View view, final int positon, final ArrayList<StudentList> body, final StudentRemarksAdapter adapter) {
        TextView tvStdName = (TextView) view.findViewById(R.id.student_name);
        String prev_remark = ((TextView) view.findViewById(R.id.tv_remark)).getText().toString();
        final String name = tvStdName.getText().toString();
        final EditText taskEditText = new EditText(this);
        taskEditText.setText(prev_remark);
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setTitle(name)
                .setMessage("Please Enter Remarks")
                .setView(taskEditText)
                .setPositiveButton("Add", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        body.get(positon).setRemarks(taskEditText.getText().toString());
                        adapter.notifyDataSetChanged();
                        updateList(body);
                    }
                })
                .setNegativeButton("Cancel", null)
                .create();
        dialog.show();
    }

    /**
     * Only replaces the reference; the adapter's watcher calls this on every keystroke with the
     * list it already shares.
     */
    public void updateList(ArrayList<StudentList> body) {
        this.body = body;
    }

    // For fb update remark
    @OnClick(R.id.fab)
    public void onClickFloatingActionButton() {
        // Asks for confirmation; only Update submits, and Cancel just closes the dialog.
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setTitle("Configuration Dialog")
                .setMessage("Are you sure you want to  update these remarks?")
                .setPositiveButton("Update", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        updateOnDataBase();
                    }
                })
                .setNegativeButton("Cancel", null)
                .create();
        dialog.show();
    }

    /**
     * Sends the whole current list, edited or not, to the presenter.
     */
    private void updateOnDataBase() {
        presenter.RemarksUpdateOnDataBase(body);
    }

    @Override
    public void onRefresh() {
        // The reload starts after a 2000 ms delay, and the spinner is cleared right after the
        // request is issued, not when its response arrives.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                loadStudentData();
                setRefreshing(false);
            }
        }, 2000);
    }

    @Override
    protected void onResume() {
        super.onResume();
        setCurrentActivity(getClass());
        setCurrentMenuItem(R.id.remark);
        setToggleMenuVisibility(true);
        // Runs on every resume, including right after onCreate's own load, so coming back to this
        // screen refetches the list and replaces any unsaved edits.
        loadStudentData();
    }

    private void loadStudentData() {
        presenter.getStudentList(acedimicYear, gradeId, sectionId, examId);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handles the refresh menu item by reloading and returning true; other items go to the
        // base class.
        if (item.getItemId() == R.id.refresh) {
            loadStudentData();
            showRefreshingToast();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void startActivity() {
        startActivity(RemarkActivity.createIntent(this));
        finish();
    }
}

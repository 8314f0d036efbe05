/*
 * Shows a section's students for a chosen exam and CCE item, lets a grade be picked for each one,
 * and saves the grades. Ids and names come from the launching intent and the academic year comes
 * from shared preferences. CceEntryPresenter loads the data with these values and calls back
 * fetchCsaApiData, setRefreshing and startActivity. The student list, grading list and id-to-name
 * map are created once and shared by reference with CceEntryAdapter, so they are refilled in place
 * and the adapter is then notified.
 */
package com.mimetra.pashupatimitra.cce.cceScoreEntry;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mimetra.pashupatimitra.R;
import com.mimetra.pashupatimitra.api.WebService;
import com.mimetra.pashupatimitra.baseActivity.BaseActivity;
import com.mimetra.pashupatimitra.cce.CceActivity;
import com.mimetra.pashupatimitra.cce.cceScoreEntry.model.CsaData;
import com.mimetra.pashupatimitra.cce.cceScoreEntry.model.Grading;
import com.mimetra.pashupatimitra.cce.cceScoreEntry.model.StudentsData;
import com.mimetra.pashupatimitra.utils.SharedPreferenceUtil;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import javax.inject.Inject;

public class CceEntryActivity extends BaseActivity implements CceEntryContract.view, SwipeRefreshLayout.OnRefreshListener, View.OnClickListener {

  CceEntryAdapter adapter;
  @Inject
  WebService webService;
  @BindView(R.id.recyclerView)
  RecyclerView recyclerView;
  RecyclerView.LayoutManager layoutManager;
  ArrayList<StudentsData> studentsData;
  ArrayList<Grading> grading;
  @BindView(R.id.lockedText)
  TextView lockedText;
  @BindView(R.id.gradeDetails)
  TextView gradeDetails;
  @BindView(R.id.cce)
  TextView cce;
  @BindView(R.id.exam)
  TextView exam;
  @BindView(R.id.swipeRefreshLayout)
  SwipeRefreshLayout swipeRefreshLayout;
  CceEntryContract.presenter presenter;
  /**
   * Grade id to grade name, in the order the server lists grades; spinner index i in every row is
   * the i-th entry here.
   */
  LinkedHashMap<String, String> gradingList = new LinkedHashMap<>();
  private String gradeId;
  private String sectionId;
  private String cceId;
  private String examId;
  private String academicYearId;
  private String gradeName;
  private String sectionName;
  private String examName;
  private String cceName;
  @BindView(R.id.saveBtn)
  FloatingActionButton saveBtn;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The layout goes into BaseActivity's container at index 0; ButterKnife.bind must come after
    // this so the annotated views exist.
    View view = LayoutInflater.from(this).inflate(R.layout.acitivity_cce_entry, null, false);
    flContainer.addView(view, 0);
    ButterKnife.bind(this);
    getDeps().inject(this);
    // Ids must be read before setTitle and before the presenter is built, and injection must come
    // first because webService is passed to the presenter.
    getFilterHeaderData();
    setTitle();
    prepareAdapter();
    presenter = new CceEntryPresenter(this, webService, gradeId,
        sectionId, examId, cceId, this
    );

    // The presenter switches the indicator off when the request completes or fails.
    setRefreshing(true);
    presenter.getCceEntryData(gradeId, sectionId, examId, cceId, academicYearId);
    saveBtn.setOnClickListener(this);
    swipeRefreshLayout.setOnRefreshListener(this);
  }

  private void getFilterHeaderData() {
    Intent intent = getIntent();
    gradeId = intent.getStringExtra("gradeId");
    sectionId = intent.getStringExtra("sectionId");
    cceId = intent.getStringExtra("cceId");
    examId = intent.getStringExtra("examId");
    gradeName = intent.getStringExtra("grade");
    sectionName = intent.getStringExtra("section");
    cceName = intent.getStringExtra("cceName");
    examName = intent.getStringExtra("exam");
    // With no stored year, an empty string is sent as the academic year id.
    academicYearId = SharedPreferenceUtil.getDefaultSharedPreference()
        .getString("ACADEMIC_YEAR_ID", "");

  }

  private void setTitle() {

    Typeface myTypeface =
        Typeface.createFromAsset(CceEntryActivity.this.getAssets(), "fonts/Montserrat-Regular.ttf");
    gradeDetails.setTypeface(myTypeface, Typeface.BOLD);
    exam.setTypeface(myTypeface, Typeface.BOLD);
    cce.setTypeface(myTypeface, Typeface.BOLD);

    gradeDetails.setText(getString(R.string.grade_details, gradeName, sectionName));
    exam.setText(getString(R.string.exam_title_details, examName));
    cce.setText(getString(R.string.cce_title, cceName));
  }

  private void prepareAdapter() {
    studentsData = new ArrayList<>();
    grading = new ArrayList<>();
    layoutManager = new LinearLayoutManager(this);
    adapter = new CceEntryAdapter(studentsData, gradingList, this, grading);
    recyclerView.setLayoutManager(layoutManager);
    recyclerView.setAdapter(adapter);
    // View type 0 is the only type this adapter uses, and a limit of 0 keeps no such holders in
    // the pool, so rows that return are bound to newly created spinners.
    recyclerView.getRecycledViewPool().setMaxRecycledViews(0, 0);
  }

  @Override
  public void fetchCsaApiData(CsaData csaApiData) {
    studentsData.clear();
    grading.clear();

    // gradingList is cleared and refilled in place so the adapter keeps the same map instance.
    gradingList.clear();
    grading.addAll(csaApiData.getGrading());
    if (grading.size() > 0) {
      for (int i = 0; i < grading.size(); i++) {
        // Duplicate ids collapse to one entry holding the last name, kept at the first one's
        // position.
        gradingList.put(grading.get(i).getId(), grading.get(i).getName());
      }
    }

    studentsData.addAll(csaApiData.getStudentsData());

    adapter.notifyDataSetChanged();
  }

  @Override
  public void setRefreshing(boolean refreshing) {
    swipeRefreshLayout.setRefreshing(refreshing);
  }

  @Override
  protected void onResume() {
    super.onResume();
    setCurrentActivity(getClass());
    setCurrentMenuItem(R.id.cce_entry);
    setToggleMenuVisibility(true);
    // Runs on every resume, including right after onCreate, and replaces unsaved grade choices
    // with the server's data.
    loadCceData();
  }

  @Override
  public void onRefresh() {
    final Handler handler = new Handler();
    // After 2000 ms on the main thread, data is requested again and the indicator stops at once
    // without waiting for that request.
    handler.postDelayed(new Runnable() {
      @Override
      public void run() {
        loadCceData();
        setRefreshing(false);
      }
    }, 2000);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == R.id.refresh) {
      loadCceData();
      showRefreshingToast();
      return true;
    }

    return super.onOptionsItemSelected(item);
  }

  private void loadCceData() {
    presenter.getCceEntryData(gradeId, sectionId, examId, cceId, academicYearId);
  }

  @Override
  public void onClick(View v) {
    // Only saveBtn uses this listener; nothing is sent unless Ok is pressed.
    new AlertDialog.Builder(this)
        .setTitle("Confirmation Dialog")
        .setMessage("Are you sure you want to save ?")
        .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
          public void onClick(DialogInterface dialog, int which) {
            // Marks are read when Ok is pressed, so every spinner change made up to then is
            // included.
            CsaData csaEnteredMarks = adapter.getCsaEnteredMarks();
            presenter.saveCceEnteredMarks(csaEnteredMarks);
          }
        })
        .setNegativeButton("Cancel", null)
        .create()
        .show();
  }

  @Override
  public void startActivity() {
    // The presenter calls this after a successful save; finish() keeps Back from returning to the
    // entry form.
    startActivity(CceActivity.createIntent(this));
    finish();
  }

}

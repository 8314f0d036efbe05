/*
 * Lists the students of one grade and section, chosen from two spinners. onCreate adds the layout,
 * binds the views, wires the RecyclerView to the shared students list, injects dependencies and
 * asks a StudentPresenter to load data. When the presenter hands back the grade-wise lists, the
 * grade spinner is filled and both spinners start reporting to onItemSelected. Each selection
 * rebuilds the students list in place from the stored grade-wise data, so a selection makes no new
 * request.
 */
package com.mimetra.pashupatimitra.students;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.mimetra.pashupatimitra.R;
import com.mimetra.pashupatimitra.api.WebService;
import com.mimetra.pashupatimitra.baseActivity.BaseActivity;
import com.mimetra.pashupatimitra.students.models.GradeWiseStudent;
import com.mimetra.pashupatimitra.students.models.Student;
import com.mimetra.pashupatimitra.utils.filter.Filter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Retrofit;

public class StudentActivity extends BaseActivity implements StudentContract.View, AdapterView.OnItemSelectedListener {

    @BindView(R.id.grade_spinner)
    Spinner gradeSpinner;
    @BindView(R.id.section_spinner)
    Spinner sectionSpinner;
    @BindView(R.id.student_list_recycler_view)
    RecyclerView studentListRecyclerView;

    @Inject
    WebService webService;

    @Inject
    Retrofit retrofit;

    /**
     * Holds the last loaded grade-wise data; each spinner change filters from it rather than
     * reloading.
     */
    private List<GradeWiseStudent> gradeWiseStudentList = new ArrayList<>();
    /**
     * The adapter reads this same list object, so it must be changed in place and followed by
     * notifyDataSetChanged, never replaced.
     */
    private List<Student> students = new ArrayList<>();

    private ArrayAdapter<String> gradeAdapter;
    private ArrayAdapter<String> sectionAdapter;
    private StudentContract.Presenter presenter;
    private MaterialDialog materialDialog;
    private StudentListAdapter studentListAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(this).inflate(R.layout.activity_student_lists, null, false);
        // Index 0 places the inflated layout before any existing child of the container, and
        // ButterKnife can find these views only after they are added.
        flContainer.addView(view, 0);
        ButterKnife.bind(this);
        studentListAdapter = new StudentListAdapter(students);
        studentListRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        studentListRecyclerView.setAdapter(studentListAdapter);
        // Fills the @Inject fields; this must run before the presenter is built below, which takes
        // both of them.
        getDeps().inject(this);

        presenter = new StudentPresenter(this, this, webService, retrofit);
        presenter.getStudentsData();


    }

    @Override
    public void setGradeWiseStudents(List<GradeWiseStudent> gradeWiseStudents) {
        // The list is cleared and refilled rather than replaced, so a later load drops the old
        // grades.
        gradeWiseStudentList.clear();
        gradeWiseStudentList.addAll(gradeWiseStudents);
        List<String> gradeList = new ArrayList<>();
        // Grade names keep the order of the loaded list, so spinner position i matches entry i of
        // gradeWiseStudentList.
        for (GradeWiseStudent gradeWiseStudent : gradeWiseStudents) {
            gradeList.add(gradeWiseStudent.getGradeName());
        }
        gradeAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, gradeList);
        gradeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        gradeSpinner.setAdapter(gradeAdapter);
        // Both spinners share this listener; onItemSelected tells them apart by comparing parent.
        gradeSpinner.setOnItemSelectedListener(this);
        sectionSpinner.setOnItemSelectedListener(this);
    }

    /**
     * A new grade brings its sections, and the grade with the selected section picks the students
     * shown.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The grade is read even when the section spinner fired, because the student filter needs
        // both names.
        String gradeName = gradeSpinner.getSelectedItem().toString();
        // Only a grade change rebuilds the section adapter; setting a new adapter replaces the old
        // section choices.
        if (parent == gradeSpinner) {
            sectionAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item,
                    Filter.getStudentSections(gradeName, gradeWiseStudentList));
            sectionAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            sectionSpinner.setAdapter(sectionAdapter);
        }
        // The list is cleared first, so a grade with no sections leaves it empty instead of
        // showing the previous students.
        students.clear();
        // getSelectedItem is null when the section adapter is empty, as for a grade with no
        // sections; with sections A and B and B picked, the filter gets the grade name, "B" and
        // the full stored list.
        if (sectionSpinner.getSelectedItem() != null) {
            students.addAll(Filter.getFilteredStudents(gradeName, sectionSpinner.getSelectedItem().toString(),
                    gradeWiseStudentList));
        }
        studentListAdapter.notifyDataSetChanged();
    }

    /**
     * Nothing is cleared here; the list keeps the last filtered students.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

}

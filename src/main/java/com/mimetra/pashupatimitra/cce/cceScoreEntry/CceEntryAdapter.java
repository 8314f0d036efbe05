/*
 * Renders one row per student with roll number, name and a grade spinner, and writes the chosen
 * grade id back into that student's entry. It holds the same list and map objects that the
 * activity refills, so getItemCount and each bind see the latest data. getCsaEnteredMarks wraps
 * the edited students and the grading list into a CsaData for the save request.
 */
package com.mimetra.pashupatimitra.cce.cceScoreEntry;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mimetra.pashupatimitra.R;
import com.mimetra.pashupatimitra.cce.cceScoreEntry.model.CsaData;
import com.mimetra.pashupatimitra.cce.cceScoreEntry.model.Grading;
import com.mimetra.pashupatimitra.cce.cceScoreEntry.model.StudentsData;
import com.mimetra.pashupatimitra.reportCard.marksEntry.FilterHeader.LinkedHashMapAdapter;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class CceEntryAdapter extends RecyclerView.Adapter<CceEntryAdapter.ViewHolder> {

  /**
   * Reassigned on each bind; every instance wraps the same gradingList, so position pos maps to
   * the same key whichever instance a listener reads.
   */
  LinkedHashMapAdapter<String, String> gradingAdapter;
  ArrayList<StudentsData> studentsData;
  LinkedHashMap<String, String> gradingList;
  Context context;
  ArrayList<Grading> gradings;

  public CceEntryAdapter(ArrayList<StudentsData> studentsData,
                         LinkedHashMap<String, String> gradingList, Context context,
                         ArrayList<Grading> gradings) {
    this.studentsData = studentsData;
    this.gradingList = gradingList;
    this.context = context;
    this.gradings = gradings;
  }

  @Override
  public void onBindViewHolder(ViewHolder holder, int position, List<Object> payloads) {
    super.onBindViewHolder(holder, position, payloads);
  }

  @Override
  public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(parent.getContext())
        .inflate(R.layout.cce_entry_activity, parent, false);

    return new CceEntryAdapter.ViewHolder(view);

  }

  @Override
  public void onBindViewHolder(final ViewHolder holder, final int position) {
    // Rows alternate colours: 0 and 2 are white, 1 is light grey.
    if (position % 2 == 0) {
      holder.llayout.setBackgroundResource(R.color.white);
    } else {
      holder.llayout.setBackgroundResource(R.color.md_grey_100);
    }

    holder.rollNo.setText(studentsData.get(position).getRollNo());
    holder.studentName.setText(studentsData.get(position).getName());

    gradingAdapter = new LinkedHashMapAdapter<>(context,
        R.layout.marks_entry_spinner, gradingList);

    gradingAdapter.setDropDownViewResource(R.layout.marks_entry_spinner);
    holder.gradeSpinner.setAdapter(gradingAdapter);

    // The stored id is compared with each key in map order, and the matching index is selected;
    // for example, keys [g1, g2] and id g2 select 1. An empty or unknown id leaves the default
    // selection.
    if (!studentsData.get(position).getExamGradeId().equals("")) {
      for (int i = 0; i < gradingList.size(); i++) {
        if (studentsData.get(position).getExamGradeId().equals(gradingAdapter.getItem(i).getKey())) {
          holder.gradeSpinner.setSelection(i);
        }
      }
    }

    // Set after the initial selection; writes the picked key into the student at this bound
    // position, which getCsaEnteredMarks later sends.
    holder.gradeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
        studentsData.get(position).setExamGradeId(gradingAdapter.getItem(pos).getKey());
      }

      @Override
      public void onNothingSelected(AdapterView<?> parent) {
        studentsData.get(position).getExamGradeId().equals("");
      }
    });
  }

  @Override
  public int getItemCount() {
    return studentsData.size();
  }

  public CsaData getCsaEnteredMarks() {
    // Builds the save payload from the shared students list, which holds the spinner choices, and
    // the grading list that was last loaded.
    CsaData csaApiData = new CsaData();
    csaApiData.setStudentsData(studentsData);
    csaApiData.setStatus(true);
    csaApiData.setGrading(gradings);
    return csaApiData;
  }

  public class ViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.layout)
    LinearLayout llayout;
    @BindView(R.id.roll_no)
    TextView rollNo;
    @BindView(R.id.student_name)
    TextView studentName;
    @BindView(R.id.grade_spinner)
    Spinner gradeSpinner;


    public ViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }
}

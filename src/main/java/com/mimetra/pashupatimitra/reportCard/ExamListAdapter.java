/*
 * Turns a list of ExamList items into rows showing the exam name and publish date; tapping a row
 * opens ReportCardActivity with that exam's ids. The adapter keeps the caller's list reference
 * rather than a copy, so the owner changes that list in place and then notifies the adapter.
 */
package com.mimetra.pashupatimitra.reportCard;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mimetra.pashupatimitra.R;
import com.mimetra.pashupatimitra.reportCard.model.ExamList;
import com.mimetra.pashupatimitra.reportCard.reportCardDetails.ReportCardActivity;

import java.util.List;

/*
Exam List Adapter
 */
public class ExamListAdapter extends RecyclerView.Adapter<ExamListAdapter.ViewHolder> {

    List<ExamList> examList;

    public ExamListAdapter(List<ExamList> examList) {
        this.examList = examList;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position,
                                 List<Object> payloads) {
        // super sends this call to the two-argument onBindViewHolder, so a partial update rebinds
        // the whole row.
        super.onBindViewHolder(holder, position, payloads);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        // Passing the parent with attachToRoot false applies the parent's layout params, while
        // RecyclerView attaches the view itself.
        final View itemView = LayoutInflater.from(context).inflate(R.layout.exam_list, parent, false);

        final ViewHolder viewHolder = new ViewHolder(itemView);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // position indexes straight into the shared list, so that list must not change without a
        // matching notify call.
        final ExamList exam = examList.get(position);
        holder.title.setText(exam.getExamName());
        // A null publish date shows as the word null, because string concatenation converts it.
        holder.publishDate.setText("Publish Date : " + exam.getPublishedDate());
        // A new listener is set on every bind and replaces the one from the row's previous item,
        // so a recycled row opens the exam it now shows.
        holder.relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The receiving activity must read these same extra keys; the clicked view's
                // context starts it.
                Intent intent = new Intent(v.getContext(), ReportCardActivity.class);
                intent.putExtra("academicYearId", exam.getAcademicYearId());
                intent.putExtra("examId",exam.getExamId());
                intent.putExtra("classInfoId",exam.getClassinfoId());
                intent.putExtra("examName",exam.getExamName());

                v.getContext().startActivity(intent);
            }
        });

    }



    @Override
    public int getItemCount() {
        return examList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.relativeLayoutQR)
        RelativeLayout relativeLayout;
        @BindView(R.id.examTitle)
        TextView title;
        @BindView(R.id.publishDate)
        TextView publishDate;
        @BindView(R.id.examListBtn)
        Button examListBtn;



        public ViewHolder(View itemView) {
            super(itemView);
            // Binds the annotated fields by searching within this row's view.
            ButterKnife.bind(this, itemView);

        }

    }

}

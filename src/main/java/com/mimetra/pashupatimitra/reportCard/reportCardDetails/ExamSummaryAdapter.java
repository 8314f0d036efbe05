/*
 * RecyclerView adapter over a list of ExamSummary items: it inflates one row per item from
 * activity_exam_summary, and the holder binds the row's views through ButterKnife. On each bind it
 * makes the divider line and the second text visible.
 */
package com.mimetra.pashupatimitra.reportCard.reportCardDetails;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mimetra.pashupatimitra.R;
import com.mimetra.pashupatimitra.reportCard.model.ExamSummary;

import java.util.List;

public class ExamSummaryAdapter extends RecyclerView.Adapter<ExamSummaryAdapter.ViewHolder> {

    /**
     * Held by reference, not copied, so changes the caller makes to the list show only after a
     * notify call on the adapter.
     */
    List<ExamSummary> examSummaries;

    public ExamSummaryAdapter(List<ExamSummary> examSummaries) {

        this.examSummaries = examSummaries;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_exam_summary, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.line.setVisibility(View.VISIBLE);
        holder.contentTwo.setVisibility(View.VISIBLE);
        ExamSummary examSummary = examSummaries.get(position);

    }

    @Override
    public int getItemCount() {
        // The row count follows the list's size; a null list throws here.
        return examSummaries.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.contentOne)
        TextView contentOne;
        @BindView(R.id.contentTwo)
        TextView contentTwo;
        @BindView(R.id.line)
        View line;
        @BindView(R.id.contentThree)
        TextView contentThree;

        public ViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }
}

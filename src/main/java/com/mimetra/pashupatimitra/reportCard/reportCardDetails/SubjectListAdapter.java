/*
 * Lists the subjects of a report card as rows showing the subject code and name, inflating the
 * same layout for every row and alternating the row backgrounds by position.
 */
package com.mimetra.pashupatimitra.reportCard.reportCardDetails;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mimetra.pashupatimitra.R;
import com.mimetra.pashupatimitra.reportCard.model.ReportCard;

import java.util.List;

public class SubjectListAdapter extends RecyclerView.Adapter<SubjectListAdapter.ViewHolder> {

    /**
     * Kept by reference, so the item count and row content follow the list as it is when each bind
     * runs.
     */
    List<ReportCard> reportCard;

    public SubjectListAdapter(List<ReportCard> reportCard) {
        this.reportCard = reportCard;

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.report_card_subject_list, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ReportCard reportCard1 = reportCard.get(position);

             holder.subjectCode.setText(reportCard1.getSubCode());
             holder.subject.setText(reportCard1.getSubject());
             // Striping starts with grey, the reverse of ReportCardAdapter: positions 0, 1 and 2
             // get grey, white and grey.
             if(position % 2 == 0){
                 holder.titleContainer.setBackgroundResource(R.color.md_grey_100);
             }else{
                 holder.titleContainer.setBackgroundResource(R.color.white);
             }

    }

    @Override
    public int getItemCount() {
        return reportCard.size();
    }


    /**
     * ButterKnife.bind fills the fields in the constructor, so they can be used as soon as the
     * holder exists.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.subCode)
        TextView subjectCode;
        @BindView(R.id.subject)
        TextView subject;
        @BindView(R.id.titleContainer)
        LinearLayout titleContainer;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }
    }


}

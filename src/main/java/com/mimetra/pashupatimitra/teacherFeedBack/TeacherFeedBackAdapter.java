/*
 * Shows feedback entries from the list it is given, one all_feedback_list row per entry.
 * ButterKnife binds the row views when a holder is built, and bind copies the type name,
 * description, student name and date of one Feedback into them.
 */
package com.mimetra.pashupatimitra.teacherFeedBack;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mimetra.pashupatimitra.R;
import com.mimetra.pashupatimitra.feedback.model.Feedback;

import java.util.List;

public class TeacherFeedBackAdapter extends RecyclerView.Adapter<TeacherFeedBackAdapter.ViewHolder> {
    private final Context context;
    /**
     * The activity's list object, not a copy; the activity refills it in place.
     */
    private final List<Feedback> feedbacklist;

    public TeacherFeedBackAdapter(Context context, List<Feedback> feedbacklist) {
        this.context = context;
        this.feedbacklist = feedbacklist;

    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position, List<Object> payloads) {
        // RecyclerView's base version forwards to the two-argument onBindViewHolder, so payloads
        // are ignored and the whole row is bound again.
        super.onBindViewHolder(holder, position, payloads);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Uses the context passed to the constructor; false leaves the attaching of the row to
        // RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.all_feedback_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.bind(feedbacklist.get(position));
    }

    @Override
    public int getItemCount() {
        return feedbacklist.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.feedback_type)
        TextView feedbacktype;
        @BindView(R.id.desc)
        TextView desc;
        @BindView(R.id.from_label)
        TextView fromLabel;
        @BindView(R.id.student_name)
        TextView stdName;
        @BindView(R.id.feedback_date)
        TextView feedBackDate;


        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields of this holder from the views under itemView.
            ButterKnife.bind(this, itemView);
        }

        public void bind(Feedback feedback) {
            feedbacktype.setText(feedback.getFeedbackTypeName());
            desc.setText(feedback.getDescription());
            stdName.setText(feedback.getStudentName());
            feedBackDate.setText(feedback.getFeedbackDate());
        }
    }
}

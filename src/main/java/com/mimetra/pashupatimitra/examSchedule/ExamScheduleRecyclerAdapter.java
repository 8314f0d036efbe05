/*
 * Shows a list of exam routine entries as rows of subject, time, date and weekday, one row per
 * entry in the list given to the constructor. Each row is inflated from the single_exam_schedule
 * layout, and its holder has its views bound by ButterKnife when created. Binding reads the entry
 * at the row's position and rewrites every text field, so a recycled row keeps nothing from its
 * previous entry.
 */
package com.mimetra.pashupatimitra.examSchedule;

import android.annotation.SuppressLint;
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
import com.mimetra.pashupatimitra.utils.CustomDateConverter;

import java.util.ArrayList;
import java.util.List;

public class ExamScheduleRecyclerAdapter extends RecyclerView.Adapter<ExamScheduleRecyclerAdapter.ExamScheduleViewHolder> {

    /**
     * Overwritten by the constructor argument, which may be null; getItemCount reports zero in
     * that case.
     */
    private List<ExamRoutineDTO> examRoutineDataObjects = new ArrayList<>(0);

    public ExamScheduleRecyclerAdapter(List<ExamRoutineDTO> examRoutineDataObjects) {
        // Keeps the caller's list itself rather than a copy.
        this.examRoutineDataObjects = examRoutineDataObjects;
    }

    @NonNull
    @Override
    public ExamScheduleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to its parent itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.single_exam_schedule, parent, false);
        return new ExamScheduleViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ExamScheduleViewHolder holder, int position) {
        // Time is set only when both ends exist; otherwise it is cleared so a recycled view
        // does not keep its previous text.
        if (examRoutineDataObjects.get(position).getStartTime() != null && examRoutineDataObjects.get(position).getEndTime() != null) {
            holder.time.setText(examRoutineDataObjects.get(position).getStartTime() + " - " + examRoutineDataObjects.get(position).getEndTime());
        } else {
            holder.time.setText("");
        }
        holder.tvSubject.setText(examRoutineDataObjects.get(position).getSubject());

        // Date and weekday are both derived from the same date value through CustomDateConverter.
        holder.date.setText(CustomDateConverter.getMonthNameAndDay(examRoutineDataObjects.get(position).getDate()));
        holder.weekDay.setText(CustomDateConverter.getWeekName(examRoutineDataObjects.get(position).getDate()));
    }

    // Keeps only the first five characters of the text
    public String removeCertainPostionOfString(String text) {
        // Example: "10:30:00" gives "10:30"; text of exactly five characters is returned
        // unchanged, and shorter text makes delete throw StringIndexOutOfBoundsException.
        StringBuilder sb = new StringBuilder(text);
        sb.delete(5, text.length());
        return sb.toString();
    }

    /**
     * Guards against the null list the constructor may store.
     */
    @Override
    public int getItemCount() {
        if (examRoutineDataObjects != null) {
            return examRoutineDataObjects.size();
        } else {
            return 0;
        }

    }

    /**
     * ButterKnife.bind fills these fields from the row view, so they must stay non-private for the
     * binding class to assign them.
     */
    static class ExamScheduleViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvSubject)
        TextView tvSubject;
        @BindView(R.id.weekDay)
        TextView weekDay;
        @BindView(R.id.dateLayout)
        LinearLayout dateLayout;
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.date)
        TextView date;

        public ExamScheduleViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

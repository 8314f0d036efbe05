/*
 * Shows a list of reminder assignments in a RecyclerView, one inflated row per item, with title,
 * subject, a formatted deadline and a count of days until it. The list is kept by reference, so
 * getItemCount and binding reflect any later changes the caller makes to it. The row-click
 * listener passed in is stored, while the adapter's own onRowClickListener does nothing.
 */
package com.mimetra.pashupatimitra.assignment.remaningAssignmentlistfragment;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mimetra.pashupatimitra.R;
import com.mimetra.pashupatimitra.assignment.model.ReminderAssignment;
import com.mimetra.pashupatimitra.utils.CustomDateConverter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class ReminderRecyclerViewAdapter extends RecyclerView.Adapter<ReminderRecyclerViewAdapter.ViewHolder>
        implements Reminder.OnRowClickListener {

    List<ReminderAssignment> reminderAssignmentList;
    Reminder.CustomImageButtonClickedListener listener;
    Reminder.OnRowClickListener onRowClickListener;

    public ReminderRecyclerViewAdapter(List<ReminderAssignment> reminderAssignmentList, Reminder.CustomImageButtonClickedListener listener, Reminder.OnRowClickListener onRowClickListener) {
        this.reminderAssignmentList = reminderAssignmentList;
        this.listener = listener;
        this.onRowClickListener = onRowClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.assignment_new_row,
                parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // position must lie within the list, or get throws IndexOutOfBoundsException.
        final ReminderAssignment reminderAssignment = reminderAssignmentList.get(position);
        holder.title.setText(reminderAssignment.getTitle());
        holder.subject.setText(reminderAssignment.getSubject());
        // The raw deadline string is written first only so the emptiness check can read it back
        // from the view.
        holder.deadLine.setText(reminderAssignment.getDeadlineDate());

        // An empty deadline clears the label and the days-left text.
        if (holder.deadLine.getText().toString().isEmpty()) {
            holder.deadlintLabel.setText("");
            holder.daysLeft.setText("");
        } else {
            // For a non-empty deadline, the raw text is replaced by the month-name form from
            // CustomDateConverter.
            holder.deadLine.setText(CustomDateConverter.getMonthNameAndDay(reminderAssignment.getDeadlineDate()));
            Date currentTime = new Date();
            // Deadlines are expected in year-month-day form, for example four-digit year,
            // two-digit month, two-digit day separated by hyphens.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            try {
                Date modifiedDAte = sdf.parse(reminderAssignment.getDeadlineDate());
                // Formatting today and parsing it back drops the time of day, so both dates sit at
                // midnight.
                Date today = sdf.parse(sdf.format(currentTime));
                // Both dates are midnight in the default time zone, so a deadline tomorrow gives 1;
                // rounding absorbs a daylight-saving shift.
                long days = Math.round((modifiedDAte.getTime() - today.getTime()) / (double) TimeUnit.DAYS.toMillis(1));
                // A deadline three days ahead shows "3 days", today shows "0 days", and a deadline
                // two days past shows "-2 days".
                holder.daysLeft.setText(String.valueOf(days) + " days");
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }




    }

    @Override
    public int getItemCount() {
        return reminderAssignmentList.size();
    }

    @Override
    public void onRowClickListener(String id, String title, String subject, String deadLineDate, String assignmentDetailText, String assignmentStatus) {

    }

    /**
     * Holds one inflated assignment_new_row. ButterKnife fills the annotated fields in the
     * constructor.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.new_subject)
        TextView subject;
        @BindView(R.id.dead_line)
        TextView deadLine;
        @BindView(R.id.dead_line_lable)
        TextView deadlintLabel;
        @BindView(R.id.daysLeft)
        TextView daysLeft;
        Button detailsButton;


        public ViewHolder(final View itemView) {
            super(itemView);
            // Binding has to run before onBindViewHolder reads the fields, or they stay null.
            ButterKnife.bind(this, itemView);

        }
    }
}

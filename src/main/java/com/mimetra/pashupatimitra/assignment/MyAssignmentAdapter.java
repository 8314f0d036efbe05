/*
 * Shows each Assignment as a RecyclerView row with its title and subject. When a deadline exists,
 * the row also shows it as month name and day, plus a count of days left. Rows read straight from
 * the list passed in, so changes to that list appear only after the adapter is notified. The
 * deadline must be in yyyy-MM-dd form for the days count; a parse failure leaves the count text
 * untouched and only prints the stack trace.
 */
package com.mimetra.pashupatimitra.assignment;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mimetra.pashupatimitra.R;
import com.mimetra.pashupatimitra.assignment.assignmentlistfragment.AssignmentListFragmentContract;
import com.mimetra.pashupatimitra.assignment.model.Assignment;
import com.mimetra.pashupatimitra.utils.CustomDateConverter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class MyAssignmentAdapter extends RecyclerView.Adapter<MyAssignmentAdapter.ViewHolder> {


    List<Assignment> assignmentList;
    AssignmentListFragmentContract.OnButtonClickedLisner onButtonClickedLisner;

    public MyAssignmentAdapter(List<Assignment> assignmentList, AssignmentListFragmentContract.OnButtonClickedLisner onButtonClickedLisner) {
        this.assignmentList = assignmentList;
        this.onButtonClickedLisner = onButtonClickedLisner;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false, because the RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.assignment_new_row, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;

    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        Assignment assignment = assignmentList.get(position);
        holder.title.setText(assignment.getTitle());
        holder.subject.setText(assignment.getSubject());

        // The raw deadline is set first so the emptiness check below tests this assignment's data.
        holder.deadLine.setText(assignment.getDeadlineDate());
        if (holder.deadLine.getText().toString().isEmpty()) {
            // An empty deadline hides deadLineSection. Visibility is set in both branches because
            // rows are recycled.
            holder.deadLineSection.setVisibility(View.GONE);
        } else {
            holder.deadLineSection.setVisibility(View.VISIBLE);

            holder.deadLine.setText(CustomDateConverter.getMonthNameAndDay(assignment.getDeadlineDate()));
            Date date = new Date();
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            Date d2 = null;
            try {
                d2 = dateFormat.parse(assignment.getDeadlineDate());
                // Formatting today and parsing it back drops the time of day, which gives today's
                // local midnight to subtract from.
                long diff = d2.getTime() - dateFormat.parse(dateFormat.format(date)).getTime();
                // Both dates are local midnights, so rounding gives whole days; a deadline today
                // gives 0, and past deadlines give negative counts.
                long days = Math.round(diff / (double) TimeUnit.DAYS.toMillis(1));
                // For example, a deadline three days after today gives a diff of 259,200,000 ms,
                // which divides to 3 and shows "3 days".
                holder.daysLeft.setText(String.valueOf(days)+ " days");

            } catch (ParseException e) {
                e.printStackTrace();
            }


        }
    }

    @Override
    public int getItemCount() {
        // The list must be non-null, because its size is read directly.
        return assignmentList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.new_subject)
        TextView subject;
        @BindView(R.id.dead_line)
        TextView deadLine;
        @BindView(R.id.dead_line_lable)
        TextView deadlintLabel;
        @BindView(R.id.deadLineSection)
        LinearLayout deadLineSection;

        Button detailsButton;
        @BindView(R.id.daysLeft)
        TextView daysLeft;


        public ViewHolder(View itemView) {
            super(itemView);
            // Binds the annotated fields from the row view once, when the holder is created.
            ButterKnife.bind(this, itemView);

        }

    }
}

/*
 * Shows one row per Daily item, with its grade, a status icon and an absent-over-total count,
 * using the daily row layout. Each holder gets its views from ButterKnife.bind. A tap on a row's
 * icon sends that row's Daily to the view contract's getAttendanceDetails, which the activity uses
 * to open the student list.
 */
package com.mimetra.pashupatimitra.teacherattendance;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mimetra.pashupatimitra.R;
import com.mimetra.pashupatimitra.teacherattendance.model.Daily;

import java.util.List;

public class RecyclerViewAdapterForDailyAttendance extends RecyclerView.Adapter<RecyclerViewAdapterForDailyAttendance.MyViewHolder> {
    /**
     * Read by position in onBindViewHolder and in the click listeners, and getItemCount returns
     * its size, so it must be non-null before the RecyclerView first asks for a count.
     */
    List<Daily> list;
    TeacherAttendanceContract.View mview;

    public RecyclerViewAdapterForDailyAttendance(List<Daily> list, TeacherAttendanceContract.View mview) {
        this.list = list;
        this.mview = mview;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent is still
        // passed so the row's layout parameters resolve against it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_attendance_teacher_daily, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        Daily dataList = list.get(position);
        holder.tvGrade.setText(dataList.getGrade());
        // Taken rows get a check icon and the rest an add icon. Both branches install the same
        // callback, so only the icon differs.
        if (dataList.getAttendanceTaken() == true) {
            holder.imStatus.setImageResource(R.drawable.ic_checked);
            holder.imStatus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Fetches the item again using the position captured when the row was bound.
                    mview.getAttendanceDetails(list.get(position));
                }
            });
        } else {
            holder.imStatus.setImageResource(R.drawable.ic_add);
            holder.imStatus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mview.getAttendanceDetails(list.get(position));

                }
            });

        }
        // Absent count first, then total: 3 absent out of 40 shows as "3/40".
        holder.tvSummery.setText(dataList.getAbsentStudents() + "/" + dataList.getTotalStudents());


    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Declared as an inner class, so each holder also holds a reference to its adapter.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.grade_id)
        TextView tvGrade;
        @BindView(R.id.status)
        ImageView imStatus;
        @BindView(R.id.tvSummery)
        TextView tvSummery;

        public MyViewHolder(View view) {

            super(view);
            // Fills the three annotated fields from the inflated row.
            ButterKnife.bind(this, view);
        }
    }
}

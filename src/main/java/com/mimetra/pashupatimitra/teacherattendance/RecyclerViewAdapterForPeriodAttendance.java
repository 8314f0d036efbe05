/*
 * Shows one row per PeriodBased item, with its grade, subject code, a status icon and an
 * absent-over-total count, using the period row layout. A tap on a row's icon sends that row's
 * item to the view contract's getAttendanceDetailsForPeriod. That is the period counterpart of the
 * daily adapter and shares its row ids except for the subject.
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
import com.mimetra.pashupatimitra.teacherattendance.model.PeriodBased;

import java.util.List;

public class RecyclerViewAdapterForPeriodAttendance extends RecyclerView.Adapter<RecyclerViewAdapterForPeriodAttendance.MyViewHolder> {
    List<PeriodBased> list;
    TeacherAttendanceContract.View mview;

    public RecyclerViewAdapterForPeriodAttendance(List<PeriodBased> list, TeacherAttendanceContract.View mview) {
        this.list = list;
        this.mview=mview;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without attaching, since RecyclerView attaches the row; the parent supplies
        // layout parameters.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_attendance_teacher_period,parent,false);

        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        PeriodBased dataList=list.get(position);
        holder.tvGrade.setText(dataList.getGrade());
        // The subject column shows the subject code.
        holder.tvSubject.setText(dataList.getSubjectCode());
        // Check icon when attendance was taken, add icon otherwise. Either way the tap goes to the
        // same period callback.
        if (dataList.getAttendanceTaken()==true){
            holder.imStatus.setImageResource(R.drawable.ic_checked);
            holder.imStatus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Looks the item up again by the position fixed at bind time.
                    mview.getAttendanceDetailsForPeriod(list.get(position));
                }
            });
        } else {
            holder.imStatus.setImageResource(R.drawable.ic_add);
            holder.imStatus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mview.getAttendanceDetailsForPeriod(list.get(position));
                }
            });

        }
        // Absent over total, so 5 absent out of 32 reads "5/32".
        holder.tvSummery.setText(dataList.getAbsentStudents()+"/"+dataList.getTotalStudents());

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Nested as static, so the holder keeps no adapter reference; only the listeners built in
     * onBindViewHolder reach the list and mview.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.grade_id)
        TextView tvGrade;
        @BindView(R.id.subject_id)
        TextView tvSubject;
        @BindView(R.id.status)
        ImageView imStatus;
        @BindView(R.id.tvSummery)
        TextView tvSummery;

        public MyViewHolder(View view) {

            super(view);
            ButterKnife.bind(this, view);
        }
    }
}

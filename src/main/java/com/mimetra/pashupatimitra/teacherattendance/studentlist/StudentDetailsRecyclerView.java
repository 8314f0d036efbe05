/*
 * Lists students for attendance taking, one row each with roll number, name and a present/absent
 * Switch, and keeps each student's attendance status in step with that Switch. The constructor
 * registers the adapter with the activity through setListner, so the activity can later read the
 * edited list back through getStudnetList. Each bind fills the row from its student and then
 * reattaches a listener that writes "1" or "0" into that same student object when the Switch is
 * flipped.
 */
package com.mimetra.pashupatimitra.teacherattendance.studentlist;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mimetra.pashupatimitra.R;
import com.mimetra.pashupatimitra.teacherattendance.studentlist.modle.StudentList;

import java.util.List;

public class StudentDetailsRecyclerView extends RecyclerView.Adapter<StudentDetailsRecyclerView.MyViewHolder> implements AttendanceStudentListContract.OnFlotingActionButtonClicked{

    List<StudentList> list;
    AttendanceStudentListActivity activity;

    public StudentDetailsRecyclerView(List<StudentList> list, AttendanceStudentListActivity activity) {
        this.list = list;
        this.activity = activity;
        // Hands this adapter to the activity as its OnFlotingActionButtonClicked listener, which
        // lets the activity reach the list through getStudnetList.
        activity.setListner(this);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View  view= LayoutInflater.from(parent.getContext()).inflate(R.layout.row_attendance_student_details,parent,false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {


        final StudentList student = list.get(position);

        // Alternates row colours: even positions such as 0, 2 and 4 are white, and odd ones are
        // grey.
        if (position%2==0){
            holder.container.setBackgroundResource(R.color.white);
        }else {
            holder.container.setBackgroundResource(R.color.md_grey_100);
        }

        // Removes the listener left over from the row this holder showed before. Without this, the
        // setChecked call below would fire the old listener and overwrite that earlier student's
        // status.
        holder.toggleButton.setOnCheckedChangeListener(null);
        holder.tvRollnumber.setText(student.getRollNo());
        holder.tvStudentName.setText(student.getStudentName());

        // The status must be a numeric string. "0" turns the Switch off and shows Absent, and any
        // other number, such as "1", turns it on and shows Present.
        holder.toggleButton.setChecked((Integer.parseInt(student.getAttendanceStatus()))!=0);
        holder.toggleButton.setText(Integer.parseInt(student.getAttendanceStatus())==0? "Absent" : "Present");

        holder.toggleButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    holder.toggleButton.setText("Present");
                    student.setAttendanceStatus("1");
                }else {
                    holder.toggleButton.setText("Absent");
                    student.setAttendanceStatus("0");
                    student.setSubjectId(list.get(position).getSubjectId());

                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public List<StudentList> getStudnetList() {
        return list;
    }

    static class MyViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.roll_number) TextView tvRollnumber;
        @BindView(R.id.student_name) TextView tvStudentName;
        @BindView(R.id.togglebutton) Switch toggleButton;
        @BindView(R.id.container) LinearLayout container;


        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);

        }
    }
}

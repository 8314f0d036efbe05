/*
 * Shows a list of students as rows of roll number and name inside a dialog's RecyclerView. The
 * adapter keeps the caller's list as it is. The RecyclerView asks getItemCount for the row count,
 * onCreateViewHolder inflates one row layout per holder, and onBindViewHolder copies the student
 * at each position into that holder's two text views.
 */
package com.mimetra.pashupatimitra.teacherattendance.studentlist;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mimetra.pashupatimitra.R;
import com.mimetra.pashupatimitra.teacherattendance.studentlist.modle.StudentList;

import java.util.List;

public class DialogRecyclerView extends RecyclerView.Adapter<DialogRecyclerView.MyViewHolder>{

    /**
     * Read directly on every bind and count, so it must not be null or getItemCount throws.
     */
    List<StudentList> list;

    public DialogRecyclerView(List<StudentList> list) {
        this.list = list;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.row_dialog_absent_student,parent,false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        StudentList studentList = list.get(position);

        holder.absentStudentName.setText(studentList.getStudentName());
        holder.rollNumber.setText(studentList.getRollNo());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.rol_number) TextView rollNumber;
        @BindView(R.id.abset_student_name) TextView absentStudentName;



        public MyViewHolder(View itemView) {
            super(itemView);
            // ButterKnife fills rollNumber and absentStudentName here, and onBindViewHolder relies
            // on both being set.
            ButterKnife.bind(this,itemView);

        }
    }
}

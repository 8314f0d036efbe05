/*
 * Binds rows of row_student_list to Student entries, one row per list item. Each holder looks up
 * its two text views once when it is built, and onBindViewHolder only sets their text for the
 * given position.
 */
package com.mimetra.pashupatimitra.students;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mimetra.pashupatimitra.R;
import com.mimetra.pashupatimitra.students.models.Student;

import java.util.List;

/**
 * Shows the roll number and name of each student in the list it is given; the activity changes
 * that list and notifies the adapter.
 */
public class StudentListAdapter extends RecyclerView.Adapter<StudentListAdapter.MyViewHolder> {
    private List<Student> students;

    public StudentListAdapter(List<Student> students) {
        // Keeps the caller's list object, not a copy, so the item count and the rows follow
        // changes the caller makes.
        this.students = students;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent gives the row its layout parameters; false leaves the attaching to
        // RecyclerView.
        return new MyViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_student_list, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.tvRollNumber.setText(students.get(position).getRollNo());
        holder.tvStudentName.setText(students.get(position).getStudentName());
    }

    @Override
    public int getItemCount() {
        return students.size();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tvRollNumber;
        TextView tvStudentName;

        MyViewHolder(View itemView) {
            super(itemView);
            tvRollNumber = (TextView) itemView.findViewById(R.id.roll_number);
            tvStudentName = (TextView) itemView.findViewById(R.id.student_name);
        }
    }
}

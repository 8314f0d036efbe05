/*
 * Feeds a list of RoutineDataObject entries to a RecyclerView, one single_routine row per entry.
 * onCreateViewHolder inflates a row and has ClassRoutineViewHolder bind its views.
 * onBindViewHolder then fills time, subject and teacher from the entry at that position. The
 * constructor keeps the caller's list reference itself, so changes to that list appear only when
 * rows are rebound.
 */
package com.mimetra.pashupatimitra.classRoutine.classRoutineDetail;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mimetra.pashupatimitra.R;
import com.mimetra.pashupatimitra.classRoutine.RoutineDataObject;

import java.util.ArrayList;
import java.util.List;

public class ClassRoutineDetailAdapter extends RecyclerView.Adapter<ClassRoutineDetailAdapter.ClassRoutineViewHolder> {
    private List<RoutineDataObject> routineDataObjects = new ArrayList<>();

    public ClassRoutineDetailAdapter(List<RoutineDataObject> routineDataObjects) {
        this.routineDataObjects = routineDataObjects;
    }

    @Override
    public ClassRoutineViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches rows itself; parent is still passed
        // so the row's layout params are resolved against it.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_routine, parent, false);
        return new ClassRoutineViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ClassRoutineViewHolder holder, int position) {
        // Start and end times share one TextView on two lines, e.g. "09:00" and "09:45" become
        // "09:00\n09:45".
        holder.tvTime.setText(routineDataObjects.get(position).getStartTime() + "\n" + routineDataObjects.get(position).getEndTime());
        holder.tvSubject.setText(routineDataObjects.get(position).getSubject());
        holder.tvTeacherName.setText(routineDataObjects.get(position).getTeacher());
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are requested and onBindViewHolder never reads
        // from it.
        if (routineDataObjects != null) {
            return routineDataObjects.size();
        }
        return 0;
    }

    static class ClassRoutineViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvTime) TextView tvTime;
        @BindView(R.id.tvSubject) TextView tvSubject;
        @BindView(R.id.tvTeacherName) TextView tvTeacherName;
        @BindView(R.id.divider) View divider;

        ClassRoutineViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

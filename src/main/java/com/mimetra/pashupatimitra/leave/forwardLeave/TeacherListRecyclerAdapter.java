/*
 * Lists teachers, each with a checkbox, and tracks which ones are checked. The adapter reads the
 * list it is given, which the forward screen refills. Selection is kept in a HashSet on the
 * adapter so recycled rows can restore their check state. Each check change is also reported to
 * the Actions listener, which keeps its own list for the request. Tapping anywhere on the row
 * container toggles the checkbox, and that change goes through the same listener.
 */
package com.mimetra.pashupatimitra.leave.forwardLeave;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mimetra.pashupatimitra.R;
import com.mimetra.pashupatimitra.leave.Teacher;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class TeacherListRecyclerAdapter extends RecyclerView.Adapter<TeacherListRecyclerAdapter.ViewHolder> {

    private List<Teacher> teacherList;

    private ForwardLeaveContract.Actions listener;

    /**
     * Membership uses Teacher's equals and hashCode. The set lives as long as the adapter, across
     * scrolling and list refills.
     */
    private Set<Teacher> selectedTeachers = new HashSet<>();

    public TeacherListRecyclerAdapter(List<Teacher> teacherList, ForwardLeaveContract.Actions listener) {
        this.teacherList = teacherList;
        this.listener = listener;
    }

    @Override
    public TeacherListRecyclerAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_teachers, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(TeacherListRecyclerAdapter.ViewHolder holder, int position) {
        holder.bind(teacherList.get(position), listener);
    }

    @Override
    public int getItemCount() {
        return teacherList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.teacher_name)
        TextView teacherName;
        @BindView(R.id.checkbox_teacher)
        CheckBox selectTeacher;
        @BindView(R.id.teacher_container)
        RelativeLayout teacherContainer;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(final Teacher teacher, final ForwardLeaveContract.Actions listener) {
            if (teacher != null) {

                teacherName.setText(teacher.getName());

                teacherContainer.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Toggling the checkbox here fires the change listener set below, so a row
                        // tap adds or removes the teacher just as a direct tick does.
                        selectTeacher.setChecked(!selectTeacher.isChecked());
                    }
                });


                // The listener is set after the checked state is restored, so a recycled row's
                // check state is not reported; each row shows its own teacher's selection.
                selectTeacher.setOnCheckedChangeListener(null);
                selectTeacher.setChecked(selectedTeachers.contains(teacher));
                selectTeacher.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        // The button's checked state drives both the adapter's set and the
                        // listener, keeping the two selections in step: ticking adds the teacher
                        // to both, and unticking removes it from both.
                        if (buttonView.isChecked()) {
                            selectedTeachers.add(teacher);
                            listener.addTeacher(teacher);
                        } else {
                            selectedTeachers.remove(teacher);
                            listener.removeTeacher(teacher);
                        }
                    }
                });

            }
        }
    }
}

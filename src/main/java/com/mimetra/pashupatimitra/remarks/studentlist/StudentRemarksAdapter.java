/*
 * Shows one editable row per StudentList, numbered from 1, with the column header only on the
 * first row and alternating row colours. Typing in a row's remark field writes the text into the
 * matching StudentList in the shared list and passes that list back to
 * StudentListActivity.updateList, so the activity's save button sends the edited objects. Each
 * holder keeps its current TextWatcher so a new bind can remove it before attaching one for the
 * new position.
 */
package com.mimetra.pashupatimitra.remarks.studentlist;

import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mimetra.pashupatimitra.R;
import com.mimetra.pashupatimitra.baseActivity.BaseActivity;
import com.mimetra.pashupatimitra.remarks.studentlist.model.StudentList;

import java.util.ArrayList;

public class StudentRemarksAdapter extends RecyclerView.Adapter<StudentRemarksAdapter.MyViewHolder> {
    /**
     * The same list the activity holds, shared by reference; row edits change its items in place.
     */
    ArrayList<StudentList> list;
    BaseActivity baseActivity;
    StudentListActivity activity;

    public StudentRemarksAdapter(ArrayList<StudentList> list, BaseActivity baseActivity, StudentListActivity activity) {
        this.list = list;
        this.baseActivity = baseActivity;
        this.activity = activity;

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_student_remark, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // Only the first row shows the column header. The header is hidden for other rows and
        // shown again whenever a row is bound to position 0.
        if (position != 0) {
            holder.titleContainer.setVisibility(View.GONE);
        } else {
            holder.titleContainer.setVisibility(View.VISIBLE);
        }
        final StudentList studentList = list.get(position);
        // The serial number is 1-based: position 0 shows "1", and position 4 shows "5".
        holder.tvSn.setText(String.valueOf(position + 1));
        holder.tvStudentName.setText(studentList.getStudent());
        if (holder.remarkWatcher != null) {
            holder.tvRemarks.removeTextChangedListener(holder.remarkWatcher);
        }
        // An empty remark clears the EditText's existing text.
        holder.tvRemarks.setText(studentList.getRemarks());
        // The watcher is added after setText, so filling in the stored remark does not trigger it.
        // The previous bind's watcher is removed, and a new one is bound to this bind's position.
        holder.remarkWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Writes into the item at the position captured when this watcher was bound, so
                // the holder must be rebound whenever its position changes.
                list.get(position).setRemarks(s.toString());
                activity.updateList(list);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        holder.tvRemarks.addTextChangedListener(holder.remarkWatcher);


        // Even positions are white and odd ones are grey: rows 0, 2 and 4 are white, and rows 1
        // and 3 are grey.
        if (position % 2 == 0) {
            holder.stdDetails.setBackgroundResource(R.color.white);
        } else {
            holder.stdDetails.setBackgroundResource(R.color.md_grey_100);
        }
    }

    @Override
    public int getItemCount() {
        // Follows the shared list's size; an empty list shows no rows.
        return list.size();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.student_name)
        TextView tvStudentName;
        @BindView(R.id.tv_remark)
        EditText tvRemarks;
        @BindView(R.id.roll_number)
        TextView tvSn;
        @BindView(R.id.titleContainer)
        LinearLayout titleContainer;
        @BindView(R.id.studentDetails)
        LinearLayout stdDetails;
        /**
         * The watcher attached by the last bind, kept so the next bind can detach it; null until
         * the first bind.
         */
        TextWatcher remarkWatcher;

        public MyViewHolder(View itemView) {
            super(itemView);
            // Binds the row fields once per inflated row.
            ButterKnife.bind(this, itemView);
        }
    }
}

/*
 * Lists members with a checkbox each so a notice's recipients can be picked, and reports the
 * running selected count to a MemberSelectedListener. Selection lives on each MessageModel's
 * sendNotification flag, mirrored in itemStateArray keyed by adapter position, and the total is
 * kept in selectedMemberCount. selectAll and unSelectAll set every flag and reset the total,
 * selectExistingStudentOrTeacher ticks members found in an earlier sent list, and taps change the
 * total one at a time. Callers read the final choice through getStudentList.
 */
package com.mimetra.pashupatimitra.notice.adminNotice.sendNotice;

import android.support.v7.widget.RecyclerView;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mimetra.pashupatimitra.R;
import com.mimetra.pashupatimitra.baseActivity.BaseActivity;
import com.mimetra.pashupatimitra.notice.NoticeSentListData;

import java.util.ArrayList;
import java.util.List;

public class RecyclerViewAdapterStudentList extends RecyclerView.Adapter<RecyclerViewAdapterStudentList.MyViewHolder> {

    List<MessageModel> list;
    BaseActivity baseActivity;
    int teacherOrStudent;
    /**
     * Rows of a notice sent earlier; read only by selectExistingStudentOrTeacher to preselect
     * members.
     */
    ArrayList<NoticeSentListData> prevNoticeSentList;
    MemberSelectedListener listener;
    /**
     * Running total passed to the listener; taps and preselection change it only while listener is
     * non-null, whereas selectAll and unSelectAll set it outright.
     */
    private int selectedMemberCount = 0;
    /**
     * Checked state per adapter position, consulted by the checkbox callback to decide which way a
     * tap goes.
     */
    private SparseBooleanArray itemStateArray = new SparseBooleanArray();

    public RecyclerViewAdapterStudentList(BaseActivity baseActivity, List<MessageModel> list, int teacherOrStudent, ArrayList<NoticeSentListData> prevNoticeSentList, MemberSelectedListener listener) {
        this.baseActivity = baseActivity;
        this.list = list;
        this.teacherOrStudent = teacherOrStudent;
        this.prevNoticeSentList = prevNoticeSentList;
        this.listener = listener;
    }

    public void selectAll() {
        for (MessageModel model : list) {
            model.setSendNotification(true);
        }
        // The total becomes the row count, e.g. 25 members gives 25, whatever was checked before.
        selectedMemberCount = getItemCount();
        if (listener != null) {
            listener.onMemberChecked(selectedMemberCount);
        }
        notifyDataSetChanged();
    }

    public void unSelectAll() {
        for (MessageModel model : list) {
            model.setSendNotification(false);
        }
        selectedMemberCount = 0;
        if (listener != null) {
            listener.onMemberUnChecked(selectedMemberCount);
        }
        notifyDataSetChanged();
    }

    /**
     * For each earlier sent row, an empty teacher id marks a student row matched by student id,
     * and an empty student id marks a teacher row matched by teacher id. Each match not already
     * selected sets the flag
     * and, with a listener present, adds one and reports the new total, so two matching students
     * report 1 then 2. Counting adds to the current selectedMemberCount rather than resetting it.
     */
    public void selectExistingStudentOrTeacher() {
        if (prevNoticeSentList != null && prevNoticeSentList.size() > 0) {
            for (NoticeSentListData model : prevNoticeSentList) {
                if (model.getTeacherId().equals("")) {
                    for (MessageModel messageModel : list) {
                        if (model.getStudentId().equals(messageModel.getStudentId()) && !messageModel.isSendNotification()) {
                            messageModel.setSendNotification(true);
                            if (listener != null) {
                                selectedMemberCount += 1;
                                listener.onMemberChecked(selectedMemberCount);
                            }
                        }
                    }
                }
                if (model.getStudentId().equals("")) {
                    for (MessageModel messageModel : list) {
                        if (model.getTeacherId().equals(messageModel.getTeacherId()) && !messageModel.isSendNotification()) {
                            messageModel.setSendNotification(true);
                            if (listener != null) {
                                selectedMemberCount += 1;
                                listener.onMemberChecked(selectedMemberCount);
                            }
                        }
                    }
                }
            }
            // One refresh after all matches redraws the checkboxes; nothing happens when the
            // earlier list is null or empty.
            notifyDataSetChanged();
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // infalte the item Layout
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_notification_student_details, parent, false);
        MyViewHolder vh = new MyViewHolder(itemView);
        return vh;
    }


    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        // set the data in items
        final MessageModel s = list.get(position);
        // Row number is the position plus one, so the first row shows 1.
        holder.tvRoleNumber.setText(String.valueOf(position + 1));
        holder.tvStudentName.setText(s.getName());

        final int adapterPosition = holder.getAdapterPosition();

        // The model's flag drives both the checkbox and itemStateArray, so a rebind after
        // selectAll or preselection shows the current state.
        if (s.isSendNotification()) {
            holder.cBselect.setChecked(true);
            list.get(position).setSendNotification(true);
            itemStateArray.put(adapterPosition, true);
        } else {
            holder.cBselect.setChecked(false);
            list.get(position).setSendNotification(false);
            itemStateArray.put(adapterPosition, false);
        }

        // Toggles by itemStateArray rather than by the new value b, and writes the result back to
        // the model. Because CompoundButton toggles, firing this callback, before it runs its
        // click listener, the listener installed here runs in the same tap, adding one on a check
        // and subtracting one on an uncheck.
        holder.cBselect.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                int adapterPosition = holder.getAdapterPosition();
                if (!itemStateArray.get(adapterPosition, false)) {
                    holder.cBselect.setChecked(true);
                    list.get(position).setSendNotification(true);
                    itemStateArray.put(adapterPosition, true);

                    holder.cBselect.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (listener != null) {
                                selectedMemberCount += 1;
                                listener.onMemberChecked(selectedMemberCount);
                            }
                        }
                    });
                } else {
                    holder.cBselect.setChecked(false);
                    list.get(position).setSendNotification(false);
                    itemStateArray.put(adapterPosition, false);

                    holder.cBselect.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (listener != null) {
                                selectedMemberCount -= 1;
                                listener.onMemberUnChecked(selectedMemberCount);
                            }
                        }
                    });
                }
            }
        });
    }


    /**
     * Returns the backing list itself, whose sendNotification flags hold the current selection.
     */
    public List<MessageModel> getStudentList() {
        return list;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Returning the position gives every row its own view type, so RecyclerView never hands one
     * row's holder to another position and onCreateViewHolder runs once per position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.roll_number)
        TextView tvRoleNumber;
        @BindView(R.id.student_name)
        TextView tvStudentName;
        @BindView(R.id.chkIos)
        CheckBox cBselect;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Both callbacks receive the total selected after the change, not the change itself.
     */
    public interface MemberSelectedListener {
        void onMemberChecked(int count);

        void onMemberUnChecked(int count);
    }
}

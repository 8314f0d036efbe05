/*
 * Shows leave requests in a RecyclerView, with one inflated list_leave row per item. The adapter
 * keeps the list it was given rather than a copy, so the row count follows whatever that list
 * holds when the RecyclerView asks. Each bind fills the text fields and uses a fallback for empty
 * values. When the adapter was built for an admin, the row's forward area is shown, and a click
 * passes the leave id to the actions listener.
 */
package com.mimetra.pashupatimitra.leave;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mimetra.pashupatimitra.R;

import java.util.List;

public class LeaveRecyclerAdapter extends RecyclerView.Adapter<LeaveRecyclerAdapter.Viewholder> {

    /**
     * This is the same list object the caller passes in, so after changing it the caller must
     * notify this adapter before the rows reflect the change.
     */
    private List<LeaveDataObject> leaveDataObjects;
    private LeaveContract.Actions listener;
    /**
     * Fixed at construction, this decides for every row whether the forward area is made visible
     * and clickable.
     */
    private boolean isAdmin;

    public LeaveRecyclerAdapter(List<LeaveDataObject> leaveDataObjects, LeaveContract.Actions listener, boolean isAdmin) {
        this.leaveDataObjects = leaveDataObjects;
        this.listener = listener;
        this.isAdmin = isAdmin;
    }

    @Override
    public LeaveRecyclerAdapter.Viewholder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_leave, parent, false);
        return new LeaveRecyclerAdapter.Viewholder(view);
    }

    @Override
    public void onBindViewHolder(Viewholder holder, int position) {
        // The adapter's single stored listener is passed in, so every row reports to the same
        // Actions object.
        holder.bind(leaveDataObjects.get(position), listener);

    }

    @Override
    public int getItemCount() {
        return leaveDataObjects.size();
    }

    public class Viewholder extends RecyclerView.ViewHolder {

        @BindView(R.id.student_info)
        TextView studentDetail;
        @BindView(R.id.forward_layout)
        RelativeLayout forwardLeave;
        @BindView(R.id.leave_subject)
        TextView leaveSubject;
        @BindView(R.id.leave_detail)
        TextView leaveDetail;
        @BindView(R.id.leave_req_date)
        TextView leaveReqDate;
        @BindView(R.id.leave_duration)
        TextView leaveDuration;

        public Viewholder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }

        /**
         * A null item leaves the row's views unchanged. Each text falls back to "N/A" when
         * TextUtils.isEmpty reports null or length zero; for example, a leave cause of "" shows
         * "N/A".
         */
        public void bind(final LeaveDataObject leaveDataObject, final LeaveContract.Actions listener) {

            if (leaveDataObject != null) {
                studentDetail.setText(TextUtils.isEmpty(leaveDataObject.getStudentDetails()) ? "N/A" : leaveDataObject.getStudentDetails());
                leaveSubject.setText(TextUtils.isEmpty(leaveDataObject.getLeaveCause()) ? "N/A" : leaveDataObject.getLeaveCause());
                leaveDetail.setText(TextUtils.isEmpty(leaveDataObject.getLeaveDetail()) ? "N/A" : leaveDataObject.getLeaveDetail());
                leaveReqDate.setText(TextUtils.isEmpty(leaveDataObject.getLeaveRequestDate()) ? "N/A" : leaveDataObject.getLeaveRequestDate());

                // Falls back to "NA" when either the from field or the to field is empty.
                if (TextUtils.isEmpty(leaveDataObject.getLeaveFrom()) || TextUtils.isEmpty(leaveDataObject.getLeaveTo())) {
                    leaveDuration.setText("NA");
                } else {
                    // This branch reads getLeaveFrom and getLeaveTo, the pair tested above.
                    leaveDuration.setText(leaveDataObject.getLeaveFrom().concat(" to ").concat(leaveDataObject.getLeaveTo()));
                }

                // The click handler captures this bind's item, so the id it sends is that of the
                // item bound last to this holder.
                if (isAdmin) {
                    forwardLeave.setVisibility(View.VISIBLE);
                    forwardLeave.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            listener.forwardLeave(leaveDataObject.getId());
                        }
                    });
                }

            }
        }
    }
}

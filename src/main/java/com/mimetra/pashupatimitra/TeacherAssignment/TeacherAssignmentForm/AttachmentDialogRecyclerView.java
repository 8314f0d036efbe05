/*
 * Lists attachments in a dialog, with one row per attachment showing its file name and a download
 * icon. Clicking the icon passes that attachment's link and name to the fragment given at
 * construction. Rows are inflated from the download row layout and wrapped in the parent adapter's
 * holder type. The item count follows the list's size, and the list is kept by reference.
 */
package com.mimetra.pashupatimitra.TeacherAssignment.TeacherAssignmentForm;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mimetra.pashupatimitra.R;
import com.mimetra.pashupatimitra.TeacherAssignment.TeacherAssignmentList.TeacherAssignmentListFragment;
import com.mimetra.pashupatimitra.assignment.model.FileNameAndLinkList;
import com.mimetra.pashupatimitra.assignment.remaningAssignmentlistfragment.DialogRecyclerViewAdapter;

import java.util.List;

public class AttachmentDialogRecyclerView extends DialogRecyclerViewAdapter
{
    List<FileNameAndLinkList> list;
    TeacherAssignmentListFragment teacherAssignmentListFragment;
    public AttachmentDialogRecyclerView(List<FileNameAndLinkList> list, TeacherAssignmentListFragment teacherAssignmentListFragment) {
        this.list = list;
        this.teacherAssignmentListFragment = teacherAssignmentListFragment;
    }

    @Override
    public DialogRecyclerViewAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false for attachToRoot lets the parent supply layout params while the
        // RecyclerView attaches the row itself.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.download_image_row, parent, false);
        return new DialogRecyclerViewAdapter.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(DialogRecyclerViewAdapter.MyViewHolder holder, int position) {
        // Final so the click listener can capture it; each bind sets a fresh listener, so a
        // recycled row never reports the item it showed before.
        final FileNameAndLinkList download = list.get(position);
        holder.filename.setText(download.getFilename());
        holder.downloadImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                teacherAssignmentListFragment.onItemClick(download.getLink(),download.getFilename());
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list throws here.
        return list.size();
    }
    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.filename)
        TextView filename;
        @BindView(R.id.attachment_download_image)
        ImageView downloadImageView;

        public MyViewHolder(View itemView) {

            super(itemView);
            // Fills filename and downloadImageView from itemView through the matching binding
            // class, throwing if either id is absent.
            ButterKnife.bind(this, itemView);

        }
    }
}

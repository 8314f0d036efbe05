/*
 * Lists an assignment's attachments inside the detail dialog, one row per file name, and hands a
 * tap on a row's download icon to the listener as that file's link and name, which the fragment
 * turns into a download.
 */
package com.mimetra.pashupatimitra.assignment.remaningAssignmentlistfragment;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mimetra.pashupatimitra.R;
import com.mimetra.pashupatimitra.assignment.model.FileNameAndLinkList;

import java.util.List;

public class DialogRecyclerViewAdapter extends RecyclerView.Adapter<DialogRecyclerViewAdapter.MyViewHolder> {

    List<FileNameAndLinkList> downloadAttachmenhtList;
    Reminder.CustomImageButtonClickedListener listener;

    public DialogRecyclerViewAdapter(List<FileNameAndLinkList> downloadAttachmenhtList, Reminder.CustomImageButtonClickedListener listener) {
        this.downloadAttachmenhtList = downloadAttachmenhtList;
        this.listener = listener;
    }

    /**
     * Leaves the list and listener null; getItemCount and onBindViewHolder read both, so they must
     * be set before this adapter is attached.
     */
    public DialogRecyclerViewAdapter() {

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.download_image_row, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        // The row's item is captured in a final local, so the click listener sends the file of the
        // position bound here; when the holder is rebound to another row, its listener is
        // replaced.
        final FileNameAndLinkList download = downloadAttachmenhtList.get(position);
        holder.filename.setText(download.getFilename());

        holder.downloadImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onItemClick(download.getLink(), download.getFilename());
            }
        });
    }

    @Override
    public int getItemCount() {
        return downloadAttachmenhtList.size();
    }

    /**
     * Holds one row's views; ButterKnife fills the two fields from the inflated download_image_row
     * layout when the holder is constructed.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.filename)
        public TextView filename;
        @BindView(R.id.attachment_download_image)
        public ImageView downloadImageView;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }
    }

}

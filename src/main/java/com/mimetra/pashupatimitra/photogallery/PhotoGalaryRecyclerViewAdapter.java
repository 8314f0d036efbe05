/*
 * Shows one grid cell per gallery event with its title, picture count and formatted date.
 * onCreateViewHolder inflates a row, and its holder binds the three text views through
 * ButterKnife. onBindViewHolder then copies the event at the given position into them. The adapter
 * keeps the list it is given, not a copy, and the cell count follows that list's size.
 */
package com.mimetra.pashupatimitra.photogallery;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mimetra.pashupatimitra.R;
import com.mimetra.pashupatimitra.photogallery.model.PhotoGalaryModelClass;
import com.mimetra.pashupatimitra.utils.CustomDateConverter;

import java.util.List;

public class PhotoGalaryRecyclerViewAdapter extends RecyclerView.Adapter<PhotoGalaryRecyclerViewAdapter.ViewHolder> {
    List<PhotoGalaryModelClass> eventitleModelList;
    Context context;

    public PhotoGalaryRecyclerViewAdapter(List<PhotoGalaryModelClass> eventitleModelList, Context context) {
        this.eventitleModelList = eventitleModelList;
        this.context = context;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false lets the row's layout params apply while
        // leaving RecyclerView to attach the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.galery_event_row, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // Position always comes from RecyclerView within 0..getItemCount()-1, so this get stays in
        // range.
        PhotoGalaryModelClass pgmc = eventitleModelList.get(position);
        holder.eventPictureCount.setText(String.valueOf(pgmc.getImageCount()));
        holder.eventPictureTitle.setText(pgmc.getImageTitle());
        holder.datelabel.setText(CustomDateConverter.getMonthNameAndDayAndYear(pgmc.getDate()));
    }


    @Override
    public int getItemCount() {
        // The list must not be null, since its size is read on every layout pass.
        return eventitleModelList.size();
    }

    /**
     * The fields are package-visible so that the binding class can assign them, and bind in the
     * constructor fills them before any onBindViewHolder call uses them.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.photo_event_title)
        TextView eventPictureTitle;
        @BindView(R.id.evnet_picture_count)
        TextView eventPictureCount;
        @BindView(R.id.date)
        TextView datelabel;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }

    }
}

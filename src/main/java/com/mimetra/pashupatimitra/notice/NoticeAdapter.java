/*
 * RecyclerView adapter that shows a list of NoticeDataObject items, one card per notice.
 * onCreateViewHolder inflates the row layout and the holder binds its views through ButterKnife.
 * onBindViewHolder then fills those views from the notice at that position and attaches a click
 * handler. The handler forwards the position and notice to the listener registered through
 * setListener. The list passed to the constructor is held by reference, so getItemCount and
 * binding always read its current contents.
 */
package com.mimetra.pashupatimitra.notice;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.support.annotation.NonNull;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mimetra.pashupatimitra.R;
import com.mimetra.pashupatimitra.utils.ResourceUtil;

import java.util.ArrayList;

public class NoticeAdapter extends RecyclerView.Adapter<NoticeAdapter.NoticeViewHolder> {

    private ArrayList<NoticeDataObject> notices;
    private Context context;
    private NoticeClickedListener listener;
    private TypedArray colors;

    public NoticeAdapter(ArrayList<NoticeDataObject> notices, Context context) {
        this.notices = notices;
        this.context = context;
        colors = ResourceUtil.getIntegerArray(context, R.array.random_color);
    }

    @NonNull
    @Override
    public NoticeViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflating with attachToRoot false lets RecyclerView add the row itself while still using
        // the parent's layout params.
        View rootView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.single_notice_item, viewGroup, false);
        return new NoticeViewHolder(rootView);
    }

    @Override
    public void onBindViewHolder(@NonNull NoticeViewHolder viewHolder, final int position) {
        // Tints the indicator image by audience: green for "Students", red for "Teachers", blue
        // for "All". Any other value leaves the drawable with whatever filter it already had,
        // which may come from a notice bound earlier to a recycled holder.
        switch (notices.get(position).getSendTo()) {
            case "Students":
                viewHolder.llIndicator.getDrawable().setColorFilter(Color.GREEN, PorterDuff.Mode.SRC_IN);
                break;
            case "Teachers":
                viewHolder.llIndicator.getDrawable().setColorFilter(Color.RED, PorterDuff.Mode.SRC_IN);
                break;
            case "All":
                viewHolder.llIndicator.getDrawable().setColorFilter(Color.BLUE, PorterDuff.Mode.SRC_IN);
                break;
        }
        viewHolder.tvNoticeTitle.setText(notices.get(position).getSubject());
        // Shows only the first ten characters of the publish time. A value shorter than ten
        // characters makes substring throw.
        viewHolder.tvDateTime.setText(notices.get(position).getPublishDateTime().substring(0, 10));
        viewHolder.tvInitialSection.setText(notices.get(position).getMessage());
        // A new click listener replaces the previous one on each bind, so a recycled card always
        // reports the notice it currently shows.
        viewHolder.cvNotice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is read at click time, so clicks before setListener are ignored,
                // and a listener set after binding still receives them.
                if (listener != null) {
                    listener.onNoticeClicked(position, notices.get(position));
                }
            }
        });

    }


    @Override
    public int getItemCount() {
        return notices.size();
    }

    /**
     * Row holder whose fields are filled by the generated ViewBinding class during
     * ButterKnife.bind.
     */
    class NoticeViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cvNotice)
        CardView cvNotice;
        @BindView(R.id.tvNoticeTitle)
        TextView tvNoticeTitle;
        @BindView(R.id.tvDateTime)
        TextView tvDateTime;
        @BindView(R.id.llIndicator)
        ImageView llIndicator;
        @BindView(R.id.tvInitialSection)
        TextView tvInitialSection;

        public NoticeViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Callback for taps on a notice card, receiving the adapter position and the notice at that
     * position.
     */
    interface NoticeClickedListener {
        void onNoticeClicked(int position, NoticeDataObject notice);
    }

    public void setListener(NoticeClickedListener listener) {
        this.listener = listener;

    }
}

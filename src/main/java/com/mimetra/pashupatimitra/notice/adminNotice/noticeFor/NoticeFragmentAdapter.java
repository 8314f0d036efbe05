/*
 * Turns a list of notices into card rows that show the subject, the first ten characters of the
 * publish time, the message and a color mark for who the notice was sent to. Each row's body, edit
 * button and delete button report the bound notice to a NoticeClickListener, which the fragment
 * implements and forwards to its presenter. The adapter reads the list it was given directly, so
 * changes to that list appear only after a notify call.
 */
package com.mimetra.pashupatimitra.notice.adminNotice.noticeFor;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mimetra.pashupatimitra.R;
import com.mimetra.pashupatimitra.notice.NoticeDataObject;
import com.mimetra.pashupatimitra.utils.ResourceUtil;

import java.util.ArrayList;

public class NoticeFragmentAdapter extends RecyclerView.Adapter<NoticeFragmentAdapter.ViewHolder> {

    /**
     * The same list object the caller passed in, not a copy.
     */
    ArrayList<NoticeDataObject> notices;
    private TypedArray colors;
    private Context context;
    /**
     * May be null; each click handler checks it before calling.
     */
    NoticeClickListener listener;

    public NoticeFragmentAdapter(ArrayList<NoticeDataObject> noticesList, FragmentActivity activity, NoticeClickListener noticeClickListener) {
        notices = noticesList;
        // The colors array is loaded here but never read in this class, so it is recycled at once.
        colors = ResourceUtil.getIntegerArray(activity, R.array.random_color);
        colors.recycle();
        this.listener = noticeClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.admin_single_notice_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // "Students" gives green, "Teachers" red and "All" blue; any other value leaves the tint
        // unchanged, which on a reused holder is the color set for the row it showed before.
        switch (notices.get(position).getSendTo()) {
            case "Students":
                holder.llIndicator.getDrawable().setColorFilter(Color.GREEN, PorterDuff.Mode.SRC_IN);
                break;
            case "Teachers":
                holder.llIndicator.getDrawable().setColorFilter(Color.RED, PorterDuff.Mode.SRC_IN);
                break;
            case "All":
                holder.llIndicator.getDrawable().setColorFilter(Color.BLUE, PorterDuff.Mode.SRC_IN);
                break;

        }
        holder.tvNoticeTitle.setText(notices.get(position).getSubject());
        // substring(0, 10) needs a publish time of at least ten characters, or binding throws
        // StringIndexOutOfBoundsException.
        holder.tvDateTime.setText(notices.get(position).getPublishDateTime().substring(0, 10));
        holder.tvInitialSection.setText(notices.get(position).getMessage());
        // Listeners are set anew on every bind so a reused holder reports the notice at this
        // position rather than the one it showed before.
        holder.noticeDetailsContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onNoticeClicked(notices.get(position));
                }
            }
        });
        holder.editNoticeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onEditNoticeClicked(notices.get(position));
                }
            }
        });

        holder.deleteNoticeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onDeleteNoticeClicked(notices.get(position));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return notices.size();
    }

    /**
     * Holds one row's views, which ButterKnife fills by id in the constructor.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.noticeDetailsContainer)
        RelativeLayout noticeDetailsContainer;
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
        @BindView(R.id.edit_noticeBtn)
        ImageView editNoticeButton;
        @BindView(R.id.delete_noticeBtn)
        ImageView deleteNoticeButton;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
    /**
     * Callbacks for the three tappable parts of a row; each passes the whole notice object.
     */
    public interface NoticeClickListener {
        void onNoticeClicked(NoticeDataObject noticeDataObject);

        void onEditNoticeClicked(NoticeDataObject noticeDataObject);

        void onDeleteNoticeClicked(NoticeDataObject noticeDataObject);
    }
}

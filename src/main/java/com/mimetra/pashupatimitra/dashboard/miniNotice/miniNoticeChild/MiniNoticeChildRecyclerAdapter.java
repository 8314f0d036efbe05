/*
 * Lists one pager page's notices as cards showing the subject, the first ten characters of the
 * publish time and the message. Each card's indicator image is tinted a random color from
 * R.array.random_color. Taps go to the listener given through setListener. Binding the second row
 * also measures that card after layout and reports its height and width to the hosting
 * DashboardActivity.
 */
package com.mimetra.pashupatimitra.dashboard.miniNotice.miniNoticeChild;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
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
import com.mimetra.pashupatimitra.dashboard.DashboardActivity;
import com.mimetra.pashupatimitra.notice.NoticeDataObject;
import com.mimetra.pashupatimitra.utils.ResourceUtil;

import java.util.ArrayList;
import java.util.Random;

public class MiniNoticeChildRecyclerAdapter extends RecyclerView.Adapter<MiniNoticeChildRecyclerAdapter.MiniNoticeViewHolder> {

    private ArrayList<NoticeDataObject> notices;
    private Context context;
    private MiniNoticeClickedListener listener;
    private TypedArray colors;
    private int[] colorValues;

    public MiniNoticeChildRecyclerAdapter(ArrayList<NoticeDataObject> notices, Context context) {
        this.notices = notices;
        this.context = context;
        colors = ResourceUtil.getIntegerArray(context, R.array.random_color);
        // The TypedArray is copied into colorValues and recycled before the constructor returns,
        // so only colorValues may be read afterwards.
        colorValues = new int[colors.length()];
        for (int i = 0; i < colorValues.length; i++) {
            colorValues[i] = colors.getInteger(i, R.color.accent);
        }
        colors.recycle();
    }

    @Override
    public MiniNoticeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_notice_item, parent, false);
        return new MiniNoticeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MiniNoticeViewHolder holder, final int position) {
        // A fresh random pick happens on every bind, so a row's color can change each time it is
        // rebound.
        int color = colorValues[new Random().nextInt(colorValues.length)];
        holder.llIndicator.getDrawable().setColorFilter(color, PorterDuff.Mode.SRC_IN);
        holder.tvNoticeTitle.setText(notices.get(position).getSubject());
        // The publish time must have at least ten characters, or substring throws.
        holder.tvDateTime.setText(notices.get(position).getPublishDateTime().substring(0,10));
        holder.tvInitialSection.setText(notices.get(position).getMessage());
        System.out.println("test === "+notices.get(position).getPublishDateTime()+"\n"+notices.get(position).getMessage());
        holder.cvNotice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    // Uses the position captured at bind time, so the listener receives the notice
                    // this row was bound with.
                    listener.onMiniNoticeClicked(position, notices.get(position));
                }
            }
        });
        // Only the second row is measured. post defers the read until after layout, so getHeight
        // and getWidth are not read before the card is measured. The context must be a
        // DashboardActivity, or the cast throws.
        if (position == 1) {
            holder.cvNotice.post(new Runnable() {
                @Override
                public void run() {
                    int height = holder.cvNotice.getHeight();
                    int width = holder.cvNotice.getWidth();
                    ((DashboardActivity) context).miniNoticeRowHeight(height, width);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Shows at most ten rows: 12 notices show 10, and an empty list returns 0.
        if (notices.size() > 0) {
            if (notices.size() > 10) {
                return 10;
            } else {
                return notices.size();
            }
        } else {
            return notices.size();
        }
    }

    public void setListener(MiniNoticeClickedListener listener) {
        this.listener = listener;
    }
    class MiniNoticeViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cvNotice) CardView cvNotice;
        @BindView(R.id.tvNoticeTitle) TextView tvNoticeTitle;
        @BindView(R.id.tvDateTime) TextView tvDateTime;
        @BindView(R.id.llIndicator) ImageView llIndicator;
        @BindView(R.id.tvInitialSection) TextView tvInitialSection;

        public MiniNoticeViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Receives card taps along with the row position and that row's notice.
     */
    interface MiniNoticeClickedListener {
        void onMiniNoticeClicked(int position, NoticeDataObject data);
    }
}

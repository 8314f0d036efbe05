/*
 * Binds a list of notice objects into card rows for a RecyclerView, showing at most ten of them.
 * The constructor loads a color array once. Each bind fills a row with a randomly picked color
 * from that array, the notice subject, the first ten characters of its publish date-time and its
 * message. Row views are looked up through ButterKnife in the view holder. Taps on a card go to
 * whatever listener was set with setListener, together with the tapped position and notice.
 */
package com.mimetra.pashupatimitra.dashboard.miniNotice;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mimetra.pashupatimitra.R;
import com.mimetra.pashupatimitra.notice.NoticeDataObject;
import com.mimetra.pashupatimitra.utils.ResourceUtil;

import java.util.ArrayList;
import java.util.Random;

public class MiniNoticeAdapter extends RecyclerView.Adapter<MiniNoticeAdapter.MiniNoticeViewHolder> {

    private MiniNoticeClickedListener listener;
    private ArrayList<NoticeDataObject> notices;
    /**
     * Loaded once from R.array.random_color and then indexed at random on every bind.
     */
    private TypedArray colors;
    private Context context;

    public MiniNoticeAdapter(ArrayList<NoticeDataObject> notices, Context context) {
        this.notices = notices;
        this.context = context;
        colors = ResourceUtil.getIntegerArray(context, R.array.random_color);
    }

    @Override
    public MiniNoticeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_notice_item,
                parent, false);
        return new MiniNoticeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MiniNoticeViewHolder holder, final int position) {
        // A new random index is drawn on every bind, so a row may change color when it is recycled
        // and bound again.
        int color = colors.getInteger(new Random().nextInt(colors.length()), R.color.accent);
        holder.llIndicator.setBackgroundColor(color);
        holder.tvNoticeTitle.setText(notices.get(position).getSubject());
        // Keeps the first ten characters; a publish date-time shorter than ten characters makes
        // substring throw.
        holder.tvDateTime.setText(notices.get(position).getPublishDateTime().substring(0, 10));
        holder.tvInitialSection.setText(notices.get(position).getMessage());

        System.out.println("test === " + notices.get(position).getPublishDateTime() + "\n" + notices.get(position).getMessage());
        holder.cvNotice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener field is read at tap time, so a listener set after binding still
                // receives clicks; with none set the tap does nothing.
                if (listener != null) {
                    listener.onMiniNoticeClicked(position, notices.get(position));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Caps the row count at ten: 25 notices give 10, 4 give 4, and an empty list gives 0.
        if (notices.size()>0&&notices.size()>10) {
            return 10;
        } else return notices.size();
    }

    class MiniNoticeViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.cvNotice)
        CardView cvNotice;
        @BindView(R.id.tvNoticeTitle)
        TextView tvNoticeTitle;
        @BindView(R.id.tvDateTime)
        TextView tvDateTime;
        @BindView(R.id.llIndicator)
        LinearLayout llIndicator;
        @BindView(R.id.tvInitialSection)
        TextView tvInitialSection;

        public MiniNoticeViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setListener(MiniNoticeClickedListener listener) {
        this.listener = listener;
    }

    interface MiniNoticeClickedListener {
        void onMiniNoticeClicked(int position, NoticeDataObject mini);
        void getNoticeRowHeight(int positon);
    }
}

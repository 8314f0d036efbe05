/*
 * Shows academic calendar events as fixed-width cards in a RecyclerView and opens a detail dialog
 * when a card is tapped. Each bind paints the side indicator with a colour picked at random from a
 * resource array, fills the date badge from getEventDay and getEventMonth, and formats start and
 * end times through DateUtil. The holder sizes every card from the display metrics of the hosting
 * AcademicCalendarActivity. The adapter keeps a reference to the list it was given and does not
 * copy it.
 */
package com.mimetra.pashupatimitra.academicCalendar.eventList.detailEvent;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.mimetra.pashupatimitra.R;
import com.mimetra.pashupatimitra.academicCalendar.AcademicCalendarActivity;
import com.mimetra.pashupatimitra.academicCalendar.EventDTO;
import com.mimetra.pashupatimitra.utils.DateUtil;
import com.mimetra.pashupatimitra.utils.ResourceUtil;
import com.mimetra.pashupatimitra.utils.customViews.AutoResizeTextView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Random;

public class EventRecyclerAdapter extends RecyclerView.Adapter<EventRecyclerAdapter.EventViewHolder> {

    private ArrayList<EventDTO> events;
    private Context context;
    /**
     * Colour table loaded once from R.array.random_color; each bind picks an index from 0 to
     * length-1.
     */
    private TypedArray colors;

    public EventRecyclerAdapter(ArrayList<EventDTO> events, Context context) {
        this.events = events;
        this.context = context;
        this.colors = ResourceUtil.getIntegerArray(context, R.array.random_color);
    }

    @Override
    public EventRecyclerAdapter.EventViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself; the parent is passed
        // only so that layout attributes resolve.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.single_event_item, parent, false);
        return new EventViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(EventViewHolder holder, final int position) {
        // A new random index on every bind, so a row's indicator colour can change whenever it is
        // rebound, for example after scrolling back.
        final int randomNumber = new Random().nextInt(colors.length());
        int color = colors.getInteger(randomNumber, R.color.accent);
        holder.indicator.setBackgroundColor(color);
        // For a range within one month this reads like '3 - 5' followed by one month abbreviation,
        // and across months like '28 - 2' followed by both abbreviations. An event starting today
        // reads 'Today ' because its month part is empty.
        holder.tvDay.setText(getEventDay(events.get(position)) + " " + getEventMonth(events.get(position)));
        holder.tvEventTitle.setText(events.get(position).getTitle());
        holder.tvEventStartTime.setText(getEventStartTime(events.get(position).getStartDate()));
        holder.tvEventEndTime.setText(getEventEndTime(events.get(position).getEndDate()));
        holder.tvEventDesc.setText(events.get(position).getDescription());
        // The listener keeps the bound position and reads the event again at click time, so it
        // shows whatever sits at that index then.
        holder.cvEventContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MaterialDialog dialog = new MaterialDialog.Builder(context)
                        .customView(R.layout.dialog_event_detail, true)
                        .positiveText(R.string.button_ok)
                        .canceledOnTouchOutside(true)
                        .show();
                // The dialog is already showing, so its custom view is filled in after it appears.
                View view = dialog.getCustomView();
                // The date label takes the first ten characters of the start date. The time label
                // takes characters from index 11 up to the last three, dropping a trailing ':ss'.
                // A start date shorter than 14 characters makes substring throw.
                if (view != null) {
                    ((TextView) view.findViewById(R.id.event_detail_dialog_title)).setText(events.get(position).getTitle());
                    ((TextView) view.findViewById(R.id.event_detail_dialog_description)).setText(events.get(position).getDescription());
                    ((TextView) view.findViewById(R.id.event_detail_dialog_date)).setText(events.get(position).getStartDate().substring(0, 10));
                    TextView venue = (TextView) view.findViewById(R.id.event_detail_dialog_venue);
                    LinearLayout llvenue = (LinearLayout) view.findViewById(R.id.llVenueLayout);
                    String venueText = events.get(position).getVenue();
                    // An empty venue hides the whole llVenueLayout row rather than showing a blank
                    // value.
                    if (!venueText.isEmpty())
                        venue.setText(venueText);
                    else
                        llvenue.setVisibility(View.GONE);
                    ((TextView) view.findViewById(R.id.event_detail_dialog_time)).setText(events.get(position).getStartDate().substring(11, events.get(position).getStartDate().length() - 3));
                }
            }
        });
    }

    /**
     * Adds the label and passes DateUtil the patterns 'HH:mm:ss' and 'hh:mm a'. As
     * SimpleDateFormat patterns, these map 14:05:00 to 02:05 PM.
     */
    private String getEventEndTime(String endDate) {
        return "End Time : " + DateUtil.getTimeFormatFromDateTime(endDate, "HH:mm:ss", "hh:mm a");
    }

    private String getEventStartTime(String startDate) {
        return "Start Time : " + DateUtil.getTimeFormatFromDateTime(startDate, "HH:mm:ss", "hh:mm a");
    }

    @Override
    public int getItemCount() {
        return events.size();
    }

    /**
     * This is a non-static inner class so that the constructor can reach the adapter's context.
     */
    class EventViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.indicator)
        View indicator;
        @BindView(R.id.tvDay)
        AutoResizeTextView tvDay;
        @BindView(R.id.tvEventTitle)
        TextView tvEventTitle;
        @BindView(R.id.tvEventStartTime)
        TextView tvEventStartTime;
        @BindView(R.id.tvEventEndTime)
        TextView tvEventEndTime;
        @BindView(R.id.tvEventDesc)
        TextView tvEventDesc;
        @BindView(R.id.cvEventContainer)
        CardView cvEventContainer;

        public EventViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields through the generated
            // EventRecyclerAdapter$EventViewHolder_ViewBinding; they are null before this call.
            ButterKnife.bind(this, itemView);

            // The cast requires the adapter's context to be an AcademicCalendarActivity; any other
            // Context throws ClassCastException when the first holder is created.
            DisplayMetrics displayMetrics = new DisplayMetrics();
            ((AcademicCalendarActivity) context).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            int height = displayMetrics.heightPixels;
            int width = displayMetrics.widthPixels;

            // Replaces the inflated layout params: width is a third of the screen plus 40 px (a
            // 1080 px screen gives 400 px), and height matches the parent.
            RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(width/3 + 40, RecyclerView.LayoutParams.MATCH_PARENT);
            itemView.setLayoutParams(params);

            // RecyclerView.LayoutParams extends MarginLayoutParams, so this cast holds; the 20 px
            // right margin spaces adjacent cards.
            ViewGroup.MarginLayoutParams params1 = (ViewGroup.MarginLayoutParams) itemView.getLayoutParams();
            params1.setMargins(0, 0, 20, 0);
        }
    }

    /**
     * Both dates must parse, otherwise the result is empty. An event starting today gives 'Today',
     * one that DateUtil.isRange accepts gives 'startDay - endDay', and any other gives the start
     * day alone.
     */
    private String getEventDay(EventDTO event) {
        Date start = DateUtil.formatStringDateToDate(event.getStartDate(), DateUtil.serverDateFormat, DateUtil.YYYY_MM_DD);
        Date end = DateUtil.formatStringDateToDate(event.getEndDate(), DateUtil.serverDateFormat, DateUtil.YYYY_MM_DD);
        if (start != null && end != null) {
            if (DateUtil.isToday(start)) {
                return "Today";
            } else if (DateUtil.isRange(start, end)) {
                return DateUtil.getParameterFromDate(Calendar.DAY_OF_MONTH, start) + " - " + DateUtil.getParameterFromDate(Calendar.DAY_OF_MONTH, end);
            } else {
                return "" + DateUtil.getParameterFromDate(Calendar.DAY_OF_MONTH, start);
            }
        } else {
            return "";
        }
    }

    /**
     * Empty for today or when either date fails to parse. Otherwise it gives one abbreviation for
     * a single-day event, and one or two for a range as decided below.
     */
    private String getEventMonth(EventDTO event) {
        Date start = DateUtil.formatStringDateToDate(event.getStartDate(), DateUtil.serverDateFormat, DateUtil.YYYY_MM_DD);
        Date end = DateUtil.formatStringDateToDate(event.getEndDate(), DateUtil.serverDateFormat, DateUtil.YYYY_MM_DD);
        if (start != null && end != null) {
            if (DateUtil.isToday(start)) {
                return "";
            } else if (DateUtil.isRange(start, end)) {
                Calendar startCal = Calendar.getInstance();
                Calendar endCal = Calendar.getInstance();
                startCal.setTime(start);
                endCal.setTime(end);
                // Compares both month and year, so a range from one January to the next shows
                // both months.
                if (startCal.get(Calendar.MONTH) == endCal.get(Calendar.MONTH)
                        && startCal.get(Calendar.YEAR) == endCal.get(Calendar.YEAR)) {
                    return DateUtil.getMonthAbbreviation(start);
                }
                return DateUtil.getMonthAbbreviation(start) + " - " + DateUtil.getMonthAbbreviation(end);
            } else {
                return DateUtil.getMonthAbbreviation(start);
            }
        } else {
            return "";
        }
    }

    /**
     * Gives start and end times for an event starting today or outside a range, only the start
     * time for a range, and an empty string if either date fails to parse.
     */
    private String getEventTime(EventDTO event) {
        Date start = DateUtil.formatStringDateToDate(event.getStartDate(), DateUtil.serverDateFormat, DateUtil.YYYY_MM_DD);
        Date end = DateUtil.formatStringDateToDate(event.getEndDate(), DateUtil.serverDateFormat, DateUtil.YYYY_MM_DD);
        if (start != null && end != null) {
            if (DateUtil.isToday(start)) {
                return DateUtil.getTimeFromDate(start) + " - " + DateUtil.getTimeFromDate(end);
            } else if (DateUtil.isRange(start, end)) {
                return DateUtil.getTimeFromDate(start);
            } else {
                return DateUtil.getTimeFromDate(start) + " - " + DateUtil.getTimeFromDate(end);
            }
        } else {
            return "";
        }
    }

}

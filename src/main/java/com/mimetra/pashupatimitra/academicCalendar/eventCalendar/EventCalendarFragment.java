/*
 * Puts a Caldroid month calendar into a child container and marks the start date of each event as
 * selected. onCreateView creates the presenter, which registers itself through setListener. It
 * then drives getIntentValues and loadCalendar back into this fragment. loadCalendar adds the
 * calendar, starts loading events, and installs a listener that forwards taps and month changes to
 * the host activity captured in onAttach.
 */
package com.mimetra.pashupatimitra.academicCalendar.eventCalendar;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.ButterKnife;

import com.mimetra.pashupatimitra.R;
import com.mimetra.pashupatimitra.academicCalendar.EventDTO;
import com.mimetra.pashupatimitra.academicCalendar.customCaldroid.CustomCaldroidFragment;
import com.mimetra.pashupatimitra.utils.AppConstants;
import com.mimetra.pashupatimitra.utils.DateUtil;
import com.mimetra.pashupatimitra.utils.LogUtil;
import com.mimetra.pashupatimitra.utils.ResourceUtil;
import com.roomorama.caldroid.CaldroidFragment;
import com.roomorama.caldroid.CaldroidListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class EventCalendarFragment extends Fragment implements EventCalendarContract.View {

    private ArrayList<EventDTO> events;
    private EventCalendarContract.Listener mListener;
    int dayOfWeekinMonth = 6;
    /**
     * Created in loadCalendar; both the event loading and the Caldroid callbacks use it
     * afterwards.
     */
    CustomCaldroidFragment caldroidFragment;
    private String TAG = getClass().getSimpleName();
    /**
     * Set from the host context in onAttach and cleared in onDetach. Each callback checks it for
     * null before forwarding.
     */
    private CalendarDateSelectedListener dateSelectedListener;

    /**
     * Stores the events under EVENT_LIST, which is the key getIntentValues reads back.
     */
    public static EventCalendarFragment newInstance(ArrayList<EventDTO> eventList) {

        EventCalendarFragment fragment = new EventCalendarFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList(AppConstants.EVENT_LIST, eventList);
        fragment.setArguments(bundle);
        return fragment;

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_event_calendar, container, false);
        ButterKnife.bind(this, view);
        // The presenter's constructor also calls setListener(this), so mListener ends up as this
        // presenter either way.
        mListener=new EventCalendarPresenter(this);
        // Must run before loadCalendar, because loadCalendar goes on to read the events list that
        // this step fills.
        mListener.getIntentValues();
        mListener.loadCalendar();
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void setListener(EventCalendarContract.Listener mListener) {
        this.mListener=mListener;

    }

    @Override
    public void getIntentValues() {
        Bundle bundle=getArguments();
        if(bundle!=null) {
            events=new ArrayList<>();
           ArrayList<EventDTO> paramEvents= bundle.getParcelableArrayList(AppConstants.EVENT_LIST);
           // Copies the parceled list into a list this fragment owns.
           events.addAll(paramEvents);
           LogUtil.log(TAG,"getIntentValues: "+ events.toString());

        }
    }


    @Override
    public void loadCalendar() {
        caldroidFragment = new CustomCaldroidFragment();
        Bundle args = new Bundle();

        Calendar cal = Calendar.getInstance();

        // Calendar.MONTH counts from zero while Caldroid counts months from 1, so March gives 2
        // and is passed as 3.
        args.putInt(CaldroidFragment.MONTH, cal.get(Calendar.MONTH) + 1);
        args.putInt(CaldroidFragment.YEAR, cal.get(Calendar.YEAR));
        args.putInt(CaldroidFragment.START_DAY_OF_WEEK, CaldroidFragment.SUNDAY);
        // With this flag false, taps on out-of-range or disabled dates are not reported.
        args.putBoolean(CaldroidFragment.ENABLE_CLICK_ON_DISABLED_DATES, false);
        args.putInt(CaldroidFragment.THEME_RESOURCE, R.style.CustomCaldroid);

        caldroidFragment.setArguments(args);
        if(getChildFragmentManager() != null) {
            // commit is asynchronous, so the calendar's view may not exist yet when events load on
            // the next line.
            getChildFragmentManager().beginTransaction().replace(R.id.llContainer, caldroidFragment).commit();
        } else {
            LogUtil.log(TAG,"loadCalendar: Get Child Fragment Manager is null");
        }
        mListener.loadEventsIntoCalendar();

        final CaldroidListener listener = new CaldroidListener() {

            @Override
            public void onSelectDate(Date date, View view) {
                LogUtil.log(TAG,"onSelectDate: "+date.toString());
                if (dateSelectedListener != null) {
                    dateSelectedListener.onCalendarDateClicked(date);
                }
            }

            @Override
            public void onChangeMonth(int month, int year) {
                String text = "month: " + month + " year: " + year;

                if(dateSelectedListener != null) {
                    dateSelectedListener.onCalendarDateChanged(month,year);
                }
            }

            @Override
            public void onLongClickDate(Date date, View view) {
                super.onLongClickDate(date, view);
            }

            // The arrow buttons are only available once Caldroid has built its view, which is why
            // they are styled here and not in loadCalendar.
            @Override
            public void onCaldroidViewCreated() {
                super.onCaldroidViewCreated();

                // Only the left button is null-checked; the right one is used on the same
                // condition.
                if (caldroidFragment.getLeftArrowButton() != null) {

                    Button leftArrowButton = caldroidFragment.getLeftArrowButton();
                    Button rightArrowButton = caldroidFragment.getRightArrowButton();
                    leftArrowButton.setTextColor(ResourceUtil.getColor(getActivity(), R.color.black));
                    rightArrowButton.setTextColor(ResourceUtil.getColor(getActivity(), R.color.black));
                    caldroidFragment.getWeekdayGridView();


                }
            }
        };

        // Setup Caldroid
        caldroidFragment.setCaldroidListener(listener);
    }

    @Override
    public void loadEventsIntoCalendar() {
        // Emission is subscribed on the io scheduler, but observeOn moves every callback to the
        // main thread, so onNext, onCompleted and onError can touch the calendar directly.
        Observable.from(events)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<EventDTO>() {
                    @Override
                    public void onCompleted() {
                        // One redraw after every event has been marked, not one redraw per date.
                        caldroidFragment.refreshView();
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.log(TAG, "loadEventsIntoCalendar: " + e.toString());
                        // Also redraws on failure, so the dates marked before the error still
                        // show.
                        caldroidFragment.refreshView();
                    }

                    @Override
                    public void onNext(EventDTO eventDTO) {
                        try {
                            // Parses the server-format start date through DateUtil. The try/catch
                            // is per event, so an event with an unparsable date is logged and
                            // skipped while the others are still marked.
                            Date date = DateUtil.formatStringDateToDate(eventDTO.getStartDate(), DateUtil.serverDateFormat, DateUtil.YYYY_MM_DD);
                            caldroidFragment.setSelectedDate(date);
                        } catch (Exception e) {
                            LogUtil.log(TAG, "onNext: " + e.toString());
                        }
                    }
                });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host context must implement CalendarDateSelectedListener, otherwise this cast throws
        // ClassCastException. Only the first attach sets the field.
        if(dateSelectedListener == null) {
            dateSelectedListener = (CalendarDateSelectedListener)context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropping the reference lets the detached activity be released and stops the callbacks
        // from forwarding.
        if(dateSelectedListener != null) {
            dateSelectedListener = null;
        }
    }
}

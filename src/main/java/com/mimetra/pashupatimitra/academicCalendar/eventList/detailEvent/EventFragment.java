/*
 * Shows one tab's events in a horizontal RecyclerView, or an empty view when the list has no
 * items. onCreateView binds the views and makes a presenter. Through the presenter it first copies
 * the argument list and then builds the list, and each presenter call comes straight back to this
 * fragment. scrollToPositionOnDateSelected later scrolls to an event whose start date falls on a
 * chosen day.
 */
package com.mimetra.pashupatimitra.academicCalendar.eventList.detailEvent;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mimetra.pashupatimitra.R;
import com.mimetra.pashupatimitra.academicCalendar.EventDTO;
import com.mimetra.pashupatimitra.utils.AppConstants;
import com.mimetra.pashupatimitra.utils.DateUtil;
import com.mimetra.pashupatimitra.utils.LogUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class EventFragment extends Fragment implements EventFragmentContract.View {

    @BindView(R.id.rvEvents)
    RecyclerView rvEvents;
    @BindView(R.id.llEmptyView)
    LinearLayout llEmptyView;

    private String TAG = getClass().getSimpleName();
    private EventRecyclerAdapter adapter;
    private LinearLayoutManager layoutManager;
    /**
     * Copy of the argument list; stays null when the fragment has no arguments.
     */
    private ArrayList<EventDTO> events;
    private EventFragmentContract.Listener mListener;

    public static EventFragment newInstance(ArrayList<EventDTO> events) {
        Bundle arguments = new Bundle();
        arguments.putParcelableArrayList(AppConstants.EVENT_LIST, events);
        EventFragment eventFragment = new EventFragment();
        eventFragment.setArguments(arguments);
        return eventFragment;
    }

    @Nullable
    @Override
    public android.view.View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final android.view.View view = inflater.inflate(R.layout.fragment_event_item, container, false);
        ButterKnife.bind(this, view);
        // This presenter does not call setListener, so this assignment is what lets setEventList
        // reach showEmptyView.
        mListener=new EventFragmentPresenter(this);
        mListener.getArgumentsData();
        mListener.setEventList();
        return view;
    }

    @Override
    public void setListener(EventFragmentContract.Listener listener) {
        this.mListener = listener;
    }

    @Override
    public void getArgumentsData() {
        if (getArguments() == null)
            return;
        events = new ArrayList<>();
        final ArrayList<EventDTO> dtoList = getArguments().getParcelableArrayList(AppConstants.EVENT_LIST);
        // A missing list under the key leaves events empty, which sends setEventList to the empty
        // view.
        if (dtoList != null)
            events.addAll(dtoList);
    }

    @Override
    public void setEventList() {
        adapter = new EventRecyclerAdapter(events, getActivity());
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        // The layout manager and adapter are attached only when there are items; otherwise the
        // list is hidden and the empty view shown instead.
        if (adapter.getItemCount() > 0) {
            rvEvents.setLayoutManager(layoutManager);
            rvEvents.setAdapter(adapter);
        } else {
            mListener.showEmptyView();
        }
    }

    @Override
    public void showEmptyView() {
        rvEvents.setVisibility(android.view.View.GONE);
        llEmptyView.setVisibility(android.view.View.VISIBLE);
    }

    /**
     * Scrolls to the events whose parsed start date equals the selected day. When several events
     * match, each one scrolls in turn, so the last match wins. Null dates and empty or unbuilt
     * lists are ignored.
     */
    public void scrollToPositionOnDateSelected(final Date date) {
        if (date == null)
            return;

        if (adapter != null && events != null && events.size() > 0) {
            // The comparison uses the date truncated to the start of its day.
            final Calendar cal = Calendar.getInstance();
            cal.setTime(date);
            // HOUR_OF_DAY is the 24-hour field, so an afternoon time is cleared too.
            cal.set(Calendar.HOUR_OF_DAY, 0);
            cal.set(Calendar.MINUTE, 0);
            cal.set(Calendar.SECOND, 0);
            cal.set(Calendar.MILLISECOND, 0);
            LogUtil.log(TAG, "Selected Date is : " + date.toString());

            // observeOn comes before filter, so the date parsing and comparison run on the main
            // thread as the items arrive.
            Observable.from(events)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .filter(new Func1<EventDTO, Boolean>() {
                        @Override
                        public Boolean call(EventDTO eventDTO) {
                            // The start date string is parsed from the server format with the
                            // YYYY_MM_DD pattern. The result must equal the truncated selection
                            // for the event to count as a match.
                            Date evntDate = DateUtil.formatStringDateToDate(eventDTO.getStartDate(), DateUtil.serverDateFormat, DateUtil.YYYY_MM_DD);

                            LogUtil.log(TAG, "Event Date is : " + evntDate);

                            // Needs an exact Date match against the selected day.
                            if (cal.getTime().equals(evntDate))
                                return true;
                            return false;
                        }
                    })
                    .subscribe(new Subscriber<EventDTO>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onNext(EventDTO eventDTO) {
                            // indexOf finds the first element equal to this event. That is its row
                            // in the list, because the adapter was built from this same list.
                            int position = events.indexOf(eventDTO);
                            // scrollToPosition jumps so the item comes into view, without
                            // animating.
                            rvEvents.getLayoutManager().scrollToPosition(position);
                        }
                    });

        }
    }
}

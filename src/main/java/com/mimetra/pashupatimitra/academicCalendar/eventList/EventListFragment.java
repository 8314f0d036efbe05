/*
 * Shows a list of events as tabs: one "ALL" tab plus one tab per distinct event type, each page an
 * EventFragment holding the matching events. The events arrive as a parcelable argument.
 * onCreateView makes a presenter that only forwards back to this fragment, first to read that list
 * and then to build the pager. The type list is filled off the main thread, and the adapter is
 * attached only once that stream completes. A date chosen elsewhere reaches the page on screen
 * through onDateSelectedByUser.
 */
package com.mimetra.pashupatimitra.academicCalendar.eventList;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mimetra.pashupatimitra.R;
import com.mimetra.pashupatimitra.academicCalendar.EventDTO;
import com.mimetra.pashupatimitra.academicCalendar.eventList.detailEvent.EventFragment;
import com.mimetra.pashupatimitra.utils.AppConstants;

import java.util.ArrayList;
import java.util.Date;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class EventListFragment extends Fragment implements EventListContract.View {

    @BindView(R.id.tabEvent)
    TabLayout tabEvent;
    @BindView(R.id.viewPageEvent)
    ViewPager viewPageEvent;
    private final String TAG = getClass().getSimpleName();
    private EventListContract.Listener mListener;
    /**
     * Copy of the argument list; stays null until getIntentValues finds arguments, and is shared
     * with the pager adapter.
     */
    private ArrayList<EventDTO> events;
    /**
     * Null until the type stream completes, so onDateSelectedByUser does nothing before the tabs
     * exist.
     */
    private EventListPagerAdapter adapter;

    /**
     * Stores the list under AppConstants.EVENT_LIST in the arguments bundle, so it survives
     * fragment recreation and is read back by getIntentValues.
     */
    public static EventListFragment newInstance(ArrayList<EventDTO> events) {

        EventListFragment fragment = new EventListFragment();
        final Bundle bundle = new Bundle();
        bundle.putParcelableArrayList(AppConstants.EVENT_LIST, events);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public android.view.View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final android.view.View view = inflater.inflate(R.layout.fragment_event_list, container, false);
        // Binding must come before the presenter calls below, because setUpEventViewPager uses the
        // bound tab and pager views.
        ButterKnife.bind(this, view);
        // The presenter's constructor also calls setListener with itself, so mListener ends up as
        // the same object either way.
        mListener = new EventListPresenter(this);
        mListener.getIntentValues();
        mListener.setUpEventViewPager(this);
        return view;
    }

    @Override
    public void setListener(EventListContract.Listener mListener) {
        this.mListener = mListener;
    }

    @Override
    public void getIntentValues() {
        final Bundle bundle = getArguments();
        if (bundle != null) {
            events = new ArrayList<>();
            final ArrayList<EventDTO> dtoArrayList = bundle.getParcelableArrayList(AppConstants.EVENT_LIST);
            events.addAll(dtoArrayList);
            Log.wtf(TAG, "getIntentValues: "+events.toString());
        }
    }

    @Override
    public void setUpEventViewPager(EventListFragment context) {
        // Tab titles in order; "ALL" comes first so position 0 shows every event.
        final ArrayList<String> eventType = new ArrayList<>();
        eventType.add("ALL");
        Observable.from(events)
                .distinct(new Func1<EventDTO, String>() {
                    @Override
                    public String call(EventDTO eventDTO) {
                        return eventDTO.getEventType();
                    }
                })
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<EventDTO>() {
                    @Override
                    public void onCompleted() {
                        // The adapter holds this same eventType list, so it must be built only
                        // after onNext has added every type.
                        adapter = new EventListPagerAdapter(getChildFragmentManager(), events, eventType);
                        viewPageEvent.setAdapter(adapter);
                        // Keeps up to two pages on each side of the shown one alive, so their
                        // fragments stay registered in the adapter.
                        viewPageEvent.setOffscreenPageLimit(2);
                        // setupWithViewPager takes the tab titles from the adapter's getPageTitle,
                        // that is, from the eventType entries.
                        tabEvent.setupWithViewPager(viewPageEvent);
                        tabEvent.setTabMode(TabLayout.MODE_FIXED);
                        tabEvent.setTabGravity(TabLayout.GRAVITY_FILL);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(EventDTO eventDTO) {
                        eventType.add(eventDTO.getEventType());
                    }
                });

    }

    /**
     * Forwards the date to the page currently shown. Nothing happens if the pager is not built yet
     * or that page's fragment is not registered.
     */
    public void onDateSelectedByUser(Date date) {
        if (adapter != null) {
            EventFragment eventFragment = ((EventFragment) adapter.getRegisteredFragment(viewPageEvent.getCurrentItem()));
            if (eventFragment != null) {
                eventFragment.scrollToPositionOnDateSelected(date);
            }
        }
    }
}

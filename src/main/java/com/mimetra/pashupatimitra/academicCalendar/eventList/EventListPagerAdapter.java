/*
 * Supplies the event tabs: one page per entry in the type list, each an EventFragment built from
 * the events of that type, or from all events for the "ALL" entry. Live page fragments are kept by
 * position, so the list fragment can reach the one on screen.
 */
package com.mimetra.pashupatimitra.academicCalendar.eventList;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.util.SparseArray;
import android.view.ViewGroup;

import com.mimetra.pashupatimitra.academicCalendar.EventDTO;
import com.mimetra.pashupatimitra.academicCalendar.eventList.detailEvent.EventFragment;

import java.util.ArrayList;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;

public class EventListPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * Maps position to the page currently instantiated; entries are added in instantiateItem and
     * removed in destroyItem.
     */
    SparseArray<EventFragment> registeredFragments = new SparseArray<EventFragment>();
    private ArrayList<EventDTO> events;
    /**
     * The same list object the fragment filled; its order sets tab positions and titles.
     */
    private ArrayList<String> eventType;

    public EventListPagerAdapter(FragmentManager fm, ArrayList<EventDTO> events,ArrayList<String>eventType) {
        super(fm);
        this.events = events;
        this.eventType=eventType;
    }

    @Override
    public int getCount() {
        // One page per type title, including the leading "ALL".
        return eventType.size();
    }

    @Override
    public Fragment getItem(int position) {
        return EventFragment.newInstance(getFilteredEvents(eventType.get(position)));
    }

    /**
     * Case is ignored both for the "ALL" check and when matching types, so "exam" and "Exam"
     * select the same events. For "ALL" the shared list itself is returned, not a copy.
     */
    private ArrayList<EventDTO> getFilteredEvents(final String eventType) {
        if (eventType.equalsIgnoreCase("ALL"))
            return events;
        else {
            final ArrayList<EventDTO> dtoArrayList = new ArrayList<>();
            // Filtered synchronously so the list is complete before it is returned
            Observable.from(events)
                    .filter(new Func1<EventDTO, Boolean>() {
                        @Override
                        public Boolean call(EventDTO eventDTO) {
                            return eventDTO.getEventType().equalsIgnoreCase(eventType);
                        }
                    })
                    .subscribe(new Action1<EventDTO>() {
                        @Override
                        public void call(EventDTO eventDTO) {
                            dtoArrayList.add(eventDTO);
                        }
                    });
            return dtoArrayList;
        }
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return eventType.get(position);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The cast holds because getItem only creates EventFragment pages.
        EventFragment fragment = (EventFragment) super.instantiateItem(container, position);
        registeredFragments.put(position, fragment);

        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removing the entry first keeps getRegisteredFragment from returning a page that is being
        // destroyed.
        registeredFragments.remove(position);
        super.destroyItem(container, position, object);
    }

    /**
     * Returns null for a position whose page is not currently instantiated.
     */
    public Fragment getRegisteredFragment(int position) {
        return registeredFragments.get(position);
    }
}

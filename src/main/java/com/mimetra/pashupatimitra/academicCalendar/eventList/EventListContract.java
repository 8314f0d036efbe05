/*
 * Declares the paired view and listener calls by which the event list screen reads its arguments
 * and builds the tab pager.
 */
package com.mimetra.pashupatimitra.academicCalendar.eventList;

public interface EventListContract {

    interface View{
        void setListener(Listener mListener);

        void getIntentValues();

        void setUpEventViewPager(EventListFragment context);
    }

    interface Listener{
        void getIntentValues();

        void setUpEventViewPager(EventListFragment context);
    }
}

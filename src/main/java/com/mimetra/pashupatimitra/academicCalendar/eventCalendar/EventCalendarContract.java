/*
 * Links the calendar screen to its presenter. The view does the real work, and the presenter
 * relays lifecycle steps back to it and answers date-range and week-count questions.
 */
package com.mimetra.pashupatimitra.academicCalendar.eventCalendar;

public interface EventCalendarContract {
    interface View{
        void setListener(Listener mListener);

        void getIntentValues();

        void loadCalendar();

        void loadEventsIntoCalendar();
    }

    interface Listener{
        void getIntentValues();

        void loadCalendar();

        String getMinimumDateForCalendar();
        String getMaximumDateForCalendar();

        void loadEventsIntoCalendar();

        boolean isSixWeeksInAMonth(int month, int year);
    }


}

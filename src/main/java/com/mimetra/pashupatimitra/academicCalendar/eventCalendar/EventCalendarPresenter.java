/*
 * Presenter side of the calendar contract. Lifecycle steps are passed straight back to the view,
 * and date questions are delegated to DateUtil. Because the constructor registers itself on the
 * view, constructing it is enough to connect both sides.
 */
package com.mimetra.pashupatimitra.academicCalendar.eventCalendar;

import com.mimetra.pashupatimitra.utils.DateUtil;

public class EventCalendarPresenter implements EventCalendarContract.Listener {

    private EventCalendarContract.View mView;
    private EventCalendarModel model;

    public EventCalendarPresenter(EventCalendarContract.View mView) {
        this.mView = mView;
        mView.setListener(this);
        model=new EventCalendarModel();
    }

    @Override
    public void getIntentValues() {
        mView.getIntentValues();
    }

    @Override
    public void loadCalendar() {
        mView.loadCalendar();
    }

    @Override
    public String getMinimumDateForCalendar() {
        return DateUtil.getMinimumDateForCalendar();
    }

    @Override
    public String getMaximumDateForCalendar() {
        return DateUtil.getMaximumDateForCalendar();
    }

    @Override
    public void loadEventsIntoCalendar() {
        mView.loadEventsIntoCalendar();
    }

    @Override
    public boolean isSixWeeksInAMonth(int month, int year) {
        // Returns true only when DateUtil counts exactly six weeks for the month; any other count
        // gives false.
        return DateUtil.getTotalWeeksInAMonth(month,year) == 6;
    }


}

/*
 * Callbacks for the host when a date is tapped or the shown month changes.
 */
package com.mimetra.pashupatimitra.academicCalendar.eventCalendar;

import java.util.Date;

public interface CalendarDateSelectedListener {
    void onCalendarDateClicked(Date date);
    void onCalendarDateChanged(int month,int year);
}

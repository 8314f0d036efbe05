/*
 * Has no state or behavior; the presenter creates one but never calls it.
 */
package com.mimetra.pashupatimitra.academicCalendar.eventCalendar;

public class EventCalendarModel {
}

/*
 * Holds no fields or methods; EventListPresenter only creates an instance of it.
 */
package com.mimetra.pashupatimitra.academicCalendar.eventList;

public class EventListModel {
}

/*
 * Lists a year's Saturdays by stepping a calendar from 1 January to the first Saturday, then in
 * whole weeks until the year changes.
 */
package com.mimetra.pashupatimitra.utils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * The school's weekly holiday is Saturday.
 */
public class WeekendFinder {

    /**
     * Every Saturday of the given year.
     */
    public static List<Date> findWeekend(int year) {
        List<Date> saturdays = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        // clear() drops the current time of day, so each returned Date is at local midnight.
        calendar.clear();
        calendar.set(year, Calendar.JANUARY, 1);
        while (calendar.get(Calendar.DAY_OF_WEEK) != Calendar.SATURDAY) {
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }
        // For 2018, 1 January is a Monday, so the list starts on 6 January, ends on 29 December
        // and holds 52 dates.
        while (calendar.get(Calendar.YEAR) == year) {
            saturdays.add(calendar.getTime());
            calendar.add(Calendar.DAY_OF_MONTH, 7);
        }
        return saturdays;
    }
}

package com.mimetra.pashupatimitra.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date parsing and formatting in the patterns the server and the screens use.
 */
public class DateUtil {

    public static final String YYYY_MM_DD = "yyyy-MM-dd";
    public static final String YYYY_MM_DD_SLASH = "yyyy/MM/dd";
    /**
     * Pattern of the date-times the server sends, e.g. "2018-05-12 10:30:00".
     */
    public static final String serverDateFormat = "yyyy-MM-dd HH:mm:ss";

    /**
     * Parses with fromFormat and reduces the result to the precision of toFormat; null when the
     * date cannot be parsed.
     */
    public static Date formatStringDateToDate(String date, String fromFormat, String toFormat) {
        try {
            SimpleDateFormat to = new SimpleDateFormat(toFormat, Locale.US);
            return to.parse(to.format(new SimpleDateFormat(fromFormat, Locale.US).parse(date)));
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Empty when the date cannot be parsed.
     */
    public static String formatStringDateToString(String date, String fromFormat, String toFormat) {
        try {
            return new SimpleDateFormat(toFormat, Locale.US).format(new SimpleDateFormat(fromFormat, Locale.US).parse(date));
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * 1 January of the current year.
     */
    public static String getInitialDateOfTheYear(String format) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(calendar.get(Calendar.YEAR), Calendar.JANUARY, 1);
        return new SimpleDateFormat(format, Locale.US).format(calendar.getTime());
    }

    public static String getMinimumDateForCalendar() {
        return getInitialDateOfTheYear(YYYY_MM_DD);
    }

    /**
     * 31 December of the current year.
     */
    public static String getMaximumDateForCalendar() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(calendar.get(Calendar.YEAR), Calendar.DECEMBER, 31);
        return new SimpleDateFormat(YYYY_MM_DD, Locale.US).format(calendar.getTime());
    }

    public static String getTodayDate(String format) {
        return new SimpleDateFormat(format, Locale.US).format(new Date());
    }

    public static String getMonthAbbreviation(Date date) {
        return new SimpleDateFormat("MMM", Locale.US).format(date);
    }

    public static String getTimeFromDate(Date date) {
        return new SimpleDateFormat("hh:mm a", Locale.US).format(date);
    }

    /**
     * Reformats the time part of a date-time (or a bare time) from one pattern to another, e.g.
     * "2018-05-12 14:05:00" with "HH:mm:ss" to "hh:mm a" gives "02:05 PM"; empty when it cannot be
     * parsed.
     */
    public static String getTimeFormatFromDateTime(String dateTime, String fromFormat, String toFormat) {
        try {
            String time = dateTime.substring(dateTime.lastIndexOf(' ') + 1);
            return new SimpleDateFormat(toFormat, Locale.US).format(new SimpleDateFormat(fromFormat, Locale.US).parse(time));
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Calendar field of the date; MONTH is counted from 1 (January), as the calendar view counts it.
     */
    public static int getParameterFromDate(int field, Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return getParameterFromDate(field, calendar);
    }

    public static int getParameterFromDate(int field, Calendar calendar) {
        return field == Calendar.MONTH ? calendar.get(Calendar.MONTH) + 1 : calendar.get(field);
    }

    /**
     * Number of Sunday-started weeks the month spans; month is counted from 1.
     */
    public static int getTotalWeeksInAMonth(int month, int year) {
        Calendar calendar = Calendar.getInstance(Locale.US);
        calendar.clear();
        calendar.set(year, month - 1, 1);
        return calendar.getActualMaximum(Calendar.WEEK_OF_MONTH);
    }

    public static boolean isToday(Date date) {
        return isSameDay(date, new Date());
    }

    /**
     * True when the two dates fall on different days.
     */
    public static boolean isRange(Date start, Date end) {
        return !isSameDay(start, end);
    }

    /**
     * True when the second date (yyyy-MM-dd) is not before the first; false when either cannot be
     * parsed.
     */
    public static boolean isDateAfter(String firstDate, String secondDate) {
        try {
            SimpleDateFormat format = new SimpleDateFormat(YYYY_MM_DD, Locale.US);
            return !format.parse(secondDate).before(format.parse(firstDate));
        } catch (ParseException e) {
            return false;
        }
    }

    private static boolean isSameDay(Date first, Date second) {
        SimpleDateFormat format = new SimpleDateFormat(YYYY_MM_DD, Locale.US);
        return format.format(first).equals(format.format(second));
    }
}

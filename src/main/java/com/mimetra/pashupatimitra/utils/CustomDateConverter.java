package com.mimetra.pashupatimitra.utils;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Turns a yyyy-MM-dd date from the server into display text; an unreadable date gives "".
 */
public class CustomDateConverter {

    /**
     * "2018-03-05" gives "Monday".
     */
    public static String getWeekName(String date) {
        return convert(date, "EEEE");
    }

    /**
     * "2018-03-05" gives "Mar 05".
     */
    public static String getMonthNameAndDay(String date) {
        return convert(date, "MMM dd");
    }

    /**
     * "2018-03-05" gives "Mar 05, 2018".
     */
    public static String getMonthNameAndDayAndYear(String date) {
        return convert(date, "MMM dd, yyyy");
    }

    private static String convert(String date, String pattern) {
        try {
            return new SimpleDateFormat(pattern, Locale.US).format(new SimpleDateFormat(DateUtil.YYYY_MM_DD, Locale.US).parse(date));
        } catch (Exception e) {
            return "";
        }
    }
}

/*
 * Drives the student's Attendance screen end to end through AppDriver and the portal's lists. It
 * seeds attendance records and a holiday, logs in as a student, and checks the month summary
 * texts. It also checks the per-day text colours that the Caldroid calendar holds. The second test
 * pages the calendar past December and expects zero counts. Dates are written as "yyyy-MM-dd"
 * strings by format(), and every seeded day is built by day() inside the current month. Each test
 * gets a fresh AppDriver in setUp, which tearDown stops.
 */
package com.mimetra.pashupatimitra.attendance;

import com.google.gson.JsonObject;
import com.mimetra.pashupatimitra.AppDriver;
import com.mimetra.pashupatimitra.R;
import com.roomorama.caldroid.CalendarHelper;
import com.roomorama.caldroid.CaldroidFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

import hirondelle.date4j.DateTime;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class AttendanceActivityTest {

    private AppDriver app;

    @Before
    public void setUp() throws Exception {
        app = new AppDriver();
    }

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void theCalendarMarksTheDaysAndTheSummaryCountsTheMonth() {
        Calendar now = Calendar.getInstance();
        // The three days stay distinct and inside the current month for any date. If today is the
        // 1st, absent is the 2nd and holiday the 3rd. If today is the 2nd, absent is the 1st and
        // holiday the 3rd. On any later day, absent is the 1st and holiday the 2nd.
        Date today = day(now.get(Calendar.DAY_OF_MONTH)), absent = day(now.get(Calendar.DAY_OF_MONTH) == 1 ? 2 : 1),
                holiday = day(now.get(Calendar.DAY_OF_MONTH) <= 2 ? 3 : 2);
        // Status "1" is the present record and "0" the absent one; the colour checks below pair
        // them with green and red.
        record(today, "1");
        record(absent, "0");
        JsonObject h = new JsonObject();
        h.addProperty("date", format(holiday));
        // A holiday row carries only its date; it is appended straight to the portal's
        // attendance_holidays list.
        app.portal.list("attendance_holidays").add(h);

        app.logInFromStart("aarav", "aarav123");
        app.tap("Attendance");
        app.next();
        // The views are read only once the summary heading has been rendered.
        app.waitUntil("the summary", () -> app.texts().contains("Attendance Overview - Today - Present"));
        // The header shows the month name in English, so the expected text uses Locale.ENGLISH
        // whatever the device locale.
        assertEquals(new SimpleDateFormat("MMMM", Locale.ENGLISH).format(today), text(R.id.tv_date));
        // Two working days are counted, the present day and the absent day; the holiday is not
        // among them.
        assertEquals("2", text(R.id.tv_currentMonth_working));
        assertEquals("1", text(R.id.tv_currnetMonth_absent));
        assertEquals("1", text(R.id.tv_total_acdemic_absent));

        // The calendar is found by its container id on the activity's support fragment manager.
        CaldroidFragment calendar = (CaldroidFragment) ((AttendanceActivity) app.current).getSupportFragmentManager().findFragmentById(R.id.attendanceCalender);
        Map<DateTime, Integer> colours = calendar.getTextColorForDateTimeMap();
        assertEquals(R.color.md_green_A400, (int) colours.get(CalendarHelper.convertDateToDateTime(today)));
        assertEquals(R.color.md_red_A700, (int) colours.get(CalendarHelper.convertDateToDateTime(absent)));
        assertEquals(R.color.md_deep_purple_A700, (int) colours.get(CalendarHelper.convertDateToDateTime(holiday)));
        Calendar saturday = Calendar.getInstance();
        // Picks a month other than the current one, in the same year: January, or March when it is
        // January now. It then steps forward from that month's 1st to its first Saturday. This
        // keeps the day away from all three seeded days, and Saturdays carry the holiday colour
        // with no record at all.
        saturday.set(now.get(Calendar.YEAR), now.get(Calendar.MONTH) == Calendar.JANUARY ? Calendar.MARCH : Calendar.JANUARY, 1);
        while (saturday.get(Calendar.DAY_OF_WEEK) != Calendar.SATURDAY) {
            saturday.add(Calendar.DAY_OF_MONTH, 1);
        }
        assertEquals(R.color.md_deep_purple_A700, (int) colours.get(CalendarHelper.convertDateToDateTime(saturday.getTime())));

        // Paging the calendar to another month of the year shows that month's counts.
        (now.get(Calendar.MONTH) == Calendar.JANUARY ? calendar.getRightArrowButton() : calendar.getLeftArrowButton()).performClick();
        // Mirrors the arrow just clicked. From January the calendar moves forward to February,
        // otherwise back one month, so the expected month name matches the calendar.
        now.add(Calendar.MONTH, now.get(Calendar.MONTH) == Calendar.JANUARY ? 1 : -1);
        String month = new SimpleDateFormat("MMMM", Locale.ENGLISH).format(now.getTime());
        app.waitUntil("the other month", () -> month.equals(text(R.id.tv_date)));
        // The other month has no seeded records, so its working count is zero.
        assertEquals("0", text(R.id.tv_currentMonth_working));
    }

    @Test
    public void aMonthOfNextYearShowsZeroCounts() {
        Calendar december = Calendar.getInstance();
        // The 1st of December of this year gets an absent record, placed so that paging past it
        // must not carry it into January.
        december.set(december.get(Calendar.YEAR), Calendar.DECEMBER, 1);
        record(december.getTime(), "0");

        app.logInFromStart("aarav", "aarav123");
        app.tap("Attendance");
        app.next();
        app.waitUntil("the summary", () -> app.current.findViewById(R.id.tv_date) != null);
        CaldroidFragment calendar = (CaldroidFragment) ((AttendanceActivity) app.current).getSupportFragmentManager().findFragmentById(R.id.attendanceCalender);
        // One right click per month from the current month through December. In October (month 9)
        // that is clicks for 9, 10 and 11, landing on January of next year.
        for (int m = Calendar.getInstance().get(Calendar.MONTH); m <= Calendar.DECEMBER; m++) {
            calendar.getRightArrowButton().performClick();
            app.settle();
        }
        // In next year's January the header text is empty and both counts are zero, so the
        // December record is not counted there.
        assertEquals(Arrays.asList("", "0", "0"), Arrays.asList(text(R.id.tv_date), text(R.id.tv_currentMonth_working), text(R.id.tv_currnetMonth_absent)));
    }

    /**
     * Only the day of the month changes; the current year, month and time of day are kept.
     */
    private Date day(int dayOfMonth) {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        return c.getTime();
    }

    /**
     * Uses the default locale, matching the date strings the portal rows are seeded with.
     */
    private static String format(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd").format(date);
    }

    /** A daily record of student 1 (aarav), as the teacher's save leaves it. */
    private void record(Date date, String status) {
        JsonObject a = new JsonObject();
        a.addProperty("student_id", "1");
        a.addProperty("date", format(date));
        a.addProperty("subject_id", "");
        a.addProperty("status", status);
        app.portal.list("attendance").add(a);
    }

    /**
     * The id must name a TextView in the current activity; otherwise the cast or getText fails.
     */
    private String text(int id) {
        return ((android.widget.TextView) app.current.findViewById(id)).getText().toString();
    }
}

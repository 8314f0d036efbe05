/*
 * Declares the two-way contract between the attendance screen and AttendancePresenter, plus a
 * listener through which the activity reports a change of displayed month. The presenter drives
 * the View: it sets refreshing state, shows messages, builds the calendar and delivers date lists
 * and counts. The screen calls the Presenter to load data, colour calendar dates and remove
 * fragments. separateAbsentPresentAndHolidayDates and getAllCountsOfCurrentMonth exist on both
 * sides. AttendancePresenter calls the View versions from its fetch result and from its own
 * splitting step.
 */
package com.mimetra.pashupatimitra.attendance;

import android.support.v4.app.FragmentManager;
import android.view.MenuItem;

import com.mimetra.pashupatimitra.academicCalendar.customCaldroid.CustomCaldroidFragment;
import com.mimetra.pashupatimitra.attendance.model.Attendance;

import java.util.Date;
import java.util.List;

public interface Contracter {
    interface View {
        /**
         * AttendancePresenter calls this first with the fetched response body, before the split
         * and details calls.
         */
        void insilizedFragmentCalender(List<Attendance> attendanceList);

        void insilizedFragmentCalenderDetails();

        void separateAbsentPresentAndHolidayDates(List<Attendance> attendanceList);

        void getAbsentDaysList(List<String> absents);

        void getPresentDaysList(List<String> present);

        void getHolidayDaysList(List<String> holiday);

        /**
         * Absent total comes first and present total second. Both are sums of the per-record
         * counts.
         */
        void getTotalAbsentAndPresentCount(int totalAbsentDays, int totalPresentDays);

        void getAllCountsOfCurrentMonth(List<Attendance> attendanceList);

        void setAttendanceFragmentCalender(List<Attendance> attendances);

        void setCalculationFragmentOfAttendance();

        void setData(String regNo, String selectedGrade, String selectedAcademicYear, String selectedSection);

        /**
         * todayAttendance is one of "Absent", "Holiday", "Present" or "Attendance not taken" when
         * sent by AttendancePresenter.
         */
        void setAllCountsOfCurrentMonth(Integer totalHolidayOfCurrentMonth,
                                               Integer totalPresentDayOfCurrentMonth,
                                               Integer totalAbsentDayOfCurrentMonth,
                                               String todayAttendance,
                                               Integer totalAbsentDays, Integer totalWorkingDays);

        void showSnakBar(String s);

        /**
         * Each request sets true at its start, and every completion, error or result sets false.
         */
        void setRefreshing(boolean b);
    }

    interface Presenter {

        void insilizedAttendanceFragmentCalender(List<Attendance> attendances);

        void insilaizedCalculationFragmentOfAttendance();

        void setPresentColorGreen(String presentDates, int color, CustomCaldroidFragment fragment);

        void setAbsentColorRed(String absentDates, int color, CustomCaldroidFragment fragment);

        void setholidayColorOrange(String holidayDates, int color, CustomCaldroidFragment fragment);

        void setSaturdayColorOrange(int color, CustomCaldroidFragment fragment);

        /**
         * AttendancePresenter's version returns the current moment instead of null when parsing
         * fails.
         */
        Date convertStringDateIntoDateFormat(String date);

        void removeFragmentFromActivity(MenuItem menuItem, int id, FragmentManager fragmentManager);

        /**
         * Zero-based: 0 is January, and the presenter uses it as the index into the attendance
         * list.
         */
        Integer getCurrentMonth();

        void separateAbsentPresentAndHolidayDates(List<Attendance> data);

        void getAllCountsOfCurrentMonth(List<Attendance> data);

        void getData();

        void getAttendanceOfYearFromAPI(String regNo, String selectedAcademicYear);
    }

    interface ListenerFromActivity {
        /**
         * AttendanceCalculation implements this and registers itself on AttendanceActivity in
         * onCreate.
         */
        void onChangeMonth(int year, int month, List<Attendance> attendanceList);
    }
}

/*
 * Contract between AttendanceCalculation and its presenter. The view can write one record's month
 * counts or reset them to zero, and the presenter answers month-name, current-month and
 * current-year queries.
 */
package com.mimetra.pashupatimitra.attendance.attendancecalculation;

import com.mimetra.pashupatimitra.attendance.model.Attendance;

import java.util.List;

public interface Contract {
    interface View {
        /**
         * AttendanceCalculation's implementation treats i as one-based and reads the record at i -
         * 1.
         */
        void setCountTextViewActualCount(List<Attendance> attendanceList, int i);

        void showLinearLayoutToday();

        void hideLinerLayoutToday();

        void setCountTextViewZeroValue();
    }

    interface Presenter {
        void isCurrentYear(int month, int currentYear, List<Attendance> attendanceList, int year);

        void checkIfTodayLinerLayoutShouldDisplay(int month, int year, int currentYear, int currentMonth);

        String isToayPresent(Boolean today);

        String getMonth(int month);

        int currentMonth();

        int currentYear();
    }
}

package com.mimetra.pashupatimitra.attendance.attendancecalculation;

import android.content.Context;

import com.mimetra.pashupatimitra.attendance.model.Attendance;

import java.util.Calendar;
import java.util.List;

/**
 * Presenter for the attendance summary; months are numbered 1 to 12 here, as the calendar gives
 * them.
 */
public class AttendanceCalculationPresenter implements Contract.Presenter {
    private static final String[] MONTHS = {"January", "February", "March", "April", "May", "June", "July",
            "August", "September", "October", "November", "December"};
    Contract.View view;
    Context context;

    public AttendanceCalculationPresenter(Contract.View view, Context context) {
        this.view = view;
        this.context = context;
    }

    //the loaded list covers the current year only, so other years show zero counts
    @Override
    public void isCurrentYear(int month, int currentYear, List<Attendance> attendanceList, int year) {
        if (year == currentYear) {
            view.setCountTextViewActualCount(attendanceList, month);
        } else {
            view.setCountTextViewZeroValue();
        }
    }

    //currentMonth comes from Calendar.MONTH and so starts at 0, while month starts at 1
    @Override
    public void checkIfTodayLinerLayoutShouldDisplay(int month, int year, int currentYear, int currentMonth) {
        if (year == currentYear && month == currentMonth + 1) {
            view.showLinearLayoutToday();
        } else {
            view.hideLinerLayoutToday();
        }
    }

    @Override
    public String isToayPresent(Boolean today) {
        return today ? "Present" : "Absent";
    }

    @Override
    public String getMonth(int month) {
        return MONTHS[month - 1];
    }

    @Override
    public int currentMonth() {
        return Calendar.getInstance().get(Calendar.MONTH) + 1;
    }

    @Override
    public int currentYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }
}

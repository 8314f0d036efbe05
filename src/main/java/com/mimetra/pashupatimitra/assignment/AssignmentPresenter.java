/*
 * Holds the date logic for the assignment screen. It reads a Calendar captured when the presenter
 * is built and pushes formatted text, pager adapters, grade and section, and connectivity warnings
 * to the View. That Calendar is never updated, so every getCurrent* call and every reset to the
 * current date returns the moment of construction. Labels follow the pattern "Month d,yyyy", with
 * no space after the comma.
 */
package com.mimetra.pashupatimitra.assignment;

import android.content.Context;
import android.support.v4.app.FragmentManager;

import com.mimetra.pashupatimitra.utils.SharedPreferenceUtil;
import com.mimetra.pashupatimitra.utils.internetChecking.InternetChecking;

import java.util.Calendar;
import java.util.Date;

public class AssignmentPresenter implements AssignmentContract.Presenter {
    Date date;
    Calendar cal;
    AssignmentContract.View view;
    Context context;

    public AssignmentPresenter(AssignmentContract.View view, Context context) {
        date = new Date();
        cal = Calendar.getInstance();
        this.view = view;
        this.context = context;
    }

    @Override
    public void getData() {
        // Grade and section come from the default shared preferences and fall back to empty
        // strings when they are unset.
        view.setData("No Name", SharedPreferenceUtil.getDefaultSharedPreference().getString("SELECTED_GRADE", ""), SharedPreferenceUtil.getDefaultSharedPreference().getString("SELECTED_SECTION", ""));
    }

    @Override
    public void showDatePickerDialog() {
        view.setDatePickerDialog(getCurrentYear(), getCurrentMonth(), getCurrentDay());
    }

    @Override
    public int getCurrentYear() {
        return cal.get(Calendar.YEAR);
    }

    @Override
    public int getCurrentMonth() {
        // Zero-based: 0 is January.
        return cal.get(Calendar.MONTH);
    }

    @Override
    public int getCurrentDay() {
        return cal.get(Calendar.DAY_OF_MONTH);
    }

    @Override
    public void convertSelectedDateOnString(int year, int monthOfYear, int dayOfMonth) {
        // For example, monthOfYear 2 with dayOfMonth 5 gives "March 5," followed by the year.
        String date = getMonth(monthOfYear) + " " + String.valueOf(dayOfMonth) + "," + String.valueOf(year);
        view.setSelectedDateOnButton(date);
    }

    @Override
    public String convertDateIntoString(int year, int monthOfYear, int dayOfMonth) {
        // Uses the same format as convertSelectedDateOnString, but returns the string instead of
        // sending it to the view.
        String date = getMonth(monthOfYear) + " " + String.valueOf(dayOfMonth) + "," + String.valueOf(year);
        return date;
    }

    @Override
    public void setViewPager(FragmentManager fragmentManager) {
        AssignmentFragmentPagerAdapter assignmentFragmentPagerAdapter = new AssignmentFragmentPagerAdapter(fragmentManager);
        view.setViewPager(assignmentFragmentPagerAdapter);
    }

    @Override
    public void checkInternet() {
        // Any exception from the connectivity check is treated like being offline and also shows
        // the snackbar.
        try {
            if (!InternetChecking.isConnected(context)) {
                view.showSnackbar();
            }
        } catch (Exception e) {
            view.showSnackbar();
        }
    }

    @Override
    public void setCurrentDateOnButton() {
        String date = getMonth(getCurrentMonth()) + " " + String.valueOf(getCurrentDay()) + "," + String.valueOf(getCurrentYear());
        view.getCurrentDate(date);
    }

    /**
     * Maps a zero-based month index to its English name; any value outside 0 to 11 gives an empty
     * string.
     */
    public String getMonth(int month) {
        if (month == 0) {
            return "January";
        } else if (month == 1) {
            return "February";
        } else if (month == 2) {
            return "March";
        } else if (month == 3) {
            return "April";
        } else if (month == 4) {
            return "May";
        } else if (month == 5) {
            return "June";
        } else if (month == 6) {
            return "July";
        } else if (month == 7) {
            return "August";
        } else if (month == 8) {
            return "September";
        } else if (month == 9) {
            return "October";
        } else if (month == 10) {
            return "November";
        } else if (month == 11) {
            return "December";
        }
        return "";
    }
}

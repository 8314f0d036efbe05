/*
 * Defines how the pieces of the assignment screen talk to each other. The presenter drives the
 * activity through View, and the activity drives the presenter through Presenter.
 * ListenFromActivity is what the activity notifies when the shown date changes.
 */
package com.mimetra.pashupatimitra.assignment;

import android.support.v4.app.FragmentManager;

public interface AssignmentContract {
    interface View {
        /**
         * Months are zero-based, as in Calendar.
         */
        void setDatePickerDialog(int currentYear, int currentMonth, int currentDay);

        void setSelectedDateOnButton(String dateSelected);

        void setViewPager(AssignmentFragmentPagerAdapter assignmentFragmentPagerAdapter);

        /**
         * Methods related to view
         */

        void getCurrentDate(String currentDate);

        /**
         * Methods required by views
         */

        void setData(String name, String grade, String section);
        /**
         * Returns the date as yyyy-M-d with a one-based month.
         */
        String sentCurrentdaToFragment();

        /**
         * Returns null until the user picks a date.
         */
        String selectedDate();

        void reloadViewPager();

        void showSnackbar();
    }

    interface Presenter {
        void getData();

        void showDatePickerDialog();

        int getCurrentYear();

        int getCurrentMonth();

        int getCurrentDay();

        void convertSelectedDateOnString(int year, int month, int date);

        String convertDateIntoString(int year, int month, int date);

        void setCurrentDateOnButton();

        void setViewPager(FragmentManager supportFragmentManager);

        void checkInternet();

    }

    interface ListenFromActivity {

        void progressBarFromActivity();

        void setSelectedDate(String data);
    }
}

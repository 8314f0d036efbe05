package com.mimetra.pashupatimitra.academicCalendar;

import java.util.ArrayList;
import java.util.Date;

/**
 * Pairs the academic calendar screen (View) with its presenter (Listener).
 */
public interface AcademicCalendarContract {
    interface View {
        void setListener(Listener listener);

        void setData(String academic_year_id, String grade_id, String role_id, String access_token);

        /**
         * True when the events have never been loaded from the server.
         */
        void setSharePreferenceData(boolean isFirstTime);

        void initView();

        void loadEventCalendarFragment(ArrayList<EventDTO> events);

        void loadEventListFragment(ArrayList<EventDTO> events);

        void onGetEventListSuccess(ArrayList<EventDTO> events);

        void onGetEventListError(String errorMessage);

        void reloadEventListFragment(int month, int year);

        void scrollToSelectedDate(Date date);

        void showToastMessage(String message);

        void onTokenExpired(String error);

        void showErrorView(String error);

        void setRefreshing(boolean isVisible);
    }

    interface Listener {
        void isFirstTime();

        void getData();

        void initView();

        /**
         * With isFirstTime true the events come from the server and replace the stored ones;
         * otherwise the stored events are shown.
         */
        void getEventList(boolean isFirstTime, String academicYearId, String accessToken, String roleId);

        /**
         * Events whose start date falls in the given month and year, the month counted as the
         * calendar counts it.
         */
        ArrayList<EventDTO> getSelectedMonthEvents(ArrayList<EventDTO> events, int month, int year);

        void loadEventCalendarFragment(ArrayList<EventDTO> events);

        void loadEventListFragment(ArrayList<EventDTO> events);

        void reloadEventListFragment(int month, int year);

        void onStop();
    }
}

/*
 * Pairs a passive class-routine screen (View) with the object that drives it (Listener). The view
 * receives grades, sections, routine lists, progress dialogs, error messages and refresh state. It
 * passes the user's grade, section and day choices, plus an online flag, to its Listener. The View
 * gets its Listener through setListener, so that call must come before any callback goes through
 * it.
 */
package com.mimetra.pashupatimitra.classRoutine;

import java.util.ArrayList;

public interface ClassRoutineContract {
    interface View {

        void setData(boolean isOnline, String where, String whereValue, String where1, String whereValue1, String day);

        void setListener(Listener listener);

        void setGrades(ArrayList<String> grades, String where);

        void showProgressDialog(String message);

        void setSection(ArrayList<String> sections,String seleSec);

        void hideProgressDialog();

        void onLoadTodayData();

        void initViewPager();

        void onTokenExpired(String message);

        void showToastMessage(String message);

        void setViewPager(ArrayList<ClassRoutineDetailDataObject> data);

        void saveAllClassRoutines(ArrayList<ClassRoutineDetailDataObject> body);

        void showErrorView(String message);

        void setRefreshing(boolean b);
    }

    interface Listener {
        void onLoadTodayData();

        void initViewPager();

        /**
         * Takes both an id and a display label for the grade and for the section, so
         * implementations can query by id and show the label.
         */
        void loadData(boolean isOnline, String gradeId, String grade, String sectionId, String section, String day);

        void onFilterChanged(ArrayList<ClassRoutineDetailDataObject> data, String grade, String section);

        void getData();

        void setViewPager(ArrayList<ClassRoutineDetailDataObject> data, String grade, String section);

    }
}

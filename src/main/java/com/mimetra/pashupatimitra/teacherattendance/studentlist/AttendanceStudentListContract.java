/*
 * MVP contract for the student attendance list: the presenter fetches and saves data and calls
 * back the View, and the listener interface lets the activity pull the current list when the save
 * button is clicked.
 */
package com.mimetra.pashupatimitra.teacherattendance.studentlist;

import android.support.v7.widget.RecyclerView;

import com.mimetra.pashupatimitra.baseActivity.BaseActivity;
import com.mimetra.pashupatimitra.teacherattendance.studentlist.modle.StudentList;

import java.util.ArrayList;
import java.util.List;

public interface AttendanceStudentListContract {
    /**
     * Implemented by AttendanceStudentListActivity; initData is the daily-mode callback and
     * initDataForAttendance the subject-mode one.
     */
    interface View {

        void setRefreshing(boolean checkwed);

        void initData(ArrayList<StudentList> studentList);

        void initDataForAttendance(ArrayList<StudentList> studentList);

        void saveAttendance(List<StudentList> studentList);

        void openInitialActivity();

        void setError();

    }


    interface Presenter {

        void getDataFromApi(String id, String sectionId, String gradeId, String selectedDate);

        void getDataFromApiPeriodBased(String acedemicYearId, String sectionId, String gradeId, String subjectId, String selectedDate);

        void setRecyclerViewOfStudentDetails(RecyclerView recyclerView, BaseActivity baseActivity, ArrayList<StudentList> studentList,AttendanceStudentListActivity studetListActivity);

        String returnDateFormat(String selectedDate);

        void setAlertDialog(List<StudentList> studentLists);

        void saveAttendanceOnDataBase(List<StudentList> studentList);

    }

    /**
     * The object registered through setListner supplies the list, with its current statuses, that
     * saving sends.
     */
    interface OnFlotingActionButtonClicked {
       List<StudentList> getStudnetList();
    }
}

/*
 * Defines the two sides of the student remarks screen: the View that the presenter drives and the
 * Presenter that the activity calls.
 */
package com.mimetra.pashupatimitra.remarks.studentlist;

import com.mimetra.pashupatimitra.remarks.studentlist.model.StudentList;

import java.util.ArrayList;

public interface StudentListContract {

    interface View {

        void setRecyclerViewOfStudent(ArrayList<StudentList> body);

        void setRefreshing(boolean b);

        /**
         * Called after remarks are saved, to leave this screen.
         */
        void startActivity();
    }

    interface Presenter {

        void getStudentList(String acedimicYear, String gradeId, String sectionId, String examId);

        void RemarksUpdateOnDataBase(ArrayList<StudentList> body);

    }

}

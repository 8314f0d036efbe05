package com.mimetra.pashupatimitra.students;

import com.mimetra.pashupatimitra.students.models.GradeWiseStudent;

import java.util.List;

/**
 * This specifies the contract between the view and the presenter.
 */

public interface StudentContract {

    interface View  {
        /**
         * Shows the loaded students, grade by grade.
         */
        void setGradeWiseStudents(List<GradeWiseStudent> gradeWiseStudents);
    }

    interface Presenter  {
        /**
         * Starts loading students for the stored academic year.
         */
        void getStudentsData();
    }
}

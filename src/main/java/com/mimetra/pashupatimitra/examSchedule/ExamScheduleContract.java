/*
 * Defines the two sides of the exam schedule screen: the presenter drives a View, and the View
 * calls back through a Listener that the presenter hands over with setListener.
 */
package com.mimetra.pashupatimitra.examSchedule;

import java.util.ArrayList;

public interface ExamScheduleContract {
    interface View {
        /**
         * Receives the stored settings read by getData; isExamScheduleLoad is true only until
         * getData has once stored false for it.
         */
        void setData(boolean isExamScheduleLoad, String academicYearId, String accessToken, String grade_id,
                       String section_id, String exam_id);
        void saveExamRoutines(ArrayList<ExamRoutineDetailDTO> data);
        void showErrorView(String error);
        void setExam(ArrayList<String> examList, String exam_id);
        void setGrades(ArrayList<String> gradeList, String grade_id);
        void setSection(ArrayList<String> sectionList, String section_id);
        void onTokenExpired(String message);
        void setRefreshing(boolean isRefreshing);
        void filteredExamRoutines(ArrayList<ExamRoutineDTO> routines);
        void setRoutineList();
        void setListener(Listener listener);
    }

    interface Listener {
        void getData();
        void getExamScheduleFromApi(boolean isOnline, String academicYearId, String accessToken, String grade_id,
                                    String section_id, String exam_id);
        /**
         * Gets the list the view holds plus the current choices; the presenter replies through
         * filteredExamRoutines, setRoutineList and, when nothing matches, showErrorView.
         */
        void onFilterChanged(ArrayList<ExamRoutineDetailDTO> data, String selectedGrade, String selectedSection,
                             String selectedExam);
    }
}

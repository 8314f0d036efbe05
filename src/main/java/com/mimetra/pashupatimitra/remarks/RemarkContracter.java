/*
 * MVP contract for the remark filter screen: the view receives ordered id-to-name maps for each
 * spinner plus the refresh state, and the presenter loads filter data and the per-grade lists.
 */
package com.mimetra.pashupatimitra.remarks;

import java.util.LinkedHashMap;

public interface RemarkContracter {
    interface Presenter {
        void getData(String academicId, String teacherId, String examType);

        void getSectionByGrade(String currentGradeId);

        void getExamByGrade(String currentGradeId);

        void getSubjectByGrade(String currentGradeId);
    }

    /**
     * Every map passed in is expected to start with a "0" hint row, which the activity treats as
     * no selection.
     */
    interface View {
        void getGradeLists(LinkedHashMap<String, String> grades);
        void getSectionsLists(LinkedHashMap<String, String> sections);
        void getExamsLists(LinkedHashMap<String, String> exams);
        void getSubjectLists(LinkedHashMap<String, String> subjects);

        void setRefreshing(boolean refreshing);
    }
}

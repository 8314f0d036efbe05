/*
 * Defines the exchange between the filter screen and its presenter. The presenter loads lists for
 * a year, teacher and exam type, and for a grade. The view receives id-to-name maps and the
 * refresh state.
 */
package com.mimetra.pashupatimitra.reportCard.marksEntry.FilterHeader;

import java.util.LinkedHashMap;
import java.util.Map;

public interface FilterHeaderContract {

    interface View {
        /**
         * Only this method takes a plain Map, but FilterHeaderActivity casts it to LinkedHashMap,
         * so callers must pass one.
         */
        void getGradesLists(Map<String, String> map);
        void getSectionsLists(LinkedHashMap<String, String> linkedHashMap);
        void getExamsLists(LinkedHashMap<String, String> linkedHashMap);
        void getSubjectLists(LinkedHashMap<String, String> linkedHashMap);
        void setRefreshing(boolean refreshing);
    }

    interface Presenter {
        void getData(String yearId, String teacherId, String examType);
        void getSectionByGrade(String gradeId);
        void getExamByGrade(String gradeId);
        void getSubjectByGrade(String gradeId);
    }
}

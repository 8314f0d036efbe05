/*
 * Pairs the CCE screen's view callbacks, each receiving an ordered id-to-label map or a refresh
 * flag, with the presenter requests that produce them. Both interfaces are package-private, so
 * only classes in this package implement them.
 */
package com.mimetra.pashupatimitra.cce;

import java.util.LinkedHashMap;

public class CceContract {

    interface View {

        void getGradeLists(LinkedHashMap<String, String> gradeLists);

        void getSectionsLists(LinkedHashMap<String, String> gradeLists);

        void getExamLists(LinkedHashMap<String, String> gradeLists);

        void getCsaLists(LinkedHashMap<String, String> gradeLists);

        void setRefreshing(boolean isRefreshing);
    }

    interface Presenter {

        void getFilterData(String academicYearId, String teacherId, String examType, String isFrom );

        void getSectionByGrade(String gradeId);

        void getExamByGrade(String gradeId);

        void getCsaByGrade(String gradeId);
    }
}

/*
 * Defines the two sides of the class-routine screen. The presenter fetches a teacher's routine and
 * builds a day pager from it, and the view receives errors, the fetched data, the pager adapter
 * and the refresh-spinner state.
 */
package com.mimetra.pashupatimitra.teacherclassroutine;

import android.support.v4.app.FragmentManager;

import com.mimetra.pashupatimitra.teacherclassroutine.model.TeacherRoutineDetailData;

public interface TeacherClassRoutineContract {



    interface Presenter{
        void setViewPager(FragmentManager fragmentManager,TeacherRoutineDetailData teacherRoutineDetailData);

        void getClassRoutineDetails(String academicYearId, String teacherId);


    }

    interface View
    {
        void setOnError(String message);
        void onComplete(TeacherRoutineDetailData data);

        void setViewPager(TeacherClassRoutinePageAdapter adapter);

        void setRefreshing(boolean refreshing);
    }
}

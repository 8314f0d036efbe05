/*
 * Pairs a view and a presenter that declare the same two calls, so the presenter can hand each
 * call straight back to the fragment implementing the view.
 */
package com.mimetra.pashupatimitra.teacherclassroutine.classroutinedetails;

import com.mimetra.pashupatimitra.teacherclassroutine.model.TeacherRoutineDetailData;

public interface ClassRoutineDetailContract {

    interface View {
        void setRoutineList(TeacherRoutineDetailData teacherClassRoutineModel);
        void getArgumentsData();
    }

    interface Presenter {
        void setRoutineList(TeacherRoutineDetailData teacherClassRoutineModel);
        void getArgumentsData();
    }
}

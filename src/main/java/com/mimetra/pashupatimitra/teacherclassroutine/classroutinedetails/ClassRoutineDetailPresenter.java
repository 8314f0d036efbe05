/*
 * Forwards both contract calls unchanged to the view given in its constructor, so the fragment
 * both starts and completes each step. It keeps no other state, and a null view makes either call
 * throw NullPointerException.
 */
package com.mimetra.pashupatimitra.teacherclassroutine.classroutinedetails;

import com.mimetra.pashupatimitra.teacherclassroutine.model.TeacherRoutineDetailData;

public class ClassRoutineDetailPresenter implements ClassRoutineDetailContract.Presenter {
    ClassRoutineDetailContract.View view;
    public ClassRoutineDetailPresenter(ClassRoutineDetailContract.View view) {
        this.view = view;
    }

    @Override
    public void setRoutineList(TeacherRoutineDetailData teacherClassRoutineModel) {
        view.setRoutineList(teacherClassRoutineModel);
    }

    @Override
    public void getArgumentsData() {
        view.getArgumentsData();
    }
}

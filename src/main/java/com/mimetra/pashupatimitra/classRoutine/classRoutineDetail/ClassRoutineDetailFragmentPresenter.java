/*
 * Passes every call unchanged to the view it was built with and adds no logic of its own. Its
 * constructor registers it on that view through setListener, so the view can call back right after
 * creating it.
 */
package com.mimetra.pashupatimitra.classRoutine.classRoutineDetail;

public class ClassRoutineDetailFragmentPresenter implements ClassRoutineDetailFragmentContract.Listener {
    private ClassRoutineDetailFragmentContract.View mView;

    public ClassRoutineDetailFragmentPresenter(ClassRoutineDetailFragmentContract.View mView) {
        this.mView = mView;
        mView.setListener(this);
    }

    @Override
    public void getArgumentsData() {
        mView.getArgumentsData();
    }

    @Override
    public void setRoutineList() {
        mView.setRoutineList();
    }

    @Override
    public void showErrorView(String message) {
        mView.showErrorView(message);
    }
}

/*
 * Relays requests back to the student view: the constructor registers itself as the view's
 * listener, and getArguments just calls setArguments.
 */
package com.mimetra.pashupatimitra.profile.studentProfile;

public class StudentProfilePresenter implements StudentProfileContract.Listener {
    private StudentProfileContract.View mView;

    public StudentProfilePresenter(StudentProfileContract.View mView) {
        this.mView = mView;
        this.mView.setListener(this);
    }

    @Override
    public void getArguments() {
        mView.setArguments();
    }
}

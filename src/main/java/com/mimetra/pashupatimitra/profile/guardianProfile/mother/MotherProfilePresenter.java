/*
 * Relays requests back to the mother view: the constructor registers itself as the view's
 * listener, and getArguments just calls setArguments.
 */
package com.mimetra.pashupatimitra.profile.guardianProfile.mother;

public class MotherProfilePresenter implements MotherProfileContract.Listener {
    private MotherProfileContract.View mView;
    public MotherProfilePresenter(MotherProfileContract.View mView) {
        this.mView = mView;
        this.mView.setListener(this);
    }


    @Override
    public void getArguments() {
        mView.setArguments();
    }
}

/*
 * Acts as a presenter that hands almost every call back to its view, so the logic stays in the
 * fragment. Only the keyboard calls go elsewhere, to KeyBoardUtil. The constructor registers the
 * presenter with the view, so both sides hold each other.
 */
package com.mimetra.pashupatimitra.login.normalLogin;

import com.mimetra.pashupatimitra.utils.KeyBoardUtil;

public class NormalLoginPresenter implements NormalLoginContract.Listener {
    private NormalLoginContract.View mView;
    private NormalLoginClickListener normalLoginClickListener;

    public NormalLoginPresenter(NormalLoginContract.View view) {
        this.mView = view;
        // Sets the view's listener to this presenter; the fragment also assigns the result of the
        // constructor to the same field.
        mView.setListener(this);
    }

    @Override
    public void loadDummyData() {
        mView.loadDummyData();
    }

    @Override
    public void getArguments() {
        mView.setArguments();
    }

    @Override
    public void initView() {
        mView.initView();
    }

    @Override
    public void onNormalLoginButtonClicked(String username, String password) {
        // The fragment then passes the credentials on to its host Activity.
        mView.onNormalLoginButtonClicked(username, password);
    }

    @Override
    public void onQRLoginButtonClicked() {
        mView.onQRLoginButtonClicked();
    }

    @Override
    public void getEditTextValues() {
        mView.getEditTextValues();
    }

    @Override
    public void showKeyBoard(android.view.View view) {
        // Receives the username field from onViewCreated.
        KeyBoardUtil.showKeyboard(view);
    }

    @Override
    public void hideKeyBoard(android.view.View view) {
        // Receives the QR label before the camera permission check.
        KeyBoardUtil.hideKeyBoard(view);
    }

}

/*
 * A presenter for the push-notice screen that keeps no state beyond its view. Every method simply
 * calls the view's method of the same name, so any logic lives in PushNoticeActivity and this
 * class only routes calls through the contract.
 */
package com.mimetra.pashupatimitra.notice.pushNotice;

import com.mimetra.pashupatimitra.notice.NoticeDataObject;

public class PushNoticePresenter implements PushNoticeContract.Listener {
    private PushNoticeContract.View mView;

    public PushNoticePresenter(PushNoticeContract.View view) {
        mView = view;
        // Registering in the constructor means the view's listener is already set when its first
        // presenter call is made.
        mView.setListener(this);
    }

    @Override
    public void initView() {
        mView.initView();
    }

    @Override
    public void setToolBar() {
        mView.setToolBar();
    }

    @Override
    public void getIntentData() {
        mView.getIntentData();
    }

    @Override
    public void setData(NoticeDataObject notice) {
        mView.setData(notice);
    }

    @Override
    public void startDashboardActivity() {
        mView.startDashboardActivity();
    }
}

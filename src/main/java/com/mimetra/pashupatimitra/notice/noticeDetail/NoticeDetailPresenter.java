/*
 * A presenter for the notice-detail dialog that holds no state of its own beyond its view.
 * getIntentData, setUI and onCloseDetail delegate straight back to the view, while slideViewUp
 * runs the animation itself.
 */
package com.mimetra.pashupatimitra.notice.noticeDetail;

import com.mimetra.pashupatimitra.notice.AnimationUtils;

public class NoticeDetailPresenter implements NoticeDetailContract.Listener{
    private NoticeDetailContract.View mView;

    public NoticeDetailPresenter(NoticeDetailContract.View view) {
        mView = view;
        // Registers itself with the view at construction, so the view's listener field is set
        // before any call goes through it.
        mView.setListener(this);
    }

    @Override
    public void getIntentData() {
        mView.getIntentData();
    }

    @Override
    public void slideViewUp(android.view.View mView) {
        // The parameter is the Android view to animate and hides the contract field of the same
        // name; a null view is skipped without animating.
        if (mView != null)
            AnimationUtils.slideToUp(mView);
    }

    @Override
    public void setUI() {
        mView.setUI();

    }

    @Override
    public void onCloseDetail() {
        mView.onCloseDetail();
    }
}

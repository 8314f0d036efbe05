/*
 * Forwards each call straight to the stored view with no logic of its own, so every operation
 * still runs in the fragment. The view passed at construction must be non-null.
 */
package com.mimetra.pashupatimitra.dashboard.miniNotice.miniNoticeChild;

import com.mimetra.pashupatimitra.notice.NoticeDataObject;

public class MiniNoticeChildFragmentPresenter implements MiniNoticeChildFragmentContract.Listener{
    private MiniNoticeChildFragmentContract.View mView;

    public MiniNoticeChildFragmentPresenter(MiniNoticeChildFragmentContract.View mView){
        this.mView = mView;
    }

    @Override
    public void getArgumentsData() {
        mView.setArgumentsData();
    }

    @Override
    public void setList() {
        mView.setList();
    }

    @Override
    public void startNoticeActivity(boolean fromNotice, NoticeDataObject data) {
        mView.startNoticeActivity(fromNotice, data);
    }
}

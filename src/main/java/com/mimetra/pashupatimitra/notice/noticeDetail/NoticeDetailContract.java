/*
 * Pairs the notice-detail screen (View) with its presenter (Listener); each Listener method except
 * slideViewUp forwards to the View method of the same name.
 */
package com.mimetra.pashupatimitra.notice.noticeDetail;

public interface NoticeDetailContract {
    interface View {
        void setListener(NoticeDetailContract.Listener listener);
        void getIntentData();
        void setUI();
        void onCloseDetail();
    }

    interface Listener {
        void getIntentData();
        void slideViewUp(android.view.View mView);
        void setUI();
        void onCloseDetail();
    }
}

/*
 * Declares the two roles of the push-notice screen. PushNoticeActivity implements View and
 * PushNoticePresenter implements Listener, and every Listener method has a View method of the same
 * name that it forwards to.
 */
package com.mimetra.pashupatimitra.notice.pushNotice;

import com.mimetra.pashupatimitra.notice.NoticeDataObject;

/**
 * The nested interfaces carry no modifier, so they are visible only within this package.
 */
public class PushNoticeContract {
    interface View {
        void setListener(PushNoticeContract.Listener listener);
        void initView();
        void setToolBar();
        void getIntentData();
        void setData(NoticeDataObject notice);
        void startDashboardActivity();
    }

    interface Listener {
        void initView();
        void setToolBar();
        void getIntentData();
        void setData(NoticeDataObject notice);
        void startDashboardActivity();
    }
}

/*
 * Declares the two sides of the notice screen. View is the interface for the display side: it
 * shows the list, opens the dialog for one notice, reports errors, drives the refresh indicator
 * and handles an expired token. Listener is the interface for the operations the screen delegates:
 * loading the notices, reacting to a selection, downloading attachments and converting dates.
 */
package com.mimetra.pashupatimitra.notice;

import java.util.ArrayList;
import java.util.HashMap;

public interface NoticeContract {
    interface View {
        void initView();

        void getIntentData();

        void getData(HashMap<String, String> queryMap);

        void setListener(NoticeContract.Listener listener);

        void setList(ArrayList<NoticeDataObject> noticeList);

        void openNoticeDialog(NoticeDataObject ndo);

        void setErrorView(String message);

        void setRefreshing(boolean refresh);

        void setSharePreferenceData(boolean isLoadedForFirstTime);

        /**
         * Receives a code string when the session token is no longer accepted.
         */
        void onTokenExpired(String code);
    }

    interface Listener {
        void initView();

        void getIntentData();

        void getData();

        void isFirstTimes();

        void onNoticeSelected(NoticeDataObject data);

        void downloadAttachments(String code, String fileName);

        /**
         * Turns a raw publish date-time string into the form the screen displays.
         */
        String convertPublishDate(String publishDateTime);

        void getNoticeList(String query, String academicYear, String token);

        String myDateFormat(String adDate);

        void getCompleteNoticeList();

        void onStop();

    }

}

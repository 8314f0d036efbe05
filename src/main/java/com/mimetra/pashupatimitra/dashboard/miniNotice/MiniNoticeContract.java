/*
 * Pairs the mini-notice View, which MiniNoticeFragment implements, with the Listener that the
 * fragment builds as its presenter. The fragment calls Listener methods to start loading, and
 * results come back through View methods such as setViewPager, setErrorView and showMessage.
 */
package com.mimetra.pashupatimitra.dashboard.miniNotice;

import com.mimetra.pashupatimitra.notice.NoticeDataObject;

import java.util.ArrayList;
import java.util.HashMap;

public interface MiniNoticeContract {

    interface View {

        void setErrorView(String message);

        void setViewPager(ArrayList<NoticeDataObject> noticeList);

        void setListener(Listener listener);

        void getArgumentsData();

        void getData(HashMap<String, String> argumentData);

        void initErrorViewListener();

        void onTokenExpired(String token);

        void setRefreshing(boolean refreshing);

        void showMessage(String message);

    }

    interface Listener {

        void getArgumentsData();

        void getData();

        /**
         * The boolean is the fragment's reload flag; the remaining arguments are the values the
         * view stored in getData.
         */
        void getNoticeList(boolean isSwipeToRefreshEnable, String AcademicYearId, String accessToken, String dateRange);
        void getNoticeMessageList(boolean isSwipeToRefreshEnable,String AcademicYearId);

        void initErrorViewListener();

        void onStop();
    }
}

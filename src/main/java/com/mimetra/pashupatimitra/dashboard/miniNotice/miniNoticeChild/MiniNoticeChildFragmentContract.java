/*
 * Defines the two sides of the page fragment's presenter pair: View holds the UI operations and
 * Listener the calls the fragment makes, with each Listener method mirroring a View method.
 */
package com.mimetra.pashupatimitra.dashboard.miniNotice.miniNoticeChild;

import com.mimetra.pashupatimitra.notice.NoticeDataObject;

public interface MiniNoticeChildFragmentContract {
    interface View {
        void setArgumentsData();

        void setListener(Listener Listener);

        void setList();
        
        void startNoticeActivity(boolean fromNotice, NoticeDataObject data);
    }

    interface Listener {
        void getArgumentsData();

        void setList();
        
        void startNoticeActivity(boolean fromNotice, NoticeDataObject data);
    }
}

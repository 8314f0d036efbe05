/*
 * Pairs a notice list screen with its presenter: the Presenter turns view, edit and delete
 * requests into dialogs, intents and server calls, and reports back through the View's callbacks.
 * Grade-section and group filter lookups deliver their results through passGradeSectionData and
 * passGroupFilterData.
 */
package com.mimetra.pashupatimitra.notice.adminNotice.noticeFor;

import android.content.Context;
import android.content.Intent;

import com.mimetra.pashupatimitra.dashboard.model.GradeSectionFilterHeader;
import com.mimetra.pashupatimitra.notice.NoticeDataObject;
import com.mimetra.pashupatimitra.notice.NoticeSentListData;
import com.mimetra.pashupatimitra.notice.adminNotice.sendNotice.GroupFilterHeader;

import java.util.ArrayList;
import java.util.List;

public interface NoticeFragmentContract {
    public interface View {
        void passGradeSectionData(List<GradeSectionFilterHeader> gradeSectionFilterHeaders);

        void passGroupFilterData(List<GroupFilterHeader> groupFilterHeaders);

        void sendEditNoticeData(Intent sendEditNoticeIntent);

        /**
         * Called after the server confirms a delete, with the deleted notice.
         */
        void openActivity(NoticeDataObject noticeDataObject);
    }

    public interface Presenter {
        void viewNoticeDetails(Context context, NoticeDataObject notice);

        void editSentNotice(Context context, NoticeDataObject notice, ArrayList<NoticeSentListData> noticeSendListDataList);

        void deleteSelectedNotice(Context context, NoticeDataObject notice);

        void getGradeIdAndSectionId(String gradeId);

        void getGroupFilterData();
    }
}

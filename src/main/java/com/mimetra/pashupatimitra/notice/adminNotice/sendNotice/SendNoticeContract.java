/*
 * Declares the contract for the send-notice screen. The Presenter loads grades, sections, groups
 * and recipient lists from the web service and hands them back through View callbacks. The View
 * then calls the Presenter again to resolve ids and save the notice. Action is the single hook for
 * selecting or clearing every recipient at once.
 */
package com.mimetra.pashupatimitra.notice.adminNotice.sendNotice;

import com.mimetra.pashupatimitra.dashboard.model.GradeSectionFilterHeader;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MultipartBody;

public interface SendNoticeContract {

    // For controlling the view
    interface View {

        void openActivity();

        /**
         * teacher is the recipient-category string the presenter received; it is passed back
         * unchanged so the view knows which list to load next.
         */
        void setVisibleStudentGridAndSectionSpinner(List<GradeSectionFilterHeader> gradeSectionFilterHeaders, String teacher);

        /**
         * messageModel carries only the resolved grade and section ids; sendTo is the category
         * string that was passed through.
         */
        void provideGradeAndSectionModel(MessageModel messageModel, String sendTo);

        /**
         * groupId is null when no group name matched the chosen option.
         */
        void provideGroupModel(String groupId);

        void setVisibleGroupSpinner(List<GroupFilterHeader> groupFilterHeaders);

        void setErrorMessage(String msg);

        void setRecyclerViewVisibility();

        /**
         * type is 0 for group members, 1 for students and 2 for teachers, as the presenter calls
         * it.
         */
        void setRecyclerViewOfStudentList(ArrayList<MessageModel> messageModelArrayList, int type);

        void fetchingDataOfTeacher(String gradeId, String sectionId, int i);

        void fetchingDataOfStudnet(String gradeId, String sectionId, int i);

        void saveNotificationForStudents();

        void saveNotifactionFroTeacher();

        void saveNotifactionForAll();
    }

    // API Calling and others logic way here...
    interface Presenter {

        void saveNotice(SendNoticeModel sendNoticeModel);

        void saveNoticeData(List<MultipartBody.Part> notice_banner, SendNoticeModel sendNoticeModel);

        /**
         * Builds one recipient per id, and every recipient shares the given name and userId.
         */
        List<MessageModel> getMessage(List<String> studentId, String name, String userId);

        void getGradeAndSectionFilterHeader(String Academic_year, String teacher);

        void getGradeIdAndSectionId(List<GradeSectionFilterHeader> gradeSectionFilterHeaders, String gradeOption, String sectionOption, String teacher);

        void getGroupFilterHeader();

        void getGroupId(List<GroupFilterHeader> groupFilterHeaders, String groupOption);

        void getGroupMemberList(String groupId);

        void getStudentListAPI(String Academic_YR, String gradeID, String sectionID, int i);

        void checkToFetchStudentListOrTeacherList(String teacher, String gradeID, String SectionID);

        void isTeacherOrStudent(String teacher);
    }

    interface Action {

        /**
         * selected is true to mark every recipient and false to clear them all.
         */
        void checkAllorUnCheckedAll(boolean selected);
    }

}

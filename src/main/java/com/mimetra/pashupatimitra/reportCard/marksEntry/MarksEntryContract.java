/*
 * Declares the two sides of the marks-entry screen. View methods let a presenter toggle loading,
 * show success, failure and warning dialogs, hand over the student list and trigger a reload or
 * navigation. Presenter methods let the screen fetch students for a section, subject, class and
 * session, and save marks with or without locking.
 */
package com.mimetra.pashupatimitra.reportCard.marksEntry;

import com.mimetra.pashupatimitra.reportCard.marksEntry.MarksSubmitModel.MarksEntryModel;

import java.util.ArrayList;

import retrofit2.Response;

public interface MarksEntryContract {
    public interface View {
        void setRefreshing(boolean refresh);

        void onSaveSuccess();

        void getStudentsLists(ArrayList<MarksEntryModel> studentResults);

        void showFailerAlertDialog(String title,String content);

        void startActivity();

        /**
         * The success dialog also receives the server response holding the returned model list.
         */
        void showSuccessAlertDialog(String title,String content,Response<ArrayList<MarksEntryModel>> response);

        void reloadPage();

        void showWarningMessage();
    }

    public interface Presenter {
        /**
         * Both save calls take the whole list of MarksEntryModel entries, differing only in
         * whether locking is requested.
         */
        void getAllMarksAndSaveAndLock(ArrayList<MarksEntryModel> marksEntryModels);

        void getAllMarksAndSave(ArrayList<MarksEntryModel> marksEntryModels);

        void getStudentList(String sectionId, String subjectId,String classId,String sessionId);


    }
}

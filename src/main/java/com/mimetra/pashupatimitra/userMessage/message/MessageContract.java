/*
 * Defines the two sides of the message detail screen. The View shows a message, progress dialogs
 * and a snackbar. The Presenter loads a message by academic year, student and message id and
 * forwards progress requests to the view.
 */
package com.mimetra.pashupatimitra.userMessage.message;

import com.mimetra.pashupatimitra.userMessage.model.Message;

public interface MessageContract {
    interface View{
        void getIntentData();
        void getMessage(Message message);
        void showProgressBar(String title, String message);
        void hideProgressBar();
        void showProgressDialog(String message);
        void hideProgressDialog();
        void showSnackBar(String message);
    }

    interface Presenter{
        void getMessageDetail(String academicYearId, String studentId, String messageId);
        void showProgressBar(String title, String message);
        void hideProgressBar();
    }
}

package com.mimetra.pashupatimitra.userMessage;

import com.mimetra.pashupatimitra.userMessage.model.UserMessage;

import java.util.ArrayList;

/**
 * Pairs the message list screen with its presenter.
 */
public interface UserMessageListContract {
    interface View {
        /**
         * Gets every received message before the list shows them.
         */
        void ListOfMessageForCount(ArrayList<UserMessage> userMessages);

        void provideMessageLists(ArrayList<UserMessage> userMessages);

        void showErrorView(String message);

        void showProgressBar(String title, String body);

        void hideProgressBar();
    }

    interface Presenter {
        /**
         * Loads the request values that getUserMessageList sends.
         */
        void getData();

        void getUserMessageList(String registrationNumber, String academicYearId, String accessToken);

        void showProgressBar(String title, String body);

        void hideProgressBar();
    }
}

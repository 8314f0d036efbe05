/*
 * Declares the two sides of the about screen: the View that the presenter drives with data, errors
 * and spinner state, and the Listener that the view calls to load data, show toasts and stop
 * pending work.
 */
package com.mimetra.pashupatimitra.about;

import java.util.HashMap;

public interface AboutActivityContract {

    interface View {

        void setListener(Listener listener);

        void showToastMessage(String message);

        void initUI(AboutDataObject aboutDataObject);

        void setSharePreferenceData(boolean firstTime);

        void setRefreshing(boolean refreshing);

        void showErrorView(String message);

        void initSocialMedia(HashMap<String, String> socialMedia);

        void onTokenExpired(String message);
    }

    interface Listener {

        void stop();

        void showToastMessage(String message);

        void isFirstTime();

        void getData(boolean isFirstTime, AboutDataObjectDao aboutDataObjectDao, TabDataObjectDao tabDataObjectDao, SocialMediaDataObjectDao socialMediaDataObjectDao);

    }
}

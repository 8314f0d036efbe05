/*
 * Defines the two halves of the dashboard's view and presenter pairing: View is what the screen
 * can do and Listener is what the presenter handles. In DashboardPresenter most Listener calls
 * forward straight to the View method of the same name, and the presenter registers itself through
 * setListener.
 */
package com.mimetra.pashupatimitra.dashboard;

import android.view.MenuItem;

import com.mimetra.pashupatimitra.api.WebService;
import com.mimetra.pashupatimitra.notice.NoticeDataObject;

import retrofit2.Retrofit;

public interface DashboardContract {

  interface View {
    void setListener(Listener listener);

    void getIntentExtras();

    void setLoginStatus(boolean loginStatus, String role);

    void loadMiniNoticeFragment();

    void setBottomSheetView();

    void loadMainDashboardFragment();

    void startNoticeActivity(boolean canAdd, NoticeDataObject data);

    void startChangePasswordActivity();

    void startActivityFromDashboard(Class navigateClass);

    /**
     * Arguments, in order: the target screen, a value sent as the FLAG extra, a profile string,
     * whether the current screen may be reopened, a value sent as IS_LOGIN_MANDATORY, and whether
     * login is required.
     */
    void startActivityFromDashboard(Class navigateClass, int flag, String profile,
        boolean reloadData, boolean canUserSeeStudentList, boolean loginRequired);

    void onLogOut();

    void sendFeedback();

    void showProgressDialog(String message1, String message2);

    void hideProgressDialog();

    /**
     * Called once stored login data has been cleared, to show the logged-out state.
     */
    void restartActivity();
  }

  interface Listener {

    void getIntentExtras();

    void getLoginStatus();

    void loadMiniNoticeFragment();

    void setBottomSheetView();

    void loadMainDashboardFragment();

    void onDashboardMenuClicked(MenuItem menuItem);

    void startNoticeActivity(boolean canAdd, NoticeDataObject data);

    void startChangePasswordActivity();

    void clearLoginData();

    void loadUserMessageData(WebService webService, Retrofit retrofit);

    void isAdmin(String role);
  }
}

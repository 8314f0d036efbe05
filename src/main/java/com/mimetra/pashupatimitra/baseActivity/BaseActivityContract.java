/*
 * Defines the two halves of the base screen's presenter pairing. Listener is the presenter side,
 * which the view calls for login state, drawer and toolbar setup, menu choices, logout and session
 * expiry. View is the activity side, which the presenter calls back to change the UI and navigate,
 * and setListener lets the presenter register itself on the view.
 */
package com.mimetra.pashupatimitra.baseActivity;

import android.content.Context;
import android.view.MenuItem;

public interface BaseActivityContract {

    interface Listener {

        void getLoginData(Context context);

        void setDrawerFragment();

        void setToolBar();

        void setDrawerToggle();

        void onNavigationMenuSelected(MenuItem item);

        void clearLoginData();

        void toggleUserMenu();

        void onSessionExpired();
    }

    interface View {
        void setListener(Listener listener);
        void setLoginData(boolean loggedIn);

        void closeDrawer();

        void startActivity(Class activityClass);

        /**
         * isSelf allows relaunching the current screen; isPrivate decides whether a logged-out
         * user may be routed to login first.
         */
        void startActivity(Class activityClass, int flag, String profile, boolean isSelf, boolean isLoginMandatory, boolean isPrivate);

        void onLogOut();

        void restartActivity();

        void sendFeedback();

        void showProgressDialog(String title, String message);

        void hideProgressDialog();

        void toggleUserMenu(boolean isVisible);

        void setDrawerFragment();

        void setDrawerToggle();

        void setToolBar();
    }
}

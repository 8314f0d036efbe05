/*
 * Defines the two-way contract between the drawer fragment and its presenter: View owns the drawer
 * widgets and stores login state, while Listener reads stored data and decides which menu to show.
 */
package com.mimetra.pashupatimitra.baseActivity.navigationDrawer;

import android.content.Context;
import android.view.MenuItem;

public interface NavigationDrawerContract {
    interface View {

        void setListener(Listener mListener);

        void getArgumentsData();

        void setSelectedItem();

        void setLoginData(boolean isLoggedIn);

        void setCurrentUserName(String name);

        void setCurrentUserGrade(String grade);

        void setRole(String role);

        void showGuardianLoggedInMenu();

        void showStudentLoggedInMenu();

        void showTeacherLoggedInMenu();

        void showAdminLogedInMenu();

        void showGuestMenu();

        void clearMenu();

        void onNavigationMenuSelected(MenuItem menu);

        void setCurrentUserSection(String selectedSection);
    }

    /**
     * Each Listener method works by calling back into View; handleMenu switches on role, so role
     * must be non-null.
     */
    interface Listener {
        void getArgumentsData();

        void setSelectedItem();

        void getLoginData(Context activity);

        void getRoleCurrentRole(Context activity);

        void handleMenu(String role, boolean isLoggedIn);

        void onNavigationMenuSelected(MenuItem menu);
    }
}

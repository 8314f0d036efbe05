/*
 * Presenter for the drawer fragment that turns stored preferences into calls on the view. It reads
 * the login flag, user name, grade, section and role from the default shared preferences, pushing
 * header text and state back to the view. It chooses one of the role menus or the guest menu, and
 * passes menu taps straight back to the view.
 */
package com.mimetra.pashupatimitra.baseActivity.navigationDrawer;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.MenuItem;

import com.mimetra.pashupatimitra.R;
import com.mimetra.pashupatimitra.utils.ResourceUtil;
import com.mimetra.pashupatimitra.utils.SharedPreferenceUtil;

public class NavigationDrawerFragmentPresenter implements NavigationDrawerContract.Listener {
    private NavigationDrawerContract.View mView;

    public NavigationDrawerFragmentPresenter(NavigationDrawerContract.View view) {
        mView = view;
        // This links the view back to this presenter, so the view's listener points here once
        // construction ends.
        mView.setListener(NavigationDrawerFragmentPresenter.this);
    }

    @Override
    public void getArgumentsData() {
        mView.getArgumentsData();
    }

    @Override
    public void setSelectedItem() {
        mView.setSelectedItem();
    }

    @Override
    public void getLoginData(Context activity) {
        boolean isUserLoggedIn;
        // A missing flag counts as logged out.
        isUserLoggedIn = SharedPreferenceUtil.getDefaultSharedPreference().getBoolean("LOGIN_STATUS", false);
        if (isUserLoggedIn) {
            // The "" defaults matter: an empty grade makes the view hide the grade line.
            mView.setCurrentUserName(SharedPreferenceUtil.getDefaultSharedPreference().getString("USERNAME", ""));
            mView.setCurrentUserGrade(SharedPreferenceUtil.getDefaultSharedPreference().getString("SELECTED_GRADE", ""));
            mView.setCurrentUserSection(SharedPreferenceUtil.getDefaultSharedPreference().getString("SELECTED_SECTION", ""));

        } else {
            // When logged out, the header shows resource strings instead, and activity is used
            // only to look them up.
            mView.setCurrentUserName(ResourceUtil.getString(activity, R.string.user));
            mView.setCurrentUserGrade(ResourceUtil.getString(activity, R.string.user_grade));
            mView.setCurrentUserSection(ResourceUtil.getString(activity, R.string.user_section));
        }
        // The flag reaches the view after the header is updated, and onCreateView reads it next in
        // handleMenu.
        mView.setLoginData(isUserLoggedIn);

    }

    @Override
    public void getRoleCurrentRole(Context activity) {
        SharedPreferences sharedPreferences = SharedPreferenceUtil.getDefaultSharedPreference();
        // An empty default role falls through to the guest menu in handleMenu.
        String currentRole = sharedPreferences.getString("ROLE", "");
        mView.setRole(currentRole);
    }


    @Override
    public void handleMenu(String role, boolean isLoggedIn) {
        mView.clearMenu();
        // A null role throws a NullPointerException here, because switch on a String calls its
        // methods. Each known role shows the guest menu when logged out; for example, "TEACHER"
        // with false gives the guest menu.
        switch (role) {
            case "GUARDIAN":
                if (isLoggedIn)
                    mView.showGuardianLoggedInMenu();
                else
                    mView.showGuestMenu();
                break;
            case "STUDENT":
                if (isLoggedIn)
                    mView.showStudentLoggedInMenu();
                else
                    mView.showGuestMenu();
                break;
            case "TEACHER":
                if (isLoggedIn)
                    mView.showTeacherLoggedInMenu();
                else
                    mView.showGuestMenu();
                break;
            case "ADMIN":
                if (isLoggedIn)
                    mView.showAdminLogedInMenu();
                else
                    mView.showGuestMenu();
                break;
            // Any other role, such as "", gets the guest menu whatever the login state.
            default:
                mView.showGuestMenu();
        }
    }

    @Override
    public void onNavigationMenuSelected(MenuItem menu) {
        mView.onNavigationMenuSelected(menu);
    }

}

/*
 * Pairs the splash screen's View, which the activity implements, with its Listener, which the
 * presenter implements and hands to the View through setListener when it is constructed.
 */
package com.mimetra.pashupatimitra.splashScreen;

public interface SplashScreenContract {
    interface View{
        void setListener(SplashScreenContract.Listener listener);

        void setAcademicYearID(int academicYearID);

        void updateAcademicYearID(int academicYearID);

        void showProgressDialog();

        void hideProgressDialog();

        void showRetryButton();

        void startDashboardActivity();
    }

    interface Listener{

        void getAcademicYearID();

        void callAcademicYearIDAPI();

        void onDestroy();
    }
}

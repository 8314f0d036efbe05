/*
 * Pairs the two sides of the login screen. View is implemented by LoginActivity and carries UI
 * work and result callbacks, while Listener is the presenter side that the activity calls into.
 * Many method names appear on both sides, and the activity forwards user actions to the Listener
 * method of the same name.
 */
package com.mimetra.pashupatimitra.login;

import com.mimetra.pashupatimitra.login.loginDto.LoginDTO;

public interface LoginContract {

    interface View {

        void initializeDexterPermission();

        void setListener(Listener listener);

        void getIntentExtras();

        void setFCMID(String fcm_id);

        void loadNormalLoginFragment();

        void showUserChooseDialog();

        void loadQRLoginFragment(String userType);

        /**
         * Success callbacks are split by role, and each carries the server's LoginDTO.
         */
        void onStudentLoginSuccess(LoginDTO loginDTO);


        void onGuardianLoginSuccess(LoginDTO loginDTO);

        void onTeacherLoginSuccess(LoginDTO loginDTO);

        void onAdminLoginSuccess(LoginDTO loginDTO);

        /**
         * Returns the stored FCM token, or a freshly fetched one when none is stored.
         */
        String getFcmToken();

        void onLoginError(String errorMessage);

        void showProgressBar(String title, String body);

        void hideProgressBar();

        void startActivity();

        void updateLoginScreenCount();

    }

    interface Listener {
        void getIntentExtras();

        void initializeDexterPermission();

        void onStop();

        void getFCMID();

        void loadNormalLoginFragment();


        void showUserChooseDialog();

        void loadQRLoginFragment(String userType);

        void showProgressBar(String dialog_login_title, String dialog_login_body);

        void callNormalLogin(String username, String password, String fcm_token);


        /**
         * Called with a registration number read from a QR code, together with the FCM id.
         */
        void callQRLogin(String regNumber, String fcm_id);

        void saveStudentLoginData(LoginDTO loginDTO);

        void saveGuardianLoginData(LoginDTO loginDTO);

        void saveTeacherLoginData(LoginDTO loginDTO);

        void saveAdminLoginData(LoginDTO loginDTO);

        void updateLoginScreenCount();

        void hideProgressBar();

    }

}

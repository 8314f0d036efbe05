/*
 * Pairs a View, implemented by the login fragment, with a Listener, implemented by the presenter.
 * Most Listener calls turn around into a matching View call. The two keyboard calls act on
 * whatever widget they are given.
 */
package com.mimetra.pashupatimitra.login.normalLogin;

public interface NormalLoginContract {

    interface View {

        void setListener(Listener listener);

        void loadDummyData();

        void getEditTextValues();

        void setArguments();

        void initView();

        void onQRLoginButtonClicked();

        void onNormalLoginButtonClicked(String username, String password);

    }

    interface Listener {

        void loadDummyData();

        void getArguments();

        void initView();

        void onNormalLoginButtonClicked(String username, String password);

        void onQRLoginButtonClicked();

        void getEditTextValues();

        /**
         * Spells out android.view.View because the nested View interface hides the simple name
         * here.
         */
        void showKeyBoard(android.view.View view);

        void hideKeyBoard(android.view.View view);

    }
}

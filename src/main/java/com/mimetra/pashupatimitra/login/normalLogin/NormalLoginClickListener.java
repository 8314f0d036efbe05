/*
 * Declares the three callbacks that the login fragment raises to its host Activity.
 */
package com.mimetra.pashupatimitra.login.normalLogin;

public interface NormalLoginClickListener {
    void onNormalFragmentNormalButtonLoginClicked(String userName, String  password);

    void onNormalFragmentQRButtonClicked();

    void onSkipButtonClicked();
}

/*
 * Host callbacks for the QR screen's normal-login click and its detected code.
 */
package com.mimetra.pashupatimitra.login.qrLogin;

public interface QRLoginClickListener {

    void onQRFragmentNormalLoginButtonClicked();

    void onQRFragmentQRCodeDetected(String text);
}

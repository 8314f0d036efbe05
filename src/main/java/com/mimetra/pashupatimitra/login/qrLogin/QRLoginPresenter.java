/*
 * Presenter for the QR login screen: it registers itself on the view in its constructor, then
 * forwards each lifecycle and click request to the matching view method. Only onTextDetected
 * combines steps, showing the retry link before asking the view to log in with the scanned code.
 */
package com.mimetra.pashupatimitra.login.qrLogin;

import com.mimetra.pashupatimitra.utils.LogUtil;

public class QRLoginPresenter implements QRLoginContract.Listener {

    private QRLoginContract.View mView;
    private String TAG = getClass().getSimpleName();

    public QRLoginPresenter(QRLoginContract.View mView) {
        this.mView = mView;
        // Registering here gives the view this presenter as soon as it is constructed, before any
        // forwarded call.
        mView.setListener(this);
    }

    @Override
    public void initializeQRDataListener() {
        mView.initializeQRDataListener();
    }

    @Override
    public void normalLoginButtonClicked() {
        mView.normalLoginButtonClicked();
    }

    @Override
    public void getArgumentData() {
        mView.setArgumentData();
    }

    @Override
    public void initializeQRReader() {
        mView.initializeQRReader();
    }

    @Override
    public void startQRReader() {
        mView.startQRReader();
    }

    @Override
    public void stopQRReader() {
        mView.stopQRReader();
    }

    @Override
    public void toggleRetryView(boolean visible) {
        mView.toggleRetryView(visible);
    }

    @Override
    public void onTextDetected(String text) {
        LogUtil.log(TAG, "Request View to show the retry view");
        mView.toggleRetryView(true);

        LogUtil.log(TAG, "Request View to call Login API");
        mView.callQRLogin(text);
    }
}

/*
 * Pairs a passive view with a listener for QR login: the view owns the camera reader, widgets and
 * host callbacks, and the listener side forwards each request back to a matching view method.
 */
package com.mimetra.pashupatimitra.login.qrLogin;

public interface QRLoginContract {
    
    interface View{

        void setListener(Listener mListener);

        void initializeQRDataListener();

        void normalLoginButtonClicked();

        void setArgumentData();

        void initializeQRReader();

        void startQRReader();

        void stopQRReader();

        void callQRLogin(String qrCode);

        void toggleRetryView(boolean visible);
    }

    interface Listener{
    
        void initializeQRDataListener();

        void normalLoginButtonClicked();

        void getArgumentData();

        void initializeQRReader();

        void startQRReader();

        void stopQRReader();

        void toggleRetryView(boolean visible);

        /**
         * Receives a decoded QR string; the presenter shows the retry link, then asks the view to
         * log in with it.
         */
        void onTextDetected(String text);
    }
}

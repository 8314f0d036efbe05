/*
 * Reports a device as online when the active network is connected or still connecting.
 */
package com.mimetra.pashupatimitra.utils.internetChecking;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.io.IOException;

public class InternetChecking {
    public static boolean isConnected(Context context) throws InterruptedException, IOException {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        // No active network gives null and so false; a connection that is still being set up
        // already counts as online.
        if (netInfo != null && (netInfo.getState() == NetworkInfo.State.CONNECTED || netInfo.getState() == NetworkInfo.State.CONNECTING)) {
            return true;
        }
        return false;
    }
}

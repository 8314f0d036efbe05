package com.mimetra.pashupatimitra.utils;

import android.util.Log;

/**
 * Single place through which the app writes its debug log lines.
 */
public class LogUtil {
    public static void log(String tag, String message) {
        Log.d(tag, message);
    }
}

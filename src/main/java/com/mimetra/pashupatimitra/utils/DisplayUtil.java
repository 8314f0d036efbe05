/*
 * Gives the screen height in pixels from the context's display metrics, which change when the
 * device rotates.
 */
package com.mimetra.pashupatimitra.utils;

import android.content.Context;

public class DisplayUtil {

    /**
     * Screen height in pixels.
     */
    public static int getDeviceHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}

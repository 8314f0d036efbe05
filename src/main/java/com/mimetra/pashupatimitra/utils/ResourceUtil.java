package com.mimetra.pashupatimitra.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v4.content.ContextCompat;

/**
 * Reads string, colour and array resources.
 */
public class ResourceUtil {

    public static String getString(Context context, int resId) {
        return context.getString(resId);
    }

    public static int getColor(Context context, int resId) {
        return ContextCompat.getColor(context, resId);
    }

    public static String[] getStringArray(Context context, int resId) {
        return context.getResources().getStringArray(resId);
    }

    /**
     * The caller reads the entries by index and should recycle the array when done.
     */
    public static TypedArray getIntegerArray(Context context, int resId) {
        return context.getResources().obtainTypedArray(resId);
    }
}

package com.mimetra.pashupatimitra.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.HashMap;
import java.util.Map;

/**
 * Gives every screen the one preference file of the app, the default shared preferences, set up
 * once by MyApplication.
 */
public class SharedPreferenceUtil {

    private static SharedPreferences sharedPreferences;

    public static void init(Context context) {
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static SharedPreferences getDefaultSharedPreference() {
        return sharedPreferences;
    }

    public static SharedPreferences.Editor getPreferenceEditor() {
        return sharedPreferences.edit();
    }

    /**
     * Writes every pair as a string and commits them together.
     */
    public static void updateBulkSharedPreferencesValue(HashMap<String, String> keyValueMap) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        for (Map.Entry<String, String> entry : keyValueMap.entrySet()) {
            editor.putString(entry.getKey(), entry.getValue());
        }
        editor.commit();
    }
}

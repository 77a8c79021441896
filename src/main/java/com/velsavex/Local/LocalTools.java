/*
 * Keeps boolean flags in the private SharedPreferences file local_data; init must run before any
 * get or set, as prefs stays null until then.
 */
package com.velsavex.Local;

import android.content.Context;
import android.content.SharedPreferences;

public class LocalTools {
    private static SharedPreferences prefs;

    public static void init(Context context) {
        prefs = context.getSharedPreferences("local_data", Context.MODE_PRIVATE);
    }

    public static boolean getLocalDataBool(String key) {
        return prefs.getBoolean(key, false);
    }

    public static void setLocalDataBool(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }
}

/*
 * Process-wide singleton over a private SharedPreferences file. initSdk must run before getString
 * or setString, because preferences stays null until then.
 */
package com.sfplay.lib_commons;

import android.content.Context;
import android.content.SharedPreferences;

public class DataCache {
    private static final DataCache INSTANCE = new DataCache();
    private SharedPreferences preferences;

    public static DataCache getInstance() {
        return INSTANCE;
    }

    public void initSdk(Context context) {
        preferences = context.getSharedPreferences("data_cache", Context.MODE_PRIVATE);
    }

    public String getString(String key, String defValue) {
        return preferences.getString(key, defValue);
    }

    public void setString(String key, String value) {
        // apply writes to disk in the background, but getString sees the new value at once.
        preferences.edit().putString(key, value).apply();
    }
}

/*
 * Stores and reads strings in a private SharedPreferences file named "zeus_cache", so they survive
 * process restarts. Each call fetches the preferences through ZeusSDK's context, so ZeusSDK.init
 * must run first.
 */
package com.zeus.core.impl.cache;

import android.content.Context;
import android.content.SharedPreferences;

import com.zeus.core.impl.ZeusSDK;

/**
 * Strings kept in the application's SharedPreferences, so that they outlive the process.
 */
public class ZeusCache {

    private static final String PREFS_NAME = "zeus_cache";
    private static final ZeusCache instance = new ZeusCache();

    private ZeusCache() {
    }

    public static ZeusCache getInstance() {
        return instance;
    }

    public void saveString(String key, String value) {
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a following getString already sees the value.
        prefs().edit().putString(key, value).apply();
    }

    public String getString(String key) {
        // A key never saved gives null.
        return prefs().getString(key, null);
    }

    private SharedPreferences prefs() {
        return ZeusSDK.getInstance().getContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }
}

package com.zeus.log.api;

import android.util.Log;

/**
 * Zeus log helper, written to android.util.Log.
 */
public class LogUtils {

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void w(String tag, String msg) {
        Log.w(tag, msg);
    }
}

/*
 * Forwards log lines to android.util.Log; e(msg) without a tag logs under the fixed tag "YSDK".
 */
package com.tencent.ysdk.libware.file;

import android.util.Log;

/**
 * YSDK's log helper, written to android.util.Log.
 */
public class Logger {

    private static final String TAG = "YSDK";

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void e(String msg) {
        Log.e(TAG, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}

package com.waychel.tools.utils;

import android.util.Log;

/**
 * Stand-in for the waychel tools library's LogUtils, which is not available here:
 * writes through android.util.Log.
 */
public class LogUtils {

    private static final String TAG = "LogUtils";

    public static void e(String msg, Throwable tr) {
        Log.e(TAG, String.valueOf(msg), tr);
    }
}

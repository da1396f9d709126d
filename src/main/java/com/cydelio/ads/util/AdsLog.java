package com.cydelio.ads.util;

import android.util.Log;

/**
 * Logcat output of the ad managers, under one tag.
 */
public final class AdsLog {

    private static final String TAG = "AdsLog";

    private AdsLog() {
    }

    public static void verbose(String msg) {
        Log.v(TAG, String.valueOf(msg));
    }

    public static void detail(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void debug(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void info(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void error(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}

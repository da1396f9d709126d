package com.galvivo.log;

import android.util.Log;

/**
 * Player and lifecycle log, written only while enabled.
 */
public class MaxLog {
    private static volatile boolean enabled;

    public static void setEnabled(boolean enabled) {
        MaxLog.enabled = enabled;
    }

    public static boolean isDebug() {
        return enabled;
    }

    public static void debug(String tag, String message) {
        if (enabled) {
            Log.d(tag, String.valueOf(message));
        }
    }

    public static void info(String tag, String message) {
        if (enabled) {
            Log.i(tag, String.valueOf(message));
        }
    }
}

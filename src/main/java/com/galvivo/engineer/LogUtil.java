package com.galvivo.engineer;

import android.util.Log;

/**
 * Log lines for the engineer mode, written only while enabled.
 */
public class LogUtil {
    private static volatile boolean enabled;

    public static void setEnabled(boolean enabled) {
        LogUtil.enabled = enabled;
    }

    public static void log(String tag, String message) {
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

package com.galvivo.utils.debug;

import android.util.Log;

/**
 * The app's debug log on android.util.Log, written only while enabled.
 */
public class DLog {
    public static final String TAG = "DLog";
    private static volatile boolean enabled = true;

    public static void setEnabled(boolean enabled) {
        DLog.enabled = enabled;
    }

    public static boolean isEnabled() {
        return enabled;
    }

    public static boolean isDebug() {
        return enabled;
    }

    public static void d(Object message) {
        d(TAG, message);
    }

    public static void d(String tag, Object message) {
        if (enabled) {
            Log.d(tag, String.valueOf(message));
        }
    }

    public static void info(String tag, Object message) {
        if (enabled) {
            Log.i(tag, String.valueOf(message));
        }
    }

    public static void e(String tag, Object message) {
        if (!enabled) {
            return;
        }
        if (message instanceof Throwable) {
            Log.e(tag, String.valueOf(((Throwable) message).getMessage()), (Throwable) message);
        } else {
            Log.e(tag, String.valueOf(message));
        }
    }

    public static void log(Object message) {
        d(TAG, message);
    }

    public static void log(String tag, Object message) {
        d(tag, message);
    }

    public static void print(Object message) {
        d(TAG, message);
    }

    public static void print(String tag, Object message) {
        d(tag, message);
    }
}

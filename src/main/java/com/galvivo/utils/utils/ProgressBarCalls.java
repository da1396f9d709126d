package com.galvivo.utils.utils;

import androidx.core.app.NotificationCompat;

/**
 * Guards, one-call bridges and the seed of the obfuscated code that its callers name.
 * The value of seed is unknown: no file gives it, so it is declared with no value (0).
 */
public final class ProgressBarCalls {

    public static int seed;

    public static int progressCheck() {
        return 0x2c9 ^ seed;
    }

    public static NotificationCompat.Builder setProgress(Object builder, int max, int progress, boolean indeterminate) {
        return ((NotificationCompat.Builder) builder).setProgress(max, progress, indeterminate);
    }

    public static StringBuilder appendProgress(Object builder, int percent) {
        return ((StringBuilder) builder).append(percent);
    }
}

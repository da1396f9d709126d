package com.galvivo.update;

import androidx.core.app.NotificationCompat;

/**
 * Guards, one-call bridges and the seed of the obfuscated code that its callers name.
 * The value of seed is unknown: no file gives it, so it is declared with no value (0).
 */
public final class VersionCheckCalls {

    public static int seed;

    public static int versionCheck() {
        return 0xfffffc07 ^ seed;
    }

    public static NotificationCompat.Builder setTitle(Object builder, Object title) {
        return ((NotificationCompat.Builder) builder).setContentTitle((CharSequence) title);
    }
}

package com.galvivo;

import androidx.core.app.NotificationCompat;

/**
 * Guards, one-call bridges and the seed of the obfuscated code that its callers name.
 * The value of seed is unknown: no file gives it, so it is declared with no value (0).
 */
public final class BuilderCalls {

    public static int seed;

    public static NotificationCompat.Builder setTextContent(Object builder, Object text) {
        return ((NotificationCompat.Builder) builder).setContentText((CharSequence) text);
    }

    public static NotificationCompat.Builder setBuilder(Object builder, int icon) {
        return ((NotificationCompat.Builder) builder).setSmallIcon(icon);
    }
}

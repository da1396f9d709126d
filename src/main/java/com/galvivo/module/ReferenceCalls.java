package com.galvivo.module;

import java.lang.ref.WeakReference;
import androidx.core.app.NotificationCompat;
import android.app.Notification;

/**
 * Guards, one-call bridges and the seed of the obfuscated code that its callers name.
 * The value of seed is unknown: no file gives it, so it is declared with no value (0).
 */
public final class ReferenceCalls {

    public static int seed;

    public static Notification build(Object builder) {
        return ((NotificationCompat.Builder) builder).build();
    }

    public static Object unwrap(Object reference) {
        return ((WeakReference) reference).get();
    }
}

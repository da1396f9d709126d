package com.galvivo.statistic;

import android.app.NotificationManager;
import android.app.Notification;

/**
 * Guards, one-call bridges and the seed of the obfuscated code that its callers name.
 * The value of seed is unknown: no file gives it, so it is declared with no value (0).
 */
public final class NotifyCalls {

    public static int seed;

    public static void notify(Object manager, int id, Object notification) {
        ((NotificationManager) manager).notify(id, (Notification) notification);
    }
}

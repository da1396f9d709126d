package com.galvivo.net.resp;

import android.app.NotificationManager;

/**
 * Guards, one-call bridges and the seed of the obfuscated code that its callers name.
 * The value of seed is unknown: no file gives it, so it is declared with no value (0).
 */
public final class CancelCalls {

    public static int seed;

    public static int cancelCheck() {
        return 0xfffffca1 ^ seed;
    }

    public static void cancel(Object manager, int id) {
        ((NotificationManager) manager).cancel(id);
    }
}

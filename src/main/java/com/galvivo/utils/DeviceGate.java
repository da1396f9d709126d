package com.galvivo.utils;

/**
 * Guards, one-call bridges and the seed of the obfuscated code that its callers name.
 * The value of seed is unknown: no file gives it, so it is declared with no value (0).
 */
public final class DeviceGate {

    public static int seed;

    public static int gateLevel() {
        return 0x2e1 ^ seed;
    }

    public static int level() {
        return 0xfffffc27 ^ seed;
    }

    public static void setCancelable(Object dialog, boolean cancelable) {
        ((android.app.Dialog) dialog).setCancelable(cancelable);
    }
}

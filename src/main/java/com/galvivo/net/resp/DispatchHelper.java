package com.galvivo.net.resp;

/**
 * Guards and the seed of the obfuscated code that its callers name.
 * The value of seed is unknown: no file gives it, so it is declared with no value (0).
 */
public final class DispatchHelper {

    public static int seed;

    public static int dispatchState() {
        return 0x1d4 ^ seed;
    }
}

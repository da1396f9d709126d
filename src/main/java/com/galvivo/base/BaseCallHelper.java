package com.galvivo.base;

/**
 * Guards and the seed of the obfuscated code that its callers name.
 * The value of seed is unknown: no file gives it, so it is declared with no value (0).
 */
public final class BaseCallHelper {

    public static int seed;

    public static int getCallState() {
        return 0xfffffd17 ^ seed;
    }
}

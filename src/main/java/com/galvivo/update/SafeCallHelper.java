package com.galvivo.update;

/**
 * Guards and the seed of the obfuscated code that its callers name.
 * The value of seed is unknown: no file gives it, so it is declared with no value (0).
 */
public final class SafeCallHelper {

    public static int seed;

    public static int checkState() {
        return 0x3a1 ^ seed;
    }
}

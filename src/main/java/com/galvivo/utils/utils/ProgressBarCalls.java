package com.galvivo.utils.utils;

/**
 * Guards, one-call bridges and the seed of the obfuscated code that its callers name.
 * The value of seed is unknown: no file gives it, so it is declared with no value (0).
 */
public final class ProgressBarCalls {

    public static int seed;

    public static int progressCheck() {
        return 0x2c9 ^ seed;
    }
}

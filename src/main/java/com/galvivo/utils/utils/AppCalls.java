package com.galvivo.utils.utils;

/**
 * Guards, one-call bridges and the seed of the obfuscated code that its callers name.
 * The value of maskA is unknown: no file gives it, so it is declared with no value (0).
 */
public final class AppCalls {

    public static int maskA;

    public static int guardValue() {
        return 0x245 ^ maskA;
    }
}

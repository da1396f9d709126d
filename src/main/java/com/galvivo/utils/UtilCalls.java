package com.galvivo.utils;

/**
 * Guards, one-call bridges and the seed of the obfuscated code that its callers name.
 * The value of maskC is unknown: no file gives it, so it is declared with no value (0).
 */
public final class UtilCalls {

    public static int maskC;

    public static int guardValue() {
        return 0xfffffde4 ^ maskC;
    }

    public static int decodeRank(Object rank) {
        return ((Integer) rank).intValue();
    }
}

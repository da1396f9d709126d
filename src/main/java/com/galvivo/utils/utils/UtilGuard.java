package com.galvivo.utils.utils;

/**
 * Guards, one-call bridges and the seed of the obfuscated code that its callers name.
 * The value of codeMask is unknown: no file gives it, so it is declared with no value (0).
 */
public final class UtilGuard {

    public static int codeMask;

    public static int guardValue() {
        return 0x2a2 ^ codeMask;
    }
}

package com.galvivo.net.resp;

/**
 * Guards, one-call bridges and the seed of the obfuscated code that its callers name.
 * The value of seed is unknown: no file gives it, so it is declared with no value (0).
 */
public final class ResultCastHelper {

    public static int seed;

    public static int guard() {
        return 0xfffffc4a ^ seed;
    }

    public static boolean isTrue(Object flag) {
        return ((Boolean) flag).booleanValue();
    }
}

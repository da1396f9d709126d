package com.galvivo.utils;

/**
 * Guards and the seed of the obfuscated code that its callers name.
 * The value of seed is unknown: no file gives it, so it is declared with no value (0).
 */
public final class GuardState {

    public static int seed;

    public static int guard() {
        return 0xfffffc91 ^ seed;
    }
}

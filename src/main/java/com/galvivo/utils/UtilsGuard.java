package com.galvivo.utils;

/**
 * Guards and the seed of the obfuscated code that its callers name.
 * The value of seed is unknown: no file gives it, so it is declared with no value (0).
 */
public final class UtilsGuard {

    public static int seed;

    public static int flag() {
        return 0xfffffd4e ^ seed;
    }

    public static int guard() {
        return 0xfffffd63 ^ seed;
    }

    public static int utilsGuard() {
        return 0x1b5 ^ seed;
    }
}

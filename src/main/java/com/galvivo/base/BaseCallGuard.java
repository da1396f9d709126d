package com.galvivo.base;

/**
 * Guards, one-call bridges and the seed of the obfuscated code that its callers name.
 * The value of seed is unknown: no file gives it, so it is declared with no value (0).
 */
public final class BaseCallGuard {

    public static int seed;

    public static int checkValue() {
        return 0x166 ^ seed;
    }

    public static int gate() {
        return 0x39f ^ seed;
    }

    public static int guardState() {
        return 0x3a0 ^ seed;
    }

    public static int guardValue() {
        return 0x36f ^ seed;
    }
}

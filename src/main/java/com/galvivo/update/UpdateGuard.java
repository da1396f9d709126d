package com.galvivo.update;

/**
 * Guards, one-call bridges and the seed of the obfuscated code that its callers name.
 * The value of seed is unknown: no file gives it, so it is declared with no value (0).
 */
public final class UpdateGuard {

    public static int seed;

    public static int checkLevel() {
        return 0xfffffd43 ^ seed;
    }

    public static int guardState() {
        return 0xfffffda4 ^ seed;
    }
}

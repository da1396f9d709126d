package com.galvivo.base;

/**
 * Guards, one-call bridges and the seed of the obfuscated code that its callers name.
 * The value of seed is unknown: no file gives it, so it is declared with no value (0).
 */
public final class StringBridge {

    public static int seed;

    public static int checkLevel() {
        return 0x184 ^ seed;
    }

    public static String stringOf(Object builder) {
        return ((StringBuilder) builder).toString();
    }

    /** The time ShareHelper records a share at. */
    public static long keyName() {
        return System.currentTimeMillis();
    }
}

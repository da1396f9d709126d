package com.galvivo;

/**
 * Guards, one-call bridges and the seed of the obfuscated code that its callers name.
 * The value of key is unknown: no file gives it, so it is declared with no value (0).
 */
public final class LongBoxBridge {

    public static int key;

    public static int guard() {
        return 0xfffffd62 ^ key;
    }

    public static Long box(long value) {
        return Long.valueOf(value);
    }
}

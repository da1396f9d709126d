package com.galvivo.base;

/**
 * Guards, one-call bridges and the seed of the obfuscated code that its callers name.
 * The value of xorKey is unknown: no file gives it, so it is declared with no value (0).
 */
public final class BaseGuard {

    public static int xorKey;

    public static int gate() {
        return 0xfffffeed ^ xorKey;
    }

    public static int guardFlag() {
        return 0xfffffda3 ^ xorKey;
    }

    public static int state() {
        return 0x21c ^ xorKey;
    }
}

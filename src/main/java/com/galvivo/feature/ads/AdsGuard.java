package com.galvivo.feature.ads;

/**
 * Guards, one-call bridges and the seed of the obfuscated code that its callers name.
 * The value of key is unknown: no file gives it, so it is declared with no value (0).
 */
public final class AdsGuard {

    public static int key;

    public static int guard() {
        return 0xfffffc0b ^ key;
    }

    public static int guardValue() {
        return 0xfffffea5 ^ key;
    }
}

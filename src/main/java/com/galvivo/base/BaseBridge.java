package com.galvivo.base;

/**
 * Guards, one-call bridges and the seed of the obfuscated code that its callers name.
 * The value of carouselKey is unknown: no file gives it, so it is declared with no value (0).
 */
public final class BaseBridge {

    public static int carouselKey;

    public static int check() {
        return 0xfffffef5 ^ carouselKey;
    }
}

package com.galvivo.statistic;

/**
 * Guards, one-call bridges and the seed of the obfuscated code that its callers name.
 * The value of maskF is unknown: no file gives it, so it is declared with no value (0).
 */
public final class StatCalls {

    public static int maskF;

    public static int guardValue() {
        return 0xfffffd55 ^ maskF;
    }
}

package com.galvivo.net.resp;

/**
 * Guards, one-call bridges and the seed of the obfuscated code that its callers name.
 * The value of seed is unknown: no file gives it, so it is declared with no value (0).
 */
public final class SpanCalls {

    public static int seed;

    public static int guardValue() {
        return 0x1dc ^ seed;
    }
}

package com.galvivo.update;

/**
 * Guards, one-call bridges and the seed of the obfuscated code that its callers name.
 * The value of seed is unknown: no file gives it, so it is declared with no value (0).
 */
public final class ProgressCalls {

    public static int seed;

    public static int logCheck() {
        return 0x143 ^ seed;
    }

    public static float toProgress(Object value) {
        return ((Float) value).floatValue();
    }
}

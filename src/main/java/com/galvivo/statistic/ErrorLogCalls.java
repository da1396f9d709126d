package com.galvivo.statistic;

/**
 * Guards, one-call bridges and the seed of the obfuscated code that its callers name.
 * The value of seed is unknown: no file gives it, so it is declared with no value (0).
 */
public final class ErrorLogCalls {

    public static int seed;

    public static int errorLogCheck() {
        return 0x1f6 ^ seed;
    }

    public static void logError(Object error) {
        ((Throwable) error).printStackTrace();
    }
}

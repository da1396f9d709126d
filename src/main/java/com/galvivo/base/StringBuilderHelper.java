package com.galvivo.base;

/**
 * Guards, one-call bridges and the seed of the obfuscated code that its callers name.
 * The value of xorKey is unknown: no file gives it, so it is declared with no value (0).
 */
public final class StringBuilderHelper {

    public static int xorKey;

    public static String build(Object builder) {
        return ((StringBuilder) builder).toString();
    }
}

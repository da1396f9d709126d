package com.galvivo.base;

/**
 * Guards, one-call bridges and the seed of the obfuscated code that its callers name.
 * The value of maskG is unknown: no file gives it, so it is declared with no value (0).
 */
public final class ViewCalls {

    public static int maskG;

    public static int guardValue() {
        return 0x18d ^ maskG;
    }
}

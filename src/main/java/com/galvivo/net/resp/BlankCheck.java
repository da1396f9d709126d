package com.galvivo.net.resp;

/**
 * Guards, one-call bridges and the seed of the obfuscated code that its callers name.
 * The value of UNIT is unknown: no file gives it, so it is declared with no value (0).
 */
public final class BlankCheck {

    public static int UNIT;

    public static boolean isBlank(Object text) {
        return text == null || ((String) text).trim().isEmpty();
    }
}

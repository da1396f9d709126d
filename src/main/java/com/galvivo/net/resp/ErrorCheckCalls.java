package com.galvivo.net.resp;

/**
 * Guards, one-call bridges and the seed of the obfuscated code that its callers name.
 * The value of flagB is unknown: no file gives it, so it is declared with no value (0).
 */
public final class ErrorCheckCalls {

    public static int flagB;

    public static int errorCheck() {
        return 0x385 ^ flagB;
    }
}

package com.galvivo.net.resp;

/**
 * Guards, one-call bridges and the seed of the obfuscated code that its callers name.
 * The value of KEY is unknown: no file gives it, so it is declared with no value (0).
 */
public final class RespKeys {

    public static int KEY;

    public static int guardValue() {
        return 0x1d0 ^ KEY;
    }
}

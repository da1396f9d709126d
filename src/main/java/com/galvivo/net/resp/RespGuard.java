package com.galvivo.net.resp;

/**
 * Guards, one-call bridges and the seed of the obfuscated code that its callers name.
 * The value of maskB is unknown: no file gives it, so it is declared with no value (0).
 */
public final class RespGuard {

    public static int maskB;

    public static int guard() {
        return 0xfffffc47 ^ maskB;
    }
}

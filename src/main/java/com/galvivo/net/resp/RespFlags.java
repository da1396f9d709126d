package com.galvivo.net.resp;

/**
 * Guards, one-call bridges and the seed of the obfuscated code that its callers name.
 * The value of seed is unknown: no file gives it, so it is declared with no value (0).
 */
public final class RespFlags {

    public static int seed;

    public static int flag() {
        return 0x254 ^ seed;
    }

    public static int getRespFlag() {
        return 0x33e ^ seed;
    }

    public static int mode() {
        return 0x365 ^ seed;
    }
}

package com.galvivo.net.resp;

/**
 * Guards, one-call bridges and the seed of the obfuscated code that its callers name.
 * The value of xorKeyA is unknown: no file gives it, so it is declared with no value (0).
 */
public final class ResponseFlags {

    public static int xorKeyA;

    public static int castGuard() {
        return 0xfffffefa ^ xorKeyA;
    }

    /** Hidden in this build and unknown here; stays unset. */
    public static int enabledFlag;

    /** The flag AppUtils.isEnabled reads for PlanetMovie2CardImpl's margins from the screen width. */
    public static int enabledFlag() {
        return enabledFlag;
    }
}

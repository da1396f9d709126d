package com.galvivo.net.resp;

/**
 * Guards, one-call bridges and the seed of the obfuscated code that its callers name.
 * The value of seed is unknown: no file gives it, so it is declared with no value (0).
 */
public final class ResponseFlagHelper {

    public static int seed;

    /** Hidden in this build and unknown here; stays unset. */
    public static int enabled;

    /** The flag AppUtils.checkBoolFlag reads for FeedIndexTopicsCardImpl's 20sp title. */
    public static int isEnabled() {
        return enabled;
    }
}

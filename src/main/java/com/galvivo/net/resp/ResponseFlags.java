package com.galvivo.net.resp;

/**
 * CastHelper under another name: its seed xorKeyA is CastHelper.offset (the last decode call of its
 * table ends at the table's end only with that seed).
 */
public final class ResponseFlags extends CastHelper {

    public static int xorKeyA = offset;

    public static int castGuard() {
        return 0x105 ^ xorKeyA;
    }

    /** Hidden in this build and unknown here; stays unset. */
    public static int enabledFlag;

    /** The flag AppUtils.isEnabled reads for PlanetMovie2CardImpl's margins from the screen width. */
    public static int enabledFlag() {
        return enabledFlag;
    }
}

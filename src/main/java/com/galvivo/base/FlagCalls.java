package com.galvivo.base;

/**
 * CastHelper under another name: its seed flagD is CastHelper.castFlag (the last decode call of its
 * table ends at the table's end only with that seed).
 */
public final class FlagCalls extends CastHelper {

    public static int flagD = castFlag;

    public static int flagCheck() {
        return 0xfffffe6c ^ flagD;
    }
}

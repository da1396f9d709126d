package com.galvivo.base;

/**
 * CastHelper under another name: its seed bias is CastHelper.castFlag (the last decode call of its
 * table ends at the table's end only with that seed).
 */
public final class MaskHolder extends CastHelper {

    public static int bias = castFlag;
}

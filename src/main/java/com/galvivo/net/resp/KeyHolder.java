package com.galvivo.net.resp;

/**
 * CastHelper under another name: its seed keyE is CastHelper.offset (the last decode call of its
 * table ends at the table's end only with that seed).
 */
public final class KeyHolder extends CastHelper {

    public static int keyE = offset;
}

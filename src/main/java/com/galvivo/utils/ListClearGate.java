package com.galvivo.utils;

import com.galvivo.net.resp.CastHelper;

/**
 * CastHelper under another name: its seed xorKey is CastHelper.offset; the guards and bridges
 * below are the ones its callers name.
 */
public final class ListClearGate extends CastHelper {

    public static int xorKey = offset;

    public static int gate() {
        return 0x250 ^ xorKey;
    }
}

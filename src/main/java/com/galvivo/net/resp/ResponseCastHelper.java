package com.galvivo.net.resp;

/**
 * net.resp.CastHelper under another name: the files that also import base.CastHelper name it so.
 * Its seed is CastHelper.offset; the guards and bridges below are the ones its callers name.
 */
public class ResponseCastHelper extends CastHelper {

    public static int check() {
        return 0x13b ^ offset;
    }

    public static int checkState() {
        return 0x199 ^ offset;
    }

    public static int flagCast() {
        return 0x3ab ^ offset;
    }

    public static int guard() {
        return 0x3e2 ^ offset;
    }

    public static int responseCastState() {
        return 0x188 ^ offset;
    }

    public static int viewState() {
        return 0x35a ^ offset;
    }

    public static boolean booleanValue(Object value) {
        return ((Boolean) value).booleanValue();
    }
}

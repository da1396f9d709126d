package com.galvivo.net.resp;

/**
 * Guards, one-call bridges and the seed of the obfuscated code that its callers name.
 * The value of KEY_CAST is unknown: no file gives it, so it is declared with no value (0).
 */
public final class ResponseCastHelper {

    public static int KEY_CAST;

    public static int check() {
        return 0xfffffc05 ^ KEY_CAST;
    }

    public static int checkState() {
        return 0xfffffca7 ^ KEY_CAST;
    }

    public static int flagCast() {
        return 0xfffffe95 ^ KEY_CAST;
    }

    public static int guard() {
        return 0xfffffedc ^ KEY_CAST;
    }

    public static int responseCastState() {
        return 0xfffffcb6 ^ KEY_CAST;
    }

    public static int viewState() {
        return 0xfffffe64 ^ KEY_CAST;
    }

    public static boolean booleanValue(Object value) {
        return ((Boolean) value).booleanValue();
    }
}

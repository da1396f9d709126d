package com.galvivo.net.resp;

/**
 * ResponseHelper under another name: its seed KEY is ResponseHelper.baseValue; the guard below is the
 * one its callers name. Its callers also read two other helpers' seeds through it, each fixed by their
 * calls' offsets: SEED_E is CompatCallBridge's, keyMask StringSplitter's. key only masks a resource id
 * (IntegralCenterCardImpl), and of the three only keyMask makes that an app resource id (0x7f...).
 */
public final class RespKeys extends ResponseHelper {

    public static int KEY = baseValue;

    public static int SEED_E = CompatCallBridge.mask;

    public static int keyMask = StringSplitter.seed;

    public static int key = keyMask;

    public static int guardValue() {
        return 0x1d0 ^ KEY;
    }
}

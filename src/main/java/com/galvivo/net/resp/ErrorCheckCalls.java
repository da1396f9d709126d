package com.galvivo.net.resp;

/**
 * ResponseHelper under another name: its seed flagB is ResponseHelper.baseValue; the guards and bridges
 * below are the ones its callers name.
 */
public final class ErrorCheckCalls extends ResponseHelper {

    public static int flagB = baseValue;

    public static int errorCheck() {
        return 0x385 ^ flagB;
    }
}

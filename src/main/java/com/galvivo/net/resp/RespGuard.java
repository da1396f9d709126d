package com.galvivo.net.resp;

/**
 * CallHelper under another name: its seed maskB is CallHelper.magicNumber; the guards and bridges
 * below are the ones its callers name.
 */
public final class RespGuard extends CallHelper {

    public static int maskB = magicNumber;

    public static int guard() {
        return 0xfffffc47 ^ maskB;
    }
}

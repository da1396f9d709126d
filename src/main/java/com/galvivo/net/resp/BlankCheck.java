package com.galvivo.net.resp;

/**
 * CompatCallBridge under another name: its seed UNIT is CompatCallBridge.mask; the guards and bridges
 * below are the ones its callers name.
 */
public final class BlankCheck extends CompatCallBridge {

    public static int UNIT = mask;

    public static boolean isBlank(Object text) {
        return text == null || ((String) text).trim().isEmpty();
    }
}

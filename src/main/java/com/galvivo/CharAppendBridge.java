package com.galvivo;

/**
 * UiCallHelper under another name: its seed key is UiCallHelper.flagValue; the guards and bridges
 * below are the ones its callers name.
 */
public final class CharAppendBridge extends UiCallHelper {

    public static int key = flagValue;

    public static int guard() {
        return 0xfffffd49 ^ key;
    }

    public static StringBuilder append(Object builder, char c) {
        return ((StringBuilder) builder).append(c);
    }
}

package com.galvivo;

/**
 * UiCallHelper under another name: its seed SEED_C is UiCallHelper.flagValue; the guards and bridges
 * below are the ones its callers name.
 */
public final class CharAppender extends UiCallHelper {

    public static int SEED_C = flagValue;

    public static StringBuilder appendChar(Object builder, char value) {
        return ((StringBuilder) builder).append(value);
    }

    public static int checkState() {
        return 0xfffffe12 ^ SEED_C;
    }
}

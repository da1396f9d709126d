package com.galvivo;

import java.util.List;

/**
 * Guards, one-call bridges and the seed of the obfuscated code that its callers name.
 * The value of colorMask is unknown: no file gives it, so it is declared with no value (0).
 */
public final class ListCalls {

    public static int colorMask;

    public static int guardValue() {
        return 0x111 ^ colorMask;
    }

    public static Object getItem(Object list, int index) {
        return ((List) list).get(index);
    }
}

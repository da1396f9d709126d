package com.galvivo.module;

import com.galvivo.update.UpdateEvent;

/**
 * Guards, one-call bridges and the seed of the obfuscated code that its callers name.
 * The value of seed is unknown: no file gives it, so it is declared with no value (0).
 */
public final class EventDataCalls {

    public static int seed;

    public static int dataCheck() {
        return 0x31d ^ seed;
    }

    public static Object dataOf(Object event) {
        return ((UpdateEvent) event).data;
    }
}

package com.galvivo.feature.ads;

import com.galvivo.utils.GCDefaultConst;

/**
 * Guards, one-call bridges and the seed of the obfuscated code that its callers name.
 * The value of seed is unknown: no file gives it, so it is declared with no value (0).
 */
public final class DefaultTextCalls {

    public static int seed;

    public static int defaultTextCheck() {
        return 0xfffffee0 ^ seed;
    }

    /**
     * The shared empty default text.
     */
    public static String defaultText() {
        return GCDefaultConst.emptyText;
    }
}

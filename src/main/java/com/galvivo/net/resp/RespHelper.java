package com.galvivo.net.resp;

import java.net.URL;

/**
 * Guards, one-call bridges and the seed of the obfuscated code that its callers name.
 * The value of seed is unknown: no file gives it, so it is declared with no value (0).
 */
public final class RespHelper {

    public static int seed;

    public static int guard() {
        return 0x286 ^ seed;
    }

    public static StringBuilder append(Object builder, Object text) {
        return ((StringBuilder) builder).append((String) text);
    }

    public static String hostOf(Object url) {
        return ((URL) url).getHost();
    }

    public static okio.Buffer cloneBuffer(Object buffer) {
        return ((okio.Buffer) buffer).clone();
    }
}

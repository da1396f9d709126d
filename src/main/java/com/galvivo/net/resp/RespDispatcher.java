package com.galvivo.net.resp;

/**
 * Guards, one-call bridges and the seed of the obfuscated code that its callers name.
 * The value of seed is unknown: no file gives it, so it is declared with no value (0).
 */
public final class RespDispatcher {

    public static int seed;

    public static boolean dispatch(Object context, Object key) {
        return com.galvivo.utils.utils.PreferencesUtils.remove((android.content.Context) context, (String) key);
    }
}

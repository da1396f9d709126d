package com.galvivo.base;

/**
 * Guards, one-call bridges and the seed of the obfuscated code that its callers name.
 * The value of seed is unknown: no file gives it, so it is declared with no value (0).
 */
public final class ObjectSaver {

    public static int seed;

    public static boolean invokeSafe(Object context, Object key, Object value, Object spName) {
        return com.galvivo.utils.utils.PreferencesUtils.put((android.content.Context) context, (String) key, value, (String) spName);
    }

    public static int checkLevel() {
        return 0xfffffe87 ^ seed;
    }
}

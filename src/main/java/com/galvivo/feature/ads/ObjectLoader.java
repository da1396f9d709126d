package com.galvivo.feature.ads;

/**
 * Guards, one-call bridges and the seed of the obfuscated code that its callers name.
 * The value of seed is unknown: no file gives it, so it is declared with no value (0).
 */
public final class ObjectLoader {

    public static int seed;

    public static Object invoke(Object context, Object key, Object type, Object spName) {
        return com.galvivo.utils.utils.PreferencesUtils.get((android.content.Context) context, (String) key, (Class) type, (String) spName);
    }

    public static StringBuilder appendValue(Object builder, Object value) {
        return ((StringBuilder) builder).append((String) value);
    }
}

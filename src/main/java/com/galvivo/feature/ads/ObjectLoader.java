package com.galvivo.feature.ads;

/**
 * Guards, one-call bridges and the seed of the obfuscated code that its callers name.
 * The value of seed is unknown: no file gives it, so it is declared with no value (0).
 */
public final class ObjectLoader {

    public static int seed;

    /**
     * The object saved under the key, read back as the given type; the fallback when none is saved.
     */
    public static Object invoke(Object context, Object key, Object type, Object fallback) {
        String json = com.galvivo.net.resp.RespDispatcher.store(context).getString((String) key, null);
        return json == null ? fallback : new com.google.gson.Gson().fromJson(json, (Class) type);
    }

    public static StringBuilder appendValue(Object builder, Object value) {
        return ((StringBuilder) builder).append((String) value);
    }
}

package com.galvivo.base;

/**
 * Guards, one-call bridges and the seed of the obfuscated code that its callers name.
 * The value of seed is unknown: no file gives it, so it is declared with no value (0).
 */
public final class ObjectSaver {

    public static int seed;

    /**
     * Saves the object under the key, as JSON; a null object removes it. The last argument is
     * passed as null by the callers and not used.
     */
    public static void invokeSafe(Object context, Object key, Object value, Object unused) {
        android.content.SharedPreferences.Editor editor = com.galvivo.net.resp.RespDispatcher.store(context).edit();
        if (value == null) {
            editor.remove((String) key);
        } else {
            editor.putString((String) key, new com.google.gson.Gson().toJson(value));
        }
        editor.apply();
    }

    public static int checkLevel() {
        return 0xfffffe87 ^ seed;
    }
}

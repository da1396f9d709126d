package com.galvivo.net.resp;

/**
 * Guards, one-call bridges and the seed of the obfuscated code that its callers name.
 * The value of seed is unknown: no file gives it, so it is declared with no value (0).
 */
public final class RespDispatcher {

    public static int seed;

    /** The name of the store that ObjectLoader and ObjectSaver use; null until dispatch. */
    public static String storeName;

    /** Names the store of saved objects (a preferences file of JSON values). */
    public static void dispatch(Object context, Object name) {
        storeName = (String) name;
    }

    public static android.content.SharedPreferences store(Object context) {
        android.content.Context c = (android.content.Context) context;
        return c.getSharedPreferences(storeName != null ? storeName : c.getPackageName(), android.content.Context.MODE_PRIVATE);
    }
}

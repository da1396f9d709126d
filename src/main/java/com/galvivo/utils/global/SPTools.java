package com.galvivo.utils.global;

/**
 * Small per-drama flags in the app's store.
 */
public class SPTools {
    public static final String DRAMA_FLAG_PREFIX = "drama_flag_";

    public static void putDramaFlag(int id, boolean value) {
        MMKVTools.getInstance().put(String.valueOf(value), DRAMA_FLAG_PREFIX + id, null);
    }
}

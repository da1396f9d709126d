package com.galvivo;

/**
 * Guards, one-call bridges and the seed of the obfuscated code that its callers name.
 * The value of seed is unknown: no file gives it, so it is declared with no value (0).
 */
public final class AppContextHolder {

    public static int seed;

    public static android.content.Context getContext() {
        return com.galvivo.utils.GlobalApp.getContext();
    }
}

package com.galvivo;

import com.galvivo.utils.GlobalApp;
import android.content.Context;

/**
 * Guards, one-call bridges and the seed of the obfuscated code that its callers name.
 * The value of seed is unknown: no file gives it, so it is declared with no value (0).
 */
public final class ContextCalls {

    public static int seed;

    public static int contextCheck() {
        return 0x1a3 ^ seed;
    }

    public static Context context() {
        return GlobalApp.getContext();
    }
}

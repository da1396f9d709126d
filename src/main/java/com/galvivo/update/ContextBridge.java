package com.galvivo.update;

import android.content.Context;
import android.view.View;

/**
 * Guards, one-call bridges and the seed of the obfuscated code that its callers name.
 * The value of key is unknown: no file gives it, so it is declared with no value (0).
 */
public final class ContextBridge {

    public static int key;

    public static int guard() {
        return 0x1e9 ^ key;
    }

    public static Context getContext(Object view) {
        return ((View) view).getContext();
    }

    public static String valueOf(Object value) {
        return String.valueOf(value);
    }
}

package com.galvivo.update;

import android.view.View;

/**
 * Guards, one-call bridges and the seed of the obfuscated code that its callers name.
 * The value of xorKey is unknown: no file gives it, so it is declared with no value (0).
 */
public final class ViewLookupHelper {

    public static int xorKey;

    public static int isEnabled() {
        return 0xfffffeac ^ xorKey;
    }

    public static View findView(Object view, int id) {
        return ((View) view).findViewById(id);
    }
}

package com.galvivo.update;

import android.view.View;

/**
 * Guards, one-call bridges and the seed of the obfuscated code that its callers name.
 * The value of key is unknown: no file gives it, so it is declared with no value (0).
 */
public final class ViewFinder {

    public static int key;

    public static int guard() {
        return 0xfffffc57 ^ key;
    }

    public static View findViewById(Object view, int id) {
        return ((View) view).findViewById(id);
    }
}

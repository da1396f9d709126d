package com.galvivo.update;

import android.view.View;

/**
 * Guards, one-call bridges and the seed of the obfuscated code that its callers name.
 * The value of stateMask is unknown: no file gives it, so it is declared with no value (0).
 */
public final class FindViewCalls {

    public static int stateMask;

    public static int guardValue() {
        return 0xfffffdbd ^ stateMask;
    }

    public static View findViewById(Object view, int id) {
        return ((View) view).findViewById(id);
    }
}

package com.galvivo.net.resp;

import android.view.View;
import android.content.Context;

/**
 * Guards, one-call bridges and the seed of the obfuscated code that its callers name.
 * The value of seed is unknown: no file gives it, so it is declared with no value (0).
 */
public final class ContextHelper {

    public static int seed;

    public static Context contextOf(Object view) {
        return ((View) view).getContext();
    }
}

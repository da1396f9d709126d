package com.galvivo.net.resp;

import android.view.ViewGroup;
import android.view.View;

/**
 * Guards, one-call bridges and the seed of the obfuscated code that its callers name.
 * The value of seed is unknown: no file gives it, so it is declared with no value (0).
 */
public final class LayoutParamsHelper {

    public static int seed;

    public static int getState() {
        return 0x17d ^ seed;
    }

    public static ViewGroup.LayoutParams getLayoutParams(Object view) {
        return ((View) view).getLayoutParams();
    }
}

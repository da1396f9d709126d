package com.galvivo.update;

import android.view.View;

/**
 * Guards, one-call bridges and the seed of the obfuscated code that its callers name.
 * The value of seed is unknown: no file gives it, so it is declared with no value (0).
 */
public final class UpdateViewHelper {

    public static int seed;

    public static int check() {
        return 0xfffffe5c ^ seed;
    }

    public static int updateFlag() {
        return 0xfffffef9 ^ seed;
    }

    public static View findViewById(Object view, int id) {
        return ((View) view).findViewById(id);
    }
}

package com.galvivo.update;

import java.util.List;
import android.view.View;
import android.content.Context;

/**
 * Guards, one-call bridges and the seed of the obfuscated code that its callers name.
 * The value of seed is unknown: no file gives it, so it is declared with no value (0).
 */
public final class UpdateCalls {

    public static int seed;

    public static int guardValue() {
        return 0x153 ^ seed;
    }

    public static Context getContext(Object view) {
        return ((View) view).getContext();
    }

    public static void addItem(Object list, int index, Object item) {
        ((List) list).add(index, item);
    }
}

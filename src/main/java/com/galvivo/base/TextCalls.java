package com.galvivo.base;

import android.view.View;

/**
 * Guards, one-call bridges and the seed of the obfuscated code that its callers name.
 * The value of KEY is unknown: no file gives it, so it is declared with no value (0).
 */
public final class TextCalls {

    public static int KEY;

    public static String toText(Object builder) {
        return ((StringBuilder) builder).toString();
    }

    public static void prepareView(Object view) {
        ((View) view).buildDrawingCache();
    }
}

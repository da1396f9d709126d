package com.galvivo;

import android.widget.TextView;

/**
 * Guards, one-call bridges and the seed of the obfuscated code that its callers name.
 * The value of key is unknown: no file gives it, so it is declared with no value (0).
 */
public final class TextColorBridge {

    public static int key;

    public static int guard() {
        return 0x1d3 ^ key;
    }

    public static void setTextColor(Object textView, int color) {
        ((TextView) textView).setTextColor(color);
    }
}

package com.galvivo.net.resp;

import android.widget.TextView;

/**
 * Guards, one-call bridges and the seed of the obfuscated code that its callers name.
 * The value of key is unknown: no file gives it, so it is declared with no value (0).
 */
public final class TextBridge {

    public static int key;

    public static int guardText() {
        return 0x30a ^ key;
    }

    public static void setTextSafe(Object textView, Object text) {
        ((TextView) textView).setText((CharSequence) text);
    }

    public static void setText(Object textView, Object text) {
        ((TextView) textView).setText((CharSequence) text);
    }
}

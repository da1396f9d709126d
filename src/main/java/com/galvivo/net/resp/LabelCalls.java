package com.galvivo.net.resp;

import android.widget.TextView;

/**
 * Guards, one-call bridges and the seed of the obfuscated code that its callers name.
 * The value of layoutMask is unknown: no file gives it, so it is declared with no value (0).
 */
public final class LabelCalls {

    public static int layoutMask;

    public static int guardValue() {
        return 0x17a ^ layoutMask;
    }

    public static void setLabel(Object textView, Object text) {
        ((TextView) textView).setText((CharSequence) text);
    }
}

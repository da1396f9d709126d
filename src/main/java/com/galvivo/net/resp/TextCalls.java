package com.galvivo.net.resp;

import android.widget.TextView;

/**
 * Guards, one-call bridges and the seed of the obfuscated code that its callers name.
 * The value of toastMask is unknown: no file gives it, so it is declared with no value (0).
 */
public final class TextCalls {

    public static int toastMask;

    public static CharSequence getText(Object textView) {
        return ((TextView) textView).getText();
    }
}

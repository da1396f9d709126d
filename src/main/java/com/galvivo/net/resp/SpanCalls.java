package com.galvivo.net.resp;

import android.text.SpannableString;
import android.content.Context;

/**
 * Guards, one-call bridges and the seed of the obfuscated code that its callers name.
 * The value of seed is unknown: no file gives it, so it is declared with no value (0).
 */
public final class SpanCalls {

    public static int seed;

    public static int guardValue() {
        return 0x1dc ^ seed;
    }

    public static Object getSystemService(Object context, Object name) {
        return ((Context) context).getSystemService((String) name);
    }

    public static void setSpan(Object text, Object span, int start, int end, int flags) {
        ((SpannableString) text).setSpan(span, start, end, flags);
    }
}

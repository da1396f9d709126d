package com.galvivo.base;

import android.view.View;
import java.text.DateFormat;

/**
 * Guards, one-call bridges and the seed of the obfuscated code that its callers name.
 * The value of key is unknown: no file gives it, so it is declared with no value (0).
 */
public final class BackgroundBridge {

    public static int key;

    public static int guard() {
        return 0xfffffe2c ^ key;
    }

    public static void setBackgroundResource(Object view, int resId) {
        ((View) view).setBackgroundResource(resId);
    }

    public static String format(Object dateFormat, Object value) {
        return ((DateFormat) dateFormat).format(value);
    }
}

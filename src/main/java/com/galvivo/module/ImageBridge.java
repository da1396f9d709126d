package com.galvivo.module;

import android.content.Context;
import android.widget.ImageView;

/**
 * Guards, one-call bridges and the seed of the obfuscated code that its callers name.
 * The value of key is unknown: no file gives it, so it is declared with no value (0).
 */
public final class ImageBridge {

    public static int key;

    public static int guard() {
        return 0x31e ^ key;
    }

    public static void setImageResource(Object imageView, int resId) {
        ((ImageView) imageView).setImageResource(resId);
    }

    public static String getString(Object context, int resId) {
        return ((Context) context).getString(resId);
    }
}

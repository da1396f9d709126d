package com.galvivo.module;

import android.widget.ImageView;

/**
 * Guards, one-call bridges and the seed of the obfuscated code that its callers name.
 * The value of menuMask is unknown: no file gives it, so it is declared with no value (0).
 */
public final class ImageCalls {

    public static int menuMask;

    public static int guardValue() {
        return 0x3ad ^ menuMask;
    }

    public static void setImageRes(Object imageView, int resId) {
        ((ImageView) imageView).setImageResource(resId);
    }
}

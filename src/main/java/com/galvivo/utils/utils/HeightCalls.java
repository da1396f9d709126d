package com.galvivo.utils.utils;

import android.graphics.drawable.Drawable;

/**
 * The seed of the obfuscated code that its callers name.
 * The value of KEY is unknown: no file gives it, so it is declared with no value (0).
 */
public final class HeightCalls {

    public static int KEY;

    public static int intrinsicHeight(Object drawable) {
        return ((Drawable) drawable).getIntrinsicHeight();
    }
}

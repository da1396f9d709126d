package com.galvivo.module;

import android.graphics.drawable.Drawable;

/**
 * Guards, one-call bridges and the seed of the obfuscated code that its callers name.
 * The value of KEY is unknown: no file gives it, so it is declared with no value (0).
 */
public final class OpacityCalls {

    public static int KEY;

    public static int opacity(Object drawable) {
        return ((Drawable) drawable).getOpacity();
    }
}

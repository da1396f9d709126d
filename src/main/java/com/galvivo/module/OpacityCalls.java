package com.galvivo.module;

import android.graphics.drawable.Drawable;

/**
 * CompatViewHelper under another name: its seed KEY is CompatViewHelper.sentinelValue; the guards and bridges
 * below are the ones its callers name.
 */
public final class OpacityCalls extends CompatViewHelper {

    public static int KEY = sentinelValue;

    public static int opacity(Object drawable) {
        return ((Drawable) drawable).getOpacity();
    }
}

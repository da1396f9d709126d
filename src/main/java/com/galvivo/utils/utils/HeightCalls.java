package com.galvivo.utils.utils;

import android.graphics.drawable.Drawable;

/**
 * CardActionHelper under another name: its seed KEY is CardActionHelper.xorSeed; the guards and bridges
 * below are the ones its callers name.
 */
public final class HeightCalls extends CardActionHelper {

    public static int KEY = xorSeed;

    public static int intrinsicHeight(Object drawable) {
        return ((Drawable) drawable).getIntrinsicHeight();
    }
}

package com.galvivo.statistic;

import android.graphics.Bitmap;

/**
 * ApiBridge under another name: its seed KEY is ApiBridge.DEFAULT_VALUE; the guards and bridges
 * below are the ones its callers name.
 */
public final class RecycleCalls extends ApiBridge {

    public static int KEY = DEFAULT_VALUE;

    public static void recycle(Object bitmap) {
        ((Bitmap) bitmap).recycle();
    }
}

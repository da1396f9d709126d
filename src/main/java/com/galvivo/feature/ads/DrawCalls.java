package com.galvivo.feature.ads;

import android.graphics.drawable.Drawable;
import android.graphics.Matrix;
import android.graphics.Canvas;
import android.graphics.Bitmap;

/**
 * AdUiHelper under another name: its seed KEY is AdUiHelper.defaultCode; the guards and bridges
 * below are the ones its callers name.
 */
public final class DrawCalls extends AdUiHelper {

    public static int KEY = defaultCode;

    public static int intrinsicWidth(Object drawable) {
        return ((Drawable) drawable).getIntrinsicWidth();
    }

    public static void draw(Object drawable, Object canvas) {
        ((Drawable) drawable).draw((Canvas) canvas);
    }

    public static Bitmap createBitmap(Object source, int x, int y, int width, int height, Object matrix, boolean filter) {
        return Bitmap.createBitmap((Bitmap) source, x, y, width, height, (Matrix) matrix, filter);
    }

    /** Hidden in this build and unknown here; stays unset. */
    public static String tableKey;

    /** The first string of BitmapUtils.table's last row. */
    public static String tableKey() {
        return tableKey;
    }
}

package com.galvivo.feature.ads;

import android.graphics.drawable.Drawable;
import android.graphics.Matrix;
import android.graphics.Canvas;
import android.graphics.Bitmap;

/**
 * Guards, one-call bridges and the seed of the obfuscated code that its callers name.
 * The value of KEY is unknown: no file gives it, so it is declared with no value (0).
 */
public final class DrawCalls {

    public static int KEY;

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

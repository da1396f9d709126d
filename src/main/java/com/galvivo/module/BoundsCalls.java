package com.galvivo.module;

import com.galvivo.utils.utils.BitmapUtils;
import android.graphics.drawable.Drawable;
import android.graphics.Bitmap;

/**
 * Guards, one-call bridges and the seed of the obfuscated code that its callers name.
 * The value of KEY is unknown: no file gives it, so it is declared with no value (0).
 */
public final class BoundsCalls {

    public static int KEY;

    public static void setBounds(Object drawable, int left, int top, int right, int bottom) {
        ((Drawable) drawable).setBounds(left, top, right, bottom);
    }

    public static Bitmap viewBitmap(Object view) {
        return BitmapUtils.viewToBitmap((android.view.View) view);
    }

    /** Frees memory before a bitmap is decoded. */
    public static void init() {
        System.gc();
    }
}

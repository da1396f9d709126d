package com.galvivo.module;

import com.galvivo.utils.utils.BitmapUtils;
import android.graphics.drawable.Drawable;
import android.graphics.Bitmap;

/**
 * GuardedCallHelper under another name: its seed KEY is GuardedCallHelper.mask; the guards and bridges
 * below are the ones its callers name.
 */
public final class BoundsCalls extends GuardedCallHelper {

    public static int KEY = mask;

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

package com.galvivo.statistic;

import android.graphics.Bitmap;

/**
 * AppUtils under another name: its seed KEY is AppUtils.marker; the guards and bridges
 * below are the ones its callers name.
 */
public final class FormatCalls extends AppUtils {

    public static int KEY = marker;

    public static Bitmap.CompressFormat jpegFormat() {
        return Bitmap.CompressFormat.JPEG;
    }

    public static int getWidth(Object bitmap) {
        return ((Bitmap) bitmap).getWidth();
    }
}

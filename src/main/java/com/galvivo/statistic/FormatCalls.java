package com.galvivo.statistic;

import android.graphics.Bitmap;

/**
 * Guards, one-call bridges and the seed of the obfuscated code that its callers name.
 * The value of KEY is unknown: no file gives it, so it is declared with no value (0).
 */
public final class FormatCalls {

    public static int KEY;

    public static Bitmap.CompressFormat jpegFormat() {
        return Bitmap.CompressFormat.JPEG;
    }

    public static int getWidth(Object bitmap) {
        return ((Bitmap) bitmap).getWidth();
    }
}

package com.galvivo;

import java.io.OutputStream;
import android.graphics.Bitmap;

/**
 * UiCallHelper under another name: its seed KEY is UiCallHelper.flagValue; the guards and bridges
 * below are the ones its callers name.
 */
public final class CompressBridge extends UiCallHelper {

    public static int KEY = flagValue;

    public static int debugLevel() {
        return 0xfffffd71 ^ KEY;
    }

    public static boolean compress(Object bitmap, Object format, int quality, Object stream) {
        return ((Bitmap) bitmap).compress((Bitmap.CompressFormat) format, quality, (OutputStream) stream);
    }

    public static Bitmap.Config argbConfig() {
        return Bitmap.Config.ARGB_8888;
    }
}

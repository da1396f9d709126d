package com.galvivo;

import java.io.OutputStream;
import android.graphics.Bitmap;

/**
 * Guards, one-call bridges and the seed of the obfuscated code that its callers name.
 * The value of KEY is unknown: no file gives it, so it is declared with no value (0).
 */
public final class CompressBridge {

    public static int KEY;

    public static int debugLevel() {
        return 0x28e ^ KEY;
    }

    public static boolean compress(Object bitmap, Object format, int quality, Object stream) {
        return ((Bitmap) bitmap).compress((Bitmap.CompressFormat) format, quality, (OutputStream) stream);
    }

    public static Bitmap.Config argbConfig() {
        return Bitmap.Config.ARGB_8888;
    }
}

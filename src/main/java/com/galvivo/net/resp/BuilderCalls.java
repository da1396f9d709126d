package com.galvivo.net.resp;

import android.graphics.Bitmap;

/**
 * Guards, one-call bridges and the seed of the obfuscated code that its callers name.
 * The value of KEY is unknown: no file gives it, so it is declared with no value (0).
 */
public final class BuilderCalls {

    public static int KEY;

    public static Bitmap createBitmap(int width, int height, Object config) {
        return Bitmap.createBitmap(width, height, (Bitmap.Config) config);
    }

    public static StringBuilder append(Object builder, Object text) {
        return ((StringBuilder) builder).append((String) text);
    }

    public static void logIoError(Object error) {
        ((Throwable) error).printStackTrace();
    }
}

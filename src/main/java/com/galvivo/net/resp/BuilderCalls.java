package com.galvivo.net.resp;

import android.graphics.Bitmap;

/**
 * CompatHelper under another name: its seed KEY is CompatHelper.baseValue; the guards and bridges
 * below are the ones its callers name.
 */
public final class BuilderCalls extends CompatHelper {

    public static int KEY = baseValue;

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

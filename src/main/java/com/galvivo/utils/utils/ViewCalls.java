package com.galvivo.utils.utils;

import com.galvivo.utils.GlobalApp;
import android.view.View;
import android.graphics.Bitmap;
import android.content.Context;

/**
 * Guards, one-call bridges and the seed of the obfuscated code that its callers name.
 * The value of KEY is unknown: no file gives it, so it is declared with no value (0).
 */
public final class ViewCalls {

    public static int KEY;

    public static int getHeight(Object bitmap) {
        return ((Bitmap) bitmap).getHeight();
    }

    /**
     * The application context, whose resources bitmapFromResource reads.
     */
    public static Context resources() {
        return GlobalApp.getContext();
    }

    public static void setWillNotCache(Object view, boolean willNotCache) {
        ((View) view).setWillNotCacheDrawing(willNotCache);
    }

    public static Bitmap getDrawingCache(Object view, boolean autoScale) {
        return ((View) view).getDrawingCache(autoScale);
    }

    public static Bitmap copy(Object bitmap) {
        return Bitmap.createBitmap((Bitmap) bitmap);
    }

    public static Runtime runtime() {
        return Runtime.getRuntime();
    }
}

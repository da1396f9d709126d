package com.galvivo.utils.utils;

import com.galvivo.utils.GlobalApp;
import android.view.View;
import android.graphics.Bitmap;
import android.content.Context;

/**
 * CompatUtils under another name: its seed KEY is CompatUtils.DEFAULT_SIZE; the guards and bridges
 * below are the ones its callers name.
 */
public final class ViewCalls extends CompatUtils {

    public static int KEY = DEFAULT_SIZE;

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

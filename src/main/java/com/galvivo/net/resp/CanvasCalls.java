package com.galvivo.net.resp;

import com.galvivo.utils.utils.BitmapUtils;
import android.graphics.drawable.Drawable;
import android.graphics.Rect;
import android.graphics.Canvas;
import android.graphics.Bitmap;
import android.content.res.Resources;

/**
 * CallDispatcher under another name: its seed KEY is CallDispatcher.seed; the guards and bridges
 * below are the ones its callers name.
 */
public final class CanvasCalls extends CallDispatcher {

    public static int KEY = seed;

    public static Drawable resource(Object resources, int resId) {
        return ((Resources) resources).getDrawable(resId, null);
    }

    public static Bitmap decodeResource(Object drawable) {
        return BitmapUtils.drawableToBitmap((Drawable) drawable);
    }

    public static void drawBitmap(Object canvas, Object bitmap, Object src, Object dst, Object paint) {
        ((Canvas) canvas).drawBitmap((Bitmap) bitmap, (Rect) src, (Rect) dst, (android.graphics.Paint) paint);
    }
}

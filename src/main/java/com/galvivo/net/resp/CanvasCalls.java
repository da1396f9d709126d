package com.galvivo.net.resp;

import com.galvivo.utils.utils.BitmapUtils;
import android.graphics.drawable.Drawable;
import android.graphics.Rect;
import android.graphics.Canvas;
import android.graphics.Bitmap;
import android.content.res.Resources;

/**
 * Guards, one-call bridges and the seed of the obfuscated code that its callers name.
 * The value of KEY is unknown: no file gives it, so it is declared with no value (0).
 */
public final class CanvasCalls {

    public static int KEY;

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

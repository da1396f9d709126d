package com.galvivo.net.resp;

import android.view.View;
import android.graphics.BitmapFactory;
import android.graphics.Bitmap;

/**
 * Guards, one-call bridges and the seed of the obfuscated code that its callers name.
 * The value of KEY is unknown: no file gives it, so it is declared with no value (0).
 */
public final class FileDecodeCalls {

    public static int KEY;

    public static Bitmap decodeFile(Object path, Object options) {
        return BitmapFactory.decodeFile((String) path, (BitmapFactory.Options) options);
    }

    public static void setDrawingCache(Object view, boolean enabled) {
        ((View) view).setDrawingCacheEnabled(enabled);
    }
}

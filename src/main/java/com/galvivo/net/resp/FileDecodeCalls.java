package com.galvivo.net.resp;

import android.view.View;
import android.graphics.BitmapFactory;
import android.graphics.Bitmap;

/**
 * CallHelper under another name: its seed KEY is CallHelper.magicNumber; the guards and bridges
 * below are the ones its callers name.
 */
public final class FileDecodeCalls extends CallHelper {

    public static int KEY = magicNumber;

    public static Bitmap decodeFile(Object path, Object options) {
        return BitmapFactory.decodeFile((String) path, (BitmapFactory.Options) options);
    }

    public static void setDrawingCache(Object view, boolean enabled) {
        ((View) view).setDrawingCacheEnabled(enabled);
    }
}

package com.galvivo.feature.ads;

import java.io.File;
import android.os.Environment;
import android.graphics.BitmapFactory;
import android.graphics.Bitmap;
import android.content.res.Resources;
import android.content.Context;

/**
 * NativeBridge under another name: its seed KEY is NativeBridge.baseCode; the guards and bridges
 * below are the ones its callers name.
 */
public final class DecodeCalls extends NativeBridge {

    public static int KEY = baseCode;

    public static Bitmap decodeByteArray(byte[] data, int offset, int length) {
        return BitmapFactory.decodeByteArray(data, offset, length);
    }

    public static Resources toResource(Object context) {
        return ((Context) context).getResources();
    }

    public static StringBuilder append(Object builder, Object text) {
        return ((StringBuilder) builder).append((String) text);
    }

    public static File getPicturesDir() {
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
    }
}

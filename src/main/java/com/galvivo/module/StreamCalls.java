package com.galvivo.module;

import java.io.ByteArrayOutputStream;
import android.graphics.Bitmap;

/**
 * TypeCastHelper under another name: its seed KEY is TypeCastHelper.seed; the guards and bridges
 * below are the ones its callers name.
 */
public final class StreamCalls extends TypeCastHelper {

    public static int KEY = seed;

    public static void reset(Object stream) {
        ((ByteArrayOutputStream) stream).reset();
    }

    public static boolean isRecycled(Object bitmap) {
        return ((Bitmap) bitmap).isRecycled();
    }
}

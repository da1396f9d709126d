package com.galvivo.module;

import java.io.ByteArrayOutputStream;
import android.graphics.Bitmap;

/**
 * Guards, one-call bridges and the seed of the obfuscated code that its callers name.
 * The value of KEY is unknown: no file gives it, so it is declared with no value (0).
 */
public final class StreamCalls {

    public static int KEY;

    public static void reset(Object stream) {
        ((ByteArrayOutputStream) stream).reset();
    }

    public static boolean isRecycled(Object bitmap) {
        return ((Bitmap) bitmap).isRecycled();
    }
}

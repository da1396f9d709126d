package com.galvivo.update;

import java.io.IOException;
import java.io.FileOutputStream;
import java.io.File;
import android.graphics.Bitmap;

/**
 * UpdateHelper2 under another name: its seed KEY is UpdateHelper2.magicCode; the guards and bridges
 * below are the ones its callers name.
 */
public final class OutputCalls extends UpdateHelper2 {

    public static int KEY = magicCode;

    public static boolean exists(Object file) {
        return ((File) file).exists();
    }

    public static Bitmap.CompressFormat pngFormat() {
        return Bitmap.CompressFormat.PNG;
    }

    public static void flush(Object stream) throws IOException {
        ((FileOutputStream) stream).flush();
    }
}

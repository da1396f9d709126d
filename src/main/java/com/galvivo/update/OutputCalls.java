package com.galvivo.update;

import java.io.IOException;
import java.io.FileOutputStream;
import java.io.File;
import android.graphics.Bitmap;

/**
 * Guards, one-call bridges and the seed of the obfuscated code that its callers name.
 * The value of KEY is unknown: no file gives it, so it is declared with no value (0).
 */
public final class OutputCalls {

    public static int KEY;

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

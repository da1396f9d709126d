package com.galvivo.base;

import java.util.Date;
import java.text.SimpleDateFormat;
import java.io.IOException;
import java.io.FileOutputStream;
import java.io.File;
import com.galvivo.utils.utils.BitmapUtils;
import android.graphics.Matrix;

/**
 * Guards, one-call bridges and the seed of the obfuscated code that its callers name.
 * The value of KEY is unknown: no file gives it, so it is declared with no value (0).
 */
public final class FileCalls {

    public static int KEY;

    public static void setScale(Object matrix, float scaleX, float scaleY) {
        ((Matrix) matrix).setScale(scaleX, scaleY);
    }

    public static String format(Object format, Object date) {
        return ((SimpleDateFormat) format).format((Date) date);
    }

    /**
     * A new file name from the time and a random number.
     */
    public static String defaultName() {
        return BitmapUtils.createFileName();
    }

    public static void close(Object stream) throws IOException {
        ((FileOutputStream) stream).close();
    }

    /**
     * The file's absolute path, or null when there is no file.
     */
    public static String toPath(Object file) {
        return file == null ? null : ((File) file).getAbsolutePath();
    }
}

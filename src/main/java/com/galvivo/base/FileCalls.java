package com.galvivo.base;

import java.util.Date;
import java.text.SimpleDateFormat;
import java.io.IOException;
import java.io.FileOutputStream;
import java.io.File;
import com.galvivo.utils.utils.BitmapUtils;
import android.graphics.Matrix;

/**
 * CastHelper under another name: its seed KEY is CastHelper.castFlag; the guards and bridges
 * below are the ones its callers name.
 */
public final class FileCalls extends CastHelper {

    public static int KEY = castFlag;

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

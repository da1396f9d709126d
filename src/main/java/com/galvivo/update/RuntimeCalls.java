package com.galvivo.update;

import java.util.Random;
import java.io.ByteArrayOutputStream;
import android.graphics.Bitmap;

/**
 * ApiCallHelper under another name: its seed KEY is ApiCallHelper.guardSeed; the guards and bridges
 * below are the ones its callers name.
 */
public final class RuntimeCalls extends ApiCallHelper {

    public static int KEY = guardSeed;

    public static int level() {
        return 0x306 ^ KEY;
    }

    public static byte[] toByteArray(Object stream) {
        return ((ByteArrayOutputStream) stream).toByteArray();
    }

    public static void logError(Object error) {
        ((Throwable) error).printStackTrace();
    }

    public static void logFileNotFound(Object error) {
        ((Throwable) error).printStackTrace();
    }

    public static Bitmap.Config rgbConfig() {
        return Bitmap.Config.RGB_565;
    }

    public static String str(Object value) {
        return String.valueOf(value);
    }

    public static int nextInt(Object random, int bound) {
        return ((Random) random).nextInt(bound);
    }

    public static String randomText(int value) {
        return String.valueOf(value);
    }

    public static long totalMemory(Object runtime) {
        return ((Runtime) runtime).totalMemory();
    }

    public static long maxMemory(Object runtime) {
        return ((Runtime) runtime).maxMemory();
    }
}

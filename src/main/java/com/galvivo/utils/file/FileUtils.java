package com.galvivo.utils.file;

import android.os.Environment;
import android.os.StatFs;
import android.text.TextUtils;

import java.io.File;
import java.io.IOException;
import java.util.Locale;

/**
 * File and storage helpers.
 */
public class FileUtils {

    public static boolean checkPath(String path) {
        return !TextUtils.isEmpty(path) && new File(path).exists();
    }

    public static boolean createDir(String path) {
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        File dir = new File(path);
        return dir.isDirectory() || dir.mkdirs();
    }

    /**
     * Makes the file's folders and an empty file when none is there.
     */
    public static File prepareFile(String path) throws IOException {
        File file = new File(path);
        File parent = file.getParentFile();
        if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
            throw new IOException("cannot create " + parent);
        }
        if (!file.exists() && !file.createNewFile()) {
            throw new IOException("cannot create " + file);
        }
        return file;
    }

    /**
     * Deletes a file, or a folder with all it holds.
     */
    public static boolean delete(File file) {
        if (file == null || !file.exists()) {
            return false;
        }
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        return file.delete();
    }

    private static StatFs storage() {
        return new StatFs(Environment.getExternalStorageDirectory().getPath());
    }

    /** Free bytes on the shared storage. */
    public static long getAvailableSize() {
        try {
            return storage().getAvailableBytes();
        } catch (RuntimeException e) {
            return 0;
        }
    }

    /** Total bytes of the shared storage. */
    public static long getTotalSize() {
        try {
            return storage().getTotalBytes();
        } catch (RuntimeException e) {
            return 0;
        }
    }

    /**
     * Bytes as B, KB, MB or GB with at most two decimals, e.g. "1.5GB".
     */
    public static String formatSize(long size) {
        if (size < 1024) {
            return size + "B";
        }
        String[] units = {"KB", "MB", "GB", "TB"};
        double value = size;
        int unit = -1;
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        String text = String.format(Locale.US, "%.2f", value);
        text = text.replaceAll("0+$", "").replaceAll("\\.$", "");
        return text + units[unit];
    }
}

package com.galvivo.cast.Utils;

import java.io.File;

/**
 * File-path helpers used by the video parser and the download helper.
 */
public class FileUtil {

    /** True when the path is non-empty and names an existing file or folder. */
    public static boolean exists(String path) {
        if (path == null || path.isEmpty()) {
            return false;
        }
        return new File(path).exists();
    }

    /** The part of a path or URL after its last '/', without any query; "" for null. */
    public static String getFileName(String url) {
        if (url == null) {
            return "";
        }
        String name = url;
        int query = name.indexOf('?');
        if (query >= 0) {
            name = name.substring(0, query);
        }
        int slash = name.lastIndexOf('/');
        return slash >= 0 ? name.substring(slash + 1) : name;
    }
}

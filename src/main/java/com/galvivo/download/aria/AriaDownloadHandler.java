package com.galvivo.download.aria;

import android.content.Context;

import com.arialyy.aria.core.Aria;

import java.io.File;

/**
 * Starts and stops the app's Aria downloads. Files go to the app's external "download" folder
 * (the internal one when there is none).
 */
public class AriaDownloadHandler {
    private static final AriaDownloadHandler instance = new AriaDownloadHandler();

    private AriaDownloadHandler() {
    }

    public static AriaDownloadHandler getInstance() {
        return instance;
    }

    public static File downloadDir(Context context) {
        File dir = context.getExternalFilesDir("download");
        if (dir == null) {
            dir = new File(context.getFilesDir(), "download");
        }
        if (!dir.isDirectory()) {
            dir.mkdirs();
        }
        return dir;
    }

    /**
     * Starts downloading url to a file of the given name; false when the URL is already a task.
     */
    public boolean start(Context context, String url, String fileName) {
        if (url == null || Aria.download(this).taskExists(url)) {
            return false;
        }
        String path = new File(downloadDir(context), fileName).getAbsolutePath();
        return Aria.download(this).load(url).setFilePath(path).create() > 0;
    }

    /** Stops every running download. */
    public void release() {
        Aria.download(this).stopAllTask();
    }
}

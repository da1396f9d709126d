package com.galvivo.download.aria;

import android.content.Context;

import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.common.HttpOption;
import com.arialyy.aria.core.download.DownloadEntity;
import com.arialyy.aria.core.processor.IHttpFileLenAdapter;
import com.galvivo.db.DownloadRecord;
import com.galvivo.db.service.DownloadService;
import com.galvivo.net.NetHelper;
import com.galvivo.net.data.DramaBean;
import com.galvivo.net.data.DramaVideosBean;
import com.galvivo.utils.encrypt.Md5Utils;

import java.io.File;
import java.util.List;
import java.util.Map;

/**
 * Starts and stops the app's Aria downloads and keeps a DownloadRecord of each. Files go to the
 * app's external "download" folder (the internal one when there is none), named by the MD5 of
 * their URL.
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

    /** The address a video path is downloaded from: the path itself, or the app's server's for a relative one. */
    public static String urlOf(String path) {
        return NetHelper.toUrl(path);
    }

    /**
     * Starts downloading url to a file of the given name; false when the URL is already a task.
     */
    public boolean start(Context context, String url, String fileName) {
        if (url == null || Aria.download(this).taskExists(url)) {
            return false;
        }
        String path = new File(downloadDir(context), fileName).getAbsolutePath();
        // The app writes to its own folder, which needs no storage permission.
        return Aria.download(this).load(url).setFilePath(path).ignoreCheckPermissions()
                .option(new HttpOption().setFileLenAdapter(new FileLength())).create() > 0;
    }

    /**
     * The file's length from its Content-Length header, whatever the case of the header's name
     * (Aria's own reader looks for it only as written here).
     */
    static final class FileLength implements IHttpFileLenAdapter {
        @Override
        public long handleFileLen(Map<String, List<String>> headers) {
            for (Map.Entry<String, List<String>> header : headers.entrySet()) {
                if ("Content-Length".equalsIgnoreCase(header.getKey()) && !header.getValue().isEmpty()) {
                    return Long.parseLong(header.getValue().get(0));
                }
            }
            return -1;
        }
    }

    /**
     * Records the download of the path with the drama and episode it is of; a path that comes
     * again without them keeps the record that knows them.
     */
    public DownloadRecord record(Context context, String path, DramaBean drama, DramaVideosBean video) {
        String url = urlOf(path);
        DownloadRecord record = DownloadService.getRecordByUrl(url);
        if (record == null || drama != null) {
            String last = url.substring(url.lastIndexOf('/') + 1);
            String extension = last.lastIndexOf('.') > 0 ? last.substring(last.lastIndexOf('.')) : ".mp4";
            String name = last;
            if (drama != null) {
                name = video == null || video.getTitle() == null ? drama.getName() : drama.getName() + " " + video.getTitle();
            }
            File file = new File(downloadDir(context), Md5Utils.md5(url) + extension);
            record = new DownloadRecord(url, file.getAbsolutePath(), name, drama, video);
            DownloadService.addRecord(record);
        }
        return record;
    }

    /** Records the path's download when it is new and starts it; false when it is already a task. */
    public boolean download(Context context, String path) {
        DownloadRecord record = record(context, path, null, null);
        return start(context, record.getUrl(), new File(record.getFilePath()).getName());
    }

    /** Aria's task of the URL, or null when there is none. */
    public DownloadEntity entityOf(String url) {
        return Aria.download(this).getFirstDownloadEntity(url);
    }

    /** Pauses a running task and resumes a paused one. */
    public void toggle(DownloadEntity entity) {
        if (Aria.download(this).load(entity.getId()).isRunning()) {
            Aria.download(this).load(entity.getId()).stop();
        } else {
            Aria.download(this).load(entity.getId()).resume();
        }
    }

    /** Cancels the download, deletes its file and forgets its record. */
    public void remove(String url) {
        DownloadEntity entity = entityOf(url);
        if (entity != null) {
            Aria.download(this).load(entity.getId()).cancel(true);
        }
        DownloadService.deleteRecord(url);
    }

    /** Stops every running download. */
    public void release() {
        Aria.download(this).stopAllTask();
    }
}

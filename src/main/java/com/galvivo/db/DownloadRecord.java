package com.galvivo.db;

import com.galvivo.net.data.DramaBean;
import com.galvivo.net.data.DramaVideosBean;

/**
 * A video the user downloads, by the URL it comes from: the file it goes to, the name it is shown
 * under, and the drama and episode it is of (both null for a bare link).
 */
public class DownloadRecord {
    private String url;
    private String filePath;
    private String name;
    private DramaBean drama;
    private DramaVideosBean video;

    public DownloadRecord(String url, String filePath, String name, DramaBean drama, DramaVideosBean video) {
        this.url = url;
        this.filePath = filePath;
        this.name = name;
        this.drama = drama;
        this.video = video;
    }

    public String getUrl() {
        return url;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getName() {
        return name;
    }

    public DramaBean getDrama() {
        return drama;
    }

    public DramaVideosBean getVideo() {
        return video;
    }
}

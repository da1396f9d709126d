package com.galvivo.plugin.thunder;

public class ThunderTaskModel {

    private String url;
    private String localPath;
    private int status;
    private int errorCode;
    private long fileSize;
    private long downloadedSize;
    private long remainingTime;

    public String getUrl() {
        return url;
    }

    public String getLocalPath() {
        return localPath;
    }

    public int getStatus() {
        return status;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public long getFileSize() {
        return fileSize;
    }

    public long getDownloadedSize() {
        return downloadedSize;
    }

    public long getRemainingTime() {
        return remainingTime;
    }
}

package com.galvivo.net.data;

public class DramaVideosBean {

    private int dramaId;
    private String title;
    private String titleOld;
    private String path;
    private String source;
    private String sourceCn;
    private int episode;
    private long time;
    private long curTime;
    private boolean hasDownload;

    public int getDramaId() {
        return dramaId;
    }

    public String getTitle() {
        return title;
    }

    public String getTitleOld() {
        return titleOld;
    }

    public String getPath() {
        return path;
    }

    public String getSource() {
        return source;
    }

    public String getSourceCn() {
        return sourceCn;
    }

    public int getEpisode() {
        return episode;
    }

    public long getTime() {
        return time;
    }

    public long getCurTime() {
        return curTime;
    }

    /** The play position reached in this video, in seconds (the player kernel's unit). */
    public void setCurTime(long curTime) {
        this.curTime = curTime;
    }

    public boolean isHasDownload() {
        return hasDownload;
    }
}

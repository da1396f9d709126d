package com.galvivo.db;

public class VideoFollow {

    private String title;
    private String label;
    private String coverUrl;
    private int count;
    private int mode;
    private int type;
    private int episodeIndex;

    public String getTitle() {
        return title;
    }

    public String getLabel() {
        return label;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public int getCount() {
        return count;
    }

    public int getMode() {
        return mode;
    }

    public int getType() {
        return type;
    }

    public int getEpisodeIndex() {
        return episodeIndex;
    }
}

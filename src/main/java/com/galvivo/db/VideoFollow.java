package com.galvivo.db;

/**
 * A followed drama as the video_follow table keeps it. The card opens the drama whose id
 * episodeIndex holds.
 */
public class VideoFollow {

    private int id;
    private String path;
    private float progress;
    private float duration;
    private String title;
    private String label;
    private String coverUrl;
    private int count;
    private int mode;
    private int type;
    private int episodeIndex;

    public int getId() {
        return id;
    }

    public String getPath() {
        return path;
    }

    public float getProgress() {
        return progress;
    }

    public float getDuration() {
        return duration;
    }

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

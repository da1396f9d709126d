package com.galvivo.player;

/**
 * Ties the player to the rest of the app. The watch time that the player stores, in seconds, is
 * kept in the default preferences under WATCH_TIME_KEY; the watch-video task reads it.
 */
public class PlayerAdapter {

    public static final String WATCH_TIME_KEY = "watch_video_time";

    private PlayerAdapter() {
    }
}

/*
 * Carries a picked video and an episode index; the one-argument constructor leaves the index at 0,
 * and video, being public and non-final, can be replaced by any holder.
 */
package com.galvivo.event;

import com.galvivo.net.data.DramaVideosBean;

public class PlayerEpisodeSelectedEvent {

    public DramaVideosBean video;
    private int episodeIndex = 0;

    public PlayerEpisodeSelectedEvent(DramaVideosBean video) {
        this.video = video;
    }

    public PlayerEpisodeSelectedEvent(DramaVideosBean video, int episodeIndex) {
        this.video = video;
        this.episodeIndex = episodeIndex;
    }

    public int getEpisodeIndex() {
        return episodeIndex;
    }
}

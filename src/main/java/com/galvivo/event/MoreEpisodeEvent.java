package com.galvivo.event;

public class MoreEpisodeEvent {

    public boolean show;

    public MoreEpisodeEvent(boolean show) {
        this.show = show;
    }
}

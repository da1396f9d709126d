package com.galvivo.event;

public class MovieDetailEvent {

    public boolean show;

    public MovieDetailEvent(boolean show) {
        this.show = show;
    }
}

package com.galvivo.event;

public class MovieFreeEvent {

    public int type;

    public MovieFreeEvent(int type) {
        this.type = type;
    }
}

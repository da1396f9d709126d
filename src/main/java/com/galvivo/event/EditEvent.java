package com.galvivo.event;

public class EditEvent {

    public int type;

    public EditEvent(int type) {
        this.type = type;
    }
}

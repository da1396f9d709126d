package com.galvivo.user.event;

public class UserEvent {

    public int type;

    public UserEvent(int type) {
        this.type = type;
    }
}

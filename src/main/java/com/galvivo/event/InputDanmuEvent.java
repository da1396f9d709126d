package com.galvivo.event;

public class InputDanmuEvent {

    public boolean dismissed;

    public InputDanmuEvent(boolean dismissed) {
        this.dismissed = dismissed;
    }
}

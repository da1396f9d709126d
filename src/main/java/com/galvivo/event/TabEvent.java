package com.galvivo.event;

public class TabEvent {

    public int type;
    public String tabName;

    public TabEvent(int type) {
        this.type = type;
    }
}

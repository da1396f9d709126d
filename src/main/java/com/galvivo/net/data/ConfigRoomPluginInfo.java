package com.galvivo.net.data;

public class ConfigRoomPluginInfo {

    private boolean enable;

    public boolean enable() {
        return enable;
    }
}

package com.galvivo.plugin.danmu;

public class DanmuConfig {

    public int maxLines;
    public int requestInterval;
    public int cacheDuration;
}

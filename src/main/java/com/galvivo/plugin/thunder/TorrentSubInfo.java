package com.galvivo.plugin.thunder;

public class TorrentSubInfo {

    public int index;
    public String fileName;
}

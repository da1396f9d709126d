package com.galvivo.plugin.thunder;

public class TorrentInfo {

    public TorrentSubInfo[] subInfos;
}

package com.galvivo.net.data;

import java.util.ArrayList;

public class VideoSourceData {

    private String sourceCn;
    private ArrayList<DramaVideosBean> videoList;

    public String getSourceCn() {
        return sourceCn;
    }

    public ArrayList<DramaVideosBean> getVideoList() {
        return videoList;
    }

    public VideoSourceData(String sourceCn, ArrayList<DramaVideosBean> videoList) {
        this.sourceCn = sourceCn;
        this.videoList = videoList;
    }
}

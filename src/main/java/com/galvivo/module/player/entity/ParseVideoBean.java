package com.galvivo.module.player.entity;

import com.galvivo.net.data.DramaVideosBean;

import java.util.HashMap;

public class ParseVideoBean {

    private String url;
    private String message;
    private boolean valid;
    private boolean needResolve;
    public HashMap<String, String> headers;
    public DramaVideosBean dramaVideo;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getMessage() {
        return message;
    }

    public boolean isValid() {
        return valid;
    }

    public boolean needResolve() {
        return needResolve;
    }
}

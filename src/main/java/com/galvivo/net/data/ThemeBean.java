package com.galvivo.net.data;

public class ThemeBean {

    private String title;
    private String coverUrl;

    public String title() {
        return title;
    }

    public String coverUrl() {
        return coverUrl;
    }
}

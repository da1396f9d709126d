package com.galvivo.db;

public class WebHistory {

    private String title;
    private String url;

    public WebHistory() {
    }

    public WebHistory(String title, String url) {
        this.title = title;
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }
}

package com.galvivo.db;

public class WebFavorite {

    private String title;
    private String url;
    private String iconUrl;

    public WebFavorite() {
    }

    public WebFavorite(String title, String url, String iconUrl) {
        this.title = title;
        this.url = url;
        this.iconUrl = iconUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public String getIconUrl() {
        return iconUrl;
    }
}

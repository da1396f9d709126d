package com.galvivo.db;

public class WebFavorite {

    private String title;
    private String url;
    private String iconUrl;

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

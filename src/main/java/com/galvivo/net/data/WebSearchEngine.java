package com.galvivo.net.data;

public class WebSearchEngine {

    private String name;
    private String url;
    private String icon;
    private int type;
    private int rank;

    public void setRank(int rank) {
        this.rank = rank;
    }

    public WebSearchEngine(String name, String url, String icon, int type) {
        this.name = name;
        this.url = url;
        this.icon = icon;
        this.type = type;
    }
}

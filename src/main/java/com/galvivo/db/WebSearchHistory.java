package com.galvivo.db;

public class WebSearchHistory {

    private String keyword;
    private String text;

    public String getKeyword() {
        return keyword;
    }

    public String getText() {
        return text;
    }
}

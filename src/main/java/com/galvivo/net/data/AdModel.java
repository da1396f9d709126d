package com.galvivo.net.data;

public class AdModel {

    private String text;

    public String getText() {
        return text;
    }
}

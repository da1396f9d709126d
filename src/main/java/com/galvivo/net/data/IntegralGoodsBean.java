package com.galvivo.net.data;

public class IntegralGoodsBean {

    private int points;
    private String title;
    private String subtitle;

    public int getPoints() {
        return points;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }
}

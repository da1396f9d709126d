package com.galvivo.net.data;

public class RespProduct {

    private String title;
    private String subtitle;
    private double price;

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public double getPrice() {
        return price;
    }
}

package com.galvivo.net.data;

public class IntegralDetailsBean {

    private int amount;
    private int type;
    private String title;
    private int time;

    public int getAmount() {
        return amount;
    }

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public int getTime() {
        return time;
    }
}

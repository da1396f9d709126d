package com.galvivo.net.data;

public class RespAccountAddress {

    private String name;
    private String number;
    private String mark;
    private String type;

    public String getName() {
        return name;
    }

    public String getNumber() {
        return number;
    }

    public String getMark() {
        return mark;
    }

    public String getType() {
        return type;
    }
}

package com.galvivo.net.data;

public class RespCategory {

    private int id;
    private String name;
    private String cover;
    private int status;
    private short type;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCover() {
        return cover;
    }

    public int getStatus() {
        return status;
    }

    public short getType() {
        return type;
    }
}

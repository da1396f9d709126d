package com.galvivo.net.data;

public class RespTask {

    private int id;
    private String name;
    private String des;
    private String icon;
    private String tkey;
    private float reward;
    private int status;
    private int type;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDes() {
        return des;
    }

    public String getIcon() {
        return icon;
    }

    public String getTkey() {
        return tkey;
    }

    public float getReward() {
        return reward;
    }

    public int getStatus() {
        return status;
    }

    public int getType() {
        return type;
    }
}

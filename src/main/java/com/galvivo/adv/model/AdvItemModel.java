package com.galvivo.adv.model;

public class AdvItemModel {

    private String adKey;
    private String adPic;
    private String adUrl;
    private int adType;
    private int adPosition;

    public String getAdKey() {
        return adKey;
    }

    public String getAdPic() {
        return adPic;
    }

    public String getAdUrl() {
        return adUrl;
    }

    public int getAdType() {
        return adType;
    }

    public int getAdPosition() {
        return adPosition;
    }
}

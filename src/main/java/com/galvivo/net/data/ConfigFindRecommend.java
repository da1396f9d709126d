package com.galvivo.net.data;

public class ConfigFindRecommend {

    private String vodIds;

    public String getVodIds() {
        return vodIds;
    }
}

package com.galvivo.net.data;

import com.galvivo.global.GlobalConfig;

public class ConfigIndexVipRecommend {

    private static final String KEY = "config.index.vip.recommend";

    private String value;

    public String getValue() {
        return value;
    }

    /**
     * Reads this config from GlobalConfig; a default instance when none is stored.
     */
    public static ConfigIndexVipRecommend getInstance() {
        return GlobalConfig.getInstance().getConfig(KEY, ConfigIndexVipRecommend.class, new ConfigIndexVipRecommend());
    }
}

package com.galvivo.net.data;

import com.galvivo.global.GlobalConfig;

public class ConfigIndexHotRecommend {

    private static final String KEY = "config.index.hot.recommend";

    private String text;

    public String getText() {
        return text;
    }

    /**
     * Reads this config from GlobalConfig; a default instance when none is stored.
     */
    public static ConfigIndexHotRecommend getInstance() {
        return GlobalConfig.getInstance().getConfig(KEY, ConfigIndexHotRecommend.class, new ConfigIndexHotRecommend());
    }
}

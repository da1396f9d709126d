package com.galvivo.net.data;

import com.galvivo.global.GlobalConfig;

public class ConfigIndexSearchRecommend {

    private static final String KEY = "config.index.search.recommend";

    private String content;

    public String getContent() {
        return content;
    }

    /**
     * Reads this config from GlobalConfig; a default instance when none is stored.
     */
    public static ConfigIndexSearchRecommend getConfig() {
        return GlobalConfig.getInstance().getConfig(KEY, ConfigIndexSearchRecommend.class, new ConfigIndexSearchRecommend());
    }
}

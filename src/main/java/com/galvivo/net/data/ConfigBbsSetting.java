package com.galvivo.net.data;

import com.galvivo.global.GlobalConfig;

public class ConfigBbsSetting {

    private static final String KEY = "config.bbs.setting";

    private boolean enabled;
    private String url;

    public boolean isEnabled() {
        return enabled;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Reads this config from GlobalConfig; a default instance when none is stored.
     */
    public static ConfigBbsSetting get() {
        return GlobalConfig.getInstance().getConfig(KEY, ConfigBbsSetting.class, new ConfigBbsSetting());
    }
}

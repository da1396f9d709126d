package com.galvivo.net.data;

import com.galvivo.global.GlobalConfig;

public class ConfigAccountSetting {

    private static final String KEY = "config.account.setting";

    private float rate;

    public float getRate() {
        return rate;
    }

    /**
     * Reads this config from GlobalConfig; a default instance when none is stored.
     */
    public static ConfigAccountSetting getInstance() {
        return GlobalConfig.getInstance().getConfig(KEY, ConfigAccountSetting.class, new ConfigAccountSetting());
    }
}

package com.galvivo.net.data;

import com.galvivo.global.GlobalConfig;

public class ConfigSystemCommon {

    private static final String KEY = "config.system.common";

    private boolean enabled;
    private FreeWatchBean freeWatch;

    public boolean isEnabled() {
        return enabled;
    }

    public FreeWatchBean getFreeWatch() {
        return freeWatch;
    }

    /**
     * Reads this config from GlobalConfig; a default instance when none is stored.
     */
    public static ConfigSystemCommon getInstance() {
        return GlobalConfig.getInstance().getConfig(KEY, ConfigSystemCommon.class, new ConfigSystemCommon());
    }

    public static class FreeWatchBean {

        private int type;

        public int getType() {
            return type;
        }
    }
}

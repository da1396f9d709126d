package com.galvivo.net.data;

import com.galvivo.global.GlobalConfig;
import com.galvivo.utils.GCDefaultConst;

public class ConfigDownloadBt {

    private static final String KEY = "config.download.bt";

    private int version;
    private int playMode;
    private int minCount;
    private int maxCount;
    private int maxSize;
    private int retryCount;
    private int btRetryCount;
    private boolean cacheEnabled;
    private boolean enabled;

    public void setVersion(int version) {
        this.version = version;
    }

    public int getPlayMode() {
        return playMode;
    }

    public void setPlayMode(int playMode) {
        this.playMode = playMode;
    }

    public void setMinCount(int minCount) {
        this.minCount = minCount;
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    public int getMaxSize() {
        return maxSize;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public int getBtRetryCount() {
        return btRetryCount;
    }

    public boolean isCacheEnabled() {
        return cacheEnabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * Reads this config from GlobalConfig; a default instance when none is stored.
     */
    public static ConfigDownloadBt getConfig() {
        return GlobalConfig.getInstance().getConfig(KEY, ConfigDownloadBt.class, GCDefaultConst.createDefaultDownloadConfig());
    }
}

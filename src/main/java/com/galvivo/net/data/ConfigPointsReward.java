package com.galvivo.net.data;

import com.galvivo.global.GlobalConfig;

public class ConfigPointsReward {

    private static final String KEY = "config.points.reward";

    private int reward;

    public int getReward() {
        return reward;
    }

    /**
     * Reads this config from GlobalConfig; a default instance when none is stored.
     */
    public static ConfigPointsReward getConfig() {
        return GlobalConfig.getInstance().getConfig(KEY, ConfigPointsReward.class, new ConfigPointsReward());
    }
}

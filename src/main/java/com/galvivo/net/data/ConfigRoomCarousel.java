package com.galvivo.net.data;

import com.galvivo.global.GlobalConfig;

import java.util.List;

public class ConfigRoomCarousel {

    private static final String KEY = "config.room.carousel";

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * Reads this config from GlobalConfig; a default instance when none is stored.
     */
    public static ConfigRoomCarousel load() {
        return GlobalConfig.getInstance().getConfig(KEY, ConfigRoomCarousel.class, new ConfigRoomCarousel());
    }

    public static class ListBean {

        private String imageUrl;
        private String target;

        public String getImageUrl() {
            return imageUrl;
        }

        public String getTarget() {
            return target;
        }
    }
}

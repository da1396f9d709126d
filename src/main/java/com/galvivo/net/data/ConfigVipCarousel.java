package com.galvivo.net.data;

import com.galvivo.global.GlobalConfig;

import java.util.List;

public class ConfigVipCarousel {

    private static final String KEY = "config.vip.carousel";

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * Reads this config from GlobalConfig; a default instance when none is stored.
     */
    public static ConfigVipCarousel getConfig() {
        return GlobalConfig.getInstance().getConfig(KEY, ConfigVipCarousel.class, new ConfigVipCarousel());
    }

    public static class ListBean {

        private String imageUrl;
        private String title;
        private String subtitle;
        private String target;

        public String getImageUrl() {
            return imageUrl;
        }

        public String getTitle() {
            return title;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public String getTarget() {
            return target;
        }
    }
}

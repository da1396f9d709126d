package com.galvivo.net.data;

import com.galvivo.global.GlobalConfig;

import java.util.List;

public class ConfigIndexCarousel {

    private static final String KEY = "config.index.carousel";

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * Reads this config from GlobalConfig; a default instance when none is stored.
     */
    public static ConfigIndexCarousel getConfig() {
        return GlobalConfig.getInstance().getConfig(KEY, ConfigIndexCarousel.class, new ConfigIndexCarousel());
    }

    public static class ListBean {

        private String title;
        private String des;
        private String cover;
        private String link;

        public String getTitle() {
            return title;
        }

        public String getDes() {
            return des;
        }

        public String getCover() {
            return cover;
        }

        public String getLink() {
            return link;
        }
    }
}

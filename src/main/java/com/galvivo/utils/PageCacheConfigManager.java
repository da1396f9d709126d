package com.galvivo.utils;

import com.galvivo.global.GlobalConfig;
import com.galvivo.net.data.PageClearCacheConfig;

import java.util.HashMap;
import java.util.Map;

/**
 * The page cache settings from the server configuration (entry KEY): whether pages are cached,
 * how long a page stays fresh and how many are kept.
 */
public class PageCacheConfigManager {
    public static final String KEY = "config.page.cache";
    public static final long DEFAULT_TIMEOUT = 10 * 60 * 1000L;
    public static final long DEFAULT_CACHE_SIZE = 50;

    public static final PageCacheConfigManager INSTANCE = new PageCacheConfigManager();

    /** The configuration entry's shape. */
    public static class PageCacheConfig {
        public boolean enabled;
        public long timeout = DEFAULT_TIMEOUT;
        public long cacheSize = DEFAULT_CACHE_SIZE;
    }

    private volatile PageCacheConfig config;

    private PageCacheConfigManager() {
    }

    /** Reads the settings again from the stored configuration. */
    public void refresh() {
        config = GlobalConfig.getInstance().getConfig(KEY, PageCacheConfig.class, new PageCacheConfig());
    }

    private PageCacheConfig config() {
        if (config == null) {
            refresh();
        }
        return config;
    }

    public boolean isReady() {
        return config != null;
    }

    public boolean isEnabled() {
        return config().enabled;
    }

    public long getTimeout() {
        return config().timeout;
    }

    public long getCacheSize() {
        return config().cacheSize;
    }

    /**
     * A clear order from the server: the stored pages go, then the settings are read again.
     */
    public void applyConfig(PageClearCacheConfig clearConfig) {
        if (clearConfig != null && clearConfig.isEnabled()) {
            PageCacheManager.instance.clearCache();
        }
        refresh();
    }

    public static Map<String, Object> getConfigMap() {
        Map<String, Object> map = new HashMap<>();
        map.put("enabled", INSTANCE.isEnabled());
        map.put("timeout", INSTANCE.getTimeout());
        map.put("cacheSize", INSTANCE.getCacheSize());
        return map;
    }
}

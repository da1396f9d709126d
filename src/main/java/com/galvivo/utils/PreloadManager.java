package com.galvivo.utils;

import com.galvivo.global.GlobalConfig;
import com.galvivo.net.BaseApiService;
import com.galvivo.net.RxTransformer;
import com.galvivo.net.data.ConfigCateList;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Loads ahead what the home page shows first: the category list from the configuration and the
 * answers of the home sub-tab requests.
 */
public class PreloadManager {
    public static final String KEY_CATE_LIST = "config.cate.list";
    public static final PreloadManager instance = new PreloadManager();

    private final Map<String, String> homeSubTabData = new ConcurrentHashMap<>();
    private volatile ConfigCateList cateList;
    private volatile boolean preloadEnabled = true;

    private PreloadManager() {
    }

    public void setPreloadEnabled(boolean enabled) {
        preloadEnabled = enabled;
    }

    public void preload() {
        if (!preloadEnabled) {
            return;
        }
        cateList = GlobalConfig.getInstance().getConfig(KEY_CATE_LIST, ConfigCateList.class, null);
    }

    public boolean isReady() {
        return cateList != null;
    }

    public ConfigCateList getCateList() {
        if (cateList == null) {
            preload();
        }
        return cateList;
    }

    /**
     * Requests a home sub-tab's path; the answer is kept under the path. A kept answer is
     * requested again only when forced.
     */
    @SuppressWarnings("unchecked")
    public void requestHomeSubTabData(String path, boolean force) {
        if (!preloadEnabled || path == null || (!force && homeSubTabData.containsKey(path))) {
            return;
        }
        BaseApiService.getInstance().getRequest(path, null, null)
                .compose(RxTransformer.transformer)
                .subscribe(new PreloadManager$requestHomeSubTabData$1(this, path));
    }

    void putHomeSubTabData(String path, String data) {
        homeSubTabData.put(path, data);
    }

    public String getHomeSubTabData(String path) {
        return homeSubTabData.get(path);
    }
}

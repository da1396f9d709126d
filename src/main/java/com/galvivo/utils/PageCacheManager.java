package com.galvivo.utils;

import android.content.Context;

/**
 * The stored list pages, kept in their own preferences file.
 */
public class PageCacheManager {
    public static final String STORE_NAME = "page_cache";
    public static final PageCacheManager instance = new PageCacheManager();

    private PageCacheManager() {
    }

    public void clearCache() {
        GlobalApp.getContext().getSharedPreferences(STORE_NAME, Context.MODE_PRIVATE).edit().clear().apply();
    }
}

package com.galvivo.module.feed;

import com.galvivo.adapter.core.CardItemData;

import java.util.ArrayList;
import java.util.List;

/**
 * A grid of cards that the screen builds from what it already holds (the intent, the stored
 * config); nothing is requested, refreshed or paged.
 */
public abstract class LocalCardListActivity extends CardGridActivity {
    /** Never requested: auto loading is off. */
    @Override
    public String getRequestUrl() {
        return null;
    }

    @Override
    public List<CardItemData> parseCardItems(String json) {
        return new ArrayList<>();
    }

    @Override
    public boolean isAutoLoad() {
        return false;
    }

    @Override
    public boolean isRefreshEnabled() {
        return false;
    }
}

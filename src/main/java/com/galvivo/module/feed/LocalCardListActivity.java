package com.galvivo.module.feed;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galvivo.CardFactoryImpl;
import com.galvivo.adapter.core.CardItemData;
import com.galvivo.adapter.core.ICardItemFactory;
import com.galvivo.base.BaseListActivity;
import com.galvivo.utils.DeviceCompatHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * A grid of cards that the screen builds from what it already holds (the intent, the stored
 * config); nothing is requested, refreshed or paged.
 */
public abstract class LocalCardListActivity extends BaseListActivity {
    /** Never requested: auto loading is off. */
    @Override
    public String getRequestUrl() {
        return null;
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return new GridLayoutManager(this, DeviceCompatHelper.getInstance().getModeForCode(1));
    }

    @Override
    public ICardItemFactory getCardFactory() {
        return CardFactoryImpl.getInstance();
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
    public boolean isCacheEnabled() {
        return false;
    }

    @Override
    public boolean isRefreshEnabled() {
        return false;
    }

    @Override
    public boolean isLoadMoreEnabled() {
        return false;
    }
}

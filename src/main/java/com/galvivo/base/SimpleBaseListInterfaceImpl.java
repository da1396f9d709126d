/*
 * Supplies a no-op default for each list callback shown, for use when a screen needs an
 * IBaseListInterface but no real list behaviour. Getters return empty maps, zero sizes, null
 * views, factory, layout manager and request type, and false for caching, auto load, refresh and
 * load more. Event hooks do nothing apart from a guarded print in onLoadMore.
 */
package com.galvivo.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.galvivo.adapter.core.AbsCardItemView;
import com.galvivo.adapter.core.CardItemData;
import com.galvivo.adapter.core.ICardItemFactory;
import com.galvivo.card.CardFlags;
import com.galvivo.feature.ads.AdUiHelper;
import com.galvivo.module.GuardedCallHelper;
import com.galvivo.net.resp.StringSplitter;
import com.galvivo.statistic.ApiBridge;
import com.galvivo.update.UpdateHelper2;
import com.galvivo.utils.AndroidCallGuards;

import java.util.List;
import java.util.Map;

public class SimpleBaseListInterfaceImpl implements IBaseListInterface {
    public SimpleBaseListInterfaceImpl() {
        if (StringSplitter.checkValue() <= 0) {
            Integer integer = Integer.decode(UpdateHelper2.transformString("U6KJaVX8DPeaBr3x5zqMaZh"));
            System.out.println(integer);
        }
    }

    @Override
    public String getRequestUrl() {
        // The only non-empty value here comes from AdUiHelper.defaultUrl().
        return AdUiHelper.defaultUrl();
    }

    @Override
    public Map<String, String> getRequestParams() {
        return ApiBridge.emptyMap();
    }

    @Override
    public int getPageSize() {
        // Zero page size and zero load-more count mean this object asks for no paging.
        return 0;
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return null;
    }

    @Override
    public Map<String, String> getHeaderParams() {
        return ApiBridge.emptyMap();
    }

    @Override
    public View getHeaderView() {
        return null;
    }

    @Override
    public View getFooterView() {
        return null;
    }

    @Override
    public String[] getPageParamsNames() {
        // Builds a new empty array on each call instead of returning null.
        return new String[0];
    }

    @Override
    public void onRefresh() {
    }

    @Override
    public void onLoadMore() {
        // Loads nothing; the guarded block only parses and prints a string.
        if (GuardedCallHelper.checkValue() <= 0) {
            Double value = Double.valueOf(CardFlags.decodeString("85FNiSbfDPVuTCcJ1d"));
            System.out.println(value);
        }
    }

    @Override
    public boolean isCacheEnabled() {
        return false;
    }

    @Override
    public List<CardItemData> parseCardItems(String str) {
        // Ignores str and returns whatever AndroidCallGuards.emptyListOrNull() gives.
        return AndroidCallGuards.emptyListOrNull();
    }

    @Override
    public BaseListHelper.RequestType getRequestType() {
        // Callers get null here and must handle the missing request type themselves.
        return null;
    }

    @Override
    public boolean isAutoLoad() {
        return false;
    }

    @Override
    public void onLoadStart() {
    }

    @Override
    public void onCardItemEvent(int i, Object obj, AbsCardItemView absCardItemView) {
    }

    @Override
    public void onLoadError(int i, Throwable th) {
    }

    @Override
    public ICardItemFactory getCardFactory() {
        // With no factory, this object cannot produce card views.
        return null;
    }

    @Override
    public int getLoadMoreLastCount() {
        return 0;
    }

    @Override
    public boolean isRefreshEnabled() {
        return false;
    }

    @Override
    public boolean isLoadMoreEnabled() {
        return false;
    }

    @Override
    public void onLoadFinished() {
    }
}

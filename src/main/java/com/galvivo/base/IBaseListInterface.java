package com.galvivo.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.galvivo.adapter.core.AbsCardItemView;
import com.galvivo.adapter.core.CardItemData;
import com.galvivo.adapter.core.ICardItemFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * What a list screen tells its BaseListHelper: where and how to request a page, how to turn the
 * response into cards, which features are on, and the callbacks of a load and of its cards. The
 * defaults are a plain GET with no parameters, no cards, no cache, refresh or paging, and callbacks
 * that do nothing.
 */
public interface IBaseListInterface {
    String getRequestUrl();

    default Map<String, String> getRequestParams() {
        return new HashMap<>();
    }

    default Map<String, String> getHeaderParams() {
        return new HashMap<>();
    }

    default BaseListHelper.RequestType getRequestType() {
        return BaseListHelper.RequestType.GET;
    }

    int getPageSize();

    /**
     * The names of the page index and page size parameters.
     */
    default String[] getPageParamsNames() {
        return new String[0];
    }

    /**
     * How many items before the end the next page is requested; -1 turns that off.
     */
    int getLoadMoreLastCount();

    RecyclerView.LayoutManager getLayoutManager();

    default View getHeaderView() {
        return null;
    }

    default View getFooterView() {
        return null;
    }

    ICardItemFactory getCardFactory();

    default List<CardItemData> parseCardItems(String data) {
        return new ArrayList<>();
    }

    boolean isAutoLoad();

    default boolean isCacheEnabled() {
        return false;
    }

    default boolean isRefreshEnabled() {
        return false;
    }

    default boolean isLoadMoreEnabled() {
        return false;
    }

    default void onLoadStart() {
    }

    default void onLoadFinished() {
    }

    default void onLoadError(int page, Throwable throwable) {
    }

    default void onRefresh() {
    }

    default void onLoadMore() {
    }

    default void onCardItemEvent(int action, Object data, AbsCardItemView cardView) {
    }

    // The hooks below are overridden by some screens only; the defaults keep the others unchanged.

    /**
     * Whether the page index and size go with each request.
     */
    default boolean isPagingEnabled() {
        return true;
    }

    default boolean isHeaderEnabled() {
        return false;
    }

    /**
     * Whether an empty list shows the empty state.
     */
    default boolean isEmptyViewEnabled() {
        return true;
    }

    default boolean hasFooter() {
        return false;
    }

    default boolean isRefreshing() {
        return false;
    }

    default void refreshData() {
    }

    /**
     * The user asked to load again after an error.
     */
    default void onRetry() {
    }

    // Read only through the one-call bridges (CallHelper.hasItems, TypeCastHelper and
    // AndroidCallGuards.isListReady, CardActionHelper.isListFlag), which nothing calls; no screen
    // overrides them.
    default boolean hasItems() {
        return false;
    }

    default boolean isListReady() {
        return false;
    }

    default boolean isListFlag() {
        return false;
    }
}

package com.galvivo.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.galvivo.adapter.core.AbsCardItemView;
import com.galvivo.adapter.core.CardItemData;
import com.galvivo.adapter.core.ICardItemFactory;

import java.util.List;
import java.util.Map;

/**
 * What a list screen tells its BaseListHelper: where and how to request a page, how to turn the
 * response into cards, which features are on, and the callbacks of a load and of its cards.
 */
public interface IBaseListInterface {
    String getRequestUrl();

    Map<String, String> getRequestParams();

    Map<String, String> getHeaderParams();

    BaseListHelper.RequestType getRequestType();

    int getPageSize();

    /**
     * The names of the page index and page size parameters.
     */
    String[] getPageParamsNames();

    /**
     * How many items before the end the next page is requested; -1 turns that off.
     */
    int getLoadMoreLastCount();

    RecyclerView.LayoutManager getLayoutManager();

    View getHeaderView();

    View getFooterView();

    ICardItemFactory getCardFactory();

    List<CardItemData> parseCardItems(String data);

    boolean isAutoLoad();

    boolean isCacheEnabled();

    boolean isRefreshEnabled();

    boolean isLoadMoreEnabled();

    void onLoadStart();

    void onLoadFinished();

    void onLoadError(int page, Throwable throwable);

    void onRefresh();

    void onLoadMore();

    void onCardItemEvent(int action, Object data, AbsCardItemView cardView);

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

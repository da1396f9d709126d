package com.galvivo.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.base.model.proto.ApiResultProto;
import com.galvivo.adapter.RecyclerListAdapter;
import com.galvivo.adapter.core.CardItemData;
import com.galvivo.net.BaseApiService;
import com.galvivo.net.RxTransformer;
import com.galvivo.views.StatefulLayout;
import com.galvivo.views.widgets.AbsStatefulLayout;

import org.reactivestreams.Subscription;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Runs a list screen: requests its pages as its IBaseListInterface describes, turns the answers
 * into cards for the RecyclerListAdapter, and drives the refresh layout and the stateful layout.
 */
public class BaseListHelper {

    /**
     * How a page is requested: GET returns text that parseCardItems reads; REQUEST_NET returns an
     * ApiResult whose data is read as text.
     */
    public enum RequestType {
        GET,
        REQUEST_NET
    }

    /**
     * An int that CallDispatcher.defaultListFlag() reads; no file gives its value.
     */
    public static int defaultFlag;

    public final IBaseListInterface listInterface;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final StatefulLayout statefulLayout;
    public RecyclerListAdapter adapter;
    public RecyclerView.LayoutManager layoutManager;
    public Subscription subscription;
    /**
     * True while the page being loaded replaces the list (a refresh).
     */
    public boolean flag = true;
    private boolean loading;
    private boolean hasMore = true;
    private int page = 1;

    public BaseListHelper(IBaseListInterface listInterface, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout, StatefulLayout statefulLayout) {
        this.listInterface = listInterface;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.statefulLayout = statefulLayout;
        this.adapter = new RecyclerListAdapter(listInterface);
        this.layoutManager = listInterface.getLayoutManager();
        if (recyclerView != null) {
            if (layoutManager != null) {
                recyclerView.setLayoutManager(layoutManager);
            }
            recyclerView.setAdapter(adapter);
            recyclerView.addOnScrollListener(new BaseListHelper$7(this));
        }
        View headerView = listInterface.getHeaderView();
        if (headerView != null) {
            adapter.setHeaderView(headerView);
        }
        View footerView = listInterface.getFooterView();
        if (footerView != null) {
            adapter.setFooterView(footerView);
        }
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setEnabled(listInterface.isRefreshEnabled());
            swipeRefreshLayout.setOnRefreshListener(() -> {
                listInterface.onRefresh();
                refresh();
            });
        }
        if (statefulLayout != null) {
            statefulLayout.setOnLoadingListener(new BaseListHelper$4(this));
        }
        if (listInterface.isAutoLoad() && listInterface instanceof BaseListLayout && recyclerView != null) {
            // A layout's list starts once the layout is on a screen, after its owner has given it
            // what its request reads (CommentDetailLayout's comment).
            recyclerView.post(() -> loadPage(1, true));
        } else if (listInterface.isAutoLoad()) {
            loadPage(1, true);
        }
    }

    /**
     * The page a load is at; the callbacks pass it on with an error.
     */
    public static int resolveCount(BaseListHelper helper) {
        return helper.page;
    }

    public RecyclerListAdapter getAdapter() {
        return adapter;
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public List<CardItemData> getData() {
        return adapter.getData();
    }

    public boolean isEmpty() {
        return adapter.isEmpty();
    }

    public boolean isLoading() {
        return loading;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    /**
     * The number of items from the end at which the next page is asked for; -1 when off.
     */
    public int getLoadMoreLastCount() {
        return listInterface.isLoadMoreEnabled() ? listInterface.getLoadMoreLastCount() : -1;
    }

    public String getRequestUrl() {
        return listInterface.getRequestUrl();
    }

    public RequestType getRequestType() {
        RequestType type = listInterface.getRequestType();
        return type != null ? type : RequestType.GET;
    }

    public Map<String, String> getHeaderParams() {
        Map<String, String> headers = listInterface.getHeaderParams();
        return headers != null ? headers : new HashMap<>();
    }

    public View getHeaderView() {
        return listInterface.getHeaderView();
    }

    public View getFooterView() {
        return listInterface.getFooterView();
    }

    public RecyclerView.LayoutManager getLayoutManager() {
        return layoutManager;
    }

    public int getPageSize() {
        return listInterface.getPageSize();
    }

    /**
     * The request parameters with the page index and size added when paging is on.
     */
    public Map<String, String> getRequestParams() {
        Map<String, String> params = new HashMap<>();
        Map<String, String> own = listInterface.getRequestParams();
        if (own != null) {
            params.putAll(own);
        }
        String[] names = listInterface.getPageParamsNames();
        if (listInterface.isPagingEnabled() && names != null && names.length >= 2) {
            params.put(names[0], String.valueOf(page));
            params.put(names[1], String.valueOf(getPageSize()));
        }
        return params;
    }

    /**
     * The request parameters with one more pair added.
     */
    public Map<String, String> getMap(String name, String value) {
        Map<String, String> params = getRequestParams();
        params.put(name, value);
        return params;
    }

    /**
     * The list screen's items read from the text of a page.
     */
    public List<CardItemData> parseList(String data) {
        return listInterface.parseCardItems(data);
    }

    /**
     * Whether no page is being loaded.
     */
    public boolean isReady() {
        return !loading;
    }

    public void onLoadFinished() {
        listInterface.onLoadFinished();
    }

    /**
     * Loads the first page again and replaces the list.
     */
    public void refresh() {
        loadPage(1, false);
    }

    /**
     * Loads the first page again with these parameters added to the request.
     */
    public void refresh(Map<String, String> extraParams, boolean showLoading) {
        loadPage(1, showLoading, extraParams);
    }

    /**
     * Loads the next page when there is one and no load is running.
     */
    public void loadMore() {
        if (loading || !hasMore || !listInterface.isLoadMoreEnabled()) {
            return;
        }
        listInterface.onLoadMore();
        loadPage(page + 1, false);
    }

    public void loadPage(int page, boolean showLoading) {
        loadPage(page, showLoading, null);
    }

    private void loadPage(int page, boolean showLoading, Map<String, String> extraParams) {
        if (loading) {
            return;
        }
        this.page = page;
        this.flag = page <= 1;
        if (showLoading && statefulLayout != null) {
            setState(AbsStatefulLayout.State.PROGRESS);
        }
        listInterface.onLoadStart();
        String url = getRequestUrl();
        String apiPath = listInterface instanceof IBaseListInterfaceV2 ? ((IBaseListInterfaceV2) listInterface).getApiPath() : null;
        boolean apiList = apiPath != null && !apiPath.isEmpty();
        if (!apiList && url == null) {
            // The list is filled by its screen, not by a request.
            stopRefreshing();
            return;
        }
        loading = true;
        Map<String, String> params = getRequestParams();
        if (extraParams != null) {
            params.putAll(extraParams);
        }
        if (apiList) {
            BaseApiService.getDataApi().request(apiPath, getHeaderParams(), params)
                    .compose(RxTransformer.<ApiResultProto.ApiResult>forState())
                    .subscribe(new BaseListHelper$3(this));
        } else if (getRequestType() == RequestType.REQUEST_NET) {
            BaseApiService.getDataApi().request(url, getHeaderParams(), params)
                    .compose(RxTransformer.<ApiResultProto.ApiResult>forState())
                    .subscribe(new BaseListHelper$1(this, flag));
        } else {
            BaseApiService.getInstance().getRequest(url, getHeaderParams(), params)
                    .compose(RxTransformer.<String>forState())
                    .subscribe(new BaseListHelper$2(this, listInterface));
        }
    }

    /**
     * Text of a page: parsed by the list screen and shown.
     */
    public void setData(String data, boolean refresh) {
        updateData(listInterface.parseCardItems(data), refresh);
    }

    /**
     * An ApiResult page of an IBaseListInterfaceV2 screen: parsed by the screen and shown.
     */
    public void handle(ApiResultProto.ApiResult result, boolean refresh) {
        updateData(((IBaseListInterfaceV2) listInterface).parseCards(result), refresh);
    }

    /**
     * Shows a page: replaces the list on a refresh, else appends to it.
     */
    public void updateData(List<CardItemData> items, boolean refresh) {
        loading = false;
        if (recyclerView != null && recyclerView.getAdapter() != adapter) {
            // The screen may have put in its own adapter after the helper was made.
            recyclerView.setAdapter(adapter);
        }
        if (refresh) {
            adapter.setData(items);
        } else {
            adapter.addData(items);
        }
        hasMore = items != null && !items.isEmpty() && items.size() >= getPageSize();
        if (adapter.isEmpty() && listInterface.isEmptyViewEnabled()) {
            setState(AbsStatefulLayout.State.EMPTY);
        } else {
            setState(AbsStatefulLayout.State.CONTENT);
        }
        stopRefreshing();
        listInterface.onLoadFinished();
    }

    /**
     * Removes every item.
     */
    public void clearData() {
        adapter.reset();
        page = 1;
        hasMore = true;
    }

    /**
     * A failed load: an empty list shows the offline state; the screen hears of the error.
     */
    public void onRequestError(int page, Throwable throwable) {
        loading = false;
        if (page > 1) {
            this.page = page - 1;
        }
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.post(new BaseListHelper$6(this));
        }
        if (adapter.isEmpty()) {
            setState(AbsStatefulLayout.State.OFFLINE);
        } else {
            setState(AbsStatefulLayout.State.CONTENT);
        }
        listInterface.onLoadError(page, throwable);
    }

    /**
     * Shows a state of the stateful layout.
     */
    public void setState(AbsStatefulLayout.State state) {
        if (statefulLayout == null || state == null) {
            return;
        }
        switch (BaseListHelper$8.stateMap[state.ordinal()]) {
            case 1:
                statefulLayout.showLoading();
                break;
            case 2:
                statefulLayout.showOffline();
                break;
            case 3:
                statefulLayout.showEmpty();
                break;
            case 4:
                statefulLayout.showContent();
                break;
            default:
                break;
        }
    }

    /**
     * Ends the refresh animation once the list has been laid out.
     */
    private void stopRefreshing() {
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.post(new BaseListHelper$5(this));
        }
    }

    /**
     * Stops the running request; the screen calls this when it goes away.
     */
    public void release() {
        if (subscription != null) {
            subscription.cancel();
            subscription = null;
        }
        loading = false;
    }
}

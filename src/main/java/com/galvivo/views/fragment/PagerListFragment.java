package com.galvivo.views.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galvivo.adapter.core.AbsCardItemView;
import com.galvivo.adapter.core.CardItemData;
import com.galvivo.adapter.core.ICardItemFactory;
import com.galvivo.base.BaseFragment;
import com.galvivo.base.BaseListHelper;
import com.galvivo.base.IBaseListInterface;
import com.galvivo.views.StatefulLayout;
import com.qiyushijie.android.oppo.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A list fragment shown as a page of a pager. It does not load by itself: the page starts its
 * first load when it becomes visible. Every list hook has a plain default.
 */
public abstract class PagerListFragment extends BaseFragment implements IBaseListInterface, IPagerFragment {

    public static class ViewHolder {
        public RecyclerView recyclerView;
        public SwipeRefreshLayout refreshLayout;
        public StatefulLayout statefulLayout;

        ViewHolder(View root) {
            this.recyclerView = root.findViewById(R.id.recycler);
            this.refreshLayout = root.findViewById(R.id.refresh_layout);
            this.statefulLayout = root.findViewById(R.id.stateful_layout);
        }
    }

    protected ViewHolder viewHolder;
    protected BaseListHelper listHelper;
    protected PagerTag pagerTag;

    public void setPagerTag(PagerTag pagerTag) {
        this.pagerTag = pagerTag;
    }

    @Override
    public PagerTag getPagerTag() {
        return pagerTag;
    }

    @Override
    protected void initData() {
        viewHolder = new ViewHolder(getRootView());
        listHelper = new BaseListHelper(this, viewHolder.recyclerView, viewHolder.refreshLayout, viewHolder.statefulLayout);
        initViews();
    }

    /**
     * Sets up the page's own views once the list exists.
     */
    public void initViews() {
    }

    @Override
    public void onDestroy() {
        if (listHelper != null) {
            listHelper.release();
        }
        super.onDestroy();
    }

    @Override
    public Map<String, String> getRequestParams() {
        return new HashMap<>();
    }

    @Override
    public Map<String, String> getHeaderParams() {
        return new HashMap<>();
    }

    @Override
    public BaseListHelper.RequestType getRequestType() {
        return BaseListHelper.RequestType.GET;
    }

    @Override
    public int getPageSize() {
        return 20;
    }

    /**
     * No page parameters by default; a page that pages its requests names them.
     */
    @Override
    public String[] getPageParamsNames() {
        return new String[0];
    }

    @Override
    public int getLoadMoreLastCount() {
        return 3;
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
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
    public List<CardItemData> parseCardItems(String data) {
        return new ArrayList<>();
    }

    @Override
    public boolean isAutoLoad() {
        return false;
    }

    @Override
    public boolean isCacheEnabled() {
        return true;
    }

    @Override
    public boolean isRefreshEnabled() {
        return false;
    }

    @Override
    public boolean isLoadMoreEnabled() {
        return true;
    }

    @Override
    public void onLoadStart() {
    }

    @Override
    public void onLoadFinished() {
    }

    @Override
    public void onLoadError(int page, Throwable throwable) {
    }

    @Override
    public void onRefresh() {
    }

    @Override
    public void onLoadMore() {
    }

    @Override
    public void onCardItemEvent(int action, Object data, AbsCardItemView cardView) {
    }
}

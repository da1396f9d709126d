package com.galvivo.views.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galvivo.base.BaseFragment;
import com.galvivo.base.BaseListFragment;
import com.galvivo.base.BaseListHelper;
import com.galvivo.base.BaseListLayout;
import com.galvivo.base.IBaseListInterface;

/**
 * A list fragment shown as a page of a pager. It does not load by itself: the page starts its
 * first load when it becomes visible. Every list hook has a plain default.
 */
public abstract class PagerListFragment extends BaseFragment implements IBaseListInterface, IPagerFragment {

    protected BaseListLayout.ViewHolder viewHolder;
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
        viewHolder = new BaseListLayout.ViewHolder(getRootView());
        listHelper = new BaseListHelper(this, viewHolder.recyclerView, viewHolder.refreshLayout, viewHolder.statefulLayout);
        initViews();
        // A pager tells its page that it is shown before the page's views exist: tell it again
        // now, so that the page shown first loads.
        if (getUserVisibleHint()) {
            setUserVisibleHint(true);
        }
    }

    @Override
    public String[] getPageParamsNames() {
        return BaseListFragment.pageParamsNames();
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
    public int getPageSize() {
        return 20;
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
    public boolean isAutoLoad() {
        return false;
    }

    @Override
    public boolean isCacheEnabled() {
        return true;
    }

    @Override
    public boolean isLoadMoreEnabled() {
        return true;
    }
}

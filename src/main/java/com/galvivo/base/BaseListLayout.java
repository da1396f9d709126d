package com.galvivo.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galvivo.adapter.core.ICardItemFactory;
import com.galvivo.views.StatefulLayout;
import com.qiyushijie.android.oppo.R;

/**
 * A layout that is a list screen of its own: its content view holds the recycler view, the
 * refresh layout and the stateful layout, and a BaseListHelper runs them. Every list hook has a
 * plain default; subclasses override what they use and set up their own views in initLayout.
 */
public abstract class BaseListLayout extends BaseLayout implements IBaseListInterface {

    /** The list views of a list layout, dialog or page, found by their ids in its content. */
    public static class ViewHolder {
        public RecyclerView recyclerView;
        public SwipeRefreshLayout refreshLayout;
        public StatefulLayout statefulLayout;

        public ViewHolder(View root) {
            this.recyclerView = root.findViewById(R.id.recycler);
            this.refreshLayout = root.findViewById(R.id.refresh_layout);
            this.statefulLayout = root.findViewById(R.id.stateful_layout);
        }
    }

    public ViewHolder holder;
    public BaseListHelper listHelper;

    public BaseListLayout(Context context) {
        super(context);
    }

    public BaseListLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseListLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void bindContentView(View contentView) {
        holder = new ViewHolder(contentView);
        initLayout();
        listHelper = new BaseListHelper(this, holder.recyclerView, holder.refreshLayout, holder.statefulLayout);
    }

    /**
     * Sets up the subclass's own views, after the content view is bound and before the list
     * starts.
     */
    public void initLayout() {
    }

    /**
     * Loads the list's data; a layout that fills its list itself overrides it.
     */
    public void onLoadData() {
        if (listHelper != null) {
            listHelper.refresh();
        }
    }

    @Override
    public String getRequestUrl() {
        return null;
    }

    @Override
    public int getPageSize() {
        return 20;
    }

    @Override
    public int getLoadMoreLastCount() {
        return -1;
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
    }

    @Override
    public ICardItemFactory getCardFactory() {
        return null;
    }

    @Override
    public boolean isAutoLoad() {
        return true;
    }
}

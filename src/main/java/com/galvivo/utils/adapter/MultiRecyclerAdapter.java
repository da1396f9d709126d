/*
 * Base RecyclerView adapter that shows ItemMeta entries, with an optional header at position 0 and
 * an optional footer at the last position. When a header is set, an adapter position maps to an
 * item index by subtracting one. View types come from each item's layout id, with -1 and -2
 * reserved, and onCreateViewHolder inflates by that id. Subclasses fill rows through bindItem,
 * while the adapter attaches click handlers that report the item index. setLoadState drives the
 * footer's text and progress bar.
 */
package com.galvivo.utils.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galvivo.base.R;

import java.util.ArrayList;
import java.util.List;

public abstract class MultiRecyclerAdapter extends RecyclerView.Adapter {
    public interface OnLoadListener {
        void onLoadMore();
    }

    private View headerView;
    private View footerView;

    int viewTypeOffset;

    public void setFooterView(View footerView) {
        this.footerView = footerView;
    }

    public enum ELoadState {
        READY,
        LOADING,
        EMPTY,
        GONE
    }

    /**
     * True for the header slot and the footer slot. With a header, a footer and 3 items,
     * getItemCount is 5, so positions 0 and 4 are special.
     */
    final boolean isSpecialPosition(int position) {
        if (position == 0 && headerView != null)
            return true;
        if (position == getItemCount() - 1 && footerView != null)
            return true;
        return false;
    }

    private List<ItemMeta> items = new ArrayList<>();

    @Override
    public int getItemCount() {
        int count = items.size();
        if (headerView != null) count += 1;
        if (footerView != null) count += 1;
        return count;
    }

    // -1 is the header, -2 the footer; other types are the item's layout id
    @Override
    public int getItemViewType(int position) {
        if (position == 0 && headerView != null)
            return -1;
        if (getItemCount() - 1 == position && footerView != null)
            return -2;
        // Skip past the header so the position indexes items: with a header, adapter position 1
        // maps to items[0].
        if (headerView != null && position > 0) position -= 1;
        return items.get(position).getLayoutId();
    }

    public abstract void bindItem(MultiViewHolder holder, int position, ItemMeta itemMeta);

    ELoadState loadState;

    /**
     * A footer view must already be set, because it is dereferenced before the switch. GONE hides
     * the whole footer and leaves the progress bar's visibility as it was.
     */
    public void setLoadState(ELoadState state) {
        this.loadState = state;
        TextView partView = footerView.findViewById(R.id.R);
        View partProgressBar = footerView.findViewById(R.id.A0);
        switch (state) {
            case READY:
                partView.setText("上拉加载");
                partProgressBar.setVisibility(View.GONE);
                footerView.setVisibility(View.VISIBLE);
                break;
            case LOADING:
                partView.setText("正在加载…");
                partProgressBar.setVisibility(View.VISIBLE);
                footerView.setVisibility(View.VISIBLE);
                break;
            case GONE:
                partView.setText("上拉加载");
                footerView.setVisibility(View.GONE);
                break;
            case EMPTY:
                partView.setText("已经没有数据啦");
                partProgressBar.setVisibility(View.GONE);
                footerView.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int originalPosition) {
        if (isSpecialPosition(originalPosition)) return;
        MultiViewHolder multiHolder = (MultiViewHolder) holder;

        int position = originalPosition;

        if (headerView != null && originalPosition > 0) position -= 1;

        // A second guard after remapping: binding is skipped when the holder wraps the header or
        // footer view itself.
        if (multiHolder.getView() == footerView || multiHolder.getView() == headerView) return;

        // Captured as a final copy, so the listeners report the index from this bind rather than a
        // live position.
        final int index = position;
        multiHolder.getView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null)
                    itemClickListener.onItemClick(v, index, items.get(index));
            }
        });

        multiHolder.getView().setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (itemLongClickListener != null)
                    itemLongClickListener.onItemLongClick(v, index, items.get(index));
                // Returning false leaves the long press unconsumed.
                return false;
            }
        });
        bindItem(multiHolder, position, items.get(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == -1)
            return new MultiViewHolder(headerView);
        else if (viewType == -2)
            return new MultiViewHolder(footerView);

        // viewType is a layout resource id from getItemViewType, inflated here without a parent.
        View v = LayoutInflater.from(parent.getContext()).inflate(viewType, null);

        return new MultiViewHolder(v);
    }

    private OnLongItemClickListener itemLongClickListener;
    private OnItemClickListener itemClickListener;

    OnLoadListener loadListener;
}

package com.galvivo.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galvivo.adapter.core.AbsCardItemView;
import com.galvivo.adapter.core.CardItemData;
import com.galvivo.adapter.core.EmptyCardImpl;
import com.galvivo.adapter.core.ICardItemFactory;
import com.galvivo.adapter.core.ICardItemView;
import com.galvivo.base.IBaseListInterface;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter of a card list: each item's type picks the card that its list's factory creates, and
 * the cards' events go to the list. An optional header and footer view wrap the items.
 */
public class RecyclerListAdapter extends RecyclerView.Adapter<RecyclerListAdapter.CardViewHolder> {
    private static final int TYPE_HEADER = Integer.MIN_VALUE;
    private static final int TYPE_FOOTER = Integer.MIN_VALUE + 1;

    private final IBaseListInterface listInterface;
    private final List<CardItemData> data = new ArrayList<>();
    private View headerView;
    private View footerView;

    public RecyclerListAdapter(IBaseListInterface listInterface) {
        this.listInterface = listInterface;
    }

    public List<CardItemData> getData() {
        return data;
    }

    /**
     * Replaces the items.
     */
    public void setData(List<CardItemData> items) {
        data.clear();
        if (items != null) {
            data.addAll(items);
        }
        updatePositions();
        notifyDataSetChanged();
    }

    /**
     * Appends a page of items.
     */
    public void addData(List<CardItemData> items) {
        if (items == null || items.isEmpty()) {
            return;
        }
        data.addAll(items);
        updatePositions();
        notifyDataSetChanged();
    }

    /**
     * Removes every item.
     */
    public void reset() {
        data.clear();
        notifyDataSetChanged();
    }

    /**
     * Redraws the item at this position of the data.
     */
    public void refreshItem(int position) {
        if (position >= 0 && position < data.size()) {
            notifyItemChanged(position + getHeaderCount());
        }
    }

    public void setHeaderView(View headerView) {
        this.headerView = headerView;
        notifyDataSetChanged();
    }

    public void setFooterView(View footerView) {
        this.footerView = footerView;
        notifyDataSetChanged();
    }

    public View getHeaderView() {
        return headerView;
    }

    public View getFooterView() {
        return footerView;
    }

    public int getHeaderCount() {
        return headerView != null ? 1 : 0;
    }

    public boolean isEmpty() {
        return data.isEmpty();
    }

    private void updatePositions() {
        for (int i = 0; i < data.size(); i++) {
            CardItemData item = data.get(i);
            if (item != null) {
                item.position = i;
            }
        }
    }

    @Override
    public int getItemCount() {
        return data.size() + getHeaderCount() + (footerView != null ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        if (headerView != null && position == 0) {
            return TYPE_HEADER;
        }
        int index = position - getHeaderCount();
        if (index >= data.size()) {
            return TYPE_FOOTER;
        }
        CardItemData item = data.get(index);
        return item != null ? item.type : 0;
    }

    @NonNull
    @Override
    public CardViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        if (viewType == TYPE_HEADER) {
            view = headerView;
        } else if (viewType == TYPE_FOOTER) {
            view = footerView;
        } else {
            ICardItemFactory factory = listInterface != null ? listInterface.getCardFactory() : null;
            ICardItemView card = factory != null ? factory.createView(parent.getContext(), viewType) : null;
            view = card != null ? card.getView() : new EmptyCardImpl(parent.getContext());
        }
        if (view.getLayoutParams() == null) {
            view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        return new CardViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CardViewHolder holder, int position) {
        int index = position - getHeaderCount();
        if (index < 0 || index >= data.size()) {
            return;
        }
        CardItemData item = data.get(index);
        if (holder.itemView instanceof AbsCardItemView) {
            AbsCardItemView card = (AbsCardItemView) holder.itemView;
            if (listInterface != null) {
                card.setOnItemEventListener(listInterface::onCardItemEvent);
            }
            card.setItemData(item);
        } else if (holder.itemView instanceof ICardItemView) {
            ((ICardItemView) holder.itemView).bindData(item);
        }
    }

    public static class CardViewHolder extends RecyclerView.ViewHolder {
        public CardViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}

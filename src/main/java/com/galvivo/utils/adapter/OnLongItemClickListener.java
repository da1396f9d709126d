package com.galvivo.utils.adapter;

import android.view.View;

/**
 * Told of a long press on an item of a MultiRecyclerAdapter, with the item's index and the item.
 */
public interface OnLongItemClickListener {

    void onItemLongClick(View view, int index, ItemMeta itemMeta);
}

package com.galvivo.utils.adapter;

import android.view.View;

/**
 * Told of a click on an item of a MultiRecyclerAdapter, with the item's index and the item.
 */
public interface OnItemClickListener {

    void onItemClick(View view, int index, ItemMeta itemMeta);
}

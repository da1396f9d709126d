package com.galvivo.utils.adapter;

/**
 * One item of a MultiRecyclerAdapter. Its layout id is also its view type.
 */
public interface ItemMeta {

    int getLayoutId();
}

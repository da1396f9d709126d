package com.galvivo.views.carousel;

import android.view.View;

import com.galvivo.adapter.core.CardItemData;
import com.galvivo.adapter.core.ICardItemView;

/**
 * Makes the page views of an InfiniteCarouseView and hears which page is shown.
 */
public abstract class InfiniteCarouseAdapter {

    /**
     * A new view for a page; the carousel binds the item to it.
     */
    protected abstract ICardItemView createItemView(CardItemData itemData);

    /**
     * The page showing this item became the current one.
     */
    protected void onItemSelected(View view, CardItemData itemData) {
    }
}

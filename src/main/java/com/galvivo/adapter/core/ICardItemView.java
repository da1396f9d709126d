package com.galvivo.adapter.core;

import android.view.View;

/**
 * A view that shows one list item: it gives its view and takes the item's data.
 */
public interface ICardItemView {
    View getView();

    void bindData(Object data);
}

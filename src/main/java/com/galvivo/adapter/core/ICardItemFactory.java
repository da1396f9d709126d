package com.galvivo.adapter.core;

import android.content.Context;

/**
 * Creates the card view for an item type.
 */
public interface ICardItemFactory<V extends ICardItemView, D> {
    V createView(Context context, int type);

    V createViewWithFlag(Context context, int type, boolean flag);
}

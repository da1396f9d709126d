package com.galvivo.module.feed;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galvivo.CardFactoryImpl;
import com.galvivo.adapter.core.ICardItemFactory;
import com.galvivo.base.BaseListActivity;
import com.galvivo.utils.DeviceCompatHelper;

/**
 * A list screen that shows its cards in a grid, as many columns as the device's mode gives, made
 * by the app's card factory.
 */
public abstract class CardGridActivity extends BaseListActivity {
    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return new GridLayoutManager(this, DeviceCompatHelper.getInstance().getModeForCode(1));
    }

    @Override
    public ICardItemFactory getCardFactory() {
        return CardFactoryImpl.getInstance();
    }
}

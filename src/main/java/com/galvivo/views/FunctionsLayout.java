/*
 * A grid of the home tabs currently visible is built, each rendered by CardFactoryImpl as a card
 * of type 49. The grid is reset before cards are added, so binding again does not duplicate them.
 * When no tab is visible the whole layout is hidden, although the loop still runs and adds
 * nothing.
 */
package com.galvivo.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.galvivo.CardFactoryImpl;
import com.galvivo.TabHelper;
import com.galvivo.adapter.core.AbsCardItemView;
import com.galvivo.adapter.core.CardItemData;
import com.galvivo.base.BaseLayout;
import com.galvivo.net.data.HomeTabs;
import com.galvivo.utils.DeviceCompatHelper;
import com.galvivo.views.widgets.CustomGridView;
import com.qiyushijie.android.oppo.R;

import java.util.List;

public class FunctionsLayout extends BaseLayout {
    public FunctionsLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private CustomGridView gridView;
    private List<HomeTabs> tabs;

    @Override
    protected void bindContentView(View root) {
        gridView = root.findViewById(R.id.grid_view);
        tabs = TabHelper.getVisibleTabs();
        setVisibility(tabs.isEmpty() ? GONE : VISIBLE);
        gridView.reset();
        // The grid's count is set to 6 only when the device helper reports available; otherwise
        // the grid keeps its own setting.
        if (DeviceCompatHelper.getInstance().isAvailable()) {
            gridView.setRawCount(6);
        }

        for (int i = 0; i < tabs.size(); i++) {
            CardItemData itemData = new CardItemData();
            itemData.setData(tabs.get(i));
            itemData.setType(49);
            // The type passed to the factory must match the type set on the data so the card can
            // bind it.
            AbsCardItemView view = CardFactoryImpl.getInstance().createItemCard(getContext(), 49);
            view.bindData(itemData);
            gridView.addView(view);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.funcation_layout;
    }
}

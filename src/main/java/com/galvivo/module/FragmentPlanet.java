package com.galvivo.module;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.galvivo.CallBridge;
import com.galvivo.CardFactoryImpl;
import com.galvivo.adapter.core.CardItemData;
import com.galvivo.adapter.core.ICardItemFactory;
import com.galvivo.base.BaseListFragment;
import com.galvivo.event.TabEvent;
import com.galvivo.net.resp.CallHelper;
import com.galvivo.net.resp.ResponseHelper;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.List;

/**
 * The planet tab: random dramas, one planet card at a time, side by side. A card's like and
 * dislike come back as TabEvents: a like moves on to the next drama, a dislike drops the drama
 * from the row, which brings the next one in.
 */
public class FragmentPlanet extends BaseListFragment {

    /** The card type of one drama of the planet. */
    static final int CARD_TYPE_PLANET = 7;

    /** The TabEvent types a planet card posts for a like and a dislike, as the card builds them. */
    static final int EVENT_LIKE = GuardedCallHelper.mask ^ 0xffffffb0;
    static final int EVENT_DISLIKE = GuardedCallHelper.mask ^ 0xffffffb1;

    private LinearLayoutManager layoutManager;

    @Override
    public String getRequestUrl() {
        return "api/v3/drama/list?randomEnable=true";
    }

    @Override
    public ICardItemFactory getCardFactory() {
        return CardFactoryImpl.getInstance();
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        layoutManager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
        return layoutManager;
    }

    @Override
    public void initData() {
        super.initData();
        new PagerSnapHelper().attachToRecyclerView(holder.recyclerView);
        CallHelper.registerBus(CallBridge.eventBus(), this);
    }

    @Override
    public void onDestroy() {
        ResponseHelper.unregisterBus(CallBridge.eventBus(), this);
        super.onDestroy();
    }

    @Override
    public List<CardItemData> parseCardItems(String json) {
        return ActivityFilter.parseDramaCards(json, CARD_TYPE_PLANET);
    }

    /** The position of the card shown. */
    int shownPosition() {
        return Math.max(0, layoutManager.findFirstVisibleItemPosition());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTabEvent(TabEvent event) {
        if (!isVisible()) {
            return;
        }
        int shown = shownPosition();
        if (event.type == EVENT_LIKE) {
            holder.recyclerView.scrollToPosition(Math.min(shown + 1, helper.getAdapter().getItemCount() - 1));
        } else if (event.type == EVENT_DISLIKE && shown < helper.getData().size()) {
            helper.getData().remove(shown);
            helper.getAdapter().notifyItemRemoved(shown);
        }
    }
}

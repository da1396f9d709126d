package com.galvivo.module.home;

import com.galvivo.CardFactoryImpl;
import com.galvivo.adapter.core.CardItemData;
import com.galvivo.adapter.core.ICardItemFactory;
import com.galvivo.base.BaseListFragment;
import com.galvivo.module.ActivityFilter;

import java.util.ArrayList;
import java.util.List;

/**
 * The home tab: the feed cards above the drama list, all shown through the list framework. Each
 * feed card loads its own content (the config or the request it reads) when it is built, and
 * hides itself when there is none; the drama list pages below them as drama cards.
 */
public class FragmentHomeHost extends BaseListFragment {

    /**
     * The feed cards, in order: the search bar, the banners, the hot grid, the classes, the actors
     * and tags, and the rankings.
     */
    static final int[] FEED_CARD_TYPES = {4, 1, 3, 34, 31, 33};

    /**
     * The card type of one drama of the list.
     */
    static final int CARD_TYPE_DRAMA = 43;

    @Override
    public String getRequestUrl() {
        return "api/v3/drama/list";
    }

    @Override
    public ICardItemFactory getCardFactory() {
        return CardFactoryImpl.getInstance();
    }

    @Override
    public boolean isLoadMoreEnabled() {
        return true;
    }

    @Override
    public List<CardItemData> parseCardItems(String json) {
        List<CardItemData> cardItems = new ArrayList<>();
        // The feed cards head the first page only; later pages add dramas.
        if (helper == null || helper.flag) {
            for (int type : FEED_CARD_TYPES) {
                cardItems.add(new CardItemData(type, null));
            }
        }
        cardItems.addAll(ActivityFilter.parseDramaCards(json, CARD_TYPE_DRAMA));
        return cardItems;
    }
}

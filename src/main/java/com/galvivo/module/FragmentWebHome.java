package com.galvivo.module;

import android.view.View;
import android.widget.LinearLayout;

import com.galvivo.CardFactoryImpl;
import com.galvivo.adapter.core.AbsCardItemView;
import com.galvivo.adapter.core.CardItemData;
import com.galvivo.base.BaseFragment;
import com.galvivo.card.WebGridCardImpl;
import com.galvivo.db.WebFavorite;
import com.galvivo.db.WebHistory;
import com.galvivo.db.service.WebFavoriteService;
import com.galvivo.db.service.WebHistoryService;
import com.galvivo.net.data.WebsiteInfo;
import com.galvivo.utils.JumpCenter;
import com.qiyushijie.android.oppo.R;

import java.util.List;

/**
 * The web home tab: the sites grid (WebGridCardImpl), then the favourite pages (card 25) and the
 * pages opened before (card 24). A site, favourite or history entry opens in ActivityWeb; a card's
 * close icon deletes its entry. The lists are read again each time the tab comes back.
 */
public class FragmentWebHome extends BaseFragment implements WebGridCardImpl.OnItemClickListener {

    /** The card types of CardFactoryImpl for a history entry and a favourite page. */
    private static final int CARD_WEB_HISTORY = 24;
    private static final int CARD_WEB_FAVORITE = 25;

    private final CardFactoryImpl cardFactory = CardFactoryImpl.getInstance();
    private LinearLayout favoriteList;
    private LinearLayout historyList;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_web_home;
    }

    @Override
    protected void initData() {
        WebGridCardImpl grid = new WebGridCardImpl(getContext());
        grid.setOnItemClickListener(this);
        ((LinearLayout) rootView.findViewById(R.id.web_home_content)).addView(grid, 0);
        favoriteList = rootView.findViewById(R.id.web_favorite_list);
        historyList = rootView.findViewById(R.id.web_history_list);
        showLists();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (favoriteList != null) {
            showLists();
        }
    }

    private void showLists() {
        showCards(favoriteList, R.id.web_favorite_empty, CARD_WEB_FAVORITE, WebFavoriteService.list());
        showCards(historyList, R.id.web_history_empty, CARD_WEB_HISTORY, WebHistoryService.list());
    }

    private void showCards(LinearLayout list, int emptyId, int type, List<?> items) {
        list.removeAllViews();
        for (Object item : items) {
            AbsCardItemView card = cardFactory.createItemCardOfType(getContext(), type, false);
            card.setItemData(new CardItemData(type, item));
            card.setOnItemEventListener(this::onCardItemEvent);
            list.addView(card);
        }
        rootView.findViewById(emptyId).setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /**
     * Action 0 opens the card's page; action 1 comes after the card deleted its entry.
     */
    private void onCardItemEvent(int action, Object data, AbsCardItemView card) {
        if (action == 1) {
            showLists();
        } else if (data instanceof WebFavorite) {
            onFavoriteClick((WebFavorite) data);
        } else if (data instanceof WebHistory) {
            JumpCenter.openWebPage(getContext(), ((WebHistory) data).getUrl());
        }
    }

    @Override
    public void onFavoriteClick(WebFavorite web) {
        JumpCenter.openWebPage(getContext(), web.getUrl());
    }

    @Override
    public void onWebsiteClick(WebsiteInfo website) {
        JumpCenter.openWebPage(getContext(), website.getUrl());
    }
}

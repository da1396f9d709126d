package com.galvivo.module.search;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.galvivo.CallBridge;
import com.galvivo.CardFactoryImpl;
import com.galvivo.adapter.core.CardItemData;
import com.galvivo.adapter.core.ICardItemFactory;
import com.galvivo.base.ActivityUtils;
import com.galvivo.base.BaseListActivity;
import com.galvivo.card.SearchHistoryCardImpl;
import com.galvivo.card.SearchHotWordsCardImpl;
import com.galvivo.card.SearchRecommendCardImpl;
import com.galvivo.event.SearchEvent;
import com.galvivo.module.ActivityFilter;
import com.galvivo.module.player.PlayDetailActvity;
import com.galvivo.net.api.DataApi;
import com.galvivo.net.resp.CallHelper;
import com.galvivo.net.resp.ResponseHelper;
import com.qiyushijie.android.oppo.R;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Drama search: a search box, then the hot words, the recommendations and the words searched
 * before, above the results, which come from the drama list API with the keyword. Opened with a
 * keyword, it searches at once. A hot word's tap and a result's tap come back as SearchEvents: a
 * word is searched, a drama opens its page. Each search is kept in the history.
 */
public class ActivitySearch extends BaseListActivity {
    public static final String EXTRA_KEYWORD = "keyword";

    /** The card type that shows one drama found by a search. */
    private static final int CARD_TYPE_SEARCH_MOVIE = 9;

    /** History card actions: a word tapped, the history cleared. */
    private static final int HISTORY_PICKED = 0;
    private static final int HISTORY_CLEARED = 1;

    private String keyword;
    private EditText searchEdit;
    private SearchHistoryCardImpl historyCard;

    public static void start(Context context) {
        start(context, null);
    }

    public static void start(Context context, String keyword) {
        Intent intent = ActivityUtils.pageIntent(context, ActivitySearch.class);
        intent.putExtra(EXTRA_KEYWORD, keyword);
        context.startActivity(intent);
    }

    public static void startWithKeyword(Context context, String keyword) {
        start(context, keyword);
    }

    private String keyword() {
        if (keyword == null) {
            keyword = getIntent().getStringExtra(EXTRA_KEYWORD);
            if (keyword != null && !keyword.isEmpty()) {
                SearchHistory.add(keyword);
            }
        }
        return keyword;
    }

    @Override
    public View getHeaderView() {
        LinearLayout header = new LinearLayout(this);
        header.setOrientation(LinearLayout.VERTICAL);
        View searchBox = LayoutInflater.from(this).inflate(R.layout.screens_search_header, header, false);
        searchEdit = searchBox.findViewById(R.id.et_search);
        searchEdit.setText(keyword());
        searchBox.findViewById(R.id.tv_search).setOnClickListener(v -> search(searchEdit.getText().toString().trim()));
        header.addView(searchBox);
        header.addView(new SearchHotWordsCardImpl(this));
        header.addView(new SearchRecommendCardImpl(this));
        historyCard = new SearchHistoryCardImpl(this);
        historyCard.setOnItemEventListener((action, data, view) -> {
            if (action == HISTORY_PICKED) {
                search((String) data);
            } else if (action == HISTORY_CLEARED) {
                SearchHistory.clear();
            }
        });
        historyCard.setItemData(new CardItemData(SearchHistory.words()));
        header.addView(historyCard);
        return header;
    }

    @Override
    public void initViews() {
        CallHelper.registerBus(CallBridge.eventBus(), this);
    }

    @Override
    protected void onDestroy() {
        ResponseHelper.unregisterBus(CallBridge.eventBus(), this);
        super.onDestroy();
    }

    /**
     * Searches the word: shows it in the box, keeps it in the history and loads its results.
     */
    public void search(String word) {
        if (word == null || word.isEmpty()) {
            return;
        }
        keyword = word;
        searchEdit.setText(word);
        SearchHistory.add(word);
        historyCard.setItemData(new CardItemData(SearchHistory.words()));
        helper.refresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSearchEvent(SearchEvent event) {
        if (event.drama != null) {
            PlayDetailActvity.launch(this, event.drama);
        } else {
            search(event.keyword);
        }
    }

    @Override
    public String getRequestUrl() {
        return DataApi.PATH_DRAMA_LIST;
    }

    @Override
    public Map<String, String> getRequestParams() {
        Map<String, String> params = new HashMap<>();
        params.put(EXTRA_KEYWORD, keyword());
        return params;
    }

    @Override
    public ICardItemFactory getCardFactory() {
        return CardFactoryImpl.getInstance();
    }

    @Override
    public List<CardItemData> parseCardItems(String json) {
        return ActivityFilter.parseDramaCards(json, CARD_TYPE_SEARCH_MOVIE);
    }

    @Override
    public boolean isAutoLoad() {
        return keyword() != null && !keyword().isEmpty();
    }

    /**
     * The search box and the cards head the list, so no empty state covers them.
     */
    @Override
    public boolean isEmptyViewEnabled() {
        return false;
    }

    @Override
    public boolean isLoadMoreEnabled() {
        return true;
    }
}

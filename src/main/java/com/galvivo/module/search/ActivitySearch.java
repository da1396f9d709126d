package com.galvivo.module.search;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import com.galvivo.CardFactoryImpl;
import com.galvivo.adapter.core.CardItemData;
import com.galvivo.adapter.core.ICardItemFactory;
import com.galvivo.base.ActivityUtils;
import com.galvivo.base.BaseListActivity;
import com.galvivo.module.ActivityFilter;
import com.galvivo.net.api.DataApi;
import com.qiyushijie.android.oppo.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Drama search: a search box above the results, which come from the drama list API with the
 * keyword. Opened with a keyword, it searches at once.
 */
public class ActivitySearch extends BaseListActivity {
    public static final String EXTRA_KEYWORD = "keyword";

    /** The card type that shows one drama found by a search. */
    private static final int CARD_TYPE_SEARCH_MOVIE = 9;

    private String keyword;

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
        }
        return keyword;
    }

    @Override
    public View getHeaderView() {
        View header = LayoutInflater.from(this).inflate(R.layout.screens_search_header, null);
        EditText searchEdit = header.findViewById(R.id.et_search);
        searchEdit.setText(keyword());
        header.findViewById(R.id.tv_search).setOnClickListener(v -> {
            keyword = searchEdit.getText().toString().trim();
            if (!keyword.isEmpty()) {
                helper.refresh();
            }
        });
        return header;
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

    @Override
    public boolean isLoadMoreEnabled() {
        return true;
    }
}

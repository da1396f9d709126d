package com.galvivo.module.feed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.galvivo.adapter.core.CardItemData;
import com.galvivo.base.ActivityUtils;
import com.galvivo.module.ActivityFilter;
import com.galvivo.net.api.DataApi;
import com.galvivo.net.data.ConfigIndexTopics;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The dramas of one home topic: the topic's list of drama ids, fetched from the drama list API.
 */
public class ActivityTopicMovieList extends CardGridActivity {
    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_IDS = "ids";

    public static void start(Context context, ConfigIndexTopics.TopicListBean topic, String title) {
        Intent intent = ActivityUtils.pageIntent(context, ActivityTopicMovieList.class);
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra(EXTRA_IDS, topic.getList());
        context.startActivity(intent);
    }

    @Override
    protected void initData(Bundle bundle) {
        setTitle(getIntent().getStringExtra(EXTRA_TITLE));
        super.initData(bundle);
    }

    @Override
    public String getRequestUrl() {
        return DataApi.PATH_DRAMA_LIST;
    }

    @Override
    public Map<String, String> getRequestParams() {
        Map<String, String> params = new HashMap<>();
        params.put(EXTRA_IDS, getIntent().getStringExtra(EXTRA_IDS));
        return params;
    }

    @Override
    public List<CardItemData> parseCardItems(String json) {
        return ActivityFilter.parseDramaCards(json, ActivityFilter.CARD_TYPE_DRAMA);
    }

    @Override
    public boolean isAutoLoad() {
        return true;
    }
}

package com.galvivo.module;

import android.content.Context;
import android.content.Intent;

import com.galvivo.adapter.core.CardItemData;
import com.galvivo.base.ActivityUtils;
import com.galvivo.module.feed.CardGridActivity;
import com.galvivo.net.api.DataApi;
import com.galvivo.net.data.RespDrama;
import com.galvivo.utils.utils.GsonHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Dramas matching a filter (category, tag, actor, area, ...), paged from the drama list API. The
 * opener's map is sent as the request's parameters; the type tells which kind of filter it came
 * from.
 */
public class ActivityFilter extends CardGridActivity {
    public static final String EXTRA_TYPE = "type";
    public static final String EXTRA_PARAMS = "params";

    /** The card type that shows one drama in the grid. */
    public static final int CARD_TYPE_DRAMA = 43;

    public static void start(Context context, int type, HashMap params) {
        Intent intent = ActivityUtils.pageIntent(context, ActivityFilter.class);
        intent.putExtra(EXTRA_TYPE, type);
        intent.putExtra(EXTRA_PARAMS, params);
        context.startActivity(intent);
    }

    public static void openList(Context context, int type, HashMap params) {
        start(context, type, params);
    }

    public static void startActivity(Context context, int type, HashMap params) {
        start(context, type, params);
    }

    /** Turns a drama list response into one card of cardType per drama; empty on a bad response. */
    public static List<CardItemData> parseDramaCards(String json, int cardType) {
        List<CardItemData> cardItems = new ArrayList<>();
        RespDrama respDrama = GsonHelper.getInstance().fromJson2(json, RespDrama.class);
        if (respDrama != null && respDrama.getData() != null && respDrama.getData().getList() != null) {
            for (int i = 0; i < respDrama.getData().getList().size(); i++) {
                cardItems.add(new CardItemData(cardType, respDrama.getData().getList().get(i)));
            }
        }
        return cardItems;
    }

    /** The map's entries as strings; null keys and values are left out. */
    public static Map<String, String> toStringParams(Serializable params) {
        Map<String, String> result = new HashMap<>();
        if (params instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) params).entrySet()) {
                if (entry.getKey() != null && entry.getValue() != null) {
                    result.put(String.valueOf(entry.getKey()), String.valueOf(entry.getValue()));
                }
            }
        }
        return result;
    }

    @Override
    public String getRequestUrl() {
        return DataApi.PATH_DRAMA_LIST;
    }

    @Override
    public Map<String, String> getRequestParams() {
        return toStringParams(getIntent().getSerializableExtra(EXTRA_PARAMS));
    }

    @Override
    public List<CardItemData> parseCardItems(String json) {
        return parseDramaCards(json, CARD_TYPE_DRAMA);
    }

    @Override
    public boolean isAutoLoad() {
        return true;
    }

    @Override
    public boolean isLoadMoreEnabled() {
        return true;
    }
}

package com.galvivo.module.feed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.galvivo.UiCallHelper;
import com.galvivo.adapter.core.CardItemData;
import com.galvivo.base.ActivityUtils;
import com.galvivo.card.FeedIndexActorsCardImpl;
import com.galvivo.net.data.ConfigIndexModels;
import com.galvivo.utils.utils.CompatUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Every tag and actor (from 0) or every class (from 1) of the home page's index models, read from
 * GlobalConfig under the same key as the home actors card. Nothing is requested.
 */
public class ActivityTagsAndActors extends LocalCardListActivity {
    public static final String EXTRA_FROM = "from";

    private static final int CARD_TYPE_TAG = 35;
    private static final int CARD_TYPE_CLASS = 36;

    public static void start(Context context, int from) {
        Intent intent = ActivityUtils.pageIntent(context, ActivityTagsAndActors.class);
        intent.putExtra(EXTRA_FROM, from);
        context.startActivity(intent);
    }

    @Override
    protected void initData(Bundle bundle) {
        super.initData(bundle);
        int from = getIntent().getIntExtra(EXTRA_FROM, 0);
        ConfigIndexModels models = FeedIndexActorsCardImpl.getGlobalConfig().getConfig(
                CompatUtils.decodeChars(FeedIndexActorsCardImpl.getEncodedTable(), 0, UiCallHelper.flagValue ^ 0xffffffdb, 2928),
                ConfigIndexModels.class, null);
        List<CardItemData> cardItems = new ArrayList<>();
        if (models != null) {
            List<ConfigIndexModels.TagListBean> tags = from == 1 ? models.getClassList() : models.getTags();
            if (tags != null) {
                for (ConfigIndexModels.TagListBean tag : tags) {
                    cardItems.add(new CardItemData(from == 1 ? CARD_TYPE_CLASS : CARD_TYPE_TAG, tag));
                }
            }
        }
        helper.updateData(cardItems, true);
    }
}

package com.galvivo.module.feed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.galvivo.adapter.core.CardItemData;
import com.galvivo.base.ActivityUtils;
import com.galvivo.module.ActivityFilter;
import com.galvivo.net.data.DramaBean;
import com.galvivo.net.data.SectionsCardInfo;
import com.galvivo.utils.utils.GsonHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Every drama of one home section (its "more" link). The section travels as JSON in the intent;
 * nothing is requested.
 */
public class ActivityMoreMovieList extends LocalCardListActivity {
    public static final String EXTRA_SECTION = "section";

    public static void start(Context context, SectionsCardInfo sectionInfo) {
        Intent intent = ActivityUtils.pageIntent(context, ActivityMoreMovieList.class);
        intent.putExtra(EXTRA_SECTION, GsonHelper.getInstance().toJson2(sectionInfo));
        context.startActivity(intent);
    }

    @Override
    protected void initData(Bundle bundle) {
        super.initData(bundle);
        List<CardItemData> cardItems = new ArrayList<>();
        SectionsCardInfo sectionInfo = GsonHelper.getInstance().fromJson2(getIntent().getStringExtra(EXTRA_SECTION), SectionsCardInfo.class);
        if (sectionInfo != null) {
            setTitle(sectionInfo.getSectionName());
            if (sectionInfo.getVodList() != null) {
                for (DramaBean drama : sectionInfo.getVodList()) {
                    cardItems.add(new CardItemData(ActivityFilter.CARD_TYPE_DRAMA, drama));
                }
            }
        }
        helper.updateData(cardItems, true);
    }
}

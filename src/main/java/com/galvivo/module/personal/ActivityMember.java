package com.galvivo.module.personal;

import android.content.Context;

import com.galvivo.adapter.core.CardItemData;
import com.galvivo.base.ActivityUtils;
import com.galvivo.base.TitleListActivity;
import com.galvivo.module.task.TaskHelper;
import com.galvivo.net.BaseResult;
import com.galvivo.net.api.DataApi;
import com.galvivo.net.data.RespProduct;
import com.qiyushijie.android.oppo.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The VIP zone, opened by the watch-VIP task (a visit does that task): the VIP carousel, the VIP
 * products the server sells and the VIP dramas. No payment service is part of the app, so a product
 * is only shown.
 */
public class ActivityMember extends TitleListActivity {
    /** The card types of the VIP carousel, a product and the VIP drama row (CardFactoryImpl). */
    public static final int CARD_TYPE_VIP_CAROUSEL = 90;
    public static final int CARD_TYPE_VIP_PRODUCT = 91;
    public static final int CARD_TYPE_VIP_DRAMAS = 92;

    public static void start(Context context) {
        context.startActivity(ActivityUtils.pageIntent(context, ActivityMember.class));
    }

    @Override
    public void initViews() {
        TaskHelper.getInstance().runTask(TaskHelper.TaskType.WATCH_VIP);
    }

    @Override
    protected int getTitleResId() {
        return R.string.screens_member_title;
    }

    @Override
    public String getRequestUrl() {
        return DataApi.PATH_VIP_PRODUCTS;
    }

    @Override
    public List<CardItemData> parseCardItems(String json) {
        List<CardItemData> cardItems = new ArrayList<>();
        cardItems.add(new CardItemData(CARD_TYPE_VIP_CAROUSEL, null));
        for (RespProduct product : BaseResult.dataList(json, RespProduct.class)) {
            cardItems.add(new CardItemData(CARD_TYPE_VIP_PRODUCT, product));
        }
        cardItems.add(new CardItemData(CARD_TYPE_VIP_DRAMAS, null));
        return cardItems;
    }
}

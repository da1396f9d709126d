package com.galvivo.module.invite;

import android.content.Context;

import com.galvivo.adapter.core.CardItemData;
import com.galvivo.base.ActivityUtils;
import com.galvivo.base.TitleListActivity;
import com.galvivo.net.BaseResult;
import com.galvivo.net.api.DataApi;
import com.galvivo.net.data.RespInviteList;
import com.qiyushijie.android.oppo.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The invitation details screen, opened from the task header's link: the reward the invitations
 * earned in all (type 15) over the invitation records (type 16), each an invited friend and the
 * reward that friend brought.
 */
public class ActivityInviteDetail extends TitleListActivity {
    private static final int CARD_TYPE_INVITE_TITLE = 15;
    private static final int CARD_TYPE_INVITE_ITEM = 16;

    public static void start(Context context) {
        context.startActivity(ActivityUtils.pageIntent(context, ActivityInviteDetail.class));
    }

    @Override
    protected int getTitleResId() {
        return R.string.screens_invite_title;
    }

    @Override
    public String getRequestUrl() {
        return DataApi.PATH_INVITE_LIST;
    }

    @Override
    public List<CardItemData> parseCardItems(String json) {
        List<CardItemData> cardItems = new ArrayList<>();
        float reward = 0;
        for (RespInviteList.ListBean invite : BaseResult.dataList(json, RespInviteList.ListBean.class)) {
            reward += invite.getCount();
            cardItems.add(new CardItemData(CARD_TYPE_INVITE_ITEM, invite));
        }
        cardItems.add(0, new CardItemData(CARD_TYPE_INVITE_TITLE, reward));
        return cardItems;
    }
}

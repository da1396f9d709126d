package com.galvivo.module.invite;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.galvivo.CardFactoryImpl;
import com.galvivo.adapter.core.CardItemData;
import com.galvivo.adapter.core.ICardItemFactory;
import com.galvivo.base.ActivityUtils;
import com.galvivo.base.BaseListActivity;
import com.galvivo.net.BaseResult;
import com.galvivo.net.api.DataApi;
import com.galvivo.net.data.RespInviteList;
import com.galvivo.utils.utils.GsonHelper;
import com.google.gson.reflect.TypeToken;
import com.qiyushijie.android.oppo.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The invitation details screen, opened from the task header's link: the reward the invitations
 * earned in all (type 15) over the invitation records (type 16), each an invited friend and the
 * reward that friend brought.
 */
public class ActivityInviteDetail extends BaseListActivity {
    private static final int CARD_TYPE_INVITE_TITLE = 15;
    private static final int CARD_TYPE_INVITE_ITEM = 16;

    public static void start(Context context) {
        context.startActivity(ActivityUtils.pageIntent(context, ActivityInviteDetail.class));
    }

    @Override
    public View getHeaderView() {
        View header = LayoutInflater.from(this).inflate(R.layout.points_page_header, null);
        ((TextView) header.findViewById(R.id.tv_title)).setText(R.string.screens_invite_title);
        return header;
    }

    @Override
    public String getRequestUrl() {
        return DataApi.PATH_INVITE_LIST;
    }

    @Override
    public ICardItemFactory getCardFactory() {
        return CardFactoryImpl.getInstance();
    }

    @Override
    public List<CardItemData> parseCardItems(String json) {
        BaseResult<List<RespInviteList.ListBean>> result = GsonHelper.getInstance().fromJsonType(json,
                TypeToken.getParameterized(BaseResult.class, TypeToken.getParameterized(List.class, RespInviteList.ListBean.class).getType()).getType());
        List<CardItemData> cardItems = new ArrayList<>();
        if (result == null || result.getData() == null) {
            return cardItems;
        }
        float reward = 0;
        for (RespInviteList.ListBean invite : result.getData()) {
            reward += invite.getCount();
            cardItems.add(new CardItemData(CARD_TYPE_INVITE_ITEM, invite));
        }
        cardItems.add(0, new CardItemData(CARD_TYPE_INVITE_TITLE, reward));
        return cardItems;
    }
}

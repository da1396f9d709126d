package com.galvivo.module.home;

import com.galvivo.CardFactoryImpl;
import com.galvivo.adapter.core.CardItemData;
import com.galvivo.adapter.core.ICardItemFactory;
import com.galvivo.base.BaseListFragment;
import com.galvivo.net.data.RespDrama;
import com.galvivo.utils.utils.GsonHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The home tab: the drama list, shown through the list framework as drama cards.
 */
public class FragmentHomeHost extends BaseListFragment {

    @Override
    public String getRequestUrl() {
        return "api/v3/drama/list";
    }

    @Override
    public ICardItemFactory getCardFactory() {
        return CardFactoryImpl.getInstance();
    }

    @Override
    public List<CardItemData> parseCardItems(String json) {
        List<CardItemData> cardItems = new ArrayList<>();
        RespDrama respDrama = GsonHelper.getInstance().fromJson2(json, RespDrama.class);
        if (respDrama != null && respDrama.getData() != null && respDrama.getData().getList() != null) {
            for (int i = 0; i < respDrama.getData().getList().size(); i++) {
                cardItems.add(new CardItemData(43, respDrama.getData().getList().get(i)));
            }
        }
        return cardItems;
    }
}

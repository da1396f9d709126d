package com.galvivo.module;

import android.content.Context;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galvivo.CardFactoryImpl;
import com.galvivo.adapter.core.CardItemData;
import com.galvivo.adapter.core.ICardItemFactory;
import com.galvivo.base.BaseListFragment;
import com.galvivo.base.CommonFragmentActivity;
import com.galvivo.net.api.DataApi;
import com.galvivo.utils.DeviceCompatHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * All dramas under a filter, as a page of CommonFragmentActivity: the drama list API with the
 * opener's map as parameters, shown as a grid.
 */
public class FragmentFilterAll extends BaseListFragment {
    public static final String ARG_TYPE = "type";
    public static final String ARG_PARAMS = "params";

    public static void start(Context context, int type, HashMap params) {
        Bundle bundle = new Bundle();
        bundle.putInt(ARG_TYPE, type);
        bundle.putSerializable(ARG_PARAMS, params);
        CommonFragmentActivity.startFragmentWithArgs(context, FragmentFilterAll.class, bundle);
    }

    @Override
    public String getRequestUrl() {
        return DataApi.PATH_DRAMA_LIST;
    }

    @Override
    public Map<String, String> getRequestParams() {
        Bundle args = getArguments();
        return ActivityFilter.toStringParams(args == null ? null : args.getSerializable(ARG_PARAMS));
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return new GridLayoutManager(getContext(), DeviceCompatHelper.getInstance().getModeForCode(1));
    }

    @Override
    public ICardItemFactory getCardFactory() {
        return CardFactoryImpl.getInstance();
    }

    @Override
    public List<CardItemData> parseCardItems(String json) {
        return ActivityFilter.parseDramaCards(json, ActivityFilter.CARD_TYPE_DRAMA);
    }
}

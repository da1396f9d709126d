package com.galvivo.module.integral;

import android.content.Context;

import com.galvivo.adapter.core.AbsCardItemView;
import com.galvivo.adapter.core.CardItemData;
import com.galvivo.base.ActivityUtils;
import com.galvivo.base.TitleListActivity;
import com.galvivo.net.BaseResult;
import com.galvivo.net.api.DataApi;
import com.galvivo.net.data.IntegralDetailsBean;
import com.galvivo.net.data.IntegralGoodsBean;
import com.galvivo.utils.BirdVipControl;
import com.galvivo.utils.utils.GsonHelper;
import com.galvivo.views.widgets.CommonToast;
import com.google.gson.reflect.TypeToken;
import com.qiyushijie.android.oppo.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The points (integral) centre, opened from a schema: the user's points, the goods that points buy
 * (type 69) and the user's points history (type 70). Tapping a goods card spends the points on it
 * (BirdVipControl.exchangeGoods): the server takes them and writes the history.
 */
public class IntegralCenterActivity extends TitleListActivity {
    public static final Companion Companion = new Companion();

    private static final int CARD_TYPE_GOODS = 69;
    private static final int CARD_TYPE_DETAILS = 70;

    public static final class Companion {
        public void start(Context context) {
            context.startActivity(ActivityUtils.pageIntent(context, IntegralCenterActivity.class));
        }
    }

    /** The centre as the server gives it. */
    static class RespIntegralCenter {
        int points;
        List<IntegralGoodsBean> goods;
        List<IntegralDetailsBean> details;
    }

    @Override
    protected int getTitleResId() {
        return R.string.screens_integral_title;
    }

    @Override
    public String getRequestUrl() {
        return DataApi.PATH_INTEGRAL_CENTER;
    }

    @Override
    public List<CardItemData> parseCardItems(String json) {
        BaseResult<RespIntegralCenter> result = GsonHelper.getInstance().fromJsonType(json,
                TypeToken.getParameterized(BaseResult.class, RespIntegralCenter.class).getType());
        List<CardItemData> cardItems = new ArrayList<>();
        if (result == null || result.getData() == null) {
            return cardItems;
        }
        RespIntegralCenter center = result.getData();
        infoView.setText(getString(R.string.points_my_points, center.points));
        if (center.goods != null) {
            for (IntegralGoodsBean goods : center.goods) {
                cardItems.add(new CardItemData(CARD_TYPE_GOODS, goods));
            }
        }
        if (center.details != null) {
            for (IntegralDetailsBean detail : center.details) {
                cardItems.add(new CardItemData(CARD_TYPE_DETAILS, detail));
            }
        }
        return cardItems;
    }

    @Override
    public void onCardItemEvent(int action, Object data, AbsCardItemView cardView) {
        if (!(data instanceof IntegralGoodsBean)) {
            return;
        }
        BirdVipControl.exchangeGoods(((IntegralGoodsBean) data).getTitle(), new BirdVipControl.OnConsumeListener() {
            @Override
            public void onComplete() {
                CommonToast.showRes(R.string.points_exchanged);
                helper.refresh();
            }

            @Override
            public void onMessage(String message) {
                helper.refresh();
            }
        });
    }
}

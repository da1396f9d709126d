package com.galvivo.module.personal;

import android.content.Context;

import com.galvivo.adapter.core.AbsCardItemView;
import com.galvivo.adapter.core.CardItemData;
import com.galvivo.base.ActivityUtils;
import com.galvivo.base.TitleListActivity;
import com.galvivo.net.BaseResult;
import com.galvivo.net.OnHttpListener;
import com.galvivo.net.RxTransformer;
import com.galvivo.net.api.BirdApiService;
import com.galvivo.net.api.DataApi;
import com.galvivo.net.data.RespAccountAddress;
import com.galvivo.net.data.RespWithdraw;
import com.galvivo.views.widgets.CommonToast;
import com.qiyushijie.android.oppo.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's payout addresses and withdraw records: the address chosen for payouts (type 51), the
 * addresses (type 50; a tap chooses one, its delete button deletes it through the server) and,
 * once the addresses are in, the withdraw records (type 52).
 */
public class ActivityWithdraw extends TitleListActivity {
    private static final int CARD_TYPE_ADDRESS = 50;
    private static final int CARD_TYPE_ADDRESS_SELECTED = 51;
    private static final int CARD_TYPE_WITHDRAW = 52;
    /** What AccountAddressCardImpl reports: a tap on the card, or on its delete button. */
    private static final int ACTION_SELECT = 0;
    private static final int ACTION_DELETE = 1;

    private List<RespAccountAddress> addresses = new ArrayList<>();
    private RespAccountAddress selected;

    public static void start(Context context) {
        context.startActivity(ActivityUtils.pageIntent(context, ActivityWithdraw.class));
    }

    @Override
    protected int getTitleResId() {
        return R.string.points_withdraw_title;
    }

    @Override
    public String getRequestUrl() {
        return DataApi.PATH_ADDRESS_LIST;
    }

    @Override
    public List<CardItemData> parseCardItems(String json) {
        addresses = BaseResult.dataList(json, RespAccountAddress.class);
        String chosen = selected != null ? selected.getNumber() : null;
        selected = addresses.isEmpty() ? null : addresses.get(0);
        for (RespAccountAddress address : addresses) {
            if (address.getNumber().equals(chosen)) {
                selected = address;
            }
        }
        return addressCards();
    }

    private List<CardItemData> addressCards() {
        List<CardItemData> cardItems = new ArrayList<>();
        if (selected != null) {
            cardItems.add(new CardItemData(CARD_TYPE_ADDRESS_SELECTED, selected));
        }
        for (RespAccountAddress address : addresses) {
            cardItems.add(new CardItemData(CARD_TYPE_ADDRESS, address));
        }
        return cardItems;
    }

    /** The withdraw records follow the addresses. */
    @Override
    public void onLoadFinished() {
        BirdApiService.getDataApi().getWithdrawList()
                .compose(RxTransformer.<BaseResult<List<RespWithdraw>>>forState())
                .subscribe(new OnHttpListener<BaseResult<List<RespWithdraw>>>() {
                    @Override
                    public void onSuccess(BaseResult<List<RespWithdraw>> result) {
                        List<CardItemData> cardItems = addressCards();
                        if (result.getData() != null) {
                            for (RespWithdraw withdraw : result.getData()) {
                                cardItems.add(new CardItemData(CARD_TYPE_WITHDRAW, withdraw));
                            }
                        }
                        helper.adapter.setData(cardItems);
                    }
                });
    }

    @Override
    public void onCardItemEvent(int action, Object data, AbsCardItemView cardView) {
        if (!(data instanceof RespAccountAddress)) {
            return;
        }
        if (action == ACTION_SELECT) {
            selected = (RespAccountAddress) data;
            helper.refresh();
        } else if (action == ACTION_DELETE) {
            BirdApiService.getDataApi().deleteAddress(((RespAccountAddress) data).getNumber())
                    .compose(RxTransformer.<BaseResult<Object>>forState())
                    .subscribe(new OnHttpListener<BaseResult<Object>>() {
                        @Override
                        public void onSuccess(BaseResult<Object> result) {
                            if (!result.isSuccess()) {
                                CommonToast.show(result.getMessage());
                            }
                            helper.refresh();
                        }
                    });
        }
    }
}

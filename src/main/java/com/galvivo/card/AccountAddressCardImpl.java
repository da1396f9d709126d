/*
 * Shows one account address record as a list card and reports taps on it back through the card
 * framework. The adapter's bindData(Object) goes through bindCard to bindData(CardItemData). That
 * method stores the RespAccountAddress in the address field and writes its number, mark, name and
 * type into the TextViews that initView gathered into a ViewHolder. Binding reads the holder
 * through holder(this), so initView has to run first. Taps on the card or its delete view reach
 * onClick, which hands the stored address to notifyAction.
 */
package com.galvivo.card;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.galvivo.UiCallHelper;
import com.galvivo.CallGateHelper;
import com.galvivo.CallBridge;
import com.galvivo.adapter.core.AbsCardItemView;
import com.galvivo.adapter.core.CardItemData;
import com.galvivo.base.CastHelper;
import com.galvivo.base.CastHelper2;
import com.galvivo.feature.ads.AdUiHelper;
import com.galvivo.feature.ads.NativeBridge;
import com.galvivo.module.GuardedCallHelper;
import com.galvivo.module.TypeCastHelper;
import com.galvivo.module.CompatViewHelper;
import com.galvivo.net.data.RespAccountAddress;
import com.galvivo.net.resp.CompatHelper;
import com.galvivo.net.resp.CallHelper;
import com.galvivo.net.resp.CompatCallBridge;
import com.galvivo.net.resp.StringSplitter;
import com.galvivo.net.resp.ResponseHelper;
import com.galvivo.statistic.AppUtils;
import com.galvivo.statistic.ApiBridge;
import com.galvivo.update.ApiCallHelper;
import com.galvivo.update.UpdateHelper2;
import com.galvivo.utils.AndroidCallGuards;
import com.galvivo.utils.BridgeUtils;
import com.galvivo.utils.utils.CompatUtils;
import com.galvivo.utils.utils.CardActionHelper;
import com.qiyushijie.android.oppo.R;

/**
 * The same instance is the click listener for the whole card and for its delete view.
 */
public class AccountAddressCardImpl extends AbsCardItemView implements View.OnClickListener {

    public AccountAddressCardImpl(Context context) {
        super(context);
        // Runs only when ApiBridge.checkState() is zero or more. The decoded text is parsed with
        // Integer.valueOf and printed, and the result is not kept.
        if (ApiBridge.checkState() >= 0) {
            Integer integer = Integer.valueOf(CallHelper.unpackString("CQGPBMh1QtRtMtxC0"));
            System.out.println(integer);
        }
    }

    /**
     * Encoded characters for the prefix put before a non-empty mark. bindData reads them through
     * getShortValues.
     */
    private static final short[] shortValues = new short[]{858, 774, 858};
    /**
     * Set on each bind and sent by onClick, so it is null until the first bind.
     */
    private RespAccountAddress address;
    private ViewHolder holder;

    @Override
    public void bindData(Object data) {
        // The cast requires a CardItemData payload, and any other type throws ClassCastException.
        // bindCard then reaches the typed overload only when GuardedCallHelper.checkState() is
        // positive.
        bindCard(this, ((CardItemData) data));
    }

    @Override
    protected int getLayoutId() {
        // The layout id is the constant XORed with AppUtils.marker, so the layout chosen depends
        // on that field's value at run time.
        return 0x80f2fc5e ^ AppUtils.marker;
    }

    @Override
    protected void initView(View view) {
        // The card itself is passed as the root to search, not the view argument, so the lookups
        // run against this card's tree.
        holder = new ViewHolder(this);
        // Registers this card as the listener for the delete view and then for the card itself.
        // onClick tells the two apart by view id.
        CastHelper2.setOnClickListenerSafe(deleteView(holder), this);
        CompatViewHelper.setOnClickListener(this, this);
        // A print-only block gated on CallHelper.checkState(). Its value is not used elsewhere.
        if (CallHelper.checkState() >= 0) {
            Long _long_ = Long.decode(TypeCastHelper.unscramble("4Xb"));
            System.out.println(_long_);
        }
    }


    public void bindData(CardItemData cardItemData) {
        // The field is set before anything else, because the calls below read it back through
        // address(this) rather than using a local. The cast requires the payload to be a
        // RespAccountAddress.
        address = (RespAccountAddress) data(cardItemData);
        ResponseHelper.setTextSafe(numberView(holder(this)), number(address));

        // A non-empty mark is shown behind a decoded prefix
        if (!CompatCallBridge.isEmpty(mark(address(this)))) {
            StringBuilder builder = new StringBuilder();
            // The prefix is decoded from getShortValues() by CardActionHelper.xorShortsToString.
            // One argument is derived from CallBridge.defaultValue, so the prefix text follows
            // that field.
            CompatHelper.appendString(builder, CardActionHelper.xorShortsToString(getShortValues(), 0, CallBridge.defaultValue ^ 0x20f, 890));
            CompatHelper.appendString(builder, mark(address(this)));
            ResponseHelper.setTextSafe(markView(holder(this)), CastHelper2.asBuilderString(builder));
        } else {
            // Writing default text, rather than skipping the view, replaces any mark left from an
            // earlier bind of this card.
            ResponseHelper.setTextSafe(markView(holder(this)), AdUiHelper.defaultText());
        }
        ResponseHelper.setTextSafe(nameView(holder(this)), nameOf(address(this)));
        ResponseHelper.setTextSafe(typeView(holder(this)), type(address(this)));
        // Print-only block. It runs when AppUtils.checkState() is zero or less.
        if (AppUtils.checkState() <= 0) {
            Float _float_ = Float.valueOf(CardActionHelper.decodeString("xqo5"));
            System.out.println(_float_);
        }
    }

    /**
     * Returns the array only while CallBridge.checkState() is zero or less. Otherwise null is what
     * bindData passes to the decoder.
     */
    public static short[] getShortValues() {
        if (CallBridge.checkState() <= 0) {
            return shortValues;
        }
        return null;
    }

    /**
     * This and the accessors after it share one shape. Each checks a different helper's
     * checkState() against zero, returns the field or getter value when the check passes, and
     * returns null when it fails. The Object argument is cast inside, so a wrong type throws
     * ClassCastException.
     */
    public static RespAccountAddress address(Object object) {
        if (CompatHelper.checkState() > 0) {
            return ((AccountAddressCardImpl) object).address;
        }
        return null;
    }

    public static String number(Object object) {
        if (StringSplitter.checkState() > 0) {
            return ((RespAccountAddress) object).getNumber();
        }
        return null;
    }

    public static String mark(Object object) {
        if (AndroidCallGuards.checkState() <= 0) {
            return ((RespAccountAddress) object).getMark();
        }
        return null;
    }

    public static String nameOf(Object object) {
        if (NativeBridge.checkState() < 0) {
            return ((RespAccountAddress) object).getName();
        }
        return null;
    }

    public static String type(Object object) {
        if (UiCallHelper.checkState() >= 0) {
            return ((RespAccountAddress) object).getType();
        }
        return null;
    }

    public static Object data(Object object) {
        if (CallHelper.checkState() < 0) {
            return ((CardItemData) object).getData();
        }
        return null;
    }

    public static TextView numberView(Object object) {
        if (AndroidCallGuards.checkState() <= 0) {
            return ((ViewHolder) object).numberView;
        }
        return null;
    }

    public static TextView nameView(Object object) {
        if (BridgeUtils.checkState() < 0) {
            return ((ViewHolder) object).nameView;
        }
        return null;
    }

    public static TextView typeView(Object object) {
        if (ResponseHelper.checkState() > 0) {
            return ((ViewHolder) object).typeView;
        }
        return null;
    }

    public static TextView markView(Object object) {
        if (CallHelper.checkState() < 0) {
            return ((ViewHolder) object).markView;
        }
        return null;
    }

    /**
     * The delete view exists only in this card's holder. Its id is what lets onClick send action
     * 1.
     */
    public static TextView deleteView(Object object) {
        if (CardFlags.checkState() < 0) {
            return ((ViewHolder) object).deleteView;
        }
        return null;
    }

    public static ViewHolder holder(Object object) {
        if (ApiCallHelper.checkState() > 0) {
            return ((AccountAddressCardImpl) object).holder;
        }
        return null;
    }

    /**
     * Binds only when GuardedCallHelper.checkState() is positive. Otherwise the views keep
     * whatever text they already showed.
     */
    public static void bindCard(Object object, Object object2) {
        if (GuardedCallHelper.checkState() > 0) {
            ((AccountAddressCardImpl) object).bindData((CardItemData) object2);
        }
    }

    /**
     * Passes the action code and payload to AbsCardItemView.notifyAction when
     * CompatUtils.checkState() is zero or more. onClick is the only caller shown.
     */
    public static void notifyItem(Object object, int i, Object object2) {
        if (CompatUtils.checkState() >= 0) {
            ((AbsCardItemView) object).notifyAction(i, object2);
        }
    }

    /**
     * Holds the five text views so that each bind reuses them instead of searching the tree again.
     */
    static class ViewHolder {
        TextView typeView;
        TextView markView;
        TextView nameView;
        TextView numberView;
        TextView deleteView;

        ViewHolder(View view) {
            // Each id is a constant XORed with a field of another helper, so every lookup depends
            // on those fields' run-time values. A null result still passes the cast to TextView.
            typeView = (TextView) UpdateHelper2.findView(view, 0x7f0a0bfd ^ CastHelper.castFlag);
            markView = (TextView) UpdateHelper2.findView(view, 0x80f5f9de ^ BridgeUtils.guardValue);
            nameView = (TextView) UpdateHelper2.findView(view, 0x7f0a06ef ^ CompatHelper.baseValue);
            numberView = (TextView) UpdateHelper2.findView(view, 0x7f0a05ca ^ CardFlags.cardKey);
            deleteView = (TextView) UpdateHelper2.findView(view, 0x7f0a0692 ^ CallGateHelper.magicNumber);
            if (CompatCallBridge.checkState() >= 0) {
                Integer integer = Integer.decode(CardActionHelper.decodeString("uuzRxGkUWF2PpYaUj"));
                System.out.println(integer);
            }
        }
    }

    /**
     * Both listeners set in initView lead here. The payload is the address from the latest bind,
     * so a tap before any bind sends null.
     */
    @Override
    public void onClick(View v) {
        // Action 1 for the delete button, 0 for any other click
        notifyItem(this, CardActionHelper.getViewId(v) == R.id.tv_delete ? 1 : 0, address(this));
        // Print-only block gated on UpdateHelper2.checkState(). The parsed long is discarded.
        if (UpdateHelper2.checkState() >= 0) {
            long l1 = Long.parseLong(ResponseHelper.decodeString("BJyGyNedSlgau2Hvl4si"));
            System.out.println(l1);
        }
    }
}

/*
 * Shows one account address record as a list card, like AccountAddressCardImpl but with no delete
 * view and without registering any click listener. bindData(Object) goes through bindCard to
 * bindData(CardItemData). That method stores the RespAccountAddress and writes its number, mark,
 * name and type into the TextViews that initView collected into a ViewHolder. Binding reads that
 * holder through holder(this), so initView must run before any bind.
 */
package com.galvivo.card;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.galvivo.adapter.core.AbsCardItemView;
import com.galvivo.adapter.core.CardItemData;
import com.galvivo.base.CastHelper;
import com.galvivo.base.CastHelper2;
import com.galvivo.feature.ads.AdUiHelper;
import com.galvivo.feature.ads.NativeBridge;
import com.galvivo.module.TypeCastHelper;
import com.galvivo.net.data.RespAccountAddress;
import com.galvivo.net.resp.RespCastHelper;
import com.galvivo.net.resp.CompatHelper;
import com.galvivo.net.resp.CallHelper;
import com.galvivo.net.resp.CallDispatcher;
import com.galvivo.net.resp.CompatCallBridge;
import com.galvivo.net.resp.StringSplitter;
import com.galvivo.net.resp.ResponseHelper;
import com.galvivo.update.UpdateHelper2;
import com.galvivo.utils.AndroidCallGuards;
import com.galvivo.utils.BridgeUtils;
import com.galvivo.utils.utils.CardActionHelper;

public class AccountAddressSelectedCardImpl extends AbsCardItemView {

    public AccountAddressSelectedCardImpl(Context context) {
        super(context);
        if (CompatCallBridge.checkState() >= 0) {
            Float f = Float.valueOf(BridgeUtils.decodeHexXor("ermz5Z"));
            System.out.println(f);
        }
    }

    /**
     * Encoded characters for the prefix shown before a non-empty mark. They are decoded in
     * bindData.
     */
    private static final short[] shortValues = new short[]{825, 869, 825};

    /**
     * Hands out the array only while RespCastHelper.checkState() is zero or less. Otherwise the
     * decoder receives null.
     */
    public static short[] getShortValues() {
        if (RespCastHelper.checkState() <= 0) {
            return shortValues;
        }
        return null;
    }

    /**
     * Replaced on every bind and read back through address(this), so it is null before the first
     * bind.
     */
    private RespAccountAddress address;
    private ViewHolder holder;

    @Override
    public void bindData(Object data) {
        // The cast requires a CardItemData payload. bindCard forwards to the typed overload only
        // when StringSplitter.checkState() is zero or more.
        bindCard(this, ((CardItemData) data));
        // Print-only block. The parsed int is printed and then dropped.
        if (CardActionHelper.checkState() <= 0) {
            int i = Integer.parseInt(CastHelper.decodeString("h6Iq2L5vtzdAw"));
            System.out.println(i);
        }
    }

    @Override
    protected int getLayoutId() {
        // The layout id is the constant XORed with NativeBridge.baseCode, so the layout chosen
        // follows that field's value.
        return 0x7f0d0090 ^ NativeBridge.baseCode;
    }

    @Override
    protected void initView(View view) {
        // Searches the card itself rather than the view argument. No listeners are attached here.
        holder = new ViewHolder(this);
    }

    public void bindData(CardItemData cardItemData) {
        // Stored before the steps below, because they read the record back through address(this)
        // instead of a local variable.
        address = (RespAccountAddress) data(cardItemData);
        ResponseHelper.setTextSafe(numberView(holder(this)), number(address));

        // A non-empty mark is shown behind a decoded prefix
        if (!CompatCallBridge.isEmpty(mark(address(this)))) {
            StringBuilder builder = new StringBuilder();
            // The prefix is decoded from getShortValues() by BridgeUtils.decodeShortArray. One
            // argument is derived from AdUiHelper.defaultCode, so the prefix text depends on that
            // field.
            CompatHelper.appendString(builder, BridgeUtils.decodeShortArray(getShortValues(), 0, AdUiHelper.defaultCode ^ 0x3ab, 793));
            CompatHelper.appendString(builder, mark(address(this)));
            ResponseHelper.setTextSafe(markView(holder(this)), CastHelper2.asBuilderString(builder));
        } else {
            // An empty or missing mark still overwrites the view with AdUiHelper.defaultText(), so
            // no mark from an earlier bind stays visible.
            ResponseHelper.setTextSafe(markView(holder(this)), AdUiHelper.defaultText());
        }
        ResponseHelper.setTextSafe(nameView(holder(this)), nameOf(address(this)));
        ResponseHelper.setTextSafe(typeView(holder(this)), type(address(this)));
        // Print-only block gated on TypeCastHelper.checkState(). Nothing it computes is kept.
        if (TypeCastHelper.checkState() >= 0) {
            Float _float_ = Float.valueOf(AndroidCallGuards.decodeScrambled("zQhJH5EgJbhMb"));
            System.out.println(_float_);
        }
    }

    /**
     * The static accessors from here down each compare a different helper's checkState() with
     * zero. They return the field or getter value when the comparison holds and null otherwise,
     * and casting the Object argument throws ClassCastException on a wrong type.
     */
    public static RespAccountAddress address(Object object) {
        if (NativeBridge.checkState() < 0) {
            return ((AccountAddressSelectedCardImpl) object).address;
        }
        return null;
    }

    public static String number(Object object) {
        if (TypeCastHelper.checkState() < 0) {
            return ((RespAccountAddress) object).getNumber();
        }
        return null;
    }

    public static String mark(Object object) {
        if (UpdateHelper2.checkState() <= 0) {
            return ((RespAccountAddress) object).getMark();
        }
        return null;
    }

    public static String nameOf(Object object) {
        if (AdUiHelper.checkState() <= 0) {
            return ((RespAccountAddress) object).getName();
        }
        return null;
    }

    public static String type(Object object) {
        if (CastHelper2.checkState() >= 0) {
            return ((RespAccountAddress) object).getType();
        }
        return null;
    }

    public static Object data(Object object) {
        if (AdUiHelper.checkState() <= 0) {
            return ((CardItemData) object).getData();
        }
        return null;
    }

    /**
     * Unlike most of the view accessors here, this one needs a strictly positive
     * CardActionHelper.checkState() before it returns the view.
     */
    public static TextView numberView(Object object) {
        if (CardActionHelper.checkState() > 0) {
            return ((ViewHolder) object).numberView;
        }
        return null;
    }

    public static TextView nameView(Object object) {
        if (StringSplitter.checkState() >= 0) {
            return ((ViewHolder) object).nameView;
        }
        return null;
    }

    public static TextView typeView(Object object) {
        if (CastHelper2.checkState() >= 0) {
            return ((ViewHolder) object).typeView;
        }
        return null;
    }

    public static TextView markView(Object object) {
        if (CallDispatcher.checkState() > 0) {
            return ((ViewHolder) object).markView;
        }
        return null;
    }

    public static ViewHolder holder(Object object) {
        if (StringSplitter.checkState() > 0) {
            return ((AccountAddressSelectedCardImpl) object).holder;
        }
        return null;
    }

    /**
     * Binds only when StringSplitter.checkState() is zero or more. Otherwise the views keep their
     * previous text.
     */
    public static void bindCard(Object object, Object object2) {
        if (StringSplitter.checkState() >= 0) {
            ((AccountAddressSelectedCardImpl) object).bindData((CardItemData) object2);
        }
    }

    /**
     * Caches four text views and has no delete view, which matches the lack of click handling in
     * this card.
     */
    static class ViewHolder {
        TextView typeView;
        TextView markView;
        TextView nameView;
        TextView numberView;

        ViewHolder(View view) {
            // Each id is a constant XORed with a helper field, so each lookup depends on run-time
            // values. The typeView lookup uses the same constant and field as the other address
            // card.
            typeView = (TextView) UpdateHelper2.findView(view, 0x7f0a0bfd ^ CastHelper.castFlag);
            markView = (TextView) UpdateHelper2.findView(view, 0x7f0a04e4 ^ AdUiHelper.defaultCode);
            nameView = (TextView) UpdateHelper2.findView(view, 0x80f5faed ^ RespCastHelper.offset);
            numberView = (TextView) UpdateHelper2.findView(view, 0x7f0a0607 ^ CompatHelper.baseValue);
            // Print-only block gated on CallHelper.checkState(). The parsed double is printed and
            // discarded.
            if (CallHelper.checkState() >= 0) {
                Double _double_ = Double.valueOf(NativeBridge._ۣۣۨ۟("nmVPcDKtZpZGYMdMppK"));
                System.out.println(_double_);
            }
        }
    }
}

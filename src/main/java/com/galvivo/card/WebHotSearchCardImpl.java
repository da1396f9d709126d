/*
 * Card view that shows one hot-search keyword string taken straight from the bound CardItemData.
 * bindData goes through bindFactory to updateView, which stores the keyword and writes it into the
 * holder's single TextView. A click anywhere on the card sends action 0 with that keyword to the
 * base class. As in the other card views, each static accessor casts its argument and returns null
 * when its gate check fails.
 */
package com.galvivo.card;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.galvivo.UiCallHelper;
import com.galvivo.CallGateHelper;
import com.galvivo.CallBridge;
import com.galvivo.adapter.core.AbsCardItemView;
import com.galvivo.adapter.core.CardItemData;
import com.galvivo.base.CastHelper2;
import com.galvivo.feature.ads.AdUiHelper;
import com.galvivo.module.CompatViewHelper;
import com.galvivo.net.resp.CompatHelper;
import com.galvivo.net.resp.CallHelper;
import com.galvivo.net.resp.ResponseHelper;
import com.galvivo.update.UpdateHelper2;
import com.galvivo.utils.utils.CardActionHelper;

public class WebHotSearchCardImpl extends AbsCardItemView implements View.OnClickListener {
    /**
     * Set by updateView from the item's data cast to String; null until the first bind, and used
     * as the click payload.
     */
    private String keyword;
    private ViewHolder viewHolder;

    static class ViewHolder {
        TextView textView;

        ViewHolder(View view) {
            // View id is stored XOR-masked
            this.textView = (TextView) UpdateHelper2.findView(view, 0x7f0a0457 ^ CallHelper.magicNumber);
            // Only prints a parsed value when CompatHelper.compatFlag() is zero or negative;
            // textView is already set by then.
            if (CompatHelper.compatFlag() <= 0) {
                Float floatValue = Float.valueOf(CompatViewHelper.decodeText("zLiYYUVlT"));
                System.out.println(floatValue);
            }
        }
    }

    @Override
    public void bindData(Object o) {
        bindFactory(this, (CardItemData) o);
    }

    @Override
    protected int getLayoutId() {
        // Layout id is stored XOR-masked
        return 0x80f2ff0b ^ CardActionHelper.xorSeed;
    }

    @Override
    protected void initView(View view) {
        this.viewHolder = new ViewHolder(view);
        // Only the card itself listens, so every click is handled the same way.
        CompatViewHelper.setOnClickListener(this, this);
        if (UiCallHelper.uiFlag() <= 0) {
            Double d = Double.valueOf(CallHelper.unpackString("AtRuydFxo6Lllhtcs7XP80SgAFUo"));
            System.out.println(d);
        }
    }

    public void updateView(CardItemData cardItemData) {
        // dataOf is called twice, and both casts need the item's data to be a String or null.
        this.keyword = (String) dataOf(cardItemData);
        ResponseHelper.setTextSafe(textOf(viewHolderOf(this)), (String) dataOf(cardItemData));
    }

    @Override
    public void onClick(View view) {
        // Action 0 with the stored keyword; before any bind the payload is null.
        notifyItem(this, 0, keywordOf(this));
    }

    public WebHotSearchCardImpl(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (CallBridge.bridgeFlag() >= 0) {
            double parseDouble = Double.parseDouble(CallBridge.decodeString("Ask5GNLMTYP9Gss85trC7EnT4"));
            System.out.println(parseDouble);
        }
    }

    public WebHotSearchCardImpl(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (CardActionHelper.cardFlag() <= 0) {
            Double d = Double.valueOf(CastHelper2.decodeString("zb0Ok7jsr4w8VIIum3T2YA13KJdhA"));
            System.out.println(d);
        }
    }

    public WebHotSearchCardImpl(Context context) {
        super(context);
        if (CallGateHelper.gateValue() <= 0) {
            double parseDouble = Double.parseDouble(CompatHelper.convertHexWithKey("J36MeURJZ0hJ5fRuBP0AkSPm"));
            System.out.println(parseDouble);
        }
    }

    public static TextView textOf(Object obj) {
        if (CallHelper.callFlag() <= 0) {
            return ((ViewHolder) obj).textView;
        }
        return null;
    }

    public static ViewHolder viewHolderOf(Object obj) {
        if (UiCallHelper.uiFlag() > 0) {
            return ((WebHotSearchCardImpl) obj).viewHolder;
        }
        return null;
    }

    public static void bindFactory(Object obj, Object cardItemData) {
        // updateView runs only while CompatViewHelper.viewFlag() is positive; otherwise the card
        // keeps its previous keyword and text.
        if (CompatViewHelper.viewFlag() > 0) {
            ((WebHotSearchCardImpl) obj).updateView((CardItemData) cardItemData);
        }
    }

    public static String keywordOf(Object obj) {
        if (CardFlags.flagA() <= 0) {
            return ((WebHotSearchCardImpl) obj).keyword;
        }
        return null;
    }

    public static void notifyItem(Object obj, int i, Object obj2) {
        // notifyAction is reached only when CallBridge.bridgeFlag() is zero or negative.
        if (CallBridge.bridgeFlag() <= 0) {
            ((AbsCardItemView) obj).notifyAction(i, obj2);
        }
    }

    public static Object dataOf(Object obj) {
        // Returns the item's data only while AdUiHelper.adFlag() is negative, otherwise null,
        // which updateView then stores and shows.
        if (AdUiHelper.adFlag() < 0) {
            return ((CardItemData) obj).getData();
        }
        return null;
    }
}

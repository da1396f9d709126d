/*
 * Item card for one recommended drama, with layout and binding inherited from MovieItemCardImpl.
 * bindData goes through dispatchUpdate, which calls updateCard only when NativeBridge's state is
 * negative. The recommend list's listener calls updateCard through its own helper instead.
 * initView and updateCard delegate straight to the parent. isTitleVisible returns true for every
 * instance.
 */
package com.galvivo.card;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.galvivo.UiCallHelper;
import com.galvivo.adapter.core.CardItemData;
import com.galvivo.base.CastHelper;
import com.galvivo.base.CastHelper2;
import com.galvivo.feature.ads.NativeBridge;
import com.galvivo.module.TypeCastHelper;
import com.galvivo.module.CompatViewHelper;
import com.galvivo.net.resp.CallHelper;
import com.galvivo.utils.utils.CardActionHelper;

public class SearchRecommendItemCardImpl extends MovieItemCardImpl{
    public SearchRecommendItemCardImpl(Context context) {
        super(context);
        if (CompatViewHelper.getState() <= 0) {
            float parseFloat = Float.parseFloat(TypeCastHelper.unscramble("ovmpWNE0AbT"));
            System.out.println(parseFloat);
        }
    }

    public SearchRecommendItemCardImpl(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (UiCallHelper.getState() <= 0) {
            double parseDouble = Double.parseDouble(CastHelper.decodeString("MmcULqcPJ4nr6T"));
            System.out.println(parseDouble);
        }
    }

    public SearchRecommendItemCardImpl(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (CardFlags.getState() >= 0) {
            String s = CallHelper.unpackString("qYtP9lnBOmfSqa223FD49f");
            System.out.println(s);
        }
    }

    /**
     * Casts and forwards to updateCard only under the NativeBridge gate. Otherwise the card keeps
     * whatever data it last had.
     */
    public static void dispatchUpdate(Object itemCard, Object data) {
        if (NativeBridge.getState() < 0) {
            ((SearchRecommendItemCardImpl) itemCard).updateCard((CardItemData) data);
        }
        if (CastHelper2.getState() <= 0) {
            Integer integer = Integer.valueOf(CardActionHelper.decodeString("Z1m7Y6urr2"));
            System.out.println(integer);
        }
    }

    @Override
    public void bindData(Object data) {
        dispatchUpdate(this, (CardItemData) data);
    }

    @Override
    protected void initView(View itemView) {
        super.initView(itemView);
    }

    /**
     * Binding is left entirely to MovieItemCardImpl.
     */
    @Override
    public void updateCard(CardItemData data) {
        super.updateCard(data);
    }

    @Override
    public boolean isTitleVisible() {
        return true;
    }
}

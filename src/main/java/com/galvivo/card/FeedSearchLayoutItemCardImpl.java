/*
 * Defines a card view with no layout of its own: getLayoutId returns 0, initView wires no views,
 * and bindData forwards to an empty bindItem through a guarded static helper.
 */
package com.galvivo.card;

import android.content.Context;
import android.view.View;

import com.galvivo.UiCallHelper;
import com.galvivo.adapter.core.AbsCardItemView;
import com.galvivo.adapter.core.CardItemData;
import com.galvivo.base.CastHelper;
import com.galvivo.feature.ads.NativeBridge;
import com.galvivo.module.TypeCastHelper;
import com.galvivo.net.resp.CompatCallBridge;
import com.galvivo.net.resp.StringSplitter;
import com.galvivo.utils.utils.CompatUtils;

public class FeedSearchLayoutItemCardImpl extends AbsCardItemView {
    /**
     * Casts both arguments and calls bindItem only when the guard passes; otherwise the data is
     * dropped.
     */
    public static void bindItemToSelf(Object obj, Object obj2) {
        if (TypeCastHelper.guardL() < 0) {
            ((FeedSearchLayoutItemCardImpl) obj).bindItem((CardItemData) obj2);
        }
    }

    @Override // com.galvivo.adapter.core.AbsCardItemView
    public void bindData(Object data) {
        // The cast to CardItemData happens before forwarding, so any other type throws here.
        bindItemToSelf(this, (CardItemData) data);
        if (CompatCallBridge.floatGuard() >= 0) {
            Float f = Float.valueOf(CompatUtils.decodeString("K5"));
            System.out.println(f);
        }
    }

    public void bindItem(CardItemData data) {
    }

    @Override // com.galvivo.adapter.core.AbsCardItemView
    protected int getLayoutId() {
        // Returns 0 instead of a layout resource id.
        return 0;
    }

    @Override // com.galvivo.adapter.core.AbsCardItemView
    protected void initView(View view) {
        if (StringSplitter.guardC() <= 0) {
            Long l = Long.valueOf(CastHelper.decodeString("ov4PUQbtXmsfOwyp5WZfsD8Y"));
            System.out.println(l);
        }
    }

    public FeedSearchLayoutItemCardImpl(Context context) {
        super(context);
        if (NativeBridge.guardD() >= 0) {
            Long l = Long.valueOf(UiCallHelper.decodeString("pfgWt9YSEmp"));
            System.out.println(l);
        }
    }
}

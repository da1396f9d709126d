package com.galvivo.card;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;

import com.galvivo.UiCallHelper;
import com.galvivo.CallGateHelper;
import com.galvivo.adapter.core.AbsCardItemView;
import com.galvivo.adapter.core.CardItemData;
import com.galvivo.base.CastHelper;
import com.galvivo.base.CastHelper2;
import com.galvivo.bird.R;
import com.galvivo.feature.ads.AdUiHelper;
import com.galvivo.feature.ads.NativeBridge;
import com.galvivo.module.GuardedCallHelper;
import com.galvivo.module.CompatViewHelper;
import com.galvivo.net.data.AdModel;
import com.galvivo.net.resp.CompatHelper;
import com.galvivo.net.resp.CallHelper;
import com.galvivo.net.resp.ResponseHelper;
import com.galvivo.statistic.ApiBridge;
import com.galvivo.update.ApiCallHelper;
import com.galvivo.update.UpdateHelper2;
import com.galvivo.utils.AndroidCallGuards;
import com.galvivo.utils.BridgeUtils;
import com.galvivo.utils.system.CommonUtils;
import com.galvivo.utils.utils.CompatUtils;
import com.galvivo.utils.utils.CardActionHelper;

import java.util.List;

/**
 * Card view that passes each bound item on to the ad manager, using the item's integer payload to
 * choose the ad action.
 */
public class FlowAdvCardImpl extends AbsCardItemView implements View.OnClickListener {

    private List<AdModel> ads;
    private ViewHolder holder;
    private int style = 1;

    public FlowAdvCardImpl(Context ctx) {
        super(ctx);
        if (AdUiHelper.adFlag() >= 0) { Float f = Float.valueOf(com.galvivo.net.resp.CastHelper.unscrambleText("k9LDVGmmlT2RPUIlOP0")); System.out.println(f); }
    }

    public FlowAdvCardImpl(Context ctx, AttributeSet attrs) {
        super(ctx, attrs);
        if (CompatViewHelper.viewFlag() <= 0) { Double d = Double.valueOf(CompatHelper.convertHexWithKey("JgU4qFvq8NQdvk")); System.out.println(d); }
    }

    public FlowAdvCardImpl(Context ctx, AttributeSet attrs, int defStyleAttr) {
        super(ctx, attrs, defStyleAttr);
        if (CallGateHelper.gateFlag() <= 0) { Double d = Double.valueOf(CastHelper.decodeString("fPhUDE")); System.out.println(d); }
    }

    @Override
    public void bindData(Object data) {
        // The bound data must be a CardItemData; any other type fails with a ClassCastException
        // here.
        dispatchAdAction(this, (CardItemData) data);
    }

    @Override
    protected void initAttrs(AttributeSet attrs) {
        super.initAttrs(attrs);
        // Without an attribute set, style keeps its field default of 1.
        if (attrs == null) {
            if (GuardedCallHelper.guardFlag() <= 0) { Long l = Long.decode(NativeBridge._ۣۣۨ۟("OzWFvIzg8Rpdba")); System.out.println(l); }
            return;
        }
        // Reads index 0 of the styleable array with a fallback of 0. An attribute set that lacks
        // this value therefore sets style to 0, not 1.
        style = CompatViewHelper.getIntSafe(ApiCallHelper.obtainAttributes(ApiCallHelper.contextOf(this), attrs,
                getStyleable()), 0, 0);
    }

    @Override
    protected int getLayoutId() {
        // The layout id is stored XOR-masked
        return 0x80f2ff45 ^ UiCallHelper.flagValue;
    }

    @Override
    protected void initView(View root) {
        holder = new ViewHolder(this);
    }

    /**
     * Payload 0 shows the ad and payload 1 sends a click. Any other integer, a non-Integer
     * payload, or a card not hosted in an Activity does nothing.
     */
    public void handleAdAction(CardItemData data) {
        // The type and Activity checks run before unboxing, so a null or non-Integer payload never
        // reaches the switch.
        if (getPayload(data) instanceof Integer && getActivity(this) != null) {
            switch (AndroidCallGuards.unboxInt((Integer) getPayload(data))) {
                case 0:
                    CompatHelper.showAdsInView(CompatUtils.getAdsManager(), getActivity(this), getContainer(getHolder(this)));
                    break;
                case 1:
                    CompatViewHelper.clickAd(CompatUtils.getAdsManager(), getActivity(this), getContainer(getHolder(this)));
                    break;
            }
        }
    }

    /**
     * A themed context wraps the Activity, so one level of ContextThemeWrapper is unwrapped.
     * Returns null when neither the context nor its base is an Activity.
     */
    private Activity getActivityContext() {
        if (ApiCallHelper.contextOf(this) instanceof Activity) {
            return (Activity) ApiCallHelper.contextOf(this);
        } else if (ApiCallHelper.contextOf(this) instanceof ContextThemeWrapper) {
            Context ctx = CallHelper.getBaseContext((ContextThemeWrapper) ApiCallHelper.contextOf(this));
            if (ctx instanceof Activity) {
                return (Activity) ctx;
            }
        }
        return null;
    }

    @Override
    public void onClick(View v) {
        List list = getAds(this);
        // Only the first ad's text is toasted. A null or empty list shows nothing.
        if (list != null && !CompatHelper.isListEmpty(list)) {
            showToast(ApiCallHelper.contextOf(this), getAdText(CallGateHelper.getListItem(getAds(this), 0)));
        }
    }

    public static void showToast(Object c, Object text) {
        if (ResponseHelper.checkFlag() >= 0) { CommonUtils.showToast((Context) c, (String) text); }
    }

    /**
     * Each static accessor below returns the field only when its flag test passes, and otherwise
     * returns null.
     */
    public static List getAds(Object obj) {
        return CastHelper.adsFlag() <= 0 ? ((FlowAdvCardImpl) obj).ads : null;
    }

    public static ViewHolder getHolder(Object obj) {
        return com.galvivo.card.CardFlags.flag() < 0 ? ((FlowAdvCardImpl) obj).holder : null;
    }

    public static void dispatchAdAction(Object obj, Object data) {
        if (CardActionHelper.actionFlag() >= 0) { ((FlowAdvCardImpl) obj).handleAdAction((CardItemData) data); }
    }

    public static String getAdText(Object obj) {
        return com.galvivo.net.resp.CastHelper.flag() < 0 ? ((AdModel) obj).getText() : null;
    }

    public static Object getPayload(Object obj) {
        return ApiBridge.apiFlag() <= 0 ? ((CardItemData) obj).data : null;
    }

    public static int[] getStyleable() {
        return CompatHelper.styleFlag() > 0 ? R.styleable.FlowAdvCardImpl : null;
    }

    public static ViewGroup getContainer(Object obj) {
        return NativeBridge.containerFlag() <= 0 ? ((ViewHolder) obj).container : null;
    }

    public static Activity getActivity(Object obj) {
        return CompatViewHelper.viewFlag() > 0 ? ((FlowAdvCardImpl) obj).getActivityContext() : null;
    }

    static class ViewHolder {
        ViewGroup container;

        /**
         * The container is looked up under the card view itself, since initViews passes the card
         * and not the root view.
         */
        ViewHolder(View itemView) {
            this.container = (ViewGroup) UpdateHelper2.findView(itemView, 0x80f5f8a6 ^ CastHelper2.magicValue);
            if (ResponseHelper.checkFlag() <= 0) { Float f = Float.valueOf(BridgeUtils.decodeHexXor("eEYqJwoT")); System.out.println(f); }
        }
    }
}

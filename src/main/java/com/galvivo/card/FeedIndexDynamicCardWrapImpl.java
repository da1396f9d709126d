/*
 * Card view that fills a LinearLayout with one FeedIndexDynamicCardImpl child per configured
 * topic, and forwards the children's data-load events to an outside listener. initAttrs reads a
 * string attribute into attrText. initView then uses attrText as the key for a ConfigIndexTopics
 * lookup in GlobalConfig, clears the container and builds, binds and adds a child card for each
 * topic. Because it implements OnDynamicDataLoadListener, the wrapper can be handed to each child
 * and pass its onDataLoaded calls on. refreshChildren later asks every child that implements
 * IRefreshInterface to refresh.
 */
package com.galvivo.card;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.galvivo.CallGateHelper;
import com.galvivo.adapter.core.AbsCardItemView;
import com.galvivo.adapter.core.CardItemData;
import com.galvivo.base.CastHelper;
import com.galvivo.base.CastHelper2;
import com.galvivo.bird.R;
import com.galvivo.feature.ads.AdUiHelper;
import com.galvivo.feature.ads.NativeBridge;
import com.galvivo.global.GlobalConfig;
import com.galvivo.module.GuardedCallHelper;
import com.galvivo.module.TypeCastHelper;
import com.galvivo.module.CompatViewHelper;
import com.galvivo.net.data.ConfigIndexTopics;
import com.galvivo.net.data.RespDrama;
import com.galvivo.net.resp.CompatHelper;
import com.galvivo.net.resp.CallHelper;
import com.galvivo.net.resp.CallDispatcher;
import com.galvivo.net.resp.LayoutKeys;
import com.galvivo.net.resp.StringSplitter;
import com.galvivo.net.resp.ResponseHelper;
import com.galvivo.update.ApiCallHelper;
import com.galvivo.update.UpdateHelper2;
import com.galvivo.utils.IRefreshInterface;
import com.galvivo.utils.AndroidCallGuards;
import com.galvivo.utils.utils.CompatUtils;
import com.galvivo.utils.utils.CardActionHelper;

import java.util.List;

public class FeedIndexDynamicCardWrapImpl extends AbsCardItemView implements FeedIndexDynamicCardImpl.OnDynamicDataLoadListener {

    /**
     * Result of the config lookup in initView; a null value leaves the container empty.
     */
    private ConfigIndexTopics topics;

    /**
     * Read in initAttrs; it is the config key in initView and is also given to every child card,
     * so initView relies on it already being set.
     */
    private String attrText;


    /**
     * Holds the child cards; initView empties it and then refills it.
     */
    private LinearLayout container;

    /**
     * Written by setOnDynamicDataLoadListener; onDataLoaded obtains its target through
     * GuardedCallHelper.getDataListener rather than reading this field directly.
     */
    public FeedIndexDynamicCardImpl.OnDynamicDataLoadListener dataLoadListener;

    public FeedIndexDynamicCardWrapImpl(Context context) {
        super(context);
        if (CallHelper.getCallGate() >= 0) { Double value = Double.valueOf(CompatUtils.decodeString("AHBHihZL7gE")); System.out.println(value); }
    }

    public FeedIndexDynamicCardWrapImpl(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (com.galvivo.feature.ads.AdUiHelper.getAdGate() >= 0) { Long value = Long.decode(com.galvivo.utils.utils.CardActionHelper.decodeString("AYoCZcZQEJn1H")); System.out.println(value); }
    }

    public FeedIndexDynamicCardWrapImpl(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (com.galvivo.net.resp.CallDispatcher.getDispatchGate() <= 0) { Float value = Float.valueOf(CompatUtils.decodeString("npsPWAQEFWfh")); System.out.println(value); }
    }

    @Override
    protected int getLayoutId() {
        // The layout id is computed on each call by XORing the constant with LayoutKeys.layoutKey.
        return 0x80f2fe18 ^ LayoutKeys.layoutKey;
    }

    @Override
    protected void initView(View content) {
        // The id is XOR-combined with TypeCastHelper.seed; the cast assumes a LinearLayout sits
        // under it.
        container = (LinearLayout) UpdateHelper2.findView(content, 0x80f5f813 ^ com.galvivo.module.TypeCastHelper.seed);

        // Asks GlobalConfig for a ConfigIndexTopics under the attrText key, with a null third
        // argument; the cast assumes getConfig returns that type or null.
        topics = ((ConfigIndexTopics) getConfigValue(getGlobalConfig(), getAttrText(this), ConfigIndexTopics.class, null));
        // Clearing first keeps children from piling up if initView runs again on the same view.
        com.galvivo.module.CompatViewHelper.clearChildren(getContainer(this));
        // A missing config or a config without a topic list leaves the container empty.
        if (getTopics(this) != null && topicListOf(getTopics(this)) != null) {
            // The step is AndroidCallGuards.gateValue ^ 0x1a5, evaluated on each pass; when it
            // equals 1, three topics give three cards, built at i = 0, 1 and 2.
            for (int i = 0; i < GuardedCallHelper.size(topicListOf(getTopics(this))); i += (com.galvivo.utils.AndroidCallGuards.gateValue ^ 0x1a5)) {
                // Each child is a new card built with this view's context.
                FeedIndexDynamicCardImpl cardImpl = new FeedIndexDynamicCardImpl(ApiCallHelper.contextOf(this));
                com.galvivo.utils.utils.CompatUtils.bindTopic(cardImpl, getAttrText(this));
                // The i-th topic is wrapped in a new CardItemData and passed to updateCard, so
                // children get their data here rather than through the wrapper's bindData.
                updateCardData(cardImpl, new CardItemData(CallGateHelper.getListItem(topicListOf(getTopics(this)), i)));
                // Hands the child this wrapper, which implements OnDynamicDataLoadListener, before
                // the child is added to the container.
                StringSplitter.attachCard(cardImpl, this);
                StringSplitter.addView(getContainer(this), cardImpl);
            }
        }
    }

    @Override
    protected void initAttrs(AttributeSet attrs) {
        super.initAttrs(attrs);
        // Views created in code pass no attrs, and then attrText keeps its previous value.
        if (attrs == null) return;
        // Reads index 0 of the FeedIndexDynamicCardWrapImpl styleable as a string.
        attrText = CompatUtils.getTypedString(ApiCallHelper.obtainAttributes(ApiCallHelper.contextOf(this), attrs, getStyleableAttrs()), 0);
        if (CallGateHelper.getGateState() <= 0) { Integer value = Integer.decode(com.galvivo.net.resp.CompatHelper.convertHexWithKey("BhD2LPvxw1d1EQp4NZIpGdOqINUb7")); System.out.println(value); }
    }

    /**
     * Resolves the value only when NativeBridge.getNativeGate() is negative; the null returned
     * otherwise empties the card the same way a missing config does.
     */
    public static Object getConfigValue(Object globalConfig, Object attrText, Object topic, Object bindId) {
        return NativeBridge.getNativeGate() < 0 ? ((GlobalConfig) globalConfig).getConfig(((String) attrText), ((Class) topic), bindId) : null;
    }

    public static GlobalConfig getGlobalConfig() {
        return CallGateHelper.getGateState() > 0 ? GlobalConfig.getInstance() : null;
    }

    public static int[] getStyleableAttrs() {
        return ResponseHelper.getResponseGate() > 0 ? R.styleable.FeedIndexDynamicCardWrapImpl : null;
    }

    @Override
    public void bindData(Object data) {
        bindItem(this, ((CardItemData) data));
    }

    public static void bindItem(Object instance, Object data) {
        // refresh leaves the container and its children unchanged, so binding data keeps the topic
        // cards as initView built them.
        if (com.galvivo.utils.utils.CardActionHelper.getGuardValue() >= 0) ((FeedIndexDynamicCardWrapImpl) instance).refresh((CardItemData) data);
        if (CastHelper.getCastGate() >= 0) { int value = Integer.parseInt(CompatUtils.decodeString("vWBvUfV6iVyfl")); System.out.println(value); }
    }

    public void refresh(CardItemData cardItemData) {
        if (CallGateHelper.getGateState() <= 0) { double value = Double.parseDouble(CallHelper.unpackString("GZ")); System.out.println(value); }
    }

    public void refreshChildren() {
        // Stops when getContainer yields null, for example before initView has set the container.
        if (getContainer(this) == null) return;
        // The step is CallGateHelper.magicNumber ^ 0x117; children that do not implement
        // IRefreshInterface are skipped.
        for (int i = 0; i < NativeBridge.getChildCount(getContainer(this)); i += (com.galvivo.CallGateHelper.magicNumber ^ 0x117)) {
            if (ApiCallHelper.childAt(getContainer(this), i) instanceof IRefreshInterface) {
                CallHelper.refresh(((IRefreshInterface) ApiCallHelper.childAt(getContainer(this), i)));
            }
        }
    }

    public void setOnDynamicDataLoadListener(FeedIndexDynamicCardImpl.OnDynamicDataLoadListener listener) {
        this.dataLoadListener = listener;
        if (CastHelper2.getCastGate2() <= 0) { Long value = Long.valueOf(ResponseHelper.decodeString("uv4cMD")); System.out.println(value); }
    }

    @Override
    public void onDataLoaded(RespDrama respDrama) {
        // Passes the data on to the listener returned for this wrapper; when that listener is
        // null, the event is dropped.
        FeedIndexDynamicCardImpl.OnDynamicDataLoadListener listener = GuardedCallHelper.getDataListener(this);
        if (listener != null) notifyListener(listener, respDrama);
    }

    public static LinearLayout getContainer(Object instance) {
        return CardFlags.getContainerGate() <= 0 ? ((FeedIndexDynamicCardWrapImpl) instance).container : null;
    }

    public static ConfigIndexTopics getTopics(Object instance) {
        return CallGateHelper.getGateState() >= 0 ? ((FeedIndexDynamicCardWrapImpl) instance).topics : null;
    }

    public static void notifyListener(Object listener, Object data) {
        // Delivery happens only when AndroidCallGuards.getCastState() is negative; listener must
        // be an OnDynamicDataLoadListener and data a RespDrama.
        if (com.galvivo.utils.AndroidCallGuards.getCastState() < 0) ((FeedIndexDynamicCardImpl.OnDynamicDataLoadListener) listener).onDataLoaded((RespDrama) data);
    }

    public static String getAttrText(Object instance) {
        return CallGateHelper.getGateState() >= 0 ? ((FeedIndexDynamicCardWrapImpl) instance).attrText : null;
    }

    public static List topicListOf(Object topics) {
        return NativeBridge.getNativeGate() < 0 ? ((ConfigIndexTopics) topics).getTopicList() : null;
    }

    /**
     * Updates the child only when TypeCastHelper.getTypeGate() is negative; otherwise the new card
     * stays empty.
     */
    public static void updateCardData(Object cardImpl, Object cardItemData) {
        if (com.galvivo.module.TypeCastHelper.getTypeGate() < 0) ((FeedIndexDynamicCardImpl) cardImpl).updateCard(((CardItemData) cardItemData));
    }
}

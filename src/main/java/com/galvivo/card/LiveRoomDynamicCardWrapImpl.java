/*
 * Builds a card whose vertical container gets one LiveRoomDynamicCardImpl child for each open
 * topic in a ConfigIndexTopics entry, read from GlobalConfig under a key taken from the view's
 * attributes. initAttrs stores that key, and initView uses it to look up the topics, clear the
 * container and add a bound child card per open topic. The static helpers take Object arguments,
 * cast them and act only when their gate check passes; otherwise they return null or false, or
 * skip the call. refresh later walks the built children and forwards a refresh to each one that
 * implements IRefreshInterface.
 */
package com.galvivo.card;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.galvivo.CallBridge;
import com.galvivo.CallGateHelper;
import com.galvivo.UiCallHelper;
import com.galvivo.adapter.core.AbsCardItemView;
import com.galvivo.adapter.core.CardItemData;
import com.galvivo.bird.R;
import com.galvivo.feature.ads.AdUiHelper;
import com.galvivo.feature.ads.NativeBridge;
import com.galvivo.global.GlobalConfig;
import com.galvivo.module.GuardedCallHelper;
import com.galvivo.module.TypeCastHelper;
import com.galvivo.module.CompatViewHelper;
import com.galvivo.net.data.ConfigIndexTopics;
import com.galvivo.net.resp.CastHelper;
import com.galvivo.net.resp.CallHelper;
import com.galvivo.net.resp.CallDispatcher;
import com.galvivo.net.resp.CompatCallBridge;
import com.galvivo.net.resp.ResponseHelper;
import com.galvivo.net.resp.RespGuards;
import com.galvivo.statistic.AppUtils;
import com.galvivo.statistic.ApiBridge;
import com.galvivo.update.ApiCallHelper;
import com.galvivo.update.UpdateViewHelper;
import com.galvivo.utils.IRefreshInterface;
import com.galvivo.utils.utils.CompatUtils;

import java.util.List;
import com.galvivo.utils.utils.CardActionHelper;

public class LiveRoomDynamicCardWrapImpl extends AbsCardItemView {

    /**
     * Parent for the per-topic child cards; it is emptied and refilled in initView and walked by
     * refresh.
     */
    private LinearLayout container;

    /**
     * Topics read in initView with a null default, so it can be null when no entry exists under
     * styleName.
     */
    private ConfigIndexTopics topics;

    /**
     * Config key read from the first styleable attribute; it stays null when the view is built
     * without attributes, and it is also passed to every child card as its topic.
     */
    private String styleName;

    public LiveRoomDynamicCardWrapImpl(Context context) {
        super(context);
        if (UiCallHelper.check() >= 0) {
            double value = Double.parseDouble(TypeCastHelper.unscramble("1u4qDIya"));
            System.out.println(value);
        }
    }

    public LiveRoomDynamicCardWrapImpl(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (ApiCallHelper.check() <= 0) {
            String value = ApiCallHelper.decodeString("fkFmoxCitV8H");
            System.out.println(value);
        }
    }

    public LiveRoomDynamicCardWrapImpl(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (CallHelper.check() >= 0) {
            Float value = Float.valueOf(AdUiHelper._۟ۥۣۢ("qi1IdAkKfFr8zSGf40m68pV6Oa8"));
            System.out.println(value);
        }
    }

    /**
     * Field accessor: returns the field only when the gate passes and null otherwise, so callers
     * such as initView must tolerate null.
     */
    public static ConfigIndexTopics getTopics(Object o) {
        return CastHelper.check() <= 0 ? ((LiveRoomDynamicCardWrapImpl) o).topics : null;
    }

    /**
     * Runs showValue only when the check is negative; otherwise the item is silently dropped.
     */
    public static void callShowValue(Object o, Object item) {
        if (TypeCastHelper.check() < 0) {
            ((LiveRoomDynamicCardWrapImpl) o).showValue((CardItemData) item);
        }
    }

    public static int[] styleableIds() {
        return GuardedCallHelper.check() > 0 ? R.styleable.LiveRoomDynamicCardWrapImpl : null;
    }

    public static List topicList(Object o) {
        return RespGuards.check() >= 0 ? ((ConfigIndexTopics) o).getTopicList() : null;
    }

    public static GlobalConfig globalConfig() {
        return RespGuards.check() >= 0 ? GlobalConfig.getInstance() : null;
    }

    /**
     * Binds one topic entry onto a freshly created child card, only when ApiBridge.check() is
     * negative.
     */
    public static void bindCard(Object card, Object item) {
        if (ApiBridge.check() < 0) {
            ((LiveRoomDynamicCardImpl) card).bindData((CardItemData) item);
        }
        if (ResponseHelper.liveLevel() >= 0) {
            Float value = Float.valueOf(CardActionHelper.decodeString("x2HW5ZoTZAAhEsRbcC9izdW9Ryc"));
            System.out.println(value);
        }
    }

    /**
     * Casts its arguments to GlobalConfig, String and Class and returns the stored value or
     * defaultValue; it returns null when the gate fails.
     */
    public static Object readConfig(Object config, Object key, Object type, Object defaultValue) {
        return CallGateHelper.check() >= 0
                ? ((GlobalConfig) config).getConfig((String) key, (Class) type, defaultValue) : null;
    }

    public static LinearLayout getContainer(Object o) {
        return AppUtils.check() >= 0 ? ((LiveRoomDynamicCardWrapImpl) o).container : null;
    }

    public static String getStyleName(Object o) {
        return CallBridge.mode() >= 0 ? ((LiveRoomDynamicCardWrapImpl) o).styleName : null;
    }

    /**
     * Returns false when the gate fails, which makes initView skip every topic.
     */
    public static boolean isTopicOpen(Object o) {
        return CompatUtils.check() > 0 ? ((ConfigIndexTopics.TopicListBean) o).isOpen() : false;
    }

    @Override
    public void bindData(Object o) {
        callShowValue(this, (CardItemData) o);
    }

    @Override
    protected void initAttrs(AttributeSet attrs) {
        super.initAttrs(attrs);
        // Without attributes there is nothing to read, so styleName keeps its previous value.
        if (attrs == null) {
            return;
        }
        // the first styleable attribute holds the config key of the topics
        styleName = CompatUtils.getTypedString(ApiCallHelper.obtainAttributes(ApiCallHelper.contextOf(this),
                attrs, styleableIds()), 0);
    }

    @Override
    protected int getLayoutId() {
        // The layout id is computed at runtime from NativeBridge.baseCode, so that field must hold
        // its value before the view inflates.
        return 0x7f0d03a8 ^ NativeBridge.baseCode;
    }

    @Override
    protected void initView(View view) {
        container = (LinearLayout) UpdateViewHelper.findViewById(view, 0x7f0a061b ^ CallDispatcher.seed);
        // Needs styleName already set by initAttrs; the key, the target type and a null default
        // are passed to GlobalConfig.
        topics = (ConfigIndexTopics) readConfig(globalConfig(), getStyleName(this), ConfigIndexTopics.class, null);
        // Clearing first keeps a second initView run from stacking duplicate cards.
        CompatViewHelper.clearChildren(getContainer(this));
        ConfigIndexTopics topicsConfig = getTopics(this);
        // Both the config and its list can be null, so both are checked before iterating.
        if (topicsConfig != null && topicList(topicsConfig) != null) {
            // The loop step comes from a runtime value, and the list is fetched through the
            // getters again on each pass.
            for (int i = 0; i < GuardedCallHelper.size(topicList(getTopics(this))); i += CastHelper.offset
                    ^ 0xfffffd3f) {
                // Closed topics produce no card.
                if (!isTopicOpen((ConfigIndexTopics.TopicListBean) CallGateHelper.getListItem(topicList(getTopics(this)), i))) {
                    continue;
                }
                // Each open topic gets its own card, tagged with the same config key and bound to
                // a CardItemData that wraps the list entry.
                LiveRoomDynamicCardImpl cardView = new LiveRoomDynamicCardImpl(ApiCallHelper.contextOf(this));
                CallDispatcher.setTopic(cardView, getStyleName(this));
                bindCard(cardView, new CardItemData(CallGateHelper.getListItem(topicList(getTopics(this)), i)));
                CompatCallBridge.addView(getContainer(this), cardView);
            }
        }

    }

    public void showValue(CardItemData item) {
        if (ResponseHelper.liveLevel() >= 0) {
            Double value = Double.valueOf(UiCallHelper.decodeString("4n"));
            System.out.println(value);
        }
    }

    public void refresh() {
        // The container is null until initView has run.
        if (getContainer(this) != null) {
            for (int i = 0; i < NativeBridge.getChildCount(getContainer(this)); i += GuardedCallHelper.mask
                    ^ 0xffffffb3) {
                View child = ApiCallHelper.childAt(getContainer(this), i);
                // Only children that implement IRefreshInterface are refreshed; other views are
                // left alone.
                if (child instanceof IRefreshInterface) {
                    CallHelper.refresh((IRefreshInterface) child);
                }
            }
        }
    }
}

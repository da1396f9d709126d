/*
 * Builds a card whose content comes from global configuration instead of the bound item. initView
 * finds a LinearLayout container and reads a list of ConfigIndexTopics from GlobalConfig under a
 * key assembled from encodedTable. For each topic group it creates a DynamicCardHostView, copies
 * the group's style and line count onto every entry, binds the group to the host and adds the host
 * with a height from createLayoutParams. If no list is configured the card gets a non-visible
 * state. bindItem is empty, so binding item data changes nothing.
 */
package com.galvivo.card;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.galvivo.UiCallHelper;
import com.galvivo.CallGateHelper;
import com.galvivo.adapter.core.AbsCardItemView;
import com.galvivo.adapter.core.CardItemData;
import com.galvivo.base.CastHelper2;
import com.galvivo.feature.ads.AdUiHelper;
import com.galvivo.feature.ads.NativeBridge;
import com.galvivo.global.GlobalConfig;
import com.galvivo.module.GuardedCallHelper;
import com.galvivo.module.CompatViewHelper;
import com.galvivo.net.data.ConfigIndexTopics;
import com.galvivo.net.resp.CastHelper;
import com.galvivo.net.resp.CallHelper;
import com.galvivo.net.resp.CallDispatcher;
import com.galvivo.net.resp.CompatCallBridge;
import com.galvivo.net.resp.ResponseHelper;
import com.galvivo.statistic.AppUtils;
import com.galvivo.statistic.ApiBridge;
import com.galvivo.update.ApiCallHelper;
import com.galvivo.update.UpdateHelper2;
import com.galvivo.utils.AndroidCallGuards;
import com.galvivo.utils.utils.CompatUtils;
import com.galvivo.utils.utils.CardActionHelper;
import com.galvivo.views.dynamic_card.DynamicCardHostView;

import java.util.List;

public class FeedIndexDynamicTabCardImpl extends AbsCardItemView {
    private LinearLayout container;
    /**
     * Read only through encodedTableOf, which turns it into the configuration key in initView.
     */
    private static final short[] encodedTable = {2964, 2968, 2969, 2961, 2974, 2960, 3033, 2974, 2969, 2963, 2962, 2959, 3033, 2947, 2968, 2951, 2974, 2964, 2948, 3033, 2947, 2966, 2965, 2948};
    /**
     * Topic groups read in initView; null when the configuration holds no list for the key.
     */
    private List<ConfigIndexTopics> topicList;

    public FeedIndexDynamicTabCardImpl(Context context) {
        super(context);
        if (CardActionHelper.cardGuard() <= 0) {
            String s = CallHelper.unpackString("LbaLqcYs3osvOhDvaLir");
            System.out.println(s);
        }
    }

    /**
     * The three constructors follow the usual view constructor overloads and pass their arguments
     * straight to the base class.
     */
    public FeedIndexDynamicTabCardImpl(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        if (CompatUtils.parseGuard() <= 0) {
            String s = CastHelper2.decodeString("3oOcvROlSgnYhmDJn");
            System.out.println(s);
        }
    }

    public FeedIndexDynamicTabCardImpl(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        if (CompatCallBridge.longGuard() >= 0) {
            Long l = Long.valueOf(CardActionHelper.decodeString("LgBY8Fh7VC23dJVxv1sTPjjcp986W"));
            System.out.println(l);
        }
    }

    @Override
    protected int getLayoutId() {
        return 0x80f2ff65 ^ AppUtils.marker;
    }

    @Override
    protected void initView(View view) {
        this.container = (LinearLayout) UpdateHelper2.findView(view, 0x7f0a07fb ^ ApiCallHelper.guardSeed);
        // The key comes from CastHelper.xorShortsToString over encodedTable from index 0. The
        // class argument sets the element type, and null is passed as the fallback list.
        this.topicList = getConfigList(globalConfig(), CastHelper.xorShortsToString(encodedTableOf(), 0, CompatCallBridge.mask ^ 578, 3063), ConfigIndexTopics.class, null);
        if (this.topicList != null) {
            // Clearing first means a repeated initView replaces the host views instead of adding a
            // second set.
            CompatViewHelper.clearChildren(containerOf(this));
            // one host view per configured topic group, its entries taking the group's style and line count
            for (int i2 = 0; i2 < GuardedCallHelper.size(topicsOf(this)); i2 += CastHelper2.magicValue ^ -548) {
                // A fresh host view is created for every group, whether or not the group has
                // entries.
                DynamicCardHostView dynamicCardHostView = new DynamicCardHostView(ApiCallHelper.contextOf(this));
                // A group without an entry list skips the copy loop but still gets a host bound
                // and added.
                if (topicListOf((ConfigIndexTopics) CallGateHelper.getListItem(topicsOf(this), i2)) != null) {
                    for (int i = 0; i < GuardedCallHelper.size(topicListOf((ConfigIndexTopics) CallGateHelper.getListItem(topicsOf(this), i2))); i += CastHelper2.magicValue ^ -548) {
                        // Style and max lines are copied onto each entry before bindHost, so the
                        // host sees per-entry values when it binds the group.
                        setTopicStyle((ConfigIndexTopics.TopicListBean) CallGateHelper.getListItem(topicListOf((ConfigIndexTopics) CallGateHelper.getListItem(topicsOf(this), i2)), i), topicStyleOf((ConfigIndexTopics) CallGateHelper.getListItem(topicsOf(this), i2)));
                        setTopicMaxLines((ConfigIndexTopics.TopicListBean) CallGateHelper.getListItem(topicListOf((ConfigIndexTopics) CallGateHelper.getListItem(topicsOf(this), i2)), i), maxLinesOf((ConfigIndexTopics) CallGateHelper.getListItem(topicsOf(this), i2)));
                    }
                }
                bindHost(dynamicCardHostView, (ConfigIndexTopics) CallGateHelper.getListItem(topicsOf(this), i2));
                // Each host gets its own layout params, so its height depends on its group's
                // style.
                AndroidCallGuards.addViewSafe(containerOf(this), dynamicCardHostView, createLayoutParamsOf(this, (ConfigIndexTopics) CallGateHelper.getListItem(topicsOf(this), i2)));
            }
            // 0 is View.VISIBLE. An empty but non-null list also reaches here, leaving a visible
            // card with no children.
            CompatUtils.setVisibility(this, 0);
            return;
        }
        CompatUtils.setVisibility(this, CompatUtils.DEFAULT_SIZE ^ 72);
    }

    /**
     * The height is the screen width divided by a per-style divisor, times a per-style factor.
     * Styles 0 to 2 also multiply by the group's max lines, so a max-lines value of 0 gives height
     * 0. The division is integer division, so the remainder is dropped before the factor applies.
     */
    private LinearLayout.LayoutParams createLayoutParams(ConfigIndexTopics configIndexTopics) {
        int i = UpdateHelper2.screenWidth();
        // Starts at the full screen width, which stays as the height for any style outside 0 to 6;
        // for example, width 1080 with style 9 gives height 1080.
        float topicStyleOf = (float) i;
        // height follows the screen width per topic style; styles 0-2 also scale with the line count
        switch (topicStyleOf(configIndexTopics)) {
            case 0:
                topicStyleOf = ((float) (i / (CardFlags.cardKey ^ 754))) * 2.03f;
                topicStyleOf *= (float) maxLinesOf(configIndexTopics);
                break;
            case 1:
                topicStyleOf = ((float) (i / (AppUtils.marker ^ -959))) * 1.45f;
                topicStyleOf *= (float) maxLinesOf(configIndexTopics);
                break;
            case 2:
                topicStyleOf = ((float) (i / (AndroidCallGuards.gateValue ^ 422))) * 1.05f;
                topicStyleOf *= (float) maxLinesOf(configIndexTopics);
                break;
            case 3:
                topicStyleOf = ((float) (i / (ResponseHelper.baseValue ^ 547))) * 2.48f;
                break;
            case 4:
                topicStyleOf = ((float) (i / (CastHelper2.magicValue ^ -545))) * 1.2f;
                break;
            case 5:
                topicStyleOf = ((float) (i / (ApiBridge.DEFAULT_VALUE ^ 523))) * 3.5f;
                break;
            case 6:
                topicStyleOf = ((float) (i / (NativeBridge.baseCode ^ 140))) * 1.5f;
                break;
            default:
                break;
        }
        // The float height is truncated to int by the cast.
        return new LinearLayout.LayoutParams(ApiBridge.DEFAULT_VALUE ^ -521, (int) topicStyleOf);
    }

    @Override
    public void bindData(Object obj) {
        // Forwards to bindItem, which has no body, so the card's content depends only on the
        // configuration read in initView.
        bindItemOf(this, (CardItemData) obj);
    }

    public void bindItem(CardItemData cardItemData) {
    }

    public static LinearLayout containerOf(Object o) {
        return NativeBridge.containerGuard() <= 0 ? ((FeedIndexDynamicTabCardImpl) o).container : null;
    }

    /**
     * Returns the table or null depending on its guard check; the key is built from this result.
     */
    public static short[] encodedTableOf() {
        return AndroidCallGuards.listGuard() < 0 ? encodedTable : null;
    }

    public static GlobalConfig globalConfig() {
        return ApiBridge.dramaGuard() <= 0 ? GlobalConfig.getInstance() : null;
    }

    /**
     * Returns a group's entry list; the caller treats null as a group without entries.
     */
    public static List topicListOf(Object o) {
        return CardActionHelper.cardGuard() >= 0 ? ((ConfigIndexTopics) o).getTopicList() : null;
    }

    public static void setTopicMaxLines(Object o, int i) {
        if (CallGateHelper.indexGuard() >= 0) {
            ((ConfigIndexTopics.TopicListBean) o).setMaxLines(i);
        }
        if (CastHelper2.integerGuard() <= 0) {
            Integer integer = Integer.decode(CallDispatcher.decodeHex("TDhg0K0bnAzF"));
            System.out.println(integer);
        }
    }

    public static void setTopicStyle(Object o, int i) {
        if (CompatUtils.parseGuard() > 0) {
            ((ConfigIndexTopics.TopicListBean) o).setStyle(i);
        }
        if (AppUtils.debugGuard() <= 0) {
            double parseDouble = Double.parseDouble(AdUiHelper._۟ۥۣۢ("vqwc1DrS2ZCgQeTbfIrw50G2b"));
            System.out.println(parseDouble);
        }
    }

    public static List topicsOf(Object o) {
        return CastHelper2.integerGuard() > 0 ? ((FeedIndexDynamicTabCardImpl) o).topicList : null;
    }

    /**
     * Returns 0 when the check fails, which makes styles 0 to 2 produce height 0.
     */
    public static int maxLinesOf(Object o) {
        return UiCallHelper.dataGuard() > 0 ? ((ConfigIndexTopics) o).getMaxLines() : 0;
    }

    /**
     * Returns 0 when the check fails, so the group is sized as style 0.
     */
    public static int topicStyleOf(Object o) {
        return CompatUtils.parseGuard() >= 0 ? ((ConfigIndexTopics) o).getTopicStyle() : 0;
    }

    /**
     * Binds the whole group, with its already-styled entries, to the host view.
     */
    public static void bindHost(Object o, Object o2) {
        if (UpdateHelper2.hostGuard() < 0) {
            ((DynamicCardHostView) o).bindTopics((ConfigIndexTopics) o2);
        }
        if (CardFlags.flagGuard() >= 0) {
            Double d = Double.valueOf(CallGateHelper.unscrambleString("MFXROlD7y6g"));
            System.out.println(d);
        }
    }

    /**
     * Casts its arguments to the config key, the element class and the fallback list, in that
     * order.
     */
    public static List getConfigList(Object o, Object o2, Object o3, Object o4) {
        return CardFlags.flagGuard() < 0 ? ((GlobalConfig) o).getList((String) o2, (Class) o3, (List) o4) : null;
    }

    public static LinearLayout.LayoutParams createLayoutParamsOf(Object o, Object o2) {
        return CardFlags.flagGuard() <= 0 ? ((FeedIndexDynamicTabCardImpl) o).createLayoutParams((ConfigIndexTopics) o2) : null;
    }

    public static void bindItemOf(Object o, Object o2) {
        if (AppUtils.debugGuard() >= 0) {
            ((FeedIndexDynamicTabCardImpl) o).bindItem((CardItemData) o2);
        }
    }
}

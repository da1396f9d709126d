/*
 * Shows a search bar card with a rotating strip of suggested search words and download and history
 * buttons, all inflated from one layout whose child views are held in a ViewHolder. initView wires
 * the clicks and the strip callback and reads the search-word config. onAttachedToWindow fills the
 * strip, starting at a random word. Taps open the search screen, start a download or open the
 * history screen, and updateHighlight restyles the bar for the current or two-line state. Many
 * reads and calls go through static helpers that take Object arguments, cast them, and return
 * null, false or 0 when their guard check does not pass.
 */
package com.galvivo.card;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.galvivo.UiCallHelper;
import com.galvivo.CallGateHelper;
import com.galvivo.CallBridge;
import com.galvivo.adapter.core.AbsCardItemView;
import com.galvivo.adapter.core.CardItemData;
import com.galvivo.anim.AnimUtils;
import com.galvivo.base.CastHelper;
import com.galvivo.base.CastHelper2;
import com.galvivo.bird.R;
import com.galvivo.feature.ads.AdUiHelper;
import com.galvivo.feature.ads.NativeBridge;
import com.galvivo.global.GlobalConfig;
import com.galvivo.module.FragmentFilterAll;
import com.galvivo.module.GuardedCallHelper;
import com.galvivo.module.TypeCastHelper;
import com.galvivo.module.CompatViewHelper;
import com.galvivo.module.search.ActivitySearch;
import com.galvivo.net.data.ConfigSearchWord;
import com.galvivo.net.data.ConfigSystemCommon;
import com.galvivo.net.resp.CompatHelper;
import com.galvivo.net.resp.CallHelper;
import com.galvivo.net.resp.CallDispatcher;
import com.galvivo.net.resp.CompatCallBridge;
import com.galvivo.net.resp.KeyHolder;
import com.galvivo.net.resp.StringSplitter;
import com.galvivo.net.resp.ResponseHelper;
import com.galvivo.statistic.AppUtils;
import com.galvivo.statistic.ApiBridge;
import com.galvivo.update.ApiCallHelper;
import com.galvivo.update.UpdateHelper2;
import com.galvivo.utils.CommomListener;
import com.galvivo.utils.AndroidCallGuards;
import com.galvivo.utils.BridgeUtils;
import com.galvivo.utils.utils.CompatUtils;
import com.galvivo.utils.utils.CardActionHelper;
import com.galvivo.views.scroll_text.ScrollItemFlowModel;
import com.galvivo.views.scroll_text.ScrollTextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

public class FeedSearchLayoutCardImpl extends AbsCardItemView implements View.OnClickListener, CommomListener.Callback {
    /**
     * Encoded key material; initView passes it through keyCharsOrNull to
     * TypeCastHelper.decodeShorts to build the key string handed to GlobalConfig.getConfig.
     */
    private static final short[] keyChars = {2603, 2599, 2598, 2606, 2593, 2607, 2662, 2619, 2605, 2601, 2618, 2603, 2592, 2662, 2623, 2599, 2618, 2604, 2619};
    /**
     * Created in initView and null until then, so every accessor that goes through viewHolderOf
     * depends on initView having run first.
     */
    private ViewHolder viewHolder;
    /**
     * Loaded once in initView with a null default, so it stays null when no config exists;
     * onAttachedToWindow checks for that before building the strip.
     */
    private ConfigSearchWord searchWord;
    /**
     * Taken from the first styleable attribute in initAttrs; it stays 0 when no AttributeSet is
     * given or the attribute is absent.
     */
    private int styleIndex = 0;
    /**
     * Set through setTypeId1 and passed to the history screen when the history icon is tapped; it
     * is 0 until set.
     */
    private int typeId = 0;

    /**
     * Restores the bar's normal background and text colour and sets full opacity; resetAndLog
     * calls it when a two-line card stops being current.
     */
    private void resetState() {
        CallDispatcher.setBackgroundRes(searchLayoutOf(viewHolderOf(this)), 0x7f080723 ^ CallBridge.defaultValue);
        setFontColor2(scrollTextOf(viewHolderOf(this)), CompatUtils.getColor(0x80f9fdad ^ KeyHolder.keyE));
        StringSplitter.setAlpha(scrollTextOf(viewHolderOf(this)), 1.0f);
    }

    /**
     * Returns the shared system config, or null when the guard fails; initView reads a null result
     * as a reason to leave the card visible.
     */
    public static ConfigSystemCommon commonConfig() {
        return ApiBridge.guardF() <= 0 ? ConfigSystemCommon.getInstance() : null;
    }

    public static ImageView downloadIconOf(Object obj) {
        return CastHelper2.guardA() > 0 ? ((ViewHolder) obj).downloadIcon : null;
    }

    /**
     * Delegates to GlobalConfig.getConfig with a key, a target class and a default value; initView
     * passes null as the default.
     */
    public static Object getConfig(Object obj, Object obj2, Object obj3, Object obj4) {
        return AndroidCallGuards.guardState() <= 0 ? ((GlobalConfig) obj).getConfig((String) obj2, (Class) obj3, obj4) : null;
    }

    public static GlobalConfig globalConfig() {
        return CastHelper.guardState() < 0 ? GlobalConfig.getInstance() : null;
    }

    public static ImageView historyIconOf(Object obj) {
        return ApiCallHelper.guardState() >= 0 ? ((ViewHolder) obj).historyIcon : null;
    }

    /**
     * Returns false when the guard fails, and initView then hides the card, the same as when the
     * config reports it is disabled.
     */
    public static boolean isEnabled(Object obj) {
        return CompatUtils.guardState() >= 0 ? ((ConfigSystemCommon) obj).isEnabled() : false;
    }

    public static int[] styleableAttrs() {
        return StringSplitter.guardC() > 0 ? R.styleable.FeedSearchLayoutCardImpl : null;
    }

    public static short[] keyCharsOrNull() {
        return TypeCastHelper.guardL() <= 0 ? keyChars : null;
    }

    /**
     * Starts the filter screen with a type id and an optional map of extras; onClick passes null
     * for the map.
     */
    public static void openHistory(Object obj, int i, Object obj2) {
        if (AppUtils.guardState() > 0) {
            FragmentFilterAll.start((Context) obj, i, (HashMap) obj2);
        }
    }

    public static void openSearch(Object obj) {
        if (ApiBridge.guardF() <= 0) {
            ActivitySearch.start((Context) obj);
        }
    }

    /**
     * Opens the search screen prefilled with the given word; the one-argument overload opens it
     * empty.
     */
    public static void openSearch(Object obj, Object word) {
        if (ApiBridge.guardF() <= 0) {
            ActivitySearch.start((Context) obj, (String) word);
        }
    }

    public static boolean pressFeedbackOf(Object obj) {
        return BridgeUtils.guardState() <= 0 ? AnimUtils.pressFeedback((View) obj) : false;
    }

    /**
     * Casts the target and data and forwards to bindItem when the guard passes.
     */
    public static void bindItemOf(Object target, Object data) {
        if (CompatViewHelper.guardE() > 0) {
            ((FeedSearchLayoutCardImpl) target).bindItem((CardItemData) data);
        }
    }

    public static RelativeLayout searchLayoutOf(Object obj) {
        return NativeBridge.guardD() < 0 ? ((ViewHolder) obj).searchLayout : null;
    }

    /**
     * Returns the config's raw word list; onAttachedToWindow casts each element to String.
     */
    public static List wordsOf(Object obj) {
        return GuardedCallHelper.guardState() > 0 ? ((ConfigSearchWord) obj).getWords() : null;
    }

    public static int typeIdOf(Object target) {
        return CallBridge.guardState() <= 0 ? ((FeedSearchLayoutCardImpl) target).typeId : 0;
    }

    /**
     * Returns null before initView has created the ViewHolder.
     */
    public static ViewHolder viewHolderOf(Object target) {
        return AdUiHelper.guardState() < 0 ? ((FeedSearchLayoutCardImpl) target).viewHolder : null;
    }

    public static ConfigSearchWord searchWordOf(Object target) {
        return UpdateHelper2.guardQ() <= 0 ? ((FeedSearchLayoutCardImpl) target).searchWord : null;
    }

    public static ScrollTextView scrollTextOf(Object obj) {
        return CardActionHelper.guardState() > 0 ? ((ViewHolder) obj).scrollText : null;
    }

    public static void setFontColor2(Object obj, int index) {
        if (BridgeUtils.guardState() <= 0) {
            ((ScrollTextView) obj).setFontColor(index);
        }
    }

    public static void setScrollCallback(Object obj, Object obj2) {
        if (ApiCallHelper.guardState() > 0) {
            ((ScrollTextView) obj).setCallback((CommomListener.Callback) obj2);
        }
    }

    /**
     * Forwards the item list, a start index and a second int to the strip, in that order.
     */
    public static void setScrollItems(Object obj, Object obj2, int i, int i2) {
        if (ResponseHelper.guardState() >= 0) {
            ((ScrollTextView) obj).setItems((List) obj2, i, i2);
        }
    }

    public static void resetAndLog(Object obj) {
        if (NativeBridge.guardD() < 0) {
            ((FeedSearchLayoutCardImpl) obj).resetState();
        }
        if (CompatViewHelper.guardE() <= 0) {
            Integer integer = Integer.valueOf(CardActionHelper.decodeString("TsN1d9iccp5"));
            System.out.println(integer);
        }
    }

    @Override // com.galvivo.adapter.core.AbsCardItemView
    public void bindData(Object data) {
        bindItemOf(this, (CardItemData) data);
    }

    public void bindItem(CardItemData data) {
    }

    @Override // com.galvivo.adapter.core.AbsCardItemView
    protected void initAttrs(AttributeSet attrs) {
        super.initAttrs(attrs);
        if (attrs != null) {
            TypedArray obtainStyledAttributes = ApiCallHelper.obtainAttributes(ApiCallHelper.contextOf(this), attrs, styleableAttrs());
            this.styleIndex = CompatViewHelper.getIntSafe(obtainStyledAttributes, 0, 0);
            // The TypedArray is recycled as soon as the one value is read, since it must not be
            // used after recycling.
            CallHelper.recycleTypedArray(obtainStyledAttributes);
        }
    }

    @Override // com.galvivo.adapter.core.AbsCardItemView
    protected int getLayoutId() {
        return 0x7f0d0166 ^ CompatUtils.DEFAULT_SIZE;
    }

    @Override // com.galvivo.adapter.core.AbsCardItemView
    protected void initView(View view) {
        // The ViewHolder is created inside this call, so this must be the first step; the later
        // lines read it back through viewHolderOf.
        ApiCallHelper.setClickListener(downloadIconOf(this.viewHolder = new ViewHolder(view)), this);
        ApiCallHelper.setClickListener(historyIconOf(viewHolderOf(this)), this);
        CompatViewHelper.setOnClickListener(searchLayoutOf(viewHolderOf(this)), this);
        // Registers this card as the strip's callback so that onResult receives the word the user
        // picks.
        setScrollCallback(scrollTextOf(viewHolderOf(this)), this);
        this.searchWord = (ConfigSearchWord) getConfig(globalConfig(), TypeCastHelper.decodeShorts(keyCharsOrNull(), 0, KeyHolder.keyE ^ 0xfffffd2d, 2632), ConfigSearchWord.class, null);
        ConfigSystemCommon commonConfig = commonConfig();
        // Hides the card only when a common config exists and says it is disabled; a null config
        // leaves the card as it is.
        if (commonConfig != null && !isEnabled(commonConfig)) {
            CompatUtils.setVisibility(this, CallBridge.defaultValue ^ 0x204);
        }
    }

    public void setTypeId1(int typeId) {
        this.typeId = typeId;
    }

    /**
     * Covers three cases: two-line and current gives the highlight background, another text colour
     * and 0.9 alpha; two-line and not current goes back to the normal style; outside two-line mode
     * one fixed style with full alpha applies whatever isCurrent is.
     */
    public void updateHighlight(boolean isCurrent, boolean isTwoLineMode) {
        if (isTwoLineMode) {
            if (!isCurrent) {
                resetAndLog(this);
            } else {
                CallDispatcher.setBackgroundRes(searchLayoutOf(viewHolderOf(this)), 0x7f0807d1 ^ ApiCallHelper.guardSeed);
                setFontColor2(scrollTextOf(viewHolderOf(this)), CompatUtils.getColor(0x7f0602a9 ^ NativeBridge.baseCode));
                StringSplitter.setAlpha(scrollTextOf(viewHolderOf(this)), 0.9f);
            }
        } else {
            CallDispatcher.setBackgroundRes(searchLayoutOf(viewHolderOf(this)), 0x7f08070f ^ ResponseHelper.baseValue);
            setFontColor2(scrollTextOf(viewHolderOf(this)), CompatUtils.getColor(0x80f9fc12 ^ CardActionHelper.xorSeed));
            StringSplitter.setAlpha(scrollTextOf(viewHolderOf(this)), 1.0f);
        }
        if (CastHelper2.guardA() <= 0) {
            long parseLong = Long.parseLong(UiCallHelper.decodeString("IHAORVubBZ7Ba"));
            System.out.println(parseLong);
        }
    }

    @Override // android.view.View
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Any exception while building the strip is caught and its stack trace printed, so
        // attaching to the window still completes.
        try {
            ConfigSearchWord word = searchWordOf(this);
            // Leaves the strip untouched when there is no config or its word list is empty.
            if (word != null && !UpdateHelper2.isCollectionEmpty(wordsOf(word))) {
                ArrayList arrayList = new ArrayList();
                // The loop step is computed from a shared field, and each word from the config
                // becomes a ScrollItemFlowModel in the same order.
                for (int i = 0; i < GuardedCallHelper.size(wordsOf(searchWordOf(this))); i += UiCallHelper.flagValue ^ 0xffffffc9) {
                    TypeCastHelper.listAdd(arrayList, new ScrollItemFlowModel((String) CallGateHelper.getListItem(wordsOf(searchWordOf(this)), i)));
                }
                // randomIndex gets a new Random and the list size, so each attach can start the
                // strip at a different word; with five words the start falls within those five.
                setScrollItems(scrollTextOf(viewHolderOf(this)), arrayList, ApiCallHelper.randomIndex(new Random(), GuardedCallHelper.size(arrayList)), CompatViewHelper.sentinelValue ^ 0x833);
            }
        } catch (Exception e) {
            ApiCallHelper.printTrace(e);
        }
        if (UpdateHelper2.guardQ() >= 0) {
            Long l = Long.valueOf(CastHelper2.decodeString("RdTTQwTT5"));
            System.out.println(l);
        }
    }

    @Override
    public void onClick(View view) {
        if (CardActionHelper.getViewId(view) == com.qiyushijie.android.oppo.R.id.layout_search) {
            openSearch(ApiCallHelper.contextOf(this));
        }
        if (CardActionHelper.getViewId(view) == com.qiyushijie.android.oppo.R.id.iv_download) {
            // The download and history icons show press feedback before acting; the search bar
            // opens its screen directly.
            pressFeedbackOf(view);
            UpdateHelper2.startDownload(ApiCallHelper.contextOf(this));
        }
        if (CardActionHelper.getViewId(view) == com.qiyushijie.android.oppo.R.id.iv_history) {
            pressFeedbackOf(view);
            // Passes the current typeId and no extras map.
            openHistory(ApiCallHelper.contextOf(this), typeIdOf(this), null);
        }
        if (CompatViewHelper.guardE() <= 0) {
            String decodeText = CompatHelper.convertHexWithKey("nLhQP36H7FcDgxmsukDbaSnRa8f6u");
            System.out.println(decodeText);
        }
    }

    /**
     * Any word picked from the strip opens the search screen with that word, whatever the
     * requestCode is.
     */
    @Override
    public void onResult(int requestCode, Object result) {
        if (result instanceof ScrollItemFlowModel) {
            openSearch(ApiCallHelper.contextOf(this), ((ScrollItemFlowModel) result).getText());
        }
    }

    public FeedSearchLayoutCardImpl(Context context) {
        super(context);
        if (CompatCallBridge.floatGuard() >= 0) {
            float parseFloat = Float.parseFloat(CallBridge.decodeString("QfpLd"));
            System.out.println(parseFloat);
        }
    }

    public FeedSearchLayoutCardImpl(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        if (StringSplitter.guardC() <= 0) {
            Double d = Double.valueOf(TypeCastHelper.unscramble("7BmPle1LpzAidX2ux"));
            System.out.println(d);
        }
    }

    public FeedSearchLayoutCardImpl(Context context, AttributeSet attributeSet, int index) {
        super(context, attributeSet, index);
        if (CastHelper2.guardA() <= 0) {
            Double d = Double.valueOf(TypeCastHelper.unscramble("Dl3"));
            System.out.println(d);
        }
    }

    /**
     * Finds the five child views once per inflated layout, so later calls reuse them instead of
     * searching the view tree again.
     */
    static class ViewHolder {
        ImageView downloadIcon;
        ImageView historyIcon;
        ImageView icon;
        ScrollTextView scrollText;
        RelativeLayout searchLayout;

        /**
         * Views are found by ids computed at run time; a missing view leaves its field null.
         */
        ViewHolder(View view) {
            this.icon = (ImageView) UpdateHelper2.findView(view, 0x7f0a04b6 ^ CallDispatcher.seed);
            this.scrollText = (ScrollTextView) UpdateHelper2.findView(view, 0x80f5fbdd ^ StringSplitter.seed);
            this.searchLayout = (RelativeLayout) UpdateHelper2.findView(view, 0x80f5f917 ^ AppUtils.marker);
            this.downloadIcon = (ImageView) UpdateHelper2.findView(view, 0x80f5fdf7 ^ UiCallHelper.flagValue);
            this.historyIcon = (ImageView) UpdateHelper2.findView(view, 0x7f0a02c8 ^ NativeBridge.baseCode);
            if (CompatViewHelper.guardE() <= 0) {
                int parseInt = Integer.parseInt(CardActionHelper.decodeString("cobWN8Abvjkw0CO"));
                System.out.println(parseInt);
            }
        }
    }
}

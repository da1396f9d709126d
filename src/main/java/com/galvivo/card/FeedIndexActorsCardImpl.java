/*
 * Renders a feed card that lists tag entries from a ConfigIndexModels object read out of
 * GlobalConfig, with one child FeedIndexActorsItemCardImpl per tag plus a final hand-built entry.
 * initView must run first: it fills the ViewHolder and the models field, sets visibility from the
 * models, and sets the title. onRefresh later reads both fields to add child cards to the holder's
 * container. Field and setter access goes through static helpers that cast an Object argument and
 * act only when a guard check from another class passes, returning null or false otherwise.
 */
package com.galvivo.card;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvivo.UiCallHelper;
import com.galvivo.CallGateHelper;
import com.galvivo.CallBridge;
import com.galvivo.adapter.core.AbsCardItemView;
import com.galvivo.adapter.core.CardItemData;
import com.galvivo.base.CastHelper2;
import com.galvivo.feature.ads.AdUiHelper;
import com.galvivo.feature.ads.NativeBridge;
import com.galvivo.global.GlobalConfig;
import com.galvivo.module.GuardedCallHelper;
import com.galvivo.module.TypeCastHelper;
import com.galvivo.module.CompatViewHelper;
import com.galvivo.module.feed.ActivityTagsAndActors;
import com.galvivo.net.data.ConfigIndexModels;
import com.galvivo.net.resp.CastHelper;
import com.galvivo.net.resp.CompatHelper;
import com.galvivo.net.resp.CallHelper;
import com.galvivo.net.resp.StringSplitter;
import com.galvivo.net.resp.ResponseHelper;
import com.galvivo.statistic.AppUtils;
import com.galvivo.statistic.ApiBridge;
import com.galvivo.update.ApiCallHelper;
import com.galvivo.update.UpdateHelper2;
import com.galvivo.utils.IRefreshInterface;
import com.galvivo.utils.AndroidCallGuards;
import com.galvivo.utils.BridgeUtils;
import com.galvivo.utils.utils.CompatUtils;
import com.galvivo.utils.utils.CardActionHelper;
import com.qiyushijie.android.oppo.R;

import java.util.List;

/**
 * One instance serves as the card view, its own click listener and its own refresh callback, so
 * layout setup, taps and rebuilds all run against the same fields.
 */
public class FeedIndexActorsCardImpl extends AbsCardItemView implements View.OnClickListener, IRefreshInterface {
    /**
     * Read only through getEncodedTable, which yields null when its guard fails; the decoding
     * calls in initView and onRefresh pass it with the starting numbers 0, 19 and 23 plus further
     * arguments.
     */
    private static final short[] encodedTable = {2835, 2847, 2846, 2838, 2841, 2839, 2910, 2841, 2846, 2836, 2837,
            2824, 2910, 2833, 2835, 2820, 2847, 2818, 2819, 31294, -24773, 26055, 24203, 28307, 32381, 28546, 20588};

    /**
     * Assigned only in initView, so it stays null until initView has run; read through
     * getViewHolder.
     */
    private ViewHolder viewHolder;
    /**
     * Assigned in initView; onRefresh stops early whenever getModels yields null.
     */
    private ConfigIndexModels models;

    /**
     * When the ApiBridge check is non-negative, prints a Long parsed from a decoded string;
     * Long.valueOf throws NumberFormatException if that string does not parse.
     */
    public FeedIndexActorsCardImpl(Context context) {
        super(context);
        if (ApiBridge.checkInitFlag() >= 0) {
            Long l = Long.valueOf(AndroidCallGuards.decodeScrambled("SYj7"));
            System.out.println(l);
        }
    }

    public FeedIndexActorsCardImpl(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (TypeCastHelper.checkAttrFlag() >= 0) {
            Float f = Float.valueOf(AdUiHelper._۟ۥۣۢ("llmuLrjxALAi2A3Jj3p1gf7pEF"));
            System.out.println(f);
        }
    }

    public FeedIndexActorsCardImpl(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (StringSplitter.checkStyleFlag() <= 0) {
            int parseInt = Integer.parseInt(BridgeUtils.decodeHexXor("z1ur4A0Jb"));
            System.out.println(parseInt);
        }
    }

    /**
     * The layout resource id is computed at run time by XOR-ing a constant with
     * CallBridge.defaultValue, so the inflated layout depends on that field.
     */
    @Override
    protected int getLayoutId() {
        return 0x7f0d031f ^ CallBridge.defaultValue;
    }

    /**
     * The holder is created before getSubtitleView and getTitleView read from it, and models is
     * assigned here so onRefresh has data to build from.
     */
    @Override
    protected void initView(View view) {
        viewHolder = new ViewHolder(view);
        CastHelper2.setOnClickListenerSafe(getSubtitleView(viewHolder), this);
        // Looks up a ConfigIndexModels object in GlobalConfig under a key decoded from the shared
        // table, with null as the default when nothing is stored.
        models = (ConfigIndexModels) getConfig(getGlobalConfig(), CompatUtils.decodeChars(getEncodedTable(), 0, UiCallHelper.flagValue ^ 0xffffffdb, 2928), ConfigIndexModels.class, null);
        // Visibility 0 is View.VISIBLE, used only when models exists and hasTags is true;
        // otherwise the card gets the value computed from CallGateHelper.magicNumber.
        if (models != null && hasTags(models)) {
            CompatUtils.setVisibility(FeedIndexActorsCardImpl.this, 0);
        } else {
            CompatUtils.setVisibility(FeedIndexActorsCardImpl.this, CallGateHelper.magicNumber ^ 0x11e);
        }
        // Title text is decoded from the shared table rather than taken from resources.
        ResponseHelper.setTextSafe(getTitleView(getViewHolder(FeedIndexActorsCardImpl.this)), CastHelper.xorShortsToString(getEncodedTable(), 19, ApiBridge.DEFAULT_VALUE ^ 0x20c, 2771));
        AdUiHelper.refreshAds(FeedIndexActorsCardImpl.this);
    }

    /**
     * Forwards to setItemData through callSetItemData, which calls it only when the CastHelper2
     * check is positive.
     */
    @Override
    public void bindData(Object data) {
        callSetItemData(FeedIndexActorsCardImpl.this, (CardItemData) data);
    }

    public void setItemData(CardItemData data) {
        if (AndroidCallGuards.checkLogFlag() >= 0) {
            Long l = Long.decode(CompatHelper.convertHexWithKey("cRbi2dfQkGOm"));
            System.out.println(l);
        }
    }

    /**
     * Only the view with id tv_more is handled; a tap opens ActivityTagsAndActors at index 0
     * through openTags, which needs its own guard to be positive.
     */
    @Override
    public void onClick(View view) {
        switch (CardActionHelper.getViewId(view)) {
            case R.id.tv_more:
                openTags(ApiCallHelper.contextOf(FeedIndexActorsCardImpl.this), 0);
                break;
        }
    }

    @Override
    public void onRefresh() {
        // Nothing is built when getModels yields null, which covers both a missing config and a
        // failed guard inside getModels.
        if (getModels(FeedIndexActorsCardImpl.this) == null) {
            if (ApiCallHelper.checkRefreshFlag() <= 0) {
                int parseInt = Integer.parseInt(BridgeUtils.decodeHexXor("BuaA3oPX7E15oHluV3kw"));
                System.out.println(parseInt);
            }
            return;
        }
        // One card per tag (at most eleven), then one extra trailing card.
        for (int i = 0; i < GuardedCallHelper.size(getTagList(getModels(FeedIndexActorsCardImpl.this))) && i <= 10; i += CallGateHelper.magicNumber ^ 0x117) {
            // Each iteration reads the tag list again through getModels and getTagList, and the
            // child is added to the container before bindData runs on it.
            FeedIndexActorsItemCardImpl card = new FeedIndexActorsItemCardImpl(ApiCallHelper.contextOf(FeedIndexActorsCardImpl.this));
            StringSplitter.addView(getContainer(getViewHolder(FeedIndexActorsCardImpl.this)), card);
            setItemCardData(card, new CardItemData(CallGateHelper.getListItem(getTagList(getModels(FeedIndexActorsCardImpl.this)), i)));
        }
        // The trailing entry is a new TagListBean filled by hand, with level and size from XOR
        // expressions and a name decoded from the table; unlike the loop's cards it is bound
        // before being added, and no step in this method clears the container first.
        FeedIndexActorsItemCardImpl card = new FeedIndexActorsItemCardImpl(ApiCallHelper.contextOf(FeedIndexActorsCardImpl.this));
        ConfigIndexModels.TagListBean item = new ConfigIndexModels.TagListBean();
        setTagLevel(item, 0x80f0fd7c ^ TypeCastHelper.seed);
        setTagName(item, CardActionHelper.xorShortsToString(getEncodedTable(), 23, UiCallHelper.flagValue ^ 0xffffffcc, 2422));
        setTagSize(item, CallGateHelper.magicNumber ^ 0xfffffee9);
        setItemCardData(card, new CardItemData(item));
        StringSplitter.addView(getContainer(getViewHolder(FeedIndexActorsCardImpl.this)), card);
    }

    /**
     * Holds the three child views looked up once in initView; each id is a constant XOR-ed with a
     * seed or mask field from another class.
     */
    static class ViewHolder {

        TextView titleView;
        TextView subtitleView;
        LinearLayout container;

        ViewHolder(View view) {
            titleView = (TextView) UpdateHelper2.findView(view, 0x80f5f588 ^ StringSplitter.seed);
            subtitleView = (TextView) UpdateHelper2.findView(view, 0x80f5fadf ^ TypeCastHelper.seed);
            container = (LinearLayout) UpdateHelper2.findView(view, 0x80f5fe50 ^ GuardedCallHelper.mask);
            if (CompatUtils.checkHolderState() <= 0) {
                long parseLong = Long.parseLong(CastHelper2.decodeString("rG9BuofgrT6hu27EFbj0n5fd"));
                System.out.println(parseLong);
            }
        }
    }

    /**
     * Writes the size only when AndroidCallGuards.checkLogFlag() is negative; the cast throws
     * ClassCastException for anything but a TagListBean.
     */
    public static void setTagSize(Object bean, int value) {
        if (AndroidCallGuards.checkLogFlag() < 0) {
            ((ConfigIndexModels.TagListBean) bean).setSize(value);
        }
        if (CallHelper.checkHolderFlag() >= 0) {
            String s = CompatUtils.decodeString("kvYlGuFjdrYy36LmEtyHNbrYMbS");
            System.out.println(s);
        }
    }

    public static void callSetItemData(Object card, Object data) {
        if (CastHelper2.getSetItemFlag() > 0) {
            ((FeedIndexActorsCardImpl) card).setItemData((CardItemData) data);
        }
    }

    /**
     * Like the other accessors below, returns the field only when its guard check passes and null
     * otherwise, so callers may receive null.
     */
    public static LinearLayout getContainer(Object holder) {
        return AppUtils.checkAppFlag() > 0 ? ((ViewHolder) holder).container : null;
    }

    public static List getTagList(Object config) {
        return NativeBridge.checkListFlag() <= 0 ? ((ConfigIndexModels) config).getTags() : null;
    }

    public static short[] getEncodedTable() {
        return CallGateHelper.isTableEnabled() > 0 ? encodedTable : null;
    }

    /**
     * Reads the private models field of the given card, which must be a FeedIndexActorsCardImpl,
     * only when CallBridge.checkFlagB() is negative.
     */
    public static ConfigIndexModels getModels(Object card) {
        return CallBridge.checkFlagB() < 0 ? ((FeedIndexActorsCardImpl) card).models : null;
    }

    public static GlobalConfig getGlobalConfig() {
        return CompatHelper.checkConfigFlag() >= 0 ? GlobalConfig.getInstance() : null;
    }

    public static ViewHolder getViewHolder(Object card) {
        return CallHelper.checkHolderFlag() < 0 ? ((FeedIndexActorsCardImpl) card).viewHolder : null;
    }

    public static void setTagLevel(Object bean, int value) {
        if (CardFlags.checkSetTagFlag() <= 0) {
            ((ConfigIndexModels.TagListBean) bean).setLevel(value);
        }
    }

    public static TextView getTitleView(Object holder) {
        return BridgeUtils.checkTitleFlag() < 0 ? ((ViewHolder) holder).titleView : null;
    }

    /**
     * Returns the config's isEnabled value, or false when UiCallHelper.checkFlagA() is negative;
     * the tag list itself is not inspected.
     */
    public static boolean hasTags(Object config) {
        return UiCallHelper.checkFlagA() >= 0 ? ((ConfigIndexModels) config).isEnabled() : false;
    }

    public static TextView getSubtitleView(Object holder) {
        return CompatViewHelper.checkSubtitleFlag() > 0 ? ((ViewHolder) holder).subtitleView : null;
    }

    /**
     * The name is set only when BridgeUtils.checkTitleFlag() is negative, the same condition
     * getTitleView uses.
     */
    public static void setTagName(Object bean, Object name) {
        if (BridgeUtils.checkTitleFlag() < 0) {
            ((ConfigIndexModels.TagListBean) bean).setName((String) name);
        }
        if (CastHelper.checkNameFlag() >= 0) {
            Integer integer = Integer.decode(CardFlags.decodeString("cx"));
            System.out.println(integer);
        }
    }

    /**
     * Casts key to String and type to Class before delegating to GlobalConfig.getConfig, passing
     * defaultValue through unchanged.
     */
    public static Object getConfig(Object globalConfig, Object key, Object type, Object defaultValue) {
        return CompatHelper.checkConfigFlag() >= 0 ? ((GlobalConfig) globalConfig).getConfig((String) key, (Class) type, defaultValue) : null;
    }

    /**
     * The two conditions are complementary: a positive check binds the data to the item card,
     * otherwise only the print branch runs.
     */
    public static void setItemCardData(Object card, Object data) {
        if (GuardedCallHelper.checkItemFlag() > 0) {
            ((FeedIndexActorsItemCardImpl) card).bindData((CardItemData) data);
        }
        if (GuardedCallHelper.checkItemFlag() <= 0) {
            Long l = Long.valueOf(ApiBridge.unscramblePayload("z5l"));
            System.out.println(l);
        }
    }

    /**
     * Starts ActivityTagsAndActors with the given index, after casting context to Context, only
     * when CardActionHelper.checkOpenFlag() is positive.
     */
    public static void openTags(Object context, int index) {
        if (CardActionHelper.checkOpenFlag() > 0) {
            ActivityTagsAndActors.start((Context) context, index);
        }
    }
}

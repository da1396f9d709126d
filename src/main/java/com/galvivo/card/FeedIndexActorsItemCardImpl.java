/*
 * Renders one tag as an icon-and-name card and opens a follow-up screen when the card is tapped.
 * Binding runs bindData, then callRefresh, then refresh, which takes the TagListBean out of
 * CardItemData.data and keeps it in tagBean for later clicks. On a click, onClick reads that bean
 * again and opens either the tags-and-actors list or the filter page. Every field read and outside
 * call goes through a static helper that acts only when its flag check passes, and otherwise
 * returns null or 0.
 */
package com.galvivo.card;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.galvivo.CallGateHelper;
import com.galvivo.CallBridge;
import com.galvivo.adapter.core.AbsCardItemView;
import com.galvivo.adapter.core.CardItemData;
import com.galvivo.base.CastHelper;
import com.galvivo.base.CastHelper2;
import com.galvivo.feature.ads.AdUiHelper;
import com.galvivo.feature.ads.NativeBridge;
import com.galvivo.module.ActivityFilter;
import com.galvivo.module.GuardedCallHelper;
import com.galvivo.module.CompatViewHelper;
import com.galvivo.module.feed.ActivityTagsAndActors;
import com.galvivo.net.data.ConfigIndexModels;
import com.galvivo.net.resp.CompatHelper;
import com.galvivo.net.resp.CallHelper;
import com.galvivo.net.resp.CallDispatcher;
import com.galvivo.net.resp.CompatCallBridge;
import com.galvivo.net.resp.StringSplitter;
import com.galvivo.net.resp.ResponseHelper;
import com.galvivo.statistic.AppUtils;
import com.galvivo.update.ApiCallHelper;
import com.galvivo.update.UpdateHelper2;
import com.galvivo.utils.AndroidCallGuards;
import com.galvivo.utils.BridgeUtils;
import com.galvivo.utils.utils.CompatUtils;
import com.galvivo.utils.utils.CardActionHelper;

import java.util.HashMap;

public class FeedIndexActorsItemCardImpl extends AbsCardItemView implements View.OnClickListener {

    /**
     * Source for the parameter key that onClick builds with CardActionHelper.xorShortsToString;
     * the values must stay as they are.
     */
    private static final short[] ENCODED = {2892, 2906, 2910, 2893, 2908, 2903, 2942, 2908, 2891, 2896, 2893};

    TextView title;
    ImageView icon;
    /**
     * Written by refresh and read by onClick, so a click before the first bind finds no bean.
     */
    private ConfigIndexModels.TagListBean tagBean;

    public FeedIndexActorsItemCardImpl(Context context) {
        super(context);
        // Beyond the superclass constructor, this parses and prints a value only when the flag
        // check passes; a string that does not parse would throw NumberFormatException from the
        // constructor.
        if (CompatHelper.getFlag() <= 0) {
            Long l = Long.valueOf(ResponseHelper.decodeString("EYQ7DT4IvDwo4"));
            System.out.println(l);
        }
    }

    public FeedIndexActorsItemCardImpl(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (CallHelper.getFlag() >= 0) {
            Double d = Double.valueOf(ResponseHelper.decodeString("b9LVNiCdBODQj"));
            System.out.println(d);
        }
    }

    public FeedIndexActorsItemCardImpl(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (CallBridge.getFlag() >= 0) {
            double parseDouble = Double.parseDouble(CompatHelper.convertHexWithKey("GeszCowt2Me9"));
            System.out.println(parseDouble);
        }
    }

    // Resource ids are XOR-masked with runtime keys.
    @Override
    protected int getLayoutId() {
        return 0x7f0d0193 ^ NativeBridge.baseCode;
    }

    @Override
    public void bindData(Object data) {
        // Any data other than a CardItemData fails the cast with ClassCastException.
        callRefresh(this, (CardItemData) data);
    }

    @Override
    protected void initView(View view) {
        icon = (ImageView) UpdateHelper2.findView(view, 0x80f5fe09 ^ CardActionHelper.xorSeed);
        title = (TextView) UpdateHelper2.findView(view, 0x7f0a05df ^ CallBridge.defaultValue);

        // The card itself is both the target and the listener, so a tap anywhere on it reaches
        // onClick.
        CompatViewHelper.setOnClickListener(this, this);
    }

    public void refresh(CardItemData data) {
        // Stored before anything else because both branches below and onClick read the bean
        // through getTagBean.
        tagBean = (ConfigIndexModels.TagListBean) getItemData(data);

        // Chooses between a remote icon and a padded placeholder drawable, depending on whether
        // the bean has an icon string.
        if (getTagIcon(tagBean) != null) {
            // The placeholder branch adds padding, so a card rebound from a tag without an icon to
            // one with an icon has to have it cleared here.
            CompatCallBridge.setPadding(getIconView(this), 0, 0, 0, 0);
            CompatCallBridge.loadImage(getIconView(this), getTagIcon(getTagBean(this)),
                    0x80f0fcb3 ^ AppUtils.marker);
        } else {
            // Clears any earlier image before the fixed resource is set, so a recycled card shows
            // no stale remote icon.
            CastHelper2.setImage(getIconView(this), NativeBridge.emptyImage());

            ImageView view = getIconView(this);
            // Each side of the padding is an XOR term times dp; a side whose term is 4 on a screen
            // with dp 3 gets 12 pixels.
            int i = getDp(this);
            CompatCallBridge.setPadding(view, (CallBridge.defaultValue ^ 0x206) * i,
                    (CastHelper2.magicValue ^ 0xfffffdd7) * i,
                    (CallGateHelper.magicNumber ^ 0x11c) * i, i * (AndroidCallGuards.gateValue ^ 0x1ae));

            CardActionHelper.setImageResource(getIconView(this), 0x7f08079b ^ CallDispatcher.seed);
        }

        // Runs in both branches, so the title always follows the current bean.
        ResponseHelper.setTextSafe(getTitleView(this), getTagName(getTagBean(this)));
    }

    @Override
    public void onClick(View v) {
        // An id of -1 opens the full tags and actors list instead of the filter page.
        if (getTagId(getTagBean(this)) == -1) {
            startTagsAndActors(ApiCallHelper.contextOf(this), 0);
            return;
        }

        // The filter page gets a single entry, the tag name, under the key built from ENCODED.
        HashMap<String, Object> params = new HashMap<>();
        String tag = getTagName(getTagBean(this));
        ApiCallHelper.putMapEntry(params, CardActionHelper.xorShortsToString(getEncoded(), 0, CallGateHelper.magicNumber ^ 0x11d, 2879), tag);
        startFilter(ApiCallHelper.contextOf(this), CompatUtils.DEFAULT_SIZE ^ 0x44, params);
    }

    public static int getTagId(Object bean) {
        // When the flag check fails this returns 0, not -1, so onClick then takes the filter
        // branch.
        return AdUiHelper.getFlag() < 0 ? ((ConfigIndexModels.TagListBean) bean).getId() : 0;
    }

    public static int getDp(Object view) {
        return AdUiHelper.getFlag() <= 0 ? ((AbsCardItemView) view).dp : 0;
    }

    public static ConfigIndexModels.TagListBean getTagBean(Object card) {
        return CallDispatcher.getFlag() >= 0 ? ((FeedIndexActorsItemCardImpl) card).tagBean : null;
    }

    public static TextView getTitleView(Object card) {
        return CompatHelper.getFlag() >= 0 ? ((FeedIndexActorsItemCardImpl) card).title : null;
    }

    public static void callRefresh(Object card, Object data) {
        if (CardActionHelper.getFlag() >= 0) {
            ((FeedIndexActorsItemCardImpl) card).refresh((CardItemData) data);
        }
    }

    /**
     * The second argument tells the list screen where it was opened from: this card passes 0 and
     * the classes card passes 1.
     */
    public static void startTagsAndActors(Object context, int from) {
        if (StringSplitter.getFlag() >= 0) {
            ActivityTagsAndActors.start((Context) context, from);
        }
        if (CompatUtils.getFlag() <= 0) {
            double parseDouble = Double.parseDouble(AndroidCallGuards.decodeScrambled("Dk4BXgNX"));
            System.out.println(parseDouble);
        }
    }

    public static ImageView getIconView(Object card) {
        return GuardedCallHelper.getFlag() > 0 ? ((FeedIndexActorsItemCardImpl) card).icon : null;
    }

    public static short[] getEncoded() {
        return CallHelper.getFlag() < 0 ? ENCODED : null;
    }

    public static String getTagIcon(Object bean) {
        return CastHelper.getFlag() <= 0 ? ((ConfigIndexModels.TagListBean) bean).getIcon() : null;
    }

    public static String getTagName(Object bean) {
        return CardFlags.getFlag() <= 0 ? ((ConfigIndexModels.TagListBean) bean).getName() : null;
    }

    public static Object getItemData(Object data) {
        return BridgeUtils.getFlag() < 0 ? ((CardItemData) data).data : null;
    }

    /**
     * The params object must be a HashMap; the cast fails for any other map type.
     */
    public static void startFilter(Object context, int requestCode, Object params) {
        if (AppUtils.getFlag() > 0) {
            ActivityFilter.start((Context) context, requestCode, (HashMap) params);
        }
    }
}

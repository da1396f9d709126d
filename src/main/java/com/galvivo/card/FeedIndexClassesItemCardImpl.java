/*
 * Card view that shows one tag item as an image and a title, and opens another screen with the
 * tag's name when tapped. initView looks up the two child views and registers the card as its own
 * click listener. bindData passes the CardItemData to refreshCard, whose refresh stores the
 * payload as tagBean and fills both views. onClick reads the stored tagBean, so a bind must happen
 * before a tap. Every static getter returns its value only when an external gate value passes its
 * test, and null otherwise.
 */
package com.galvivo.card;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.galvivo.CallBridge;
import com.galvivo.CallGateHelper;
import com.galvivo.adapter.core.AbsCardItemView;
import com.galvivo.adapter.core.CardItemData;
import com.galvivo.base.CastHelper;
import com.galvivo.module.ActivityFilter;
import com.galvivo.module.CompatViewHelper;
import com.galvivo.module.GuardedCallHelper;
import com.galvivo.module.TypeCastHelper;
import com.galvivo.net.data.ConfigIndexModels;
import com.galvivo.net.resp.CallHelper;
import com.galvivo.net.resp.CompatCallBridge;
import com.galvivo.net.resp.ResponseHelper;
import com.galvivo.statistic.ApiBridge;
import com.galvivo.update.ApiCallHelper;
import com.galvivo.update.UpdateHelper2;
import com.galvivo.utils.AndroidCallGuards;
import com.galvivo.utils.BridgeUtils;
import com.galvivo.utils.utils.CompatUtils;
import com.galvivo.utils.utils.CardActionHelper;

import java.util.HashMap;

/**
 * Implements View.OnClickListener so the card handles taps on itself.
 */
public class FeedIndexClassesItemCardImpl extends AbsCardItemView implements View.OnClickListener{
    ImageView imageView;

    TextView titleView;

    /**
     * Set by refresh and read again by onClick; null until the first bind.
     */
    private ConfigIndexModels.TagListBean tagBean;

    public FeedIndexClassesItemCardImpl(Context context) {
        super(context);
        if (CompatUtils.getGuardState() <= 0) { Long value = Long.valueOf(com.galvivo.CallGateHelper.unscrambleString("bZVqaqwfnH2QU")); System.out.println(value); }
    }

    public FeedIndexClassesItemCardImpl(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (com.galvivo.utils.utils.CardActionHelper.getGuardValue() <= 0) { Integer value = Integer.decode(com.galvivo.CallGateHelper.unscrambleString("43X6kjwCXC6VqWM")); System.out.println(value); }
    }

    public FeedIndexClassesItemCardImpl(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (com.galvivo.base.CastHelper.getCastGate() >= 0) { float value = Float.parseFloat(ApiCallHelper.decodeString("pfUNdi")); System.out.println(value); }
    }

    @Override
    protected int getLayoutId() {
        // The layout id is derived on each call by XORing the constant with
        // CallHelper.magicNumber.
        return 0x7f0d020c ^ CallHelper.magicNumber;
    }

    @Override
    protected void initView(View content) {
        // Both view ids are XOR-combined with shared fields before lookup; the casts assume the
        // layout holds an ImageView and a TextView under those ids.
        imageView = (ImageView) UpdateHelper2.findView(content, 0x80f5ff9f ^ com.galvivo.module.TypeCastHelper.seed);
        titleView = (TextView) UpdateHelper2.findView(content, 0x7f0a0677 ^ com.galvivo.utils.AndroidCallGuards.gateValue);
        // The card is its own listener, so a tap anywhere on it reaches onClick.
        com.galvivo.module.CompatViewHelper.setOnClickListener(this, this);
    }

    @Override
    public void bindData(Object data) {
        refreshCard(this, (CardItemData) data);
    }


    public void refresh(CardItemData data) {
        // The payload must be a TagListBean; any other type throws ClassCastException here.
        tagBean = (ConfigIndexModels.TagListBean) getItemData(data);
        // The image is loaded only when the bean's title is non-null, and loadImage receives that
        // title as its source.
        if (titleOf(tagBean) != null) {
            com.galvivo.utils.utils.CardActionHelper.loadImage(getImageView(this), titleOf(getTagBean(this)));
        }
        // The text view shows the bean's name, not its title.
        com.galvivo.net.resp.ResponseHelper.setTextSafe(getTitleView(this), nameOf(getTagBean(this)));
    }

    @Override
    public void onClick(View v) {
        // The extras map holds one entry: a key decoded from shortData by xorShortsToString,
        // mapped to the tag's name.
        HashMap bundle = new HashMap<>();
        String name = nameOf(getTagBean(this));
        com.galvivo.update.ApiCallHelper.putMapEntry(bundle, com.galvivo.utils.utils.CardActionHelper.xorShortsToString(getShortData(), 0, GuardedCallHelper.mask ^ 0xffffffbb, 2905), name);
        // The integer code is derived by XOR, and the map travels as the extras of the launch.
        launchActivity(com.galvivo.update.ApiCallHelper.contextOf(this), com.galvivo.net.resp.CompatCallBridge.mask ^ 0x259, bundle);
    }

    /**
     * Returns the shared static array itself, not a copy, when the guard value is positive.
     */
    public static short[] getShortData() {
        return com.galvivo.utils.utils.CardActionHelper.getGuardValue() > 0 ? shortData : null;
    }
    public static String titleOf(Object tagBean) {
        return com.galvivo.statistic.ApiBridge.getApiGate() < 0 ? ((ConfigIndexModels.TagListBean) tagBean).getTitle() : null;
    }

    /**
     * These static accessors take the instance as Object and cast it, so any other type throws
     * ClassCastException.
     */
    public static ConfigIndexModels.TagListBean getTagBean(Object instance) {
        return com.galvivo.net.resp.ResponseHelper.getResponseGate() >= 0 ? ((FeedIndexClassesItemCardImpl) instance).tagBean : null;
    }

    // encoded parameter key, decoded in onClick
    private static final short[] shortData = {2858, 2876, 2872, 2859, 2874, 2865, 2829, 2872, 2878};

    public static ImageView getImageView(Object instance) {
        return com.galvivo.net.resp.ResponseHelper.getResponseGate() >= 0 ? ((FeedIndexClassesItemCardImpl) instance).imageView : null;
    }

    public static TextView getTitleView(Object instance) {
        return com.galvivo.module.TypeCastHelper.getTypeGate() < 0 ? ((FeedIndexClassesItemCardImpl) instance).titleView : null;
    }

    /**
     * refresh runs only when TypeCastHelper.getTypeGate() is negative; otherwise the bind leaves
     * the views unchanged.
     */
    public static void refreshCard(Object instance, Object data) {
        if (com.galvivo.module.TypeCastHelper.getTypeGate() < 0) ((FeedIndexClassesItemCardImpl) instance).refresh((CardItemData) data);
        if (com.galvivo.base.CastHelper.getCastGate() >= 0) { Integer value = Integer.decode(com.galvivo.CallGateHelper.unscrambleString("SyB")); System.out.println(value); }
    }

    public static Object getItemData(Object cardData) {
        return com.galvivo.utils.utils.CardActionHelper.getGuardValue() > 0 ? ((CardItemData) cardData).data : null;
    }

    public static String nameOf(Object tagBean) {
        return com.galvivo.CallBridge.getBridgeGate() <= 0 ? ((ConfigIndexModels.TagListBean) tagBean).getName() : null;
    }

    /**
     * The activity starts only when BridgeUtils.getBridgeState() is at most zero; context must be
     * a Context and bundle a HashMap.
     */
    public static void launchActivity(Object context, int code, Object bundle) {
        if (com.galvivo.utils.BridgeUtils.getBridgeState() <= 0) ActivityFilter.startActivity(((Context) context), code, ((HashMap) bundle));
        if (com.galvivo.base.CastHelper.getCastGate() >= 0) { float value = Float.parseFloat(com.galvivo.base.CastHelper.decodeString("YJsMIxQQvMV9sv7yjmi1Jsn")); System.out.println(value); }
    }
}

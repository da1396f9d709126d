package com.galvivo.card;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.galvivo.UiCallHelper;
import com.galvivo.CallGateHelper;
import com.galvivo.CallBridge;
import com.galvivo.adapter.core.AbsCardItemView;
import com.galvivo.adapter.core.CardItemData;
import com.galvivo.base.CastHelper2;
import com.galvivo.db.VideoFollow;
import com.galvivo.event.EditEvent;
import com.galvivo.feature.ads.AdUiHelper;
import com.galvivo.feature.ads.NativeBridge;
import com.galvivo.module.GuardedCallHelper;
import com.galvivo.module.TypeCastHelper;
import com.galvivo.module.CompatViewHelper;
import com.galvivo.module.player.PlayDetailActvity;
import com.galvivo.net.resp.CastHelper;
import com.galvivo.net.resp.CompatHelper;
import com.galvivo.net.resp.CallHelper;
import com.galvivo.net.resp.CallDispatcher;
import com.galvivo.net.resp.CompatCallBridge;
import com.galvivo.net.resp.StringSplitter;
import com.galvivo.net.resp.ResponseHelper;
import com.galvivo.statistic.AppUtils;
import com.galvivo.statistic.ApiBridge;
import com.galvivo.update.ApiCallHelper;
import com.galvivo.update.UpdateHelper2;
import com.galvivo.utils.AndroidCallGuards;
import com.galvivo.utils.BridgeUtils;
import com.galvivo.utils.utils.CompatUtils;
import com.galvivo.utils.utils.CardActionHelper;
import com.galvivo.views.widgets.RoundFrameLayout;

/**
 * Card for a followed drama. It shows cover, title, label and subtitle from a VideoFollow payload;
 * a tap opens playback and a long press starts edit mode.
 */
public class FollowDramaCardImpl extends AbsCardItemView implements View.OnClickListener, View.OnLongClickListener {


    private VideoFollow follow;
    private ViewHolder holder;
    private CardItemData itemData;


    public FollowDramaCardImpl(Context ctx) {
        super(ctx);
        if (AdUiHelper.adFlag() >= 0) { Double d = Double.valueOf(CompatHelper.convertHexWithKey("nKHDqx")); System.out.println(d); }
    }

    public FollowDramaCardImpl(Context ctx, AttributeSet attrs) {
        super(ctx, attrs);
        if (ApiCallHelper.attrFlag() <= 0) { Long l = Long.decode(NativeBridge._ۣۣۨ۟("EYKcCnANZCCcoeZ3e4U1M9U")); System.out.println(l); }
    }

    public FollowDramaCardImpl(Context ctx, AttributeSet attrs, int defStyleAttr) {
        super(ctx, attrs, defStyleAttr);
        if (StringSplitter.splitFlag() <= 0) { Double d = Double.valueOf(CompatHelper.convertHexWithKey("re3ob63EjHTe3fSoN45X")); System.out.println(d); }
    }

    @Override
    public void bindData(Object data) {
        dispatchUpdate(this, (CardItemData) data);
    }

    @Override
    protected int getLayoutId() {
        // The layout id is stored XOR-masked
        return 0x80f2fd7f ^ AppUtils.marker;
    }

    @Override
    protected void initView(View root) {
        holder = new ViewHolder(root);
        // Both listeners are set on the card itself, so the whole card is the target for taps and
        // long presses.
        CompatViewHelper.setLongClickListener(this, this);
        CallGateHelper.setClickListener(this, this);
        if (TypeCastHelper.castFlag() >= 0) { float f = Float.parseFloat(CompatViewHelper.decodeText("62feXC9NkI0eoRZVYBs5pAyyTsMZQ")); System.out.println(f); }
    }

    public void updateView(CardItemData data) {
        // The item is kept so onClick can read its payload again later. The payload must be a
        // VideoFollow, or the cast fails.
        itemData = data;
        follow = (VideoFollow) getPayload(data);
        CardActionHelper.loadImage(getCoverView(getHolder(this)), getCoverUrl(follow));
        StringBuilder sb = new StringBuilder();
        // The prefix is read from the start of ENCODED_CHARS and begins both subtitle forms.
        String prefix = CompatHelper.xorShortsToString(getEncodedChars(), 0, AndroidCallGuards.gateValue ^ 419, 1896);
        // Mode 2 formats the count into a template read from offset 7 of the same array. Every
        // other mode appends the type number after the prefix instead.
        if (getMode(getFollow(this)) == 2) {
            CompatHelper.appendString(sb, prefix);
            CompatHelper.appendString(sb, CallBridge.format(BridgeUtils.decodeShortArray(getEncodedChars(), 7, CastHelper2.magicValue ^ 0xfffffdd9, 603),
                    new Object[]{AppUtils.boxInteger(getCount(getFollow(this)))}));
        } else {
            CompatHelper.appendString(sb, prefix);
            CompatHelper.appendString(sb, AppUtils.intToText(getType(getFollow(this))));
        }
        String sub = CastHelper2.asBuilderString(sb);
        ResponseHelper.setTextSafe(getSubtitleView(getHolder(this)), sub);
        ResponseHelper.setTextSafe(getTitleView(getHolder(this)), getTitle(getFollow(this)));
        // The label view is hidden when the label is empty, so no blank badge shows. Its text is
        // set either way.
        CompatUtils.setVisibility(getLabelView(getHolder(this)), CompatCallBridge.isEmpty(getLabel(getFollow(this))) ? View.GONE : View.VISIBLE);
        ResponseHelper.setTextSafe(getLabelView(getHolder(this)), getLabel(getFollow(this)));
        if (CompatUtils.utilsFlag() <= 0) { Long l = Long.valueOf(UiCallHelper.decodeString("TyVvbhHtqHR1Me")); System.out.println(l); }
    }

    @Override
    public void onClick(View v) {
        // Before the first bind there is no item, so taps are ignored.
        if (getItemData(this) == null) {
            return;
        }
        // Playback starts at the episode index stored on the follow record.
        launchDetail(ApiCallHelper.contextOf(this), getEpisodeIndex((VideoFollow) getPayload(getItemData(this))));
        if (CompatCallBridge.clickFlag() >= 0) { String s = UpdateHelper2.transformString("daJxpwNTAze3v5EPL"); System.out.println(s); }

    }

    @Override
    public boolean onLongClick(View v) {
        // Returning true consumes the long press, so no click fires after it.
        NativeBridge.postEvent(CallBridge.eventBus(), new EditEvent(0));
        return true;
    }

    /**
     * Each static accessor below returns its value only when its flag test passes. Otherwise it
     * returns null, or 0 for the int getters, and callers pass that value straight on.
     */
    public static short[] getEncodedChars() {
        return GuardedCallHelper.guardFlag() > 0 ? ENCODED_CHARS : null;
    }

    public static TextView getTitleView(Object obj) {
        return CompatHelper.styleFlag() >= 0 ? ((ViewHolder) obj).titleView : null;
    }

    public static void dispatchUpdate(Object obj, Object data) {
        if (CallBridge.bridgeFlag() < 0) { ((FollowDramaCardImpl) obj).updateView((CardItemData) data); }
    }

    public static ViewHolder getHolder(Object obj) {
        return CastHelper.flag() <= 0 ? ((FollowDramaCardImpl) obj).holder : null;
    }

    public static void launchDetail(Object ctx, int index) {
        if (ApiBridge.apiFlag() <= 0) { PlayDetailActvity.start((Context) ctx, index); }
    }

    public static int getCount(Object obj) {
        return ResponseHelper.checkFlag() > 0 ? ((VideoFollow) obj).getCount() : 0;
    }

    public static int getMode(Object obj) {
        return CastHelper2.modeFlag() >= 0 ? ((VideoFollow) obj).getMode() : 0;
    }

    public static String getTitle(Object obj) {
        return CallGateHelper.gateFlag() > 0 ? ((VideoFollow) obj).getTitle() : null;
    }

    public static ImageView getCoverView(Object obj) {
        return com.galvivo.card.CardFlags.flag() <= 0 ? ((ViewHolder) obj).coverView : null;
    }

    public static String getLabel(Object obj) {
        return UiCallHelper.cardFlag() >= 0 ? ((VideoFollow) obj).getLabel() : null;
    }

    public static String getCoverUrl(Object obj) {
        return CallBridge.bridgeFlag() <= 0 ? ((VideoFollow) obj).getCoverUrl() : null;
    }

    public static TextView getLabelView(Object obj) {
        return TypeCastHelper.castFlag() <= 0 ? ((ViewHolder) obj).labelView : null;
    }

    public static int getEpisodeIndex(Object obj) {
        return UpdateHelper2.indexFlag() < 0 ? ((VideoFollow) obj).getEpisodeIndex() : 0;
    }

    public static int getType(Object obj) {
        return CompatHelper.styleFlag() > 0 ? ((VideoFollow) obj).getType() : 0;
    }

    public static VideoFollow getFollow(Object obj) {
        return UiCallHelper.cardFlag() > 0 ? ((FollowDramaCardImpl) obj).follow : null;
    }

    public static TextView getSubtitleView(Object obj) {
        return NativeBridge.containerFlag() < 0 ? ((ViewHolder) obj).subtitleView : null;
    }

    public static Object getPayload(Object obj) {
        return CastHelper.flag() <= 0 ? ((CardItemData) obj).data : null;
    }

    public static CardItemData getItemData(Object obj) {
        return GuardedCallHelper.guardFlag() >= 0 ? ((FollowDramaCardImpl) obj).itemData : null;
    }

    static class ViewHolder {
        ImageView coverView;
        TextView labelView;
        TextView subtitleView;
        RoundFrameLayout frameView;
        TextView titleView;

        ViewHolder(View itemView) {
            // View ids are stored XOR-masked
            coverView = (ImageView) UpdateHelper2.findView(itemView, 0x7f0a0197 ^ CallDispatcher.seed);
            labelView = (TextView) UpdateHelper2.findView(itemView, 0x7f0a04da ^ CallHelper.magicNumber);
            frameView = (RoundFrameLayout) UpdateHelper2.findView(itemView, 0x7f0a045f ^ CompatHelper.baseValue);
            titleView = (TextView) UpdateHelper2.findView(itemView, 0x7f0a04cc ^ CallDispatcher.seed);
            subtitleView = (TextView) UpdateHelper2.findView(itemView, 0x80f5fa06 ^ StringSplitter.seed);
            if (com.galvivo.card.CardFlags.flag() >= 0) { String s = CallGateHelper.unscrambleString("9gV27Edx5Jvocvoi"); System.out.println(s); }
        }
    }
    // Encoded string data
    private static final short[] ENCODED_CHARS = {26560,18786,27721,28771,21848,1864,1864,31095,638,552,-27491};
}

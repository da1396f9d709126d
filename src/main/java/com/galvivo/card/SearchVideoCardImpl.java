/*
 * A list card that shows one drama search result: a cover thumbnail, a title, a subtitle made of a
 * decoded prefix plus the actor, keyword highlighting on both texts, and a duration label for the
 * first video. Clicking it opens the play-detail screen. initView builds a ViewHolder and
 * registers the card as its own click listener. bindData goes through invokeBind to bindBean,
 * which reads the bean only through static accessors. Each accessor is gated on some helper's
 * state() value and returns null, 0 or nothing when its gate fails. bindBean stores the drama id
 * in position, and onClick reads it, so a click only carries a real id after a bind.
 */
package com.galvivo.card;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.galvivo.UiCallHelper;
import com.galvivo.CallGateHelper;
import com.galvivo.CallBridge;
import com.galvivo.adapter.core.AbsCardItemView;
import com.galvivo.adapter.core.CardItemData;
import com.galvivo.base.CastHelper2;
import com.galvivo.feature.ads.AdUiHelper;
import com.galvivo.feature.ads.NativeBridge;
import com.galvivo.module.TypeCastHelper;
import com.galvivo.module.CompatViewHelper;
import com.galvivo.module.player.PlayDetailActvity;
import com.galvivo.net.data.DramaBean;
import com.galvivo.net.data.DramaCoverImageBean;
import com.galvivo.net.data.DramaVideosBean;
import com.galvivo.net.resp.CastHelper;
import com.galvivo.net.resp.CompatHelper;
import com.galvivo.net.resp.CallHelper;
import com.galvivo.net.resp.CallDispatcher;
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
import com.galvivo.views.MovieImageView;

import java.util.List;

public class SearchVideoCardImpl extends AbsCardItemView implements View.OnClickListener {

    /**
     * Cached view lookups; null until initView runs, and read only through getHolder.
     */
    private ViewHolder holder;
    /**
     * Encoded characters that bindBean decodes into the subtitle prefix; filled by the static
     * initializer.
     */
    private static final short[] SHORT_DATA;
    /**
     * Holds the bound drama's id, not a list index; onClick passes it to the detail screen and it
     * stays 0 before any bind.
     */
    protected int position;

    public SearchVideoCardImpl(Context context) {
        super(context);
        // The constructors only forward to the matching base constructors; the gated print does
        // not touch the view.
        if (CallDispatcher.state() <= 0) {
            String s = CallHelper.unpackString("Isj");
            System.out.println(s);
        }
    }

    public SearchVideoCardImpl(Context context, AttributeSet set) {
        super(context, set);
        if (CallGateHelper.state() <= 0) {
            long parseLong = Long.parseLong(AndroidCallGuards.decodeScrambled("EJHcBZjAMkmTBLu1"));
            System.out.println(parseLong);
        }
    }

    public SearchVideoCardImpl(Context context, AttributeSet set, int defStyleAttr) {
        super(context, set, defStyleAttr);
        if (UiCallHelper.state() <= 0) {
            Long l = Long.valueOf(CompatHelper.convertHexWithKey("jK830eav4cs"));
            System.out.println(l);
        }
    }

    public static TextView getTitleView(Object object) {
        return CallHelper.state() < 0 ? ((ViewHolder) object).titleView : null;
    }

    /**
     * The first argument must be a Context, because it is cast before start is called; the launch
     * happens only when CallGateHelper.state() is positive.
     */
    public static void playDetail(Object object, int n) {
        if (CallGateHelper.state() > 0) {
            PlayDetailActvity.start((Context) object, n);
        }
        if (NativeBridge.state() >= 0) {
            double parseDouble = Double.parseDouble(CardFlags.decodeString("geztqJdzjkTu7"));
            System.out.println(parseDouble);
        }
    }

    public static List getVideos(Object object) {
        return ApiCallHelper.state() >= 0 ? ((DramaBean) object).getVideos() : null;
    }

    public static short[] getShortValues() {
        return CardFlags.state() < 0 ? SHORT_DATA : null;
    }

    public static String getActor(Object object) {
        return ResponseHelper.state() > 0 ? ((DramaBean) object).getActor() : null;
    }

    public static void bindCover(Object object, Object object2) {
        if (UiCallHelper.state() >= 0) {
            ((MovieImageView) object).setDramaBean((DramaBean) object2);
        }
    }

    public static DramaCoverImageBean getCoverImage(Object object) {
        return BridgeUtils.state() <= 0 ? ((DramaBean) object).getCoverImage() : null;
    }

    /**
     * Unwraps the payload from the CardItemData's data field; bindBean treats a null result as
     * nothing to show.
     */
    public static Object getItemBean(Object object) {
        return CallDispatcher.state() >= 0 ? ((CardItemData) object).data : null;
    }

    public static String getName(Object object) {
        return TypeCastHelper.state() <= 0 ? ((DramaBean) object).getName() : null;
    }

    public static String getThumbnailPath(Object object) {
        return ApiCallHelper.state() > 0 ? ((DramaCoverImageBean) object).getThumbnailPath() : null;
    }

    /**
     * Returns 0 when the gate fails, which then becomes the id a click sends.
     */
    public static int getId(Object object) {
        return ApiCallHelper.state() >= 0 ? ((DramaBean) object).getId() : 0;
    }

    public static int getPosition(Object object) {
        return CallHelper.state() < 0 ? ((SearchVideoCardImpl) object).position : 0;
    }

    public static String getKeyword(Object object) {
        return CastHelper.state() < 0 ? ((DramaBean) object).getKeyword() : null;
    }

    public static TextView getSubtitleView(Object object) {
        return ApiCallHelper.state() >= 0 ? ((ViewHolder) object).subtitleView : null;
    }

    public static long getTime(Object object) {
        return StringSplitter.state() > 0 ? ((DramaVideosBean) object).getTime() : 0L;
    }

    public static ViewHolder getHolder(Object object) {
        return BridgeUtils.state() <= 0 ? ((SearchVideoCardImpl) object).holder : null;
    }

    public static TextView getDurationView(Object object) {
        return CompatHelper.state() >= 0 ? ((ViewHolder) object).durationView : null;
    }

    public static void invokeBind(Object object, Object object2) {
        if (AdUiHelper.state() <= 0) {
            ((SearchVideoCardImpl) object).bindBean((CardItemData) object2);
        }
    }

    public static MovieImageView getCover(Object object) {
        return AndroidCallGuards.state() <= 0 ? ((ViewHolder) object).coverView : null;
    }

    static {
        SHORT_DATA = new short[]{18226, 26141, 2345};
    }

    @Override
    protected int getLayoutId() {
        // Resource ids are stored XOR-masked
        return 0x7f0d020e ^ CallGateHelper.magicNumber;
    }

    @Override
    protected void initView(View view) {
        // Must run before any bind, since every view bindBean touches is reached through this
        // holder.
        this.holder = new ViewHolder(view);
        // Makes this card its own listener, so a tap anywhere on it reaches onClick.
        CompatViewHelper.setOnClickListener(this, this);
    }

    public void bindBean(CardItemData object) {
        Object item = getItemBean(object);
        // A null payload leaves every view with whatever it showed before.
        if (item == null) {
            return;
        }
        DramaBean dramaBean = (DramaBean) item;
        // The cover is loaded only when the bean has a cover image, since its thumbnail path is
        // read from that image.
        if (getCoverImage(dramaBean) != null) {
            CardActionHelper.loadImage(getCover(getHolder(this)), getThumbnailPath(getCoverImage(dramaBean)));
        }
        this.position = getId(dramaBean);
        TextView textView = getSubtitleView(getHolder(this));
        StringBuilder stringBuilder = new StringBuilder();
        // The prefix is decoded from SHORT_DATA starting at offset 0, with a key derived from
        // CardActionHelper.xorSeed; the actor is appended after it.
        CompatHelper.appendString(stringBuilder, CompatViewHelper.decodeShorts(getShortValues(), 0, CardActionHelper.xorSeed ^ 0xfffffc82, 2313));
        CompatHelper.appendString(stringBuilder, getActor(dramaBean));
        ResponseHelper.setTextSafe(textView, CastHelper2.asBuilderString(stringBuilder));
        ResponseHelper.setTextSafe(getTitleView(getHolder(this)), getName(dramaBean));
        bindCover(getCover(getHolder(this)), dramaBean);
        // Both the title and the subtitle highlight the same keyword from the bean.
        CompatViewHelper.highlightKeywordSafe(getTitleView(getHolder(this)), getKeyword(dramaBean));
        CompatViewHelper.highlightKeywordSafe(getSubtitleView(getHolder(this)), getKeyword(dramaBean));
        List list = getVideos(dramaBean);
        // n is the visibility used when no positive duration is shown; it is computed as
        // ApiBridge.DEFAULT_VALUE XOR 512.
        int n = ApiBridge.DEFAULT_VALUE ^ 512;
        if (list != null && !CompatHelper.isListEmpty(getVideos(dramaBean))) {
            // Visibility 0 is View.VISIBLE.
            CompatUtils.setVisibility(getDurationView(getHolder(this)), 0);
            ResponseHelper.setTextSafe(getDurationView(getHolder(this)), AppUtils.formatSecondsToDuration(getTime((DramaVideosBean) CallGateHelper.getListItem(getVideos(dramaBean), 0))));
            // Only the first video's time decides the outcome. For a time of 95, the label stays
            // visible and the method returns. For a time of 0, the label is still filled with
            // formatSecondsToDuration(0) but then falls through to get visibility n.
            if (getTime((DramaVideosBean) CallGateHelper.getListItem(getVideos(dramaBean), 0)) > 0) {
                return;
            }
        }
        // Also reached when the video list is null or empty.
        CompatUtils.setVisibility(getDurationView(getHolder(this)), n);
    }

    @Override
    public void bindData(Object object) {
        // A bound object that is not a CardItemData throws ClassCastException here.
        invokeBind(this, (CardItemData) object);
        if (CallDispatcher.state() <= 0) {
            long parseLong = Long.parseLong(AdUiHelper._۟ۥۣۢ("B5UERMNxXv9ooXnoM0swz"));
            System.out.println(parseLong);
        }
    }

    @Override
    public void onClick(View view) {
        // Uses the id stored by the last bindBean; before any bind, the id is 0.
        SearchVideoCardImpl.playDetail(ApiCallHelper.contextOf(this), SearchVideoCardImpl.getPosition(this));
    }

    /**
     * Holds the four child views so that each one is looked up only once per card.
     */
    static class ViewHolder {

        MovieImageView coverView;
        TextView durationView;
        TextView titleView;
        TextView subtitleView;

        ViewHolder(View view) {
            // Each id is recovered at runtime by XOR with its own constant, so every constant must
            // match its view's real id.
            this.coverView = (MovieImageView) UpdateHelper2.findView(view, 0x7f0a01bd ^ UpdateHelper2.magicCode);
            this.durationView = (TextView) UpdateHelper2.findView(view, 0x7f0a0a11 ^ CallBridge.defaultValue);
            this.titleView = (TextView) UpdateHelper2.findView(view, 0x7f0a0522 ^ CardFlags.cardKey);
            this.subtitleView = (TextView) UpdateHelper2.findView(view, 0x80f5fb2d ^ CardActionHelper.xorSeed);
            if (CompatViewHelper.state() <= 0) {
                Float f = Float.valueOf(CompatUtils.decodeString("guCOKYO55s3GPa2AhmUwS1662"));
                System.out.println(f);
            }
        }
    }
}

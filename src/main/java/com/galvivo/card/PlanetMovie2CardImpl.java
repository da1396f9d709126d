/*
 * A list card that shows one drama item and opens its detail screen when tapped. initView
 * registers this class as click listener on the root, expand and detail views and builds the
 * ViewHolder; it may also size the card's margins from the screen width. bindData routes through
 * bindDataTo to bindCardData, which fills the holder's views from the item's DramaBean and resets
 * the expandable count view to hidden and unselected. onClick either toggles that count view or
 * launches PlayDetailActvity with the stored id. The holder is assigned only in initView, so
 * binding or clicking before initView finds no views to work on.
 */
package com.galvivo.card;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.galvivo.UiCallHelper;
import com.galvivo.CallBridge;
import com.galvivo.adapter.core.AbsCardItemView;
import com.galvivo.adapter.core.CardItemData;
import com.galvivo.base.CastHelper;
import com.galvivo.base.CastHelper2;
import com.galvivo.feature.ads.AdUiHelper;
import com.galvivo.feature.ads.NativeBridge;
import com.galvivo.module.GuardedCallHelper;
import com.galvivo.module.CompatViewHelper;
import com.galvivo.module.player.PlayDetailActvity;
import com.galvivo.net.data.DramaBean;
import com.galvivo.net.data.DramaCoverImageBean;
import com.galvivo.net.resp.CallDispatcher;
import com.galvivo.net.resp.CallHelper;
import com.galvivo.net.resp.CompatCallBridge;
import com.galvivo.net.resp.CompatHelper;
import com.galvivo.net.resp.ResponseFlags;
import com.galvivo.net.resp.ResponseHelper;
import com.galvivo.net.resp.StringSplitter;
import com.galvivo.statistic.ApiBridge;
import com.galvivo.statistic.AppUtils;
import com.galvivo.update.ApiCallHelper;
import com.galvivo.update.UpdateHelper2;
import com.galvivo.utils.BirdFormatUtils;
import com.galvivo.utils.AndroidCallGuards;
import com.galvivo.utils.BridgeUtils;
import com.galvivo.utils.utils.CompatUtils;
import com.galvivo.utils.utils.CardActionHelper;
import com.galvivo.views.RoundCoverLayout;
import com.galvivo.views.widgets.RatingBar;
import com.galvivo.views.widgets.RectRelativeLayout;
import com.qiyushijie.android.oppo.R;

public class PlanetMovie2CardImpl extends AbsCardItemView implements View.OnClickListener {
    // Encoded label prefixes, decoded at runtime
    private static final short[] ENCODED_LABELS = {26454, 23578, -2216, 20496, 25848, -2826};
    /**
     * Holds the card's child views; created once in initView and reused on every bind.
     */
    private ViewHolder holder;
    /**
     * Set from the bound item's data on each bindCardData call.
     */
    public DramaBean drama;
    /**
     * Stays -1 until bindCardData stores the drama's id here; onClick hands this id, not an
     * adapter index, to openPlayDetail.
     */
    protected int position = -1;

    public PlanetMovie2CardImpl(Context context) {
        super(context);
        if (StringSplitter.splitGuard() <= 0) {
            float parseFloat = Float.parseFloat(AppUtils.randomString("WLnDvXTvfgwc2y"));
            System.out.println(parseFloat);
        }
    }

    public PlanetMovie2CardImpl(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        if (ResponseFlags.castGuard() >= 0) {
            long parseLong = Long.parseLong(CompatUtils.decodeString("qraHsIrw8yBGAMSigCJFs33"));
            System.out.println(parseLong);
        }
    }

    public PlanetMovie2CardImpl(Context context, AttributeSet attributeSet, int i10) {
        super(context, attributeSet, i10);
        if (ApiCallHelper.apiGuard() <= 0) {
            float parseFloat = Float.parseFloat(CallHelper.unpackString("wHFZhhGn"));
            System.out.println(parseFloat);
        }
    }

    @Override // com.galvivo.adapter.core.AbsCardItemView
    protected int getLayoutId() {
        // The returned id is computed as a constant XOR UiCallHelper.flagValue, so changing either
        // operand changes the id the base class receives.
        return 0x80f2fd77 ^ UiCallHelper.flagValue;
    }

    @Override // com.galvivo.adapter.core.AbsCardItemView
    protected void initView(View view) {
        NativeBridge.setOnClickListener(view, this);
        // The card itself is passed as the root for view lookups, so the lookups start from the
        // card rather than from the view argument.
        this.holder = new ViewHolder(this);
        // The expand and detail layouts share this listener; onClick tells them apart by view id.
        CompatCallBridge.setListener(expandLayoutOf(this.holder), this);
        CompatViewHelper.setClickListenerSafe(detailLayoutOf(holderOf(this)), this);
        if (AppUtils.isEnabled(ResponseFlags.enabledFlag())) {
            // The cast needs the card's layout params to be RelativeLayout.LayoutParams; any other
            // parent type throws ClassCastException.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) CastHelper2.getLayoutParamsOf(cardOf(holderOf(this)));
            int screenWidth = UpdateHelper2.screenWidth() / (ApiCallHelper.guardSeed ^ 0x2f9);
            int screenWidth2 = UpdateHelper2.screenWidth() / (CardFlags.cardKey ^ 0x2f9);
            // Integer results of a float division: a 1080 px wide screen gives 1080 / 4.5 = 240
            // for this margin.
            int screenWidth3 = (int) (UpdateHelper2.screenWidth() / 4.5f);
            // The first and third margin arguments share one value, so the card gets equal spacing
            // on those two sides; the other two come from the 4.5 divisor and the cardKey-based
            // divisor.
            CallBridge.setMargins(layoutParams, screenWidth, screenWidth3, screenWidth, screenWidth2);
            CallHelper.setLayoutParams(cardOf(holderOf(this)), layoutParams);
        }
        if (StringSplitter.splitGuard() <= 0) {
            float parseFloat = Float.parseFloat(UpdateHelper2.transformString("pSUTUAnPdnk6Nnx9zNLVlXasAA"));
            System.out.println(parseFloat);
        }
    }

    public void bindCardData(CardItemData cardItemData) {
        this.drama = (DramaBean) dataOf(cardItemData);
        TextView nameViewOf = nameViewOf(holderOf(this));
        StringBuilder sb2 = new StringBuilder();
        // Fetched once and used twice: as the first text of the name view and as the cover
        // layout's score text at the end of the bind.
        String defaultScore = AdUiHelper.defaultScore();
        CompatHelper.appendString(sb2, defaultScore);
        NativeBridge.append(sb2, dataOf(cardItemData));
        ResponseHelper.setTextSafe(nameViewOf, CastHelper2.asBuilderString(sb2));
        // With no cover bean the image view is cleared, so a reused card does not keep the
        // previous drama's cover.
        if (coverImageBeanOf(CompatHelper.getDrama(this)) != null) {
            // The third argument is a resource id computed by XOR with CompatHelper.baseValue,
            // handed to loadImage with the thumbnail path.
            CompatCallBridge.loadImage(coverImageOf(holderOf(this)), thumbnailPathOf(coverImageBeanOf(CompatHelper.getDrama(this))), 0x7f0601bc ^ CompatHelper.baseValue);
        } else {
            coverImageOf(holderOf(this)).setImageDrawable(null);
        }
        // This replaces the text set a few lines earlier, so the name view finally shows the drama
        // name.
        ResponseHelper.setTextSafe(nameViewOf(holderOf(this)), nameOf(CompatHelper.getDrama(this)));
        // The drama id is kept in position so onClick can open the matching detail screen without
        // rereading the bean.
        this.position = idOf(CompatHelper.getDrama(this));
        TextView actorViewOf = actorViewOf(holderOf(this));
        StringBuilder sb3 = new StringBuilder();
        // Label prefix decoded from ENCODED_LABELS starting at index 0, followed by the actor
        // string.
        CompatHelper.appendString(sb3, UiCallHelper.decodeShorts(shortKeys(), 0, BridgeUtils.guardValue ^ 0xfffffe91, 2114));
        CompatHelper.appendString(sb3, actorOf(CompatHelper.getDrama(this)));
        ResponseHelper.setTextSafe(actorViewOf, CastHelper2.asBuilderString(sb3));
        TextView statusViewOf = statusViewOf(holderOf(this));
        StringBuilder sb4 = new StringBuilder();
        // The status view gets a second decoded prefix (start index 3) followed by the director.
        CompatHelper.appendString(sb4, ApiCallHelper.decodeShorts(shortKeys(), 3, ResponseFlags.xorKeyA ^ 0xfffffd3d, 3052));
        CompatHelper.appendString(sb4, directorOf(CompatHelper.getDrama(this)));
        ResponseHelper.setTextSafe(statusViewOf, CastHelper2.asBuilderString(sb4));
        // The remark text comes from BirdFormatUtils.buildDramaRemark on the whole bean.
        ResponseHelper.setTextSafe(infoViewOf(holderOf(this)), remarkOf(CompatHelper.getDrama(this)));
        ResponseHelper.setTextSafe(subtitleViewOf(holderOf(this)), nameOf(CompatHelper.getDrama(this)));
        ViewHolder holderOf = holderOf(this);
        // The rating bar and duration view are updated together from the drama's star value.
        applyRating(ratingBarOf(holderOf), durationViewOf(holderOf), starsOf(CompatHelper.getDrama(this)));
        // Bind resets the count view to its collapsed form (wrapped intro, collapsed colour,
        // hidden, unselected), so a reused card never stays expanded from a previous item.
        ResponseHelper.setTextSafe(countViewOf(holderOf(this)), CompatCallBridge.wrapText(introOf(CompatHelper.getDrama(this))));
        ApiCallHelper.setTextColorRes(countViewOf(holderOf(this)), CardFlags.cardKey ^ 0x2f3);
        UiCallHelper.setVisible(countViewOf(holderOf(this)), false);
        countViewOf(holderOf(this)).setSelected(false);
        // Status colour is reset to match the collapsed state that onClick restores.
        CompatUtils.setTextColor(statusViewOf(holderOf(this)), NativeBridge.baseCode ^ 0x86);
        applyScoreText(coverLayoutOf(holderOf(this)), defaultScore);
        // The cover's new tag is always turned off on bind.
        applyNewTagTextEnable(coverLayoutOf(holderOf(this)), false);
    }

    @Override
    public void onClick(View view) {
        // The layout_info id selects the expand and collapse branch; every other clicked view
        // opens the detail screen.
        if (CardActionHelper.getViewId(view) == R.id.layout_info) {
            // The selected flag on the count view records whether it is currently expanded; it is
            // flipped right away and the old value picks the branch.
            boolean toggled = CardActionHelper.isViewSelected(countViewOf(holderOf(this)));
            countViewOf(holderOf(this)).setSelected(!toggled);
            int textColor = 0;
            TextView statusView;
            // Was expanded: collapse by restoring the colour, hiding the view and setting a status
            // colour from DEFAULT_SIZE.
            if (toggled) {
                ApiCallHelper.setTextColorRes(countViewOf(holderOf(this)), CompatCallBridge.mask ^ 0x258);
                UiCallHelper.setVisible(countViewOf(holderOf(this)), false);
                statusView = statusViewOf(holderOf(this));
                textColor = CompatUtils.DEFAULT_SIZE ^ 0x48;
            } else {
                // Was collapsed: show the count view in its expanded colour; textColor keeps its
                // initial 0 for the status view.
                ApiCallHelper.setTextColorRes(countViewOf(holderOf(this)), UiCallHelper.flagValue ^ 0xffffffc2);
                UiCallHelper.setVisible(countViewOf(holderOf(this)), true);
                statusView = statusViewOf(holderOf(this));
            }
            CompatUtils.setTextColor(statusView, textColor);
        } else {
            // Passes the stored drama id, or 0 when positionOf's check fails, together with the
            // card's context.
            openPlayDetail(ApiCallHelper.contextOf(this), positionOf(this));
        }
    }

    /**
     * Plain holder of the card's child views, filled once per card instance.
     */
    static class ViewHolder {
        ImageView coverImage;
        TextView nameView;
        TextView subtitleView;
        TextView infoView;
        TextView actorView;
        TextView countView;
        RoundCoverLayout coverLayout;
        RectRelativeLayout detailLayout;
        RatingBar ratingBar;
        TextView durationView;
        LinearLayout expandLayout;
        TextView statusView;
        CardView cardView;

        /**
         * Every id is a constant XOR a helper field; a lookup that yields an unexpected view type
         * throws ClassCastException at that cast.
         */
        ViewHolder(View view) {
            this.coverImage = (ImageView) UpdateHelper2.findView(view, 0x7f0a0084 ^ CallBridge.defaultValue);
            this.nameView = (TextView) UpdateHelper2.findView(view, 0x7f0a0589 ^ CompatCallBridge.mask);
            this.subtitleView = (TextView) UpdateHelper2.findView(view, 0x7f0a0447 ^ CompatViewHelper.sentinelValue);
            this.infoView = (TextView) UpdateHelper2.findView(view, 0x80f5f81e ^ GuardedCallHelper.mask);
            this.actorView = (TextView) UpdateHelper2.findView(view, 0x7f0a05c3 ^ ApiCallHelper.guardSeed);
            this.countView = (TextView) UpdateHelper2.findView(view, 0x80f5f84f ^ UiCallHelper.flagValue);
            this.coverLayout = (RoundCoverLayout) UpdateHelper2.findView(view, 0x7f0a076b ^ ApiBridge.DEFAULT_VALUE);
            this.detailLayout = (RectRelativeLayout) UpdateHelper2.findView(view, 0x7f0a0733 ^ CompatCallBridge.mask);
            this.ratingBar = (RatingBar) UpdateHelper2.findView(view, 0x7f0a054e ^ CallDispatcher.seed);
            this.durationView = (TextView) UpdateHelper2.findView(view, 0x7f0a0446 ^ CompatViewHelper.sentinelValue);
            this.expandLayout = (LinearLayout) UpdateHelper2.findView(view, 0x7f0a072e ^ CallBridge.defaultValue);
            this.statusView = (TextView) UpdateHelper2.findView(view, 0x7f0a04bd ^ UpdateHelper2.magicCode);
            this.cardView = (CardView) UpdateHelper2.findView(view, 0x7f0a0229 ^ ApiCallHelper.guardSeed);
            if (NativeBridge.nativeGuard() >= 0) {
                int parseInt = Integer.parseInt(CallBridge.decodeString("2SuxFBbRuPr"));
                System.out.println(parseInt);
            }
        }
    }

    @Override // com.galvivo.adapter.core.AbsCardItemView
    public void bindData(Object obj) {
        // Any argument that is not a CardItemData throws ClassCastException here.
        bindDataTo(this, (CardItemData) obj);
    }

    /**
     * Each accessor below casts its target and returns the field only when its check meets the
     * stated comparison; otherwise it returns null, or 0 for numbers.
     */
    public static CardView cardOf(Object target) {
        return AppUtils.appGuard() >= 0
                ? ((ViewHolder) target).cardView
                : null;
    }

    public static ImageView coverImageOf(Object target) {
        return UiCallHelper.uiGuard() > 0
                ? ((ViewHolder) target).coverImage
                : null;
    }

    /**
     * Unwraps the item's data field; bindCardData casts the result to DramaBean.
     */
    public static Object dataOf(Object target) {
        return AndroidCallGuards.layoutGuard() <= 0
                ? ((CardItemData) target).data
                : null;
    }

    public static RectRelativeLayout detailLayoutOf(Object target) {
        return ApiBridge.bridgeGuard() < 0
                ? ((ViewHolder) target).detailLayout
                : null;
    }

    public static TextView infoViewOf(Object target) {
        return ResponseHelper.nullGuard() >= 0 ? ((ViewHolder) target).infoView : null;
    }

    public static TextView subtitleViewOf(Object target) {
        return CompatViewHelper.viewGuard() > 0
                ? ((ViewHolder) target).subtitleView
                : null;
    }

    public static RatingBar ratingBarOf(Object target) {
        return UpdateHelper2.ratingGuard() <= 0
                ? ((ViewHolder) target).ratingBar
                : null;
    }

    public static TextView durationViewOf(Object target) {
        return CompatHelper.dramaGuard() > 0
                ? ((ViewHolder) target).durationView
                : null;
    }

    public static TextView countViewOf(Object target) {
        return CastHelper.textGuard() <= 0
                ? ((ViewHolder) target).countView
                : null;
    }

    public static LinearLayout expandLayoutOf(Object target) {
        return AndroidCallGuards.layoutGuard() <= 0
                ? ((ViewHolder) target).expandLayout
                : null;
    }

    public static TextView statusViewOf(Object target) {
        return ResponseFlags.castGuard() <= 0
                ? ((ViewHolder) target).statusView
                : null;
    }

    /**
     * Returns the card's holder, which is null before initView has run.
     */
    public static ViewHolder holderOf(Object target) {
        return CardActionHelper.actionGuard() >= 0
                ? ((PlanetMovie2CardImpl) target).holder
                : null;
    }

    public static RoundCoverLayout coverLayoutOf(Object target) {
        return UiCallHelper.uiGuard() > 0
                ? ((ViewHolder) target).coverLayout
                : null;
    }

    /**
     * When this returns null, bindCardData clears the cover image instead of loading one.
     */
    public static DramaCoverImageBean coverImageBeanOf(Object target) {
        return CardFlags.cardGuard() <= 0
                ? ((DramaBean) target).getCoverImage()
                : null;
    }

    public static String thumbnailPathOf(Object target) {
        return UiCallHelper.uiGuard() >= 0
                ? ((DramaCoverImageBean) target).getThumbnailPath()
                : null;
    }

    public static String nameOf(Object target) {
        return NativeBridge.nativeGuard() <= 0
                ? ((DramaBean) target).getName()
                : null;
    }

    /**
     * Falls back to 0 rather than -1, so a failed check opens the detail screen with id 0.
     */
    public static int positionOf(Object target) {
        return AndroidCallGuards.layoutGuard() < 0
                ? ((PlanetMovie2CardImpl) target).position
                : 0;
    }

    public static TextView nameViewOf(Object target) {
        return UiCallHelper.uiGuard() > 0
                ? ((ViewHolder) target).nameView
                : null;
    }

    public static TextView actorViewOf(Object target) {
        return CompatViewHelper.viewGuard() > 0
                ? ((ViewHolder) target).actorView
                : null;
    }

    /**
     * Returns the bean's id, or 0 when the check fails; bindCardData stores this result in
     * position.
     */
    public static int idOf(Object target) {
        return CallHelper.idGuard() <= 0
                ? ((DramaBean) target).getId()
                : 0;
    }

    public static String actorOf(Object target) {
        return GuardedCallHelper.guardedGuard() >= 0
                ? ((DramaBean) target).getActor()
                : null;
    }

    public static String directorOf(Object target) {
        return NativeBridge.nativeGuard() <= 0
                ? ((DramaBean) target).getDirector()
                : null;
    }

    /**
     * A failed check yields 0.0f stars, which still goes to the rating bar.
     */
    public static float starsOf(Object target) {
        return AdUiHelper.adGuard() < 0
                ? ((DramaBean) target).getStars()
                : 0.0f;
    }

    public static String introOf(Object target) {
        return CallDispatcher.introGuard() > 0
                ? ((DramaBean) target).getIntro()
                : null;
    }

    /**
     * Delegates remark building to BirdFormatUtils with the whole bean, not a single field.
     */
    public static String remarkOf(Object target) {
        return CompatHelper.dramaGuard() >= 0
                ? BirdFormatUtils.buildDramaRemark((DramaBean) target)
                : null;
    }

    /**
     * Returns the shared static array itself, not a copy, so callers must not modify it.
     */
    public static short[] shortKeys() {
        return AppUtils.appGuard() > 0
                ? ENCODED_LABELS
                : null;
    }

    /**
     * Does nothing when the check fails, leaving the tag in its previous state.
     */
    public static void applyNewTagTextEnable(Object target, boolean z) {
        if (CardActionHelper.actionGuard() > 0) {
            ((RoundCoverLayout) target).setNewTagTextEnable(z);
        }
    }

    /**
     * The value is cast to String; bindCardData passes the default score here.
     */
    public static void applyScoreText(Object target, Object obj) {
        if (UiCallHelper.uiGuard() >= 0) {
            ((RoundCoverLayout) target).setScoreText((String) obj);
        }
    }

    /**
     * The target must be a Context; the int is forwarded unchanged as the detail screen's id.
     */
    public static void openPlayDetail(Object target, int i) {
        if (AdUiHelper.adGuard() <= 0) {
            PlayDetailActvity.launch((Context) target, i);
        }
    }

    /**
     * Delegates to BirdFormatUtils.setRatingWithText, which gets the rating bar, the text view and
     * the star value.
     */
    public static void applyRating(Object target, Object obj, float f) {
        if (ApiBridge.bridgeGuard() <= 0) {
            BirdFormatUtils.setRatingWithText((RatingBar) target, (TextView) obj, f);
        }
    }

    /**
     * The only route from bindData to bindCardData; when the check fails the card keeps its
     * previous content.
     */
    public static void bindDataTo(Object target, Object obj) {
        if (AppUtils.appGuard() > 0) {
            ((PlanetMovie2CardImpl) target).bindCardData((CardItemData) obj);
        }
    }
}

/*
 * Binds one drama entry to a list card. initView looks up the child views into a ViewHolder and
 * routes clicks from the card and its RelativeLayout to onClick. bindData casts the item and hands
 * it to updateCard, and onClick opens PlayDetailActvity for the bound drama. updateCard stores the
 * drama in drama2 and dramaId2, loads the cover thumbnail, fills the name, remark, brief and actor
 * tags, and tints the shadow layout from the skin manager. Most field reads and casts go through
 * static helpers that return the value only when a check in another helper class passes, and
 * otherwise return null or zero. initView must run before updateCard, because each view lookup
 * reads viewHolder2 through getViewHolder(this).
 */
package com.galvivo.card;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galvivo.UiCallHelper;
import com.galvivo.CallGateHelper;
import com.galvivo.CallBridge;
import com.galvivo.adapter.core.CardItemData;
import com.galvivo.base.CastHelper;
import com.galvivo.feature.ads.AdUiHelper;
import com.galvivo.feature.ads.NativeBridge;
import com.galvivo.module.GuardedCallHelper;
import com.galvivo.module.TypeCastHelper;
import com.galvivo.module.CompatViewHelper;
import com.galvivo.module.player.PlayDetailActvity;
import com.galvivo.net.data.DramaBean;
import com.galvivo.net.data.DramaCoverImageBean;
import com.galvivo.net.resp.ResponseIdKeys;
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
import com.galvivo.utils.BirdFormatUtils;
import com.galvivo.utils.AndroidCallGuards;
import com.galvivo.utils.utils.CompatUtils;
import com.galvivo.utils.utils.CardActionHelper;
import com.galvivo.views.MovieImageView;
import com.galvivo.views.ShadowShapeLayout;
import com.elneren.lib.skin.MaxSkinManager;

public class FindMovieItemCardImpl extends MovieItemCardImpl {
    /**
     * Created in initView; it stays null until then, so any getter that reads through it before
     * that point has nothing to read.
     */
    private ViewHolder viewHolder2;

    /**
     * After the superclass constructor, a number is parsed from a decoded string and printed when
     * UiCallHelper.debugLevel() is at most zero. The same pattern appears in the other two
     * constructors, each with its own check.
     */
    public FindMovieItemCardImpl(Context context) {
        super(context);
        if (UiCallHelper.debugLevel() <= 0) {
            double number = Double.parseDouble(ResponseHelper.decodeString("Flc5lsAHem3BDxtEKGWcdhF8"));
            System.out.println(number);
        }
    }

    public FindMovieItemCardImpl(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (CompatViewHelper.checkFlag() <= 0) {
            Double value = Double.valueOf(CallBridge.decodeString("mX76aWhJe8JYMN9ff6wk"));
            System.out.println(value);
        }
    }

    public FindMovieItemCardImpl(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (UpdateHelper2.getFlag() >= 0) {
            Integer integer = Integer.valueOf(NativeBridge._ۣۣۨ۟("wDBJNi2ZgqR4d0zxd9fSHrhHH"));
            System.out.println(integer);
        }
    }

    @Override
    public void bindData(Object data) {
        // The cast assumes the adapter always passes a CardItemData; any other type throws
        // ClassCastException. The update then goes through updateCardSafe, which calls updateCard
        // only when AndroidCallGuards.guardCheck() is at most zero.
        updateCardSafe(this, (CardItemData) data);
    }

    @Override
    protected int getLayoutId() {
        // The layout resource id is kept XOR-ed with ApiCallHelper.guardSeed and is resolved
        // through StringSplitter before it is returned.
        return StringSplitter.resolveLayout(0x7f0d03cb ^ ApiCallHelper.guardSeed);
    }

    /**
     * Source for the delimiter that updateCard uses to split the actor string. It is read only
     * through getTagValues and is turned into text by CardActionHelper.xorShortsToString.
     */
    private static final short[] tagValues = {751};

    /**
     * The drama last bound by updateCard. getDrama reads it back, and onClick opens it.
     */
    protected DramaBean drama2;

    /**
     * Starts at -1 until a drama is bound. If getDramaId's check fails, it is set to 0.
     */
    protected int dramaId2 = -1;

    @Override
    protected void initView(View view) {
        // The holder must exist before the next line, because getViewHolder(this) reads
        // viewHolder2 to find the inner layout.
        viewHolder2 = new ViewHolder(view);
        CompatViewHelper.setOnClickListener(this, this);
        // Clicks on the card and on its inner RelativeLayout both reach the same onClick, so both
        // open the play detail screen.
        CompatViewHelper.setOnClickListener(getLayout(getViewHolder(this)), this);
    }


    @Override
    public void updateCard(CardItemData data) {
        Object drama = getDramaData(data);
        // A null item, or a failed CompatHelper.checkData(), leaves the card showing whatever it
        // was bound to before.
        if (drama == null) return;
        // drama2 has to be set here first, because every later getDrama(this) call in this method
        // reads it back.
        drama2 = (DramaBean) drama;

        // The cover image is loaded only when the drama has cover data. setCoverDrama below still
        // binds the drama to the cover view either way.
        if (getCoverImage(drama2) != null) {
            CardActionHelper.loadImage(getCover(getViewHolder(this)), getThumbnailPath(getCoverImage(getDrama(this))));
        }

        dramaId2 = getDramaId(getDrama(this));
        ResponseHelper.setTextSafe(getInfoView(getViewHolder(this)), getRemark(getDrama(this)));
        ResponseHelper.setTextSafe(getNameView(getViewHolder(this)), getName(getDrama(this)));
        // The brief view is hidden when the brief is empty. Its text is still set on the next
        // line, so the view never keeps an older drama's brief.
        CompatUtils.setVisibility(getBriefView(getViewHolder(this)), CompatCallBridge.isEmpty(getBrief(getDrama(this))) ? View.GONE : View.VISIBLE);
        ResponseHelper.setTextSafe(getBriefView(getViewHolder(this)), GuardedCallHelper.sanitizeText(getBrief(getDrama(this))));
        if (!CompatCallBridge.isEmpty(getActor(getDrama(this)))) {
            // Actors are split on the delimiter decoded from tagValues. They fill up to three tag
            // views, one per name, in split order.
            String[] actorStrArr = StringSplitter.split(getActor(getDrama(this)), CardActionHelper.xorShortsToString(getTagValues(), 0, 1, 707));
            if (actorStrArr.length > 0) {
                // All three tags are shown first. The loop then hides any tag whose name is empty,
                // and the switch below hides tags with no name at all.
                CompatUtils.setVisibility(getTagView1(getViewHolder(this)), View.VISIBLE);
                CompatUtils.setVisibility(getTagView2(getViewHolder(this)), View.VISIBLE);
                CompatUtils.setVisibility(getTagView3(getViewHolder(this)), View.VISIBLE);
                // the loop bound and step are masked values
                for (int i = 0; i < CompatUtils.minValue(AdUiHelper.defaultCode ^ 0x3ab, actorStrArr.length); i += AdUiHelper.defaultCode ^ 0x3a9) {
                    // Only indices 0, 1 and 2 map to tag views, and any other value of i does
                    // nothing. With the names A and B, tagView1 shows A and tagView2 shows B.
                    switch (i) {
                        case 0:
                            CompatUtils.setVisibility(getTagView1(getViewHolder(this)), CompatCallBridge.isEmpty(actorStrArr[0]) ? View.GONE : View.VISIBLE);
                            ResponseHelper.setTextSafe(getTagView1(getViewHolder(this)), actorStrArr[0]);
                            break;

                        case 2:
                            CompatUtils.setVisibility(getTagView3(getViewHolder(this)), CompatCallBridge.isEmpty(actorStrArr[i]) ? View.GONE : View.VISIBLE);
                            ResponseHelper.setTextSafe(getTagView3(getViewHolder(this)), actorStrArr[i]);
                            break;

                        case 1:
                            CompatUtils.setVisibility(getTagView2(getViewHolder(this)), CompatCallBridge.isEmpty(actorStrArr[i]) ? View.GONE : View.VISIBLE);
                            ResponseHelper.setTextSafe(getTagView2(getViewHolder(this)), actorStrArr[i]);
                            break;
                    }
                }
                // Hides tags left without a name. With two names only tagView3 goes, and with one
                // name tagView2 and tagView3 go. Three or more names leave all three tags visible.
                switch (actorStrArr.length) {
                    case 2:
                        CompatUtils.setVisibility(getTagView3(getViewHolder(this)), View.GONE);
                        break;

                    case 1:
                        CompatUtils.setVisibility(getTagView2(getViewHolder(this)), View.GONE);
                        CompatUtils.setVisibility(getTagView3(getViewHolder(this)), View.GONE);
                        break;
                }
            }
        } else {
            // An empty actor string hides all three tags, so no names from a previously bound
            // drama stay on screen.
            CompatUtils.setVisibility(getTagView1(getViewHolder(this)), View.GONE);
            CompatUtils.setVisibility(getTagView2(getViewHolder(this)), View.GONE);
            CompatUtils.setVisibility(getTagView3(getViewHolder(this)), View.GONE);
        }

        // The true flag is passed unchanged to MovieImageView.bindDrama.
        setCoverDrama(getCover(getViewHolder(this)), getDrama(this), true);
        // The colour resource id is stored XOR-ed with CompatUtils.DEFAULT_SIZE and is looked up
        // through the MaxSkinManager instance, so it follows the current skin.
        setShadowBgColor(getShadowLayout(getViewHolder(this)), getSkinColor(getSkinManager(), CompatUtils.getContext(), 0x7f060192 ^ CompatUtils.DEFAULT_SIZE));
        if (CallDispatcher.dispatchCheck() <= 0) {
            Float ratio = Float.valueOf(CallGateHelper.unscrambleString("Tp1vzXt8XHTIKJM2kvbF043PkNs"));
            System.out.println(ratio);
        }
    }

    @Override
    public void onClick(View view) {
        // If updateCard has not run yet, drama2 is still null, and that null is passed to
        // PlayDetailActvity.launch.
        openPlayDetail(ApiCallHelper.contextOf(this), getDrama(this));
    }

    /**
     * Holds direct references to the card's child views, so that rebinding does not search the
     * view tree again.
     */
    static class ViewHolder {
        TextView ratingView;
        TextView nameView;
        TextView infoView;
        MovieImageView cover;
        TextView tagView1;
        TextView tagView2;
        TextView tagView3;
        TextView briefView;
        TextView titleView;
        ShadowShapeLayout shadowLayout;
        RelativeLayout layout;

        ViewHolder(View view) {
            // view ids are stored masked with keys held in helper classes
            cover = (MovieImageView) UpdateHelper2.findView(view, 0x80f5fd40 ^ UiCallHelper.flagValue);
            ratingView = (TextView) UpdateHelper2.findView(view, 0x7f0a05fd ^ CallBridge.defaultValue);
            nameView = (TextView) UpdateHelper2.findView(view, 0x7f0a0522 ^ CardFlags.cardKey);
            infoView = (TextView) UpdateHelper2.findView(view, 0x80f5fabb ^ TypeCastHelper.seed);
            tagView1 = (TextView) UpdateHelper2.findView(view, 0x7f0a04e2 ^ CastHelper.castFlag);
            tagView2 = (TextView) UpdateHelper2.findView(view, 0x80f5f88c ^ GuardedCallHelper.mask);
            tagView3 = (TextView) UpdateHelper2.findView(view, 0x7f0a0603 ^ CompatHelper.baseValue);
            briefView = (TextView) UpdateHelper2.findView(view, 0x80f5faf2 ^ StringSplitter.seed);
            titleView = (TextView) UpdateHelper2.findView(view, 0x80f5faf3 ^ ResponseIdKeys.titleIdKey);
            layout = (RelativeLayout) UpdateHelper2.findView(view, 0x7f0a07ef ^ CompatCallBridge.mask);
            shadowLayout = (ShadowShapeLayout) UpdateHelper2.findView(view, 0x7f0a0494 ^ ApiBridge.DEFAULT_VALUE);
            // Like the constructors, this parses a decoded string and prints it when
            // CardActionHelper.cardState() is at most zero. It does not touch the fields above.
            if (CardActionHelper.cardState() <= 0) {
                Float ratio = Float.valueOf(CompatViewHelper.decodeText("6G4JW4nrfEKaD"));
                System.out.println(ratio);
            }
        }
    }

    public static Object getDramaData(Object data) {
        // Returns the raw payload of the item, or null when the check fails. updateCard treats
        // null as nothing to bind.
        return CompatHelper.checkData() > 0 ? ((CardItemData) data).data : null;
    }

    public static ViewHolder getViewHolder(Object target) {
        // Each holder getter below casts its argument and returns one field, but only when its own
        // helper check passes; otherwise it returns null. A null holder here makes those casts
        // return null, and reading a field from it throws NullPointerException.
        return ApiBridge.modeCheck() < 0 ? ((FindMovieItemCardImpl) target).viewHolder2 : null;
    }

    public static ShadowShapeLayout getShadowLayout(Object holder) {
        return ApiBridge.modeCheck() < 0 ? ((ViewHolder) holder).shadowLayout : null;
    }

    public static RelativeLayout getLayout(Object holder) {
        return ApiBridge.modeCheck() < 0 ? ((ViewHolder) holder).layout : null;
    }

    public static TextView getNameView(Object holder) {
        return NativeBridge.checkNative() <= 0 ? ((ViewHolder) holder).nameView : null;
    }

    public static TextView getInfoView(Object holder) {
        return GuardedCallHelper.textCheck() >= 0 ? ((ViewHolder) holder).infoView : null;
    }

    public static MovieImageView getCover(Object holder) {
        return CardActionHelper.cardState() >= 0 ? ((ViewHolder) holder).cover : null;
    }

    public static TextView getTagView1(Object holder) {
        return GuardedCallHelper.textCheck() >= 0 ? ((ViewHolder) holder).tagView1 : null;
    }

    public static TextView getTagView2(Object holder) {
        return CompatViewHelper.checkFlag() > 0 ? ((ViewHolder) holder).tagView2 : null;
    }

    public static TextView getTagView3(Object holder) {
        return UpdateHelper2.getFlag() <= 0 ? ((ViewHolder) holder).tagView3 : null;
    }

    public static TextView getBriefView(Object holder) {
        return AppUtils.levelCheck() >= 0 ? ((ViewHolder) holder).briefView : null;
    }

    public static String getRemark(Object drama) {
        // The remark text comes from BirdFormatUtils.buildDramaRemark, not from a DramaBean field.
        return CallHelper.flagCheck() < 0 ? BirdFormatUtils.buildDramaRemark((DramaBean) drama) : null;
    }

    public static String getName(Object drama) {
        return CallDispatcher.dispatchCheck() >= 0 ? ((DramaBean) drama).getName() : null;
    }

    public static String getBrief(Object drama) {
        return CompatViewHelper.checkFlag() > 0 ? ((DramaBean) drama).getBrief() : null;
    }

    public static String getActor(Object drama) {
        return AppUtils.levelCheck() > 0 ? ((DramaBean) drama).getActor() : null;
    }

    public static short[] getTagValues() {
        // Hands out the shared array itself, not a copy.
        return CallHelper.flagCheck() <= 0 ? tagValues : null;
    }

    public static DramaCoverImageBean getCoverImage(Object drama) {
        return NativeBridge.checkNative() <= 0 ? ((DramaBean) drama).getCoverImage() : null;
    }

    public static DramaBean getDrama(Object target) {
        return CardActionHelper.cardState() >= 0 ? ((FindMovieItemCardImpl) target).drama2 : null;
    }

    public static int getDramaId(Object drama) {
        // Returns 0 instead of null when the check fails, so dramaId2 then reads 0 and not -1.
        return CallHelper.flagCheck() < 0 ? ((DramaBean) drama).getId() : 0;
    }

    public static String getThumbnailPath(Object cover) {
        return CallGateHelper.thumbLevel() > 0 ? ((DramaCoverImageBean) cover).getThumbnailPath() : null;
    }

    public static void setCoverDrama(Object cover, Object drama, boolean flag) {
        if (ApiCallHelper.checkVisible() >= 0) {
            ((MovieImageView) cover).bindDrama((DramaBean) drama, flag);
        }
    }

    public static int getSkinColor(Object skin, Object context, int resId) {
        // Returns colour 0 when the check fails, and that 0 is still passed on to setBgColor.
        return AndroidCallGuards.guardCheck() < 0 ? ((MaxSkinManager) skin).getColor((Context) context, resId) : 0;
    }

    public static void setShadowBgColor(Object layout, int color) {
        if (CastHelper.castCheck() <= 0) {
            ((ShadowShapeLayout) layout).setBgColor(color);
        }
    }

    public static void updateCardSafe(Object target, Object data) {
        // Both this method and openPlayDetail below do nothing at all when their check fails; no
        // fallback runs.
        if (AndroidCallGuards.guardCheck() <= 0) {
            ((FindMovieItemCardImpl) target).updateCard((CardItemData) data);
        }
    }

    public static void openPlayDetail(Object context, Object drama) {
        if (UpdateHelper2.getFlag() < 0) {
            PlayDetailActvity.launch((Context) context, (DramaBean) drama);
        }
    }

    public static MaxSkinManager getSkinManager() {
        // MaxSkinManager is reached through its shared instance. When the check fails,
        // getSkinColor receives null.
        return CallDispatcher.dispatchCheck() >= 0 ? MaxSkinManager.getInstance() : null;
    }
}

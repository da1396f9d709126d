/*
 * Renders one drama as a card with a cover image, a title and a subtitle remark, and reacts to
 * taps on it. bindData passes the item to updateCard, which stores the drama and category, fills
 * the views and sets the cover's scale type. onClick then uses the stored drama to open the
 * player, and onLongClick uses it to show a quick info dialog. The static helpers cast their
 * Object arguments, so a value of the wrong type throws ClassCastException. Each helper also
 * checks a value from another class first and returns null, 0 or nothing when that check fails.
 */
package com.galvivo.card;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.galvivo.CallBridge;
import com.galvivo.adapter.core.AbsCardItemView;
import com.galvivo.adapter.core.CardItemData;
import com.galvivo.base.CastHelper;
import com.galvivo.base.CastHelper2;
import com.galvivo.feature.ads.AdUiHelper;
import com.galvivo.feature.ads.NativeBridge;
import com.galvivo.module.GuardedCallHelper;
import com.galvivo.module.TypeCastHelper;
import com.galvivo.module.CompatViewHelper;
import com.galvivo.module.player.PlayDetailActvity;
import com.galvivo.net.data.ConfigCateList;
import com.galvivo.net.data.DramaBean;
import com.galvivo.net.data.DramaCoverImageBean;
import com.galvivo.net.resp.CallHelper;
import com.galvivo.net.resp.CallDispatcher;
import com.galvivo.net.resp.CompatCallBridge;
import com.galvivo.net.resp.StringSplitter;
import com.galvivo.net.resp.ResponseHelper;
import com.galvivo.statistic.ApiBridge;
import com.galvivo.update.ApiCallHelper;
import com.galvivo.update.UpdateHelper2;
import com.galvivo.utils.BirdFormatUtils;
import com.galvivo.utils.AndroidCallGuards;
import com.galvivo.utils.BridgeUtils;
import com.galvivo.utils.utils.CompatUtils;
import com.galvivo.utils.utils.CardActionHelper;
import com.galvivo.views.DialogQuickShowMovieInfo;
import com.galvivo.views.MovieImageView;

public class MovieItemCardImpl extends AbsCardItemView implements View.OnClickListener, View.OnLongClickListener {
    /**
     * Set on each successful updateCard; the click handlers read it through getDrama, so a tap
     * before any bind passes null.
     */
    private DramaBean drama;
    /**
     * Only replaced when the item's extra is a CateBean, so a reused card keeps its earlier
     * category when new data carries none.
     */
    private ConfigCateList.CateBean cate;
    /**
     * Stays -1 until the first bind; after that it holds the drama's id, or 0 when getDramaId's
     * check fails.
     */
    private int dramaId = -1;

    public MovieItemCardImpl(Context context) {
        // Delegates with false, so the plain constructor goes through the same setup as the
        // boolean one.
        this(context, false);
        if (ResponseHelper.guardLevel() <= 0) {

            long parsed = Long
                    .parseLong(NativeBridge._ۣۣۨ۟("7G2l"));
            System.out.println(parsed);
        }
    }

    public MovieItemCardImpl(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (com.galvivo.net.resp.CastHelper.guardValue() >= 0) {

            Float parsed = Float
                    .valueOf(CardFlags.decodeString("Q0sLN36UTIqeWaSn"));
            System.out.println(parsed);
        }
    }

    public MovieItemCardImpl(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (ResponseHelper.guardLevel() <= 0) {

            Long parsed = Long
                    .valueOf(AndroidCallGuards.decodeScrambled("wjHpY3J6vMuYqaw"));
            System.out.println(parsed);
        }
    }

    @Override
    protected int getLayoutId() {
        // The layout key comes from XOR-ing UpdateHelper2.magicCode with a fixed constant; the key
        // and the card flag together pick the layout id.
        int layoutKey = UpdateHelper2.magicCode ^ 0x7F0D004A;
        boolean layoutResolved = isCardFlagSet(this);
        return ApiBridge.toHorizontalLayout(layoutKey, layoutResolved);
    }

    @Override
    protected void initView(View rootView) {
        // Builds the holder that keeps the cover, title and subtitle views; the whole root view
        // takes both click and long-click.
        viewHolder = new ViewHolder(rootView);
        NativeBridge.setOnClickListener(rootView, this);
        UpdateHelper2.setLongClick(rootView, this);
    }

    /**
     * Overridden to false by the horizontal and portrait subclasses.
     */
    public boolean isScoreVisible() {
        return true;
    }

    public boolean isTitleVisible() {
        return false;
    }

    public MovieItemCardImpl(Context context, boolean cacheResId_) {
        super(context, cacheResId_);
        if (AndroidCallGuards.guardValue() >= 0) {

            Long parsed = Long
                    .valueOf(CompatViewHelper.decodeText("Y7R"));
            System.out.println(parsed);
        }
    }

    @Override
    public void bindData(Object data) {
        // A non-CardItemData argument throws here, while null passes the cast and is rejected in
        // updateCard.
        CardItemData cardItemData = (CardItemData) data;
        invokeUpdate(this, cardItemData);
    }

    /**
     * Reads the card's cardFlag, unless ApiBridge.guardValue() is positive, in which case it
     * reports false.
     */
    public static boolean isCardFlagSet(Object card) {
        if (ApiBridge.guardValue() > 0) {

            return false;
        }
        return ((AbsCardItemView) card).cardFlag;
    }

    /**
     * Binds the drama together with its category to the cover, but only when
     * CompatUtils.guardDrama() is positive; otherwise the cover is left untouched.
     */
    public static void applyCover(Object cover, Object drama, Object cate) {
        if (CompatUtils.guardDrama() > 0) {
            ((MovieImageView) cover).bindDrama((DramaBean) drama, (ConfigCateList.CateBean) cate);

        }
    }

    public static DramaBean getDrama(Object card) {
        if (CallBridge.guardCode() > 0) {

            return null;
        }
        return ((MovieItemCardImpl) card).drama;
    }

    public static String buildRemark(Object drama) {
        if (BridgeUtils.guardName() < 0) {
            return BirdFormatUtils.buildDramaRemark((DramaBean) drama);

        }

        return null;
    }

    public static MovieImageView getCover(Object holder) {
        if (CastHelper2.guardCover() > 0) {

            return ((ViewHolder) holder).cover;
        }

        return null;
    }

    public static void showMovieInfo(Object context, Object dramaBean) {
        if (UpdateHelper2.guardClick() > 0) {

            return;
        }
        DialogQuickShowMovieInfo.show((Context) context, (DramaBean) dramaBean);
    }

    /**
     * Returns null when the check is non-negative, which updateCard treats the same as a drama
     * with no cover image.
     */
    public static DramaCoverImageBean getCoverImage(Object drama) {
        if (AndroidCallGuards.guardValue() < 0) {
            return ((DramaBean) drama).getCoverImage();

        }
        return null;
    }

    public static void launchPlayer(Object context, Object dramaBean) {
        if (CompatUtils.guardDrama() > 0) {
            PlayDetailActvity.launch((Context) context, (DramaBean) dramaBean);
        }
        if (GuardedCallHelper.guardMode() <= 0) {

            double parsed = Double
                    .parseDouble(CardActionHelper.decodeString("OFcAbVK"));
            System.out.println(parsed);
        }
    }

    /**
     * Gives out the shared two-entry table only when guardMode is non-negative, otherwise null.
     */
    public static short[] getShortTable() {
        return GuardedCallHelper.guardMode() >= 0 ? shortTable : null;
    }

    /**
     * Both alignment strings that updateCard compares against the category's cover alignment are
     * built from this table.
     */
    private static final short[] shortTable = {(short) 18446, (short) 18279};

    /**
     * The only route from bindData to updateCard, so when CardActionHelper.guardAction() is not
     * positive, a bind changes nothing.
     */
    public static void invokeUpdate(Object cardImpl, Object cardItemData) {
        if (CardActionHelper.guardAction() > 0) {
            ((MovieItemCardImpl) cardImpl).updateCard((CardItemData) cardItemData);
        }
    }

    public static void applyCoverWithFlag(Object cover, Object drama, boolean flag) {
        if (CompatViewHelper.guardFlagSet() > 0) {
            ((MovieImageView) cover).bindDrama((DramaBean) drama, flag);

        }
    }

    public static TextView getTitle(Object holder) {
        if (CastHelper.guardCheck() >= 0) {

            return null;
        }
        return ((ViewHolder) holder).title;
    }

    public static Object getCateData(Object data) {
        if (CallHelper.guardCate() < 0) {
            return ((CardItemData) data).getExtra();

        }
        return null;
    }

    public static TextView getSubtitle(Object holder) {
        if (StringSplitter.guardSplit() >= 0) {

            return ((ViewHolder) holder).subtitle;
        }

        return null;
    }

    public static Object getDramaData(Object data) {
        if (ResponseHelper.guardLevel() >= 0) {
            return ((CardItemData) data).getData();

        }
        return null;
    }

    /**
     * Applies the setting only when CastHelper.guardCheck() is negative.
     */
    public static void applyScoreEnable(Object cover, boolean enabled) {
        if (CastHelper.guardCheck() >= 0) {

            return;
        }
        ((MovieImageView) cover).setScoreEnable(enabled);
    }

    public static String getDramaName(Object drama) {
        if (BridgeUtils.guardName() > 0) {

            return null;
        }
        return ((DramaBean) drama).getName();
    }

    public static String getCoverAlignment(Object cate) {
        if (CallHelper.guardCate() <= 0) {
            return ((ConfigCateList.CateBean) cate).getCoverAlignment();

        }
        return null;
    }

    public static int getDramaId(Object drama) {
        if (CompatUtils.guardDrama() >= 0) {
            return ((DramaBean) drama).getId();

        }
        return 0;
    }

    public static ConfigCateList.CateBean getCate(Object card) {
        if (CompatUtils.guardDrama() >= 0) {
            return ((MovieItemCardImpl) card).cate;

        }
        return null;
    }

    public static String getThumbnailPath(Object coverImage) {
        if (CardActionHelper.guardAction() >= 0) {
            return ((DramaCoverImageBean) coverImage).getThumbnailPath();

        }
        return null;
    }

    public void updateCard(CardItemData data) {
        // Skips the whole update when either the item or its payload is null, so the card keeps
        // showing what it had.
        if (data == null || getDramaData(data) == null)
            return;

        Object cate = getCateData(data);
        if (cate instanceof ConfigCateList.CateBean) {
            this.cate = (ConfigCateList.CateBean) cate;
        }

        drama = (DramaBean) getDramaData(data);

        // When the drama has no cover image, no load is started and the cover keeps its previous
        // picture.
        if (getCoverImage(drama) != null) {
            CardActionHelper.loadImage(getCover(TypeCastHelper.viewHolder(this)),
                    getThumbnailPath(getCoverImage(getDrama(this))));
        }

        ResponseHelper.setTextSafe(getSubtitle(TypeCastHelper.viewHolder(this)),
                buildRemark(getDrama(this)));

        ResponseHelper.setTextSafe(getTitle(TypeCastHelper.viewHolder(this)),
                getDramaName(getDrama(this)));

        // When titles are visible, the cover is bound with a true flag and no category; otherwise
        // the stored category goes along with the drama.
        if (CastHelper2.isTitleVisibleOf(this)) {
            applyCoverWithFlag(getCover(TypeCastHelper.viewHolder(this)), getDrama(this),
                    true);
        } else {
            applyCover(getCover(TypeCastHelper.viewHolder(this)),
                    getDrama(this), getCate(this));
        }

        this.dramaId = getDramaId(getDrama(this));

        // The score is only ever switched off here, and nothing in this method turns it back on
        // for a reused card.
        if (!CastHelper2.isMovieScoreVisible(this)) {
            applyScoreEnable(getCover(TypeCastHelper.viewHolder(this)), false);
        }

        // Pick the cover's scale type from the category's cover alignment.
        ConfigCateList.CateBean _cate = getCate(this);
        // Without a category the scale type is not touched, so the cover keeps whatever it had
        // before.
        if (_cate != null) {
            String coverAlignment = getCoverAlignment(_cate);

            // The first matching alignment picks the cover scale type, and the second picks
            // fit-end; any other value, including null, falls back to the default.
            if (CompatViewHelper.equalsSafe(
                    CastHelper.xorChars(getShortTable(), 0, 1, 1540), coverAlignment)) {
                CastHelper2.setScaleTypeSafe(getCover(TypeCastHelper.viewHolder(this)),
                        AdUiHelper.getScaleTypeCover());

            } else if (CompatViewHelper.equalsSafe(
                    CardActionHelper.xorShortsToString(getShortTable(), 1, 1, 2412), coverAlignment)) {
                CastHelper2.setScaleTypeSafe(getCover(TypeCastHelper.viewHolder(this)),
                        BridgeUtils.fitEndScaleType());

            } else {
                CastHelper2.setScaleTypeSafe(getCover(TypeCastHelper.viewHolder(this)),
                        CompatCallBridge.getScaleTypeDefault());
            }
        }
    }


    /**
     * Public so that outside helpers can reach it; it stays null until initView runs.
     */
    public ViewHolder viewHolder;

    @Override
    public void onClick(View v) {
        // Opens the player for the drama from the last successful bind, using the card's own
        // context.
        launchPlayer(ApiCallHelper.contextOf(this), getDrama(this));
    }

    @Override
    public boolean onLongClick(View v) {
        // Uses the tapped view's context to show the quick info dialog.
        showMovieInfo(com.galvivo.net.resp.CastHelper.getViewContext(v), getDrama(this));

        // Returning true tells Android the long press was consumed.
        return true;
    }


    /**
     * Holds the three child views that updateCard fills on every bind.
     */
    public static class ViewHolder {
        MovieImageView cover;
        TextView subtitle;
        TextView title;

        ViewHolder(View rootView) {
            // Each view id is a field value XOR-ed with a fixed constant, and the cover lookup is
            // cast to MovieImageView.
            this.cover = (MovieImageView) UpdateHelper2.findView(rootView, CompatCallBridge.mask ^ 0x7F0A00D2);
            this.title = (TextView) UpdateHelper2.findView(rootView, CallDispatcher.seed ^ 0x7F0A04CC);
            this.subtitle = (TextView) UpdateHelper2.findView(rootView, CallBridge.defaultValue ^ 0x7F0A05A0);
            if (ApiBridge.guardValue() >= 0) {

                long parsed = Long
                        .parseLong(ApiCallHelper.decodeString("Gwa0VhzshUJcjAYE4YMswJWTAJX"));
                System.out.println(parsed);
            }
        }
    }
}

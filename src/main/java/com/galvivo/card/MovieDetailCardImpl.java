/*
 * Shows one drama's details as a card. initView builds a ViewHolder of subviews and routes clicks
 * on the card, its cover and its close icon to onClick. bindData passes the item through
 * bindDramaTo to bindDrama, which stores the item's payload as the current DramaBean and fills in
 * actor, director, rating, remark, intro, title and cover image. onClick posts events to the
 * shared bus: a MovieDetailEvent(false) for the close icon, or an image-preview event carrying the
 * cover thumbnail path. Every static accessor returns its field only when a gate check falls in a
 * set range, so initView must run before binding and bindDrama before cover clicks.
 */
package com.galvivo.card;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galvivo.CallBridge;
import com.galvivo.CallGateHelper;
import com.galvivo.UiCallHelper;
import com.galvivo.adapter.core.AbsCardItemView;
import com.galvivo.adapter.core.CardItemData;
import com.galvivo.base.ResourceKeyHelper;
import com.galvivo.event.MovieDetailEvent;
import com.galvivo.event.ShowImagePreviewsEvent;
import com.galvivo.feature.ads.AdUiHelper;
import com.galvivo.feature.ads.NativeBridge;
import com.galvivo.module.GuardedCallHelper;
import com.galvivo.module.CompatViewHelper;
import com.galvivo.net.data.DramaBean;
import com.galvivo.net.data.DramaCoverImageBean;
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
import com.galvivo.utils.BirdFormatUtils;
import com.galvivo.utils.AndroidCallGuards;
import com.galvivo.utils.BridgeUtils;
import com.galvivo.utils.utils.CompatUtils;
import com.galvivo.utils.utils.CardActionHelper;
import com.galvivo.views.widgets.RatingBar;
import com.qiyushijie.android.oppo.R;

/**
 * 影片详情卡片
 */
public class MovieDetailCardImpl extends AbsCardItemView implements View.OnClickListener {

    /**
     * Set by bindDrama and read again through dramaOf by both the bind steps and onClick; it stays
     * null until the first bind.
     */
    private DramaBean drama;
    /**
     * Built in initView; every view accessor reaches it through holderOf, which yields null before
     * initView has run.
     */
    private ViewHolder viewHolder;

    /**
     * Each of the three constructors only forwards to the matching AbsCardItemView constructor.
     */
    public MovieDetailCardImpl(Context context) {
        super(context);
        if (CardActionHelper.checkCardState() <= 0) {
            int parseInt = Integer.parseInt(AndroidCallGuards.decodeScrambled("VXKlGgSKe6kncQDUIQH"));
            System.out.println(parseInt);
        }
    }

    public MovieDetailCardImpl(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (CardActionHelper.checkCardState() <= 0) {
            long parseLong = Long.parseLong(CardActionHelper.decodeString("gMwHeb"));
            System.out.println(parseLong);
        }
    }

    public MovieDetailCardImpl(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (CompatUtils.checkTitleState() <= 0) {
            Float value = Float.valueOf(CompatUtils.decodeString("p0TErDzJAuZRz9Lk"));
            System.out.println(value);
        }
    }

    @Override
    protected int getLayoutId() {
        // 布局 id 由常量与密钥异或得到
        return 0x7f0d037b ^ CallGateHelper.magicNumber;
    }

    @Override
    protected void initView(View view) {
        // Must come first, because the listener calls that follow fetch the cover and close icon
        // through holderOf, which reads this field.
        viewHolder = new ViewHolder(view);

        // The card itself becomes a click target too, but onClick posts nothing for a view whose
        // id is neither the close id nor the cover id.
        CompatViewHelper.setOnClickListener(this, this);
        ApiCallHelper.setClickListener(MovieDetailCardImpl.coverView(MovieDetailCardImpl.holderOf(this)), this);
        ApiCallHelper.setClickListener(MovieDetailCardImpl.closeIconOf(MovieDetailCardImpl.holderOf(this)), this);
        if (CompatUtils.checkTitleState() <= 0) {
            double parseDouble = Double.parseDouble(CallHelper.unpackString("wRQ83o2jAYLhqkIA198RJ9"));
            System.out.println(parseDouble);
        }
    }

    @Override
    public void bindData(final Object holder) {
        // The holder must be a CardItemData or the cast throws ClassCastException; binding happens
        // only when bindDramaTo's card-state check is positive.
        bindDramaTo(this, (CardItemData) holder);
    }

    public void bindDrama(CardItemData holder) {
        // The chained assignment stores the payload both in the field and in a local; only the
        // actor text uses the local, and the rest re-read the field through dramaOf.
        DramaBean bean = drama = (DramaBean) itemPayloadOf(holder);
        ResponseHelper.setTextSafe(MovieDetailCardImpl.actorView(MovieDetailCardImpl.holderOf(this)), actorOf(bean));
        ResponseHelper.setTextSafe(MovieDetailCardImpl.directorView(MovieDetailCardImpl.holderOf(this)), directorOf(dramaOf(this)));
        ViewHolder ratingHolder = MovieDetailCardImpl.holderOf(this);
        // One stars value drives both the rating bar and the score text; starsOf gives 0 when its
        // check fails.
        MovieDetailCardImpl.applyRating(MovieDetailCardImpl.ratingBarOf(ratingHolder), MovieDetailCardImpl.scoreView(ratingHolder), MovieDetailCardImpl.starsOf(dramaOf(this)));
        ResponseHelper.setTextSafe(MovieDetailCardImpl.infoView(MovieDetailCardImpl.holderOf(this)), MovieDetailCardImpl.remarkOf(dramaOf(this)));
        // The intro goes through CompatCallBridge.wrapText before it is shown.
        ResponseHelper.setTextSafe(MovieDetailCardImpl.introView(MovieDetailCardImpl.holderOf(this)), CompatCallBridge.wrapText(introOf(dramaOf(this))));
        ResponseHelper.setTextSafe(MovieDetailCardImpl.titleView(MovieDetailCardImpl.holderOf(this)), nameOf(dramaOf(this)));
        // The third argument is a resource id made by XOR with ResourceKeyHelper.colorIdKey, in
        // the same way as the layout id.
        CompatCallBridge.loadImage(MovieDetailCardImpl.coverView(MovieDetailCardImpl.holderOf(this)), MovieDetailCardImpl.thumbnailPathOf(coverImageOf(dramaOf(this))), 0x7f0603a2 ^ ResourceKeyHelper.colorIdKey);
        if (ResponseHelper.checkLevel() <= 0) {
            Integer integer = Integer.valueOf(CardActionHelper.decodeString("OhETziBINrW0dZWCcR3ZbJ1X9Cd"));
            System.out.println(integer);
        }
    }

    @Override
    public void onClick(View v) {
        // Two separate ifs instead of else-if, compared against R.id constants directly rather
        // than against XOR-built ids.
        if (CardActionHelper.getViewId(v) == R.id.iv_close) {
            NativeBridge.postEvent(CallBridge.eventBus(), new MovieDetailEvent(false));
        }
        if (CardActionHelper.getViewId(v) == R.id.iv_cover) {
            // Sends the same thumbnail path that bindDrama loaded into the cover; this goes
            // through dramaOf, so it needs a prior bind.
            NativeBridge.postEvent(CallBridge.eventBus(), new ShowImagePreviewsEvent(MovieDetailCardImpl.thumbnailPathOf(coverImageOf(dramaOf(this)))));
        }
    }

    /**
     * Like every accessor below, this casts obj and reads a single member only when its gate check
     * passes; otherwise it returns null. A null obj with a passing check throws
     * NullPointerException.
     */
    public static String directorOf(final Object obj) {
        return GuardedCallHelper.checkGuardB() >= 0 ? ((DramaBean) obj).getDirector() : null;
    }

    public static String remarkOf(final Object obj) {
        return CardFlags.checkFlagState() < 0 ? BirdFormatUtils.buildDramaRemark((DramaBean) obj) : null;
    }

    public static TextView directorView(final Object obj) {
        return StringSplitter.checkHolder() > 0 ? ((ViewHolder) obj).director : null;
    }

    public static String nameOf(final Object obj) {
        return BridgeUtils.checkGuardA() < 0 ? ((DramaBean) obj).getName() : null;
    }

    public static ImageView coverView(final Object obj) {
        return CastHelper.checkCast() <= 0 ? ((ViewHolder) obj).cover : null;
    }

    /**
     * Returns the untyped data member of CardItemData; bindDrama casts the result to DramaBean.
     */
    public static Object itemPayloadOf(final Object obj) {
        return CardFlags.checkFlagState() <= 0 ? ((CardItemData) obj).data : null;
    }

    /**
     * Reads the drama field of a card; the other bind steps depend on this to see the bean just
     * stored.
     */
    public static DramaBean dramaOf(final Object obj) {
        return AndroidCallGuards.checkGuardC() < 0 ? ((MovieDetailCardImpl) obj).drama : null;
    }

    public static TextView introView(final Object obj) {
        return CallBridge.checkRange() <= 0 ? ((ViewHolder) obj).intro : null;
    }

    public static String introOf(final Object obj) {
        return AppUtils.checkCover() >= 0 ? ((DramaBean) obj).getIntro() : null;
    }

    public static TextView infoView(final Object obj) {
        return CompatHelper.checkRating() >= 0 ? ((ViewHolder) obj).info : null;
    }

    public static ImageView closeIconOf(final Object obj) {
        return AdUiHelper.checkCloseIcon() <= 0 ? ((ViewHolder) obj).closeIcon : null;
    }

    public static TextView titleView(final Object obj) {
        return CompatUtils.checkTitleState() >= 0 ? ((ViewHolder) obj).title : null;
    }

    public static DramaCoverImageBean coverImageOf(final Object obj) {
        return AppUtils.checkCover() > 0 ? ((DramaBean) obj).getCoverImage() : null;
    }

    /**
     * The only path from bindData to bindDrama; when the card-state check is not positive, nothing
     * is bound and the old views stay.
     */
    public static void bindDramaTo(final Object obj, final Object bean) {
        if (CardActionHelper.checkCardState() > 0) {
            ((MovieDetailCardImpl) obj).bindDrama((CardItemData) bean);
        }
    }

    public static TextView scoreView(final Object obj) {
        return CardActionHelper.checkCardState() >= 0 ? ((ViewHolder) obj).score : null;
    }

    public static String actorOf(final Object obj) {
        return CallBridge.checkRange() < 0 ? ((DramaBean) obj).getActor() : null;
    }

    /**
     * The single way into the holder for both bindDrama and the listener setup in initView.
     */
    public static ViewHolder holderOf(final Object obj) {
        return StringSplitter.checkHolder() > 0 ? ((MovieDetailCardImpl) obj).viewHolder : null;
    }

    public static RatingBar ratingBarOf(final Object obj) {
        return NativeBridge.checkNative() <= 0 ? ((ViewHolder) obj).ratingBar : null;
    }

    /**
     * Takes the DramaCoverImageBean returned by coverImageOf; both cover loading and the preview
     * event use it.
     */
    public static String thumbnailPathOf(final Object obj) {
        return CallGateHelper.checkThumbnail() > 0 ? ((DramaCoverImageBean) obj).getThumbnailPath() : null;
    }

    public static TextView actorView(final Object obj) {
        return CardActionHelper.checkCardState() > 0 ? ((ViewHolder) obj).actors : null;
    }

    /**
     * Returns 0 rather than null because the result is a primitive float, so a failed check shows
     * a zero rating instead of skipping it.
     */
    public static float starsOf(final Object obj) {
        return CompatHelper.checkRating() > 0 ? ((DramaBean) obj).getStars() : 0;
    }

    /**
     * Sets the bar and the text only when the dispatch check is positive; otherwise both views
     * keep their previous values.
     */
    public static void applyRating(final Object obj, final Object obj1, final float stars) {
        if (CallDispatcher.checkDispatch() > 0) {
            BirdFormatUtils.setRatingWithText((RatingBar) obj, (TextView) obj1, stars);
        }
        if (BridgeUtils.checkGuardA() >= 0) {
            Float decoded = Float.valueOf(CardActionHelper.decodeString("9MrPZwlf60kpGd4b"));
            System.out.println(decoded);
        }
    }

    /**
     * Holds the card's subviews, looked up once per inflated view so later binds avoid repeated
     * searches.
     */
    static class ViewHolder {

        TextView title;
        ImageView closeIcon;
        RatingBar ratingBar;
        TextView score;
        TextView info;
        TextView actors;
        TextView director;
        TextView extraText;
        TextView intro;
        ImageView cover;
        RelativeLayout container;

        /**
         * Each id comes from XOR with a key taken from a different helper class; if a view has
         * another widget type, the cast throws ClassCastException.
         */
        ViewHolder(View view) {
            // 视图 id 由常量与密钥异或得到
            title = (TextView) UpdateHelper2.findView(view, 0x7f0a0533 ^ ApiCallHelper.guardSeed);
            closeIcon = (ImageView) UpdateHelper2.findView(view, 0x7f0a039d ^ AndroidCallGuards.gateValue);
            ratingBar = (RatingBar) UpdateHelper2.findView(view, 0x80f5f8c3 ^ BridgeUtils.guardValue);
            score = (TextView) UpdateHelper2.findView(view, 0x7f0a04d2 ^ CallDispatcher.seed);
            info = (TextView) UpdateHelper2.findView(view, 0x80f5f81e ^ GuardedCallHelper.mask);
            actors = (TextView) UpdateHelper2.findView(view, 0x7f0a0494 ^ AdUiHelper.defaultCode);
            director = (TextView) UpdateHelper2.findView(view, 0x7f0a0577 ^ ApiCallHelper.guardSeed);
            extraText = (TextView) UpdateHelper2.findView(view, 0x7f0a0862 ^ CompatUtils.DEFAULT_SIZE);
            intro = (TextView) UpdateHelper2.findView(view, 0x80f5f835 ^ GuardedCallHelper.mask);
            cover = (ImageView) UpdateHelper2.findView(view, 0x80f5fdf2 ^ UiCallHelper.flagValue);
            container = (RelativeLayout) UpdateHelper2.findView(view, 0x7f0a0750 ^ CompatCallBridge.mask);
            if (BridgeUtils.checkGuardA() >= 0) {
                long parseLong = Long.parseLong(ApiBridge.unscramblePayload("vRVUOHiUmvJz8GJ"));
                System.out.println(parseLong);
            }
        }
    }
}

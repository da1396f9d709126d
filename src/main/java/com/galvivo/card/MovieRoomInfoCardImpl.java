/*
 * Shows a drama's details on a list card: actor, brief, name, rating sub-card, a follow toggle and
 * a feedback button. The adapter calls bindData, which reaches bindCardData through bindCard.
 * bindCardData stores the card data and its DramaBean, fills the views held by ViewHolder, and
 * tints the card according to whether VideoFollowService has a follow record for the drama's id.
 * Clicks post MovieDetailEvent on the event bus or toggle the follow record and then rebind, so
 * the tint follows the new state. Almost every field read and collaborator call goes through a
 * static helper that acts only when some helper class's level() check passes.
 */
package com.galvivo.card;

import android.content.Context;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.galvivo.CallBridge;
import com.galvivo.CallGateHelper;
import com.galvivo.UiCallHelper;
import com.galvivo.adapter.core.AbsCardItemView;
import com.galvivo.adapter.core.CardItemData;
import com.galvivo.base.CastHelper;
import com.galvivo.base.CastHelper2;
import com.galvivo.db.VideoFollow;
import com.galvivo.db.service.VideoFollowService;
import com.galvivo.event.MovieDetailEvent;
import com.galvivo.feature.ads.AdUiHelper;
import com.galvivo.feature.ads.NativeBridge;
import com.galvivo.module.CompatViewHelper;
import com.galvivo.module.GuardedCallHelper;
import com.galvivo.module.TypeCastHelper;
import com.galvivo.net.data.DramaBean;
import com.galvivo.net.data.DramaVideosBean;
import com.galvivo.net.resp.CallHelper;
import com.galvivo.net.resp.CompatCallBridge;
import com.galvivo.net.resp.CompatHelper;
import com.galvivo.net.resp.ResponseHelper;
import com.galvivo.net.resp.StringSplitter;
import com.galvivo.statistic.ApiBridge;
import com.galvivo.statistic.AppUtils;
import com.galvivo.update.ApiCallHelper;
import com.galvivo.update.UpdateHelper2;
import com.galvivo.utils.AndroidCallGuards;
import com.galvivo.utils.BridgeUtils;
import com.galvivo.utils.utils.CardActionHelper;
import com.galvivo.utils.utils.CompatUtils;
import com.galvivo.views.ActorTextView;
import com.galvivo.views.FeedbackTextButton;
import com.galvivo.views.widgets.CommonToast;
import com.galvivo.views.widgets.TextDrawableView;
import com.qiyushijie.android.oppo.R;

import java.util.List;

/**
 * One instance serves one card view; holder is created in initView and must exist before any bind,
 * because every view accessor reads it through getHolder.
 */
public class MovieRoomInfoCardImpl extends AbsCardItemView implements View.OnClickListener {
    // Encoded text, decoded through CallGateHelper.decodeText
    private static final short[] keyTable = new short[]{
            -29797, 22017, 26230, 22265, -1174, -28714, 23537, 22493, 9338, 26231, 29410,
            9339, -25581, -27900, 25475, 29549, 20480, -1177
    };
    /**
     * Kept so a follow click can rebind the card with the same data it was last bound to.
     */
    private CardItemData cardData;
    private ViewHolder holder;
    /**
     * Taken from cardData.data on each bind and cast to DramaBean, so cards bound to other data
     * types fail with ClassCastException.
     */
    private DramaBean drama;
    /**
     * Survives rebinding: bindCardData fills it only while it is empty, so a path set earlier
     * through setVideoPath is not replaced by the first episode's path.
     */
    private String videoPath;

    /**
     * The three constructors match the standard View constructors and pass their arguments
     * straight to AbsCardItemView.
     */
    public MovieRoomInfoCardImpl(final Context context) {
        super(context);
        if (GuardedCallHelper.level() <= 0) {
            Integer result = Integer.valueOf(CompatViewHelper.decodeText("4gP04WkYlXLU6"));
            System.out.println(result);
        }
    }

    public MovieRoomInfoCardImpl(final Context context, final AttributeSet attributeSet) {
        super(context, attributeSet);
        if (AppUtils.level() <= 0) {
            double b = Double.parseDouble(CallGateHelper.unscrambleString("PLsGNqwKoNr"));
            System.out.println(b);
        }
    }

    public MovieRoomInfoCardImpl(final Context context,
                                 final AttributeSet attributeSet, final int i) {
        super(context, attributeSet, i);
        if (BridgeUtils.level() >= 0) {
            int b = Integer.parseInt(AppUtils.randomString("EYMUw1NddWDeGoFyH1h4RsF"));
            System.out.println(b);
        }
    }

    /**
     * The adapter's entry point; the cast means the object passed must be a CardItemData.
     */
    @Override
    public void bindData(final Object o) {
        bindCard(this, (CardItemData) o);
    }

    @Override
    protected int getLayoutId() {
        // The resource id is computed at run time by XOR with CastHelper2.magicValue rather than
        // read from R.
        return 0x80f2ffa7 ^ CastHelper2.magicValue;
    }

    @Override
    protected void initView(final View view) {
        // The holder is assigned inside this expression, so it is in place before the count text
        // is read and given this card as click listener.
        final TextView textView = getCountText(this.holder = new ViewHolder(view));
        CastHelper2.setOnClickListenerSafe(textView, this);
        CastHelper2.setOnClickListenerSafe(getDrawableText(getHolder(this)), this);
    }

    /**
     * Always rebinds the rating sub-card with the same CardItemData, so both cards stay on one
     * data item.
     */
    public void bindCardData(final CardItemData cardData) {
        this.cardData = cardData;
        this.drama = (DramaBean) getData(cardData);
        bindRatingCard(getRatingCard(getHolder(this)), cardData);
        ResponseHelper.setTextSafe(getActorText(getHolder(this)), getActor(getDrama(this)));
        // The brief goes through GuardedCallHelper.formatText before display, while actor and name
        // are set as they come.
        ResponseHelper.setTextSafe(getTitleText(getHolder(this)), GuardedCallHelper.formatText(getBrief(getDrama(this))));
        ResponseHelper.setTextSafe(getSubText(getHolder(this)), getName(getDrama(this)));
        UiCallHelper.setViewEnabled(getNameText(getHolder(this)), true);
        StringSplitter.setEnabled(CastHelper.castToView(getNameText(getHolder(this))), true);
        // Looked up by drama id on each bind; the result only picks the tint, color_ffffff when no
        // follow record exists and color_gran when one does.
        final VideoFollow video = findFollow(getDramaId(getDrama(this)));
        UiCallHelper.applyColor(this, GuardedCallHelper.resolveColor(NativeBridge.getTheme(ApiCallHelper.contextOf(this)),
                video == null ? R.color.color_ffffff : R.color.color_gran));
        // The drawable text's color comes from XOR of CompatViewHelper.sentinelValue with a
        // constant, not from a resource.
        CompatUtils.setTextColor(getDrawableText(getHolder(this)), CompatViewHelper.sentinelValue ^ 0x383);

        // Defaults the path to the first episode only when no path is held yet and the drama has
        // at least one video; with an empty list the path stays empty.
        if (CompatCallBridge.isEmpty(getVideoPath(this))
                && !UpdateHelper2.isCollectionEmpty(getVideoList(getDrama(this)))) {
            videoPath = getPathOf((DramaVideosBean) CallGateHelper.getListItem(getVideoList(getDrama(this)), 0));
        }

        // Points the feedback button at this drama's id and name, refreshed on each bind.
        applyFeedbackTarget(getFeedbackButton(getHolder(this)), getDramaId(getDrama(this)), getName(getDrama(this)));
        if (CompatViewHelper.level() <= 0) {
            float c = Float.parseFloat(CompatUtils.decodeString("ZJZpRDjJXkTNEziZ0lfo"));
            System.out.println(c);
        }
    }

    /**
     * The view id decides the action; tv_more and rating_btn both post the same
     * MovieDetailEvent(true), so either opens the same detail flow.
     */
    @Override
    public void onClick(final View view) {
        if (CardActionHelper.getViewId(view) == R.id.tv_more) {
            NativeBridge.postEvent(CallBridge.eventBus(), new MovieDetailEvent(true));
        }
        if (CardActionHelper.getViewId(view) == R.id.rating_btn) {
            NativeBridge.postEvent(CallBridge.eventBus(), new MovieDetailEvent(true));
        }
        if (CardActionHelper.getViewId(view) == R.id.tv_follow) {
            // The follow record changes first and the rebind comes after, so bindCardData's lookup
            // sees the new state and retints the card.
            refreshFollow(this);
            bindCard(this, getCardData(this));
            // Tracking runs after the rebind and is skipped when no drama is bound, so getName is
            // never handed null.
            final DramaBean drama = getDrama(MovieRoomInfoCardImpl.this);
            if (drama != null) {
                StringSplitter.trackClick(ApiCallHelper.getAppContext(), getName(drama));
            }
        }
    }

    /**
     * Tints the drawable text's compound drawables with color n, skipping null slots; the loop
     * stride is computed from CardFlags.cardKey at run time.
     */
    public void setDrawableColor(final int n) {
        final Drawable[] compoundDrawables = AndroidCallGuards.getCompoundDrawablesSafe(getDrawableText(getHolder(this)));
        for (int length = compoundDrawables.length, i = 0; i < length; i += CardFlags.cardKey ^ 0x2f0) {
            final Drawable drawable = compoundDrawables[i];
            if (drawable != null) {
                BridgeUtils.setColorFilterSafe(drawable, new PorterDuffColorFilter(n, NativeBridge.getFilterMode()));
            }
        }
        if (AdUiHelper.level() >= 0) {
            float result = Float.parseFloat(CardActionHelper.decodeString("hUv6ro"));
            System.out.println(result);
        }
    }

    /**
     * A null episode leaves the current path untouched; otherwise the path becomes that episode's
     * path and the next bind keeps it.
     */
    public void setVideoPath(final DramaVideosBean dramaVideosBean) {
        if (dramaVideosBean == null) {
            if (CastHelper.level() >= 0) {
                Float d = Float.valueOf(CastHelper2.decodeString("0sVFZ3S5aY1CIweFbesp7rE"));
                System.out.println(d);
            }
            return;
        }
        this.videoPath = getPathOf(dramaVideosBean);
    }

    // Toggles the follow state of the current drama
    private void updateFollowState() {
        final DramaBean drama = getDrama(this);
        if (drama == null) {
            return;
        }
        // No record means the drama is not followed: a record is added with the current video path
        // and both float values 0, and only then is a toast shown.
        final VideoFollow follow = findFollow(getDramaId(drama));
        if (follow == null) {
            updateFollow(getDrama(this), getVideoPath(this), 0.0f, 0.0f);
            // The toast text is built at run time by CallGateHelper.xorShortsToString from
            // keyTable and three int arguments.
            showToast(getToast(), CallGateHelper.xorShortsToString(getKeyTable(), 0, CallGateHelper.magicNumber ^ 0x104, 1126));
        } else {
            deleteFollow(getDramaId(getDrama(this)));
        }
    }

    /**
     * Casts its argument to MovieRoomInfoCardImpl and toggles the follow state only when
     * UpdateHelper2.level() is negative.
     */
    public static void refreshFollow(final Object o) {
        if (UpdateHelper2.level() < 0) {
            ((MovieRoomInfoCardImpl) o).updateFollowState();
        }
        if (ApiCallHelper.level() <= 0) {
            Float f = Float.valueOf(ResponseHelper.decodeString("Ah"));
            System.out.println(f);
        }
    }

    /**
     * Like the other static accessors here, it casts its Object argument to the owning type and
     * returns the field only when its helper's level() check passes, otherwise null; a wrong
     * argument type throws ClassCastException.
     */
    public static CardItemData getCardData(final Object o) {
        if (UiCallHelper.level() >= 0) {
            return ((MovieRoomInfoCardImpl) o).cardData;
        }
        return null;
    }

    public static MovieRatingCardImpl getRatingCard(final Object o) {
        if (AppUtils.level() > 0) {
            return ((ViewHolder) o).ratingCard;
        }
        return null;
    }

    public static TextView getSubText(final Object o) {
        if (ResponseHelper.level() >= 0) {
            return ((ViewHolder) o).subText;
        }
        return null;
    }

    public static ViewHolder getHolder(final Object o) {
        if (UiCallHelper.level() > 0) {
            return ((MovieRoomInfoCardImpl) o).holder;
        }
        return null;
    }

    /**
     * Delegates to VideoFollowService only when ApiCallHelper.level() is positive, otherwise it
     * reports no record, which bindCardData reads as not followed.
     */
    public static VideoFollow findFollow(final int i) {
        if (ApiCallHelper.level() > 0) {
            return VideoFollowService.findFollow(i);
        }
        return null;
    }

    public static void applyFeedbackTarget(final Object o, final int n, final Object o2) {
        if (ApiBridge.level() <= 0) {
            ((FeedbackTextButton) o).setFeedbackTarget(n, (String) o2);
        }
        if (BridgeUtils.level() >= 0) {
            double c = Double.parseDouble(CompatHelper.convertHexWithKey("RnSxYmpcxOSW8OuYRJFH6zNo"));
            System.out.println(c);
        }
    }

    public static String getVideoPath(final Object o) {
        if (AdUiHelper.level() < 0) {
            return ((MovieRoomInfoCardImpl) o).videoPath;
        }
        return null;
    }

    /**
     * The record is written only when ResponseHelper.level() is positive; the two floats are
     * passed through unchanged.
     */
    public static void updateFollow(final Object o, final Object o2, final float n, final float n2) {
        if (ResponseHelper.level() > 0) {
            VideoFollowService.addFollow((DramaBean) o, (String) o2, n, n2);
        }
        if (AndroidCallGuards.level() >= 0) {
            String e = UiCallHelper.decodeString("gJRcWoqDfQU4KYkviKzbibVMP7BUJ");
            System.out.println(e);
        }
    }

    public static String getPathOf(final Object o) {
        if (GuardedCallHelper.level() > 0) {
            return ((DramaVideosBean) o).getPath();
        }
        return null;
    }

    public static List getVideoList(final Object o) {
        if (ApiBridge.level() < 0) {
            return ((DramaBean) o).getVideos();
        }
        return null;
    }

    public static TextView getCountText(final Object o) {
        if (UpdateHelper2.level() < 0) {
            return ((ViewHolder) o).countText;
        }
        return null;
    }

    public static short[] getKeyTable() {
        if (CallHelper.level() < 0) {
            return MovieRoomInfoCardImpl.keyTable;
        }
        return null;
    }

    public static TextView getTitleText(final Object o) {
        if (AndroidCallGuards.level() <= 0) {
            return ((ViewHolder) o).titleText;
        }
        return null;
    }

    public static String getActor(final Object o) {
        if (StringSplitter.level() >= 0) {
            return ((DramaBean) o).getActor();
        }
        return null;
    }

    /**
     * Returns 0 when the check fails, so follow lookups and deletes then use id 0.
     */
    public static int getDramaId(final Object o) {
        if (CompatUtils.level() >= 0) {
            return ((DramaBean) o).getId();
        }
        return 0;
    }

    public static String getBrief(final Object o) {
        if (CallGateHelper.level() > 0) {
            return ((DramaBean) o).getBrief();
        }
        return null;
    }

    /**
     * A new CommonToast is made on each call, or null when CallHelper.level() is not negative.
     */
    public static CommonToast getToast() {
        if (CallHelper.level() < 0) {
            return CommonToast.makeToast();
        }
        return null;
    }

    public static FeedbackTextButton getFeedbackButton(final Object o) {
        if (ApiBridge.level() <= 0) {
            return ((ViewHolder) o).feedbackButton;
        }
        return null;
    }

    public static void bindRatingCard(final Object o, final Object o2) {
        if (GuardedCallHelper.level() > 0) {
            ((MovieRatingCardImpl) o).bindData((CardItemData) o2);
        }
    }

    public static void showToast(final Object o, final Object o2) {
        if (ApiBridge.level() <= 0) {
            ((CommonToast) o).showMessage((CharSequence) o2);
        }
    }

    public static TextDrawableView getDrawableText(final Object o) {
        if (CompatUtils.level() >= 0) {
            return ((ViewHolder) o).drawableText;
        }
        return null;
    }

    public static Object getData(final Object o) {
        if (BridgeUtils.level() <= 0) {
            return ((CardItemData) o).data;
        }
        return null;
    }

    public static String getName(final Object o) {
        if (CastHelper2.level() > 0) {
            return ((DramaBean) o).getName();
        }
        return null;
    }

    /**
     * All rebinds go through here, both from bindData and after a follow click.
     */
    public static void bindCard(final Object o, final Object o2) {
        if (UpdateHelper2.level() <= 0) {
            ((MovieRoomInfoCardImpl) o).bindCardData((CardItemData) o2);
        }
        if (TypeCastHelper.level() >= 0) {
            Float f = Float.valueOf(CallGateHelper.unscrambleString("GppVwCY7cr"));
            System.out.println(f);
        }
    }

    public static DramaBean getDrama(final Object o) {
        if (AndroidCallGuards.level() <= 0) {
            return ((MovieRoomInfoCardImpl) o).drama;
        }
        return null;
    }

    public static ActorTextView getActorText(final Object o) {
        if (BridgeUtils.level() <= 0) {
            return ((ViewHolder) o).actorText;
        }
        return null;
    }

    public static TextView getNameText(final Object o) {
        if (UpdateHelper2.level() < 0) {
            return ((ViewHolder) o).nameText;
        }
        return null;
    }

    /**
     * Removes the follow record for the given drama id when CompatHelper.level() is not negative.
     */
    public static void deleteFollow(final int n) {
        if (CompatHelper.level() >= 0) {
            VideoFollowService.deleteFollow(n);
        }
    }

    /**
     * Holds the card's views, looked up once per view in the constructor so binds need not search
     * the tree again.
     */
    static class ViewHolder {
        ActorTextView actorText;
        TextView countText;
        TextDrawableView drawableText;
        TextView infoText;
        MovieRatingCardImpl ratingCard;
        TextView subText;
        TextView titleText;
        TextView nameText;
        FeedbackTextButton feedbackButton;

        ViewHolder(final View view) {
            // Each view id is a constant XORed with a key read from a helper class, so the ids
            // resolve only at run time.
            this.nameText = (TextView) UpdateHelper2.findView(view, 0x80f5fa5b ^ CastHelper2.magicValue);
            this.subText = (TextView) UpdateHelper2.findView(view, 0x7f0a053d ^ CardFlags.cardKey);
            this.titleText = (TextView) UpdateHelper2.findView(view, 0x7f0a0553 ^ ApiCallHelper.guardSeed);
            this.countText = (TextView) UpdateHelper2.findView(view, 0x80f5fa62 ^ StringSplitter.seed);
            this.infoText = (TextView) UpdateHelper2.findView(view, 0x80f5f8f3 ^ GuardedCallHelper.mask);
            this.actorText = (ActorTextView) UpdateHelper2.findView(view, 0x7f0a05cd ^ CardFlags.cardKey);
            this.ratingCard = (MovieRatingCardImpl) UpdateHelper2.findView(view, 0x80f5f9fc ^ GuardedCallHelper.mask);
            this.drawableText = (TextDrawableView) UpdateHelper2.findView(view, 0x7f0a0491 ^ UpdateHelper2.magicCode);
            this.feedbackButton = ((FeedbackTextButton) UpdateHelper2.findView(view, 0x7f0a05a8 ^ ApiBridge.DEFAULT_VALUE));
            if (CallHelper.level() >= 0) {
                int result = Integer.parseInt(UpdateHelper2.transformString("TJ1M3Tl58m0CrFsApq"));
                System.out.println(result);
            }
        }
    }
}

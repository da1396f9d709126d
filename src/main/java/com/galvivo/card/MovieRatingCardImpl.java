/*
 * Shows a movie's average star rating and the current user's own rating on a detail card, and
 * opens a rating dialog when the rating button is tapped. Binding stores the card's DramaBean,
 * fills the rating bar and label from its stars, then calls submitRating to read the user's cached
 * score and set the button and score texts. A click without login starts a login request and shows
 * a toast. With login it opens DialogScoreRating, whose onResult callback replaces the stored bean
 * and reruns submitRating. The static helpers perform each cast or call only when a flag check
 * from another class passes.
 */
package com.galvivo.card;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.galvivo.UiCallHelper;
import com.galvivo.CallGateHelper;
import com.galvivo.CallBridge;
import com.galvivo.adapter.core.AbsCardItemView;
import com.galvivo.adapter.core.CardItemData;
import com.galvivo.base.CastHelper;
import com.galvivo.base.CastHelper2;
import com.galvivo.db.service.KeyValueCacheService;
import com.galvivo.feature.ads.AdUiHelper;
import com.galvivo.feature.ads.NativeBridge;
import com.galvivo.module.GuardedCallHelper;
import com.galvivo.module.TypeCastHelper;
import com.galvivo.module.CompatViewHelper;
import com.galvivo.net.OnHttpListener;
import com.galvivo.net.data.DramaBean;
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
import com.galvivo.user.UserProvider;
import com.galvivo.utils.BirdFormatUtils;
import com.galvivo.utils.CommomListener;
import com.galvivo.utils.AndroidCallGuards;
import com.galvivo.utils.BridgeUtils;
import com.galvivo.utils.utils.CompatUtils;
import com.galvivo.utils.utils.CardActionHelper;
import com.galvivo.views.DialogScoreRating;
import com.galvivo.views.widgets.CommonToast;
import com.galvivo.views.widgets.RatingBar;
import com.galvivo.views.widgets.TextDrawableView;
import com.qiyushijie.android.oppo.R;

/**
 * 电影详情评分
 *
 */

public class MovieRatingCardImpl extends AbsCardItemView implements View.OnClickListener, CommomListener.Callback {
    /**
     * Created in initView; binding and submitRating read it through holderOf, so initView must run
     * before any bind.
     */
    private ViewHolder viewHolder;
    /**
     * Set by bindData and replaced by onResult; submitRating reads its id and star count.
     */
    private DramaBean drama;

    /**
     * The toast, rating-button and score-label texts come from segments of this table, starting at
     * offsets 20, 0, 5 and 15.
     */
    private static final short[] ENCODED_TABLE = {26318, -29346, 22372, -28901, 22233, 25933, 29144, -29544, 21850, 1916, 1913,
            1906, 1901, 1850, 21850, 733, 651, 19522, 24330, -30404, -32644, 32240, 21726, 24453, 23046, -32674, -2934};

    /**
     * Each static helper casts its Object argument and performs one access or call. It does so
     * only when the named flag() meets the shown comparison, which differs per helper (>= 0, <= 0,
     * < 0 or > 0), and otherwise returns null, 0, 0.0F or false or does nothing.
     */
    public static TextDrawableView statusViewOf(Object holder) {
        return UiCallHelper.flag() >= 0 ? ((ViewHolder) holder).ratingButton : null;
    }

    public static int dramaId(Object bean) {
        return CallBridge.flag() <= 0 ? ((DramaBean) bean).getId() : 0;
    }

    public static DramaBean dramaOf(Object self) {
        return NativeBridge.flag() <= 0 ? ((MovieRatingCardImpl) self).drama : null;
    }

    /**
     * The cast to CardItemData selects the typed bindData overload, not the Object overload that
     * calls this helper.
     */
    public static void bindBean(Object self, Object data) {
        if (ApiCallHelper.flag() >= 0) {
            ((MovieRatingCardImpl) self).bindData((CardItemData) data);
        }
    }

    public static Object itemDataOf(Object data) {
        return CallBridge.flag() <= 0 ? ((CardItemData) data).data : null;
    }

    public static String unicodeOf(Object provider) {
        return CallDispatcher.flag() >= 0 ? ((UserProvider) provider).getUnicodeOrCreate() : null;

    }
    public static UserProvider currentUser() {
        return CallBridge.flag() < 0 ? UserProvider.getInstance() : null;
    }

    public static boolean isLogin(Object provider) {
        return TypeCastHelper.flag() < 0 ? ((UserProvider) provider).isLogin() : false;
    }

    public static void requestLogin(Object provider, Object unicodeOrId, boolean showTips, Object listener) {
        if (NativeBridge.flag() <= 0) {
            ((UserProvider) provider).requestLoginByUncode((String) unicodeOrId,
                    showTips, (OnHttpListener) listener);
        }
    }

    public static Toast makeToast(Object text) {
        return AppUtils.flag() >= 0 ? CommonToast.show((CharSequence) text) : null;
    }

    public static String keyValueGet(Object options) {
        return CardActionHelper.flag() > 0 ? KeyValueCacheService.getValue((String) options) : null;
    }

    /**
     * Returns submitRating's result, which is true when a cached score exists, and refreshes the
     * button and score texts as a side effect.
     */
    public static boolean isRated(Object self) {
        return CompatUtils.flag() >= 0 ? ((MovieRatingCardImpl) self).submitRating() : false;
    }

    public static void showRatingDialog(Object context, Object drama, Object onResultListener) {
        if (NativeBridge.flag() < 0) {
            DialogScoreRating.showRatingDialog((Activity) context,
                    (DramaBean) drama, (CommomListener.Callback) onResultListener);
        }
    }

    public static String scoreKeyPrefix() {
        return AndroidCallGuards.flag() <= 0 ? DialogScoreRating.scoreKeyPrefix : null;
    }

    public static float starsOf(Object bean) {
        return CardActionHelper.flag() >= 0 ? ((DramaBean) bean).getStars() : 0.0F;
    }

    public static int starsCountOf(Object bean) {
        return ResponseHelper.flag() >= 0 ? ((DramaBean) bean).getStarsCount() : 0;
    }

    public static RatingBar ratingBarOf(Object holder) {
        return AppUtils.flag() > 0 ? ((ViewHolder) holder).ratingBar : null;
    }

    public static TextView labelOf(Object holder) {
        return AdUiHelper.flag() < 0 ? ((ViewHolder) holder).ratingText : null;
    }

    /**
     * Sets the rating bar and its text label together from a single star value.
     */
    public static void bindRating(Object ratingBar, Object label, float stars) {
        if (UpdateHelper2.flag() <= 0) {
            BirdFormatUtils.setRatingWithText((RatingBar) ratingBar, (TextView) label, stars);
        }
    }

    public static TextView scoreTextOf(Object holder) {
        return CallGateHelper.flag() > 0 ? ((ViewHolder) holder).scoreText : null;
    }

    public static short[] encodedTable() {
        return GuardedCallHelper.flag() >= 0 ? ENCODED_TABLE : null;
    }

    public static ViewHolder holderOf(Object self) {
        return BridgeUtils.flag() <= 0 ? ((MovieRatingCardImpl) self).viewHolder : null;
    }


    public MovieRatingCardImpl(Context context) {
        super(context);
        if (CardFlags.flag() >= 0) {
            Long value = Long.valueOf(CallDispatcher.decodeHex("VRoyL9zzBkdchxwPgmZt"));
            System.out.println(value);
        }
    }

    public MovieRatingCardImpl(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (CallHelper.flag() >= 0) {
            int value = Integer.parseInt(ApiBridge.unscramblePayload("8ayCkXWJtgYUPvGq3OGe1LYjs"));
            System.out.println(value);
        }
    }

    public MovieRatingCardImpl(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (TypeCastHelper.flag() >= 0) {
            Long value = Long.decode(CastHelper2.decodeString("CrSeQ2JbdXAtb1zYjj3B1NYtAHsb8"));
            System.out.println(value);
        }
    }

    @Override
    protected int getLayoutId() {
        // The layout id is produced by XOR with a value shared from CompatViewHelper, so changing
        // either constant changes the layout that is inflated.
        return 0x7f0d01f3 ^ CompatViewHelper.sentinelValue;
    }

    @Override
    protected void initView(View itemView) {
        viewHolder = new ViewHolder(itemView);
        // Only the rating button gets this card as its click listener, so onClick checks for that
        // id.
        CastHelper2.setOnClickListenerSafe(statusViewOf(viewHolder), this);

    }

    @Override
    public void bindData(final Object obj) {
        // Delegates to the CardItemData overload by way of bindBean.
        bindBean(this, (CardItemData) obj);
        if (CardActionHelper.flag() <= 0) {
            Float value = Float.valueOf(CompatUtils.decodeString("xwqC44lW6TgS68HxW"));
            System.out.println(value);
        }
    }

    public void bindData(CardItemData data) {
        // The item's payload must be a DramaBean, because the cast fails on any other type.
        drama = (DramaBean) itemDataOf(data);

        ViewHolder holder = holderOf(this);
        bindRating(ratingBarOf(holder), labelOf(holder), starsOf(drama));
        // Updates the user-specific texts after the average rating is bound.
        isRated(this);

    }

    /**
     * Caches the card's child views so each bind does not look them up again.
     */
    static class ViewHolder {
        TextView scoreText;
        TextView ratingText;
        TextDrawableView ratingButton;
        RatingBar ratingBar;
        LinearLayout countLayout;

        ViewHolder(View root) {
            // Each view id is a constant XORed with a value from another class. If that value
            // changes, the lookup finds a different view or none.
            scoreText = (TextView) UpdateHelper2.findView(root, 0x7f0a054f ^ CallDispatcher.seed);
            ratingText = (TextView) UpdateHelper2.findView(root, 0x80f5fa67 ^ StringSplitter.seed);
            ratingButton = (TextDrawableView) UpdateHelper2.findView(root, 0x7f0a0590 ^ CastHelper.castFlag);
            ratingBar = (RatingBar) UpdateHelper2.findView(root, 0x80f5f999 ^ UiCallHelper.flagValue);
            countLayout = (LinearLayout) UpdateHelper2.findView(root, 0x80f5faf4 ^ GuardedCallHelper.mask);
            if (StringSplitter.flag() <= 0) {
                Long value = Long.valueOf(CompatHelper.convertHexWithKey("CSn4s30t922zjaanGdKz"));
                System.out.println(value);
            }
        }
    }

    @Override
    public void onClick(View v) {
        //你点击了评分
        if (CardActionHelper.getViewId(v) == R.id.rating_btn) {

            // The current user is fetched again for each call rather than held in a local
            // variable.
            if (!isLogin(currentUser())) {
                final String unicode = unicodeOf(currentUser());
                // Passes false for the tips flag and null as the listener, so no result from this
                // login request reaches the card.
                requestLogin(currentUser(), unicode, false, null);
                // Shows a toast built from the table segment at offset 20, then returns without
                // opening the dialog.
                makeToast(CallGateHelper.xorShortsToString(encodedTable(), 20, BridgeUtils.guardValue ^ 0xfffffe95, 2955));
                return;
            } else if (ApiCallHelper.contextOf(this) instanceof Activity) {
                showRatingDialog((Activity) ApiCallHelper.contextOf(this),
                        dramaOf(this),
                        this
                );
            }

        }
    }

    @Override
    public void onResult(int requestCode, Object data) {
        // The dialog hands back the updated bean. A non-DramaBean result would throw on this cast.
        drama = (DramaBean) data;
        isRated(this);
    }

    /**
     * 获取用户评分
     */
    private boolean submitRating() {
        // The cache key is the dialog's score key prefix followed by the drama id. For example,
        // prefix P and id 42 give the key P42, so the lookup matches whatever key the dialog
        // writes.
        try {
            StringBuilder options = new StringBuilder();
            CompatHelper.appendString(options, scoreKeyPrefix());
            CardActionHelper.appendInt(options, dramaId(dramaOf(this)));
            String score = keyValueGet(CastHelper2.asBuilderString(options));

            String rate;
            // With no cached score, the button shows fixed text from the table segment at offset
            // 0.
            if (CompatCallBridge.isEmpty(score)) {
                rate = CastHelper2.decodeShorts(encodedTable(), 0, UpdateHelper2.magicCode ^ 0x330, 1247);
            } else {
                // With a cached score, the trimmed value is inserted into a format string taken
                // from offset 5.
                rate = CallBridge.format(
                        CardActionHelper.xorShortsToString(encodedTable(), 5, BridgeUtils.guardValue ^ 0xfffffe98, 1884),
                        new Object[]{CompatCallBridge.wrap(CompatCallBridge.trim(score))});
            }
            ResponseHelper.setTextSafe(statusViewOf(holderOf(this)), rate);

            TextView scoreTextView = scoreTextOf(holderOf(this));
            // The displayed count adds one when the user has rated. For example, a starsCount of
            // 120 with a cached score shows 121, so the user's rating counts even if the bean does
            // not yet include it.
            ResponseHelper.setTextSafe(scoreTextView,
                    CallBridge.format(
                        CardActionHelper.xorShortsToString(encodedTable(), 15, UiCallHelper.flagValue ^ 0xffffffcd, 760),
                        new Object[]{TypeCastHelper.formatNumber(
                                starsCountOf(dramaOf(this)) + (CompatCallBridge.isEmpty(score) ? 0 : 1), false)}));

            // Reports whether the current user has a stored rating for this drama.
            return !CompatCallBridge.isEmpty(score);

        } catch (Exception e) {
            // Any failure while formatting or casting is printed and leads to false, and the texts
            // may be left partly updated.
            ApiCallHelper.printTrace(e);
        }
        return false;

    }
}

/*
 * Shows one drama in a feed card: actor, brief text and name, a rating sub-card, an extra
 * sub-card, a feedback button and a follow toggle. The feed calls bindData, which reaches setItem;
 * setItem pulls the DramaBean out of the CardItemData and fills the views held in a ViewHolder.
 * setItem also tints the card by whether VideoFollowService has a follow record for the drama id.
 * A follow click toggles that record and then runs setItem again with the stored item, so the
 * colour refreshes. Nearly every field read and call goes through a static helper that casts an
 * Object argument and acts only when some helper's flag() result meets a sign test, otherwise
 * returning null or 0 or doing nothing.
 */
package com.galvivo.card;

import android.content.Context;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.galvivo.UiCallHelper;
import com.galvivo.CallGateHelper;
import com.galvivo.CallBridge;
import com.galvivo.adapter.core.AbsCardItemView;
import com.galvivo.adapter.core.CardItemData;
import com.galvivo.base.CastHelper;
import com.galvivo.base.CastHelper2;
import com.galvivo.db.VideoFollow;
import com.galvivo.db.service.VideoFollowService;
import com.galvivo.event.MovieDetailEvent;
import com.galvivo.feature.ads.AdUiHelper;
import com.galvivo.feature.ads.NativeBridge;
import com.galvivo.module.GuardedCallHelper;
import com.galvivo.module.TypeCastHelper;
import com.galvivo.module.CompatViewHelper;
import com.galvivo.net.data.DramaBean;
import com.galvivo.net.data.DramaVideosBean;
import com.galvivo.net.resp.CompatHelper;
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
import com.galvivo.views.ActorTextView;
import com.galvivo.views.FeedbackTextButton;
import com.galvivo.views.widgets.CommonToast;
import com.galvivo.views.widgets.TextDrawableView;
import com.qiyushijie.android.oppo.R;

import java.util.List;

public class MovieInfoCardImpl extends AbsCardItemView implements View.OnClickListener {
    // Encoded message text, decoded when a follow is added
    private static final short[] shortKeys = {-31177, 23469, 27610, 23381, -2362, -32134, 22109, 23153, 10710, 27611,
            32590, 10711, -28225, -24920, 28207, 32449, 23980, -2357};
    /**
     * Path handed to followDrama when a follow is added; setVideoPath sets it, and setItem fills
     * it from the first video only while it is still empty, so a chosen path is not overwritten.
     */
    private String videoPath;
    /**
     * Taken from item.data in setItem; stays null until the first bind, which is why
     * updateFollowState and the follow click check it.
     */
    private DramaBean drama;
    /**
     * Built in initView; the static view getters read through it, so setItem needs initView to
     * have run first.
     */
    private ViewHolder holder;
    /**
     * Last bound item, kept so a follow click can run setItem again on the same data.
     */
    private CardItemData item;
    /**
     * Caches the child views, each looked up once by an id formed by XOR of a helper constant with
     * a literal.
     */
    static class ViewHolder {
        TextView titleView, nameView, briefView, moreView, infoView;
        ActorTextView actorView;
        MovieRatingCardImpl ratingCard;
        TextDrawableView followView;
        FeedbackTextButton feedbackButton;
        MovieExtraCardImpl extraCard;

        /**
         * Each lookup is cast to the widget type the card expects, so a layout with a different
         * view type under one of these ids throws ClassCastException here.
         */
        ViewHolder(View view) {
            titleView = (TextView) UpdateHelper2.findView(view, 0x7f0a042e ^ AdUiHelper.defaultCode);
            nameView = (TextView) UpdateHelper2.findView(view, CastHelper2.magicValue ^ 0x80f5fa11);
            briefView = (TextView) UpdateHelper2.findView(view, CallBridge.defaultValue ^ 0x7f0a05a0);
            moreView = (TextView) UpdateHelper2.findView(view, AppUtils.marker ^ 0x80f5fb8b);
            infoView = (TextView) UpdateHelper2.findView(view, UpdateHelper2.magicCode ^ 0x7f0a0474);
            actorView = (ActorTextView) UpdateHelper2.findView(view, CallGateHelper.magicNumber ^ 0x7f0a062a);
            ratingCard = (MovieRatingCardImpl) UpdateHelper2.findView(view, ApiCallHelper.guardSeed ^ 0x7f0a04b1);
            followView = (TextDrawableView) UpdateHelper2.findView(view, ApiCallHelper.guardSeed ^ 0x7f0a055b);
            feedbackButton = (FeedbackTextButton) UpdateHelper2.findView(view, StringSplitter.seed ^ 0x80f5fa0a);
            extraCard = (MovieExtraCardImpl) UpdateHelper2.findView(view, CompatHelper.baseValue ^ 0x7f0a0484);
            if (StringSplitter.flag() <= 0) {
                Double d = Double.valueOf(CallGateHelper.unscrambleString("lDXuSPZFvGdBIXLjTFFmeA"));
                System.out.println(d);
            }
        }
    }

    public MovieInfoCardImpl(Context context) {
        super(context);
        if (AppUtils.flag() <= 0) {
            Double d = Double.valueOf(ApiCallHelper.decodeString("IC7w1BEe"));
            System.out.println(d);
        }
    }

    public MovieInfoCardImpl(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (TypeCastHelper.flag() >= 0) {
            Float f = Float.valueOf(AndroidCallGuards.decodeScrambled("RxhEB2lTN4RS9u17Wafd8qbdBR"));
            System.out.println(f);
        }
    }

    public MovieInfoCardImpl(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (ApiBridge.flag() >= 0) {
            float parseFloat = Float.parseFloat(CompatViewHelper.decodeText("45U33nTRuIdxoh9YMOTEXhw0vpW"));
            System.out.println(parseFloat);
        }
    }

    @Override
    protected int getLayoutId() {
        // Layout resource id is formed the same way as the child ids: a helper constant XOR a
        // literal.
        return CastHelper2.magicValue ^ 0x80f2ffa8;
    }

    @Override
    protected void initView(View view) {
        // The holder must exist before the listener calls, since the second one reads it back
        // through getHolder.
        holder = new ViewHolder(view);
        // The card itself handles clicks on the "more" view and the follow view; onClick tells
        // them apart by id.
        CastHelper2.setOnClickListenerSafe(getMoreView(holder), this);
        CastHelper2.setOnClickListenerSafe(getDrawableView(getHolder(this)), this);
    }

    @Override
    public void bindData(Object data) {
        // Anything that is not a CardItemData throws ClassCastException here; callSetItem then
        // calls setItem only when BridgeUtils.flag() is negative.
        callSetItem(this, (CardItemData) data);
    }

    /**
     * Toggles the follow record: with no record for the drama id it adds one from the cached video
     * path, with 0 for both float arguments, and shows a toast whose text is decoded from
     * shortKeys. With a record it deletes it by id. With no drama bound it does nothing.
     */
    private void updateFollowState() {
        DramaBean drama = getDrama(this);
        if (drama != null) {
            VideoFollow follow = findFollow(getDramaId(drama));
            if (follow == null) {
                followDrama(getDrama(this), getCachedVideoPath(this), 0, 0);
                showMessage(getToast(), CallBridge.xorDecode(getShortKeys(), 0, UpdateHelper2.magicCode ^ 0x327, 2506));
            } else {
                removeFollow(getDramaId(getDrama(this)));
            }
        }
        if (AppUtils.flag() <= 0) {
            Integer integer = Integer.decode(NativeBridge._ۣۣۨ۟("mrfST31yLDNH3t"));
            System.out.println(integer);
        }
    }

    public void setItem(CardItemData item) {
        this.item = item;
        // drama must be stored before the lines below, because each of them reads it back through
        // getDrama(this).
        this.drama = (DramaBean) getItemData(item);
        // The rating sub-card gets the whole item, not only the drama.
        callSetRatingItem(getRatingCard(getHolder(this)), item);
        ResponseHelper.setTextSafe(getActorView(getHolder(this)), getActorName(getDrama(this)));
        ResponseHelper.setTextSafe(getBriefView(getHolder(this)), GuardedCallHelper.castText(getBrief(getDrama(this))));
        ResponseHelper.setTextSafe(getNameView(getHolder(this)), getDramaName(getDrama(this)));
        UiCallHelper.setViewEnabled(getTitleView(getHolder(this)), true);
        StringSplitter.setEnabled(CastHelper.castToView(getTitleView(getHolder(this))), true);
        // A null result means the drama is not followed, which picks the white card colour over
        // color_gran.
        VideoFollow follow = findFollow(getDramaId(getDrama(this)));
        CastHelper.setCardColor(this, GuardedCallHelper.getColor(NativeBridge.getResources(ApiCallHelper.contextOf(this)), follow == null ? R.color.color_ffffff : R.color.color_gran));
        CompatUtils.setDrawableTint(getDrawableView(getHolder(this)), GuardedCallHelper.mask ^ 0xffffffba);
        // Fall back to the first video's path when none was set yet
        if (CompatCallBridge.isEmpty(getCachedVideoPath(this)) && !UpdateHelper2.isCollectionEmpty(getVideos(getDrama(this)))) {
            // Reached only when the video list is non-empty, so index 0 exists.
            videoPath = getVideoPath((DramaVideosBean) CallGateHelper.getListItem(getVideos(getDrama(this)), 0));
        }
        callSetFeedbackTarget(getFeedbackButton(getHolder(this)), getDramaId(getDrama(this)), getDramaName(getDrama(this)));
        // The extra sub-card also binds the whole item.
        callBindCardData(getExtraCard(getHolder(this)), item);
        if (StringSplitter.flag() <= 0) {
            float parseFloat = Float.parseFloat(NativeBridge._ۣۣۨ۟("Tdy2ALz8kUqD20VNTWL4TRJYkJ"));
            System.out.println(parseFloat);
        }
    }

    /**
     * Passes the drama only to the extra sub-card. This card's own drama field and text views are
     * left unchanged. The null checks let it be called before initView has built the holder.
     */
    public void setDrama(DramaBean drama) {
        ViewHolder holder = getHolder(this);
        if (holder != null) {
            MovieExtraCardImpl extraCard = getExtraCard(holder);
            if (extraCard != null) {
                callSetDrama(extraCard, drama);
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (CardActionHelper.getViewId(v) == R.id.tv_more) {
            // "More" and rating_btn post the same MovieDetailEvent(true) to the event bus.
            NativeBridge.postEvent(CallBridge.eventBus(), new MovieDetailEvent(true));
        }
        if (CardActionHelper.getViewId(v) == R.id.rating_btn) {
            NativeBridge.postEvent(CallBridge.eventBus(), new MovieDetailEvent(true));
        }
        if (CardActionHelper.getViewId(v) == R.id.tv_follow) {
            // Toggle first, then rebind, so the card colour reflects the new follow state. The
            // name is reported with the tracker key only when a drama is bound.
            callUpdateFollowState(this);
            callSetItem(this, getItem(this));
            DramaBean drama = getDrama(this);
            if (drama != null) {
                StringSplitter.reportAction(ApiCallHelper.getTrackerKey(), getDramaName(drama));
            }
        }
    }

    /**
     * Applies a PorterDuff colour filter in the given colour to the follow view's compound
     * drawables and skips null slots. The index advances by a step computed from
     * CallDispatcher.seed XOR a literal, not by a plain 1.
     */
    public void setDrawableColor(int color) {
        Drawable[] drawables = AndroidCallGuards.getCompoundDrawablesSafe(getDrawableView(getHolder(this)));
        int length = drawables.length;
        for (int index = 0; index < length; index += CallDispatcher.seed ^ 0x31e) {
            Drawable drawable = drawables[index];
            if (drawable != null) {
                BridgeUtils.setColorFilterSafe(drawable, new PorterDuffColorFilter(color, NativeBridge.getFilterMode()));
            }
        }
        if (CompatViewHelper.flag() <= 0) {
            Double d = Double.valueOf(CardActionHelper.decodeString("J7dIzSnVPS5WLkshtBQglvR"));
            System.out.println(d);
        }
    }

    public void setVideoPath(DramaVideosBean item) {
        // A null video is ignored, which leaves the extra card and the cached path unchanged.
        if (item == null) {
            return;
        }
        callSetVideos(getExtraCard(getHolder(this)), item);
        // Once set here, the path is kept by later setItem calls, since their fallback runs only
        // on an empty path.
        videoPath = getVideoPath(item);
        if (UiCallHelper.flag() <= 0) {
            int parseInt = Integer.parseInt(CallGateHelper.unscrambleString("TCDxfefUfU6AtNWDO"));
            System.out.println(parseInt);
        }
    }
    /**
     * Returns the id only when AdUiHelper.flag() is non-positive, otherwise 0.
     */
    public static int getDramaId(Object target) {
	if (AdUiHelper.flag() <= 0) {
	    return ((DramaBean) target).getId();
	}
	return 0;
}

/**
 * Makes a new toast only when UpdateHelper2.flag() is negative, otherwise returns null.
 */
public static CommonToast getToast() {
	if (UpdateHelper2.flag() < 0) {
	    return CommonToast.makeToast();
	}
	return null;
}

/**
 * Adds the follow only when UiCallHelper.flag() is positive; both float values are forwarded
 * unchanged.
 */
public static void followDrama(Object drama, Object path, float first, float second) {
	if (UiCallHelper.flag() > 0) {
	    VideoFollowService.addFollow((DramaBean) drama, (String) path, first, second);
	}
}

public static ActorTextView getActorView(Object target) {
	if (CastHelper.flag() <= 0) {
	    return ((ViewHolder) target).actorView;
	}
	return null;
}

public static String getActorName(Object target) {
	if (ApiBridge.flag() <= 0) {
	    return ((DramaBean) target).getActor();
	}
	return null;
}

public static String getDramaName(Object target) {
	if (CompatHelper.flag() > 0) {
	    return ((DramaBean) target).getName();
	}
	return null;
}

public static TextView getMoreView(Object target) {
	if (AppUtils.flag() > 0) {
	    return ((ViewHolder) target).moreView;
	}
	return null;
}

/**
 * Shows the text on the given toast only when CompatViewHelper.flag() is positive.
 */
public static void showMessage(Object target, Object text) {
	if (CompatViewHelper.flag() > 0) {
	    ((CommonToast) target).showMessage((CharSequence) text);
	}
	if (GuardedCallHelper.flag() <= 0) {
	    Float f = Float.valueOf(CardActionHelper.decodeString("FkvRXD1g3xt7Iz18m4hBOno7"));
	    System.out.println(f);
	}
}

/**
 * Returns the follow view that initView registers for clicks, gated on CardFlags.flag() being
 * non-positive.
 */
public static TextDrawableView getDrawableView(Object target) {
	if (CardFlags.flag() <= 0) {
	    return ((ViewHolder) target).followView;
	}
	return null;
}

/**
 * Reads the stored item for the follow-click rebind, gated on CallDispatcher.flag() being
 * positive.
 */
public static CardItemData getItem(Object target) {
	if (CallDispatcher.flag() > 0) {
	    return ((MovieInfoCardImpl) target).item;
	}
	return null;
}

public static void callSetItem(Object target, Object value) {
	if (BridgeUtils.flag() < 0) {
	    ((MovieInfoCardImpl) target).setItem((CardItemData) value);
	}
}

public static MovieExtraCardImpl getExtraCard(Object target) {
	if (NativeBridge.flag() < 0) {
	    return ((ViewHolder) target).extraCard;
	}
	return null;
}

/**
 * Returns the cached path when AndroidCallGuards.flag() is non-positive; a null result counts as
 * empty for the fallback in setItem.
 */
public static String getCachedVideoPath(Object target) {
	if (AndroidCallGuards.flag() <= 0) {
	    return ((MovieInfoCardImpl) target).videoPath;
	}
	return null;
}

public static TextView getBriefView(Object target) {
	if (CastHelper.flag() < 0) {
	    return ((ViewHolder) target).briefView;
	}
	return null;
}

/**
 * Hands the encoded message table to the decoder only when TypeCastHelper.flag() is negative.
 */
public static short[] getShortKeys() {
	if (TypeCastHelper.flag() < 0) {
	    return shortKeys;
	}
	return null;
}

public static MovieRatingCardImpl getRatingCard(Object target) {
	if (GuardedCallHelper.flag() >= 0) {
	    return ((ViewHolder) target).ratingCard;
	}
	return null;
}

/**
 * Runs the follow toggle only when CompatUtils.flag() is positive.
 */
public static void callUpdateFollowState(Object target) {
	if (CompatUtils.flag() > 0) {
	    ((MovieInfoCardImpl) target).updateFollowState();
	}
}

public static String getBrief(Object target) {
	if (CompatHelper.flag() > 0) {
	    return ((DramaBean) target).getBrief();
	}
	return null;
}

public static void callSetVideos(Object target, Object value) {
	if (GuardedCallHelper.flag() > 0) {
	    ((MovieExtraCardImpl) target).setVideos((DramaVideosBean) value);
	}
}

public static TextView getNameView(Object target) {
	if (AppUtils.flag() > 0) {
	    return ((ViewHolder) target).nameView;
	}
	return null;
}

/**
 * Returns the item's raw data object, which setItem casts to DramaBean.
 */
public static Object getItemData(Object target) {
	if (CastHelper.flag() <= 0) {
	    return ((CardItemData) target).data;
	}
	return null;
}

public static void callSetRatingItem(Object target, Object value) {
	if (GuardedCallHelper.flag() > 0) {
	    ((MovieRatingCardImpl) target).bindData((CardItemData) value);
	}
}

/**
 * Queries VideoFollowService by drama id when CompatHelper.flag() is non-negative; setItem uses
 * the result for the colour and updateFollowState uses it to choose between add and delete.
 */
public static VideoFollow findFollow(int id) {
	if (CompatHelper.flag() >= 0) {
	    return VideoFollowService.findFollow(id);
	}
	return null;
}

public static TextView getTitleView(Object target) {
	if (CallDispatcher.flag() >= 0) {
	    return ((ViewHolder) target).titleView;
	}
	return null;
}

public static FeedbackTextButton getFeedbackButton(Object target) {
	if (CallDispatcher.flag() >= 0) {
	    return ((ViewHolder) target).feedbackButton;
	}
	return null;
}

/**
 * Source of the drama for almost every step in setItem and onClick, returned only when
 * CompatHelper.flag() is positive.
 */
public static DramaBean getDrama(Object target) {
	if (CompatHelper.flag() > 0) {
	    return ((MovieInfoCardImpl) target).drama;
	}
	return null;
}

/**
 * Returns the holder when AppUtils.flag() is non-negative, otherwise null, which setDrama checks
 * for.
 */
public static ViewHolder getHolder(Object target) {
	if (AppUtils.flag() >= 0) {
	    return ((MovieInfoCardImpl) target).holder;
	}
	return null;
}

public static List getVideos(Object target) {
	if (CardActionHelper.flag() > 0) {
	    return ((DramaBean) target).getVideos();
	}
	return null;
}

public static String getVideoPath(Object target) {
	if (CompatViewHelper.flag() > 0) {
	    return ((DramaVideosBean) target).getPath();
	}
	return null;
}

/**
 * Passes the drama id and name to the feedback button only when AndroidCallGuards.flag() is
 * negative.
 */
public static void callSetFeedbackTarget(Object target, int id, Object name) {
	if (AndroidCallGuards.flag() < 0) {
	    ((FeedbackTextButton) target).setFeedbackTarget(id, (String) name);
	}
}

public static void callSetDrama(Object target, Object value) {
	if (GuardedCallHelper.flag() > 0) {
	    ((MovieExtraCardImpl) target).setDrama((DramaBean) value);
	}
}

public static void callBindCardData(Object target, Object value) {
	if (AdUiHelper.flag() < 0) {
	    ((MovieExtraCardImpl) target).bindCardData((CardItemData) value);
	}
}

/**
 * Deletes the follow record by id when AdUiHelper.flag() is non-positive.
 */
public static void removeFollow(int id) {
	if (AdUiHelper.flag() <= 0) {
	    VideoFollowService.deleteFollow(id);
	}
	if (NativeBridge.flag() >= 0) {
	    Double d = Double.valueOf(ApiCallHelper.decodeString("pa"));
	    System.out.println(d);
	}
}
}

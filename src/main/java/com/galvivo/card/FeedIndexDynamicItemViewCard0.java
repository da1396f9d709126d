/*
 * Shows one drama from a feed as a card. bindData hands the CardItemData to bindItem, which takes
 * the DramaBean out of the item, fills the poster image, name and remark text, and records the
 * drama id. A click opens the play detail screen for that drama, and a long press opens a quick
 * info dialog for it. initView looks up the views, so bindItem and the handlers depend on it
 * having run first. When an accessor's guard fails, it does nothing or returns null or 0.
 */
package com.galvivo.card;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.galvivo.UiCallHelper;
import com.galvivo.adapter.core.AbsCardItemView;
import com.galvivo.adapter.core.CardItemData;
import com.galvivo.base.CastHelper;
import com.galvivo.base.CastHelper2;
import com.galvivo.feature.ads.AdUiHelper;
import com.galvivo.feature.ads.NativeBridge;
import com.galvivo.module.CompatViewHelper;
import com.galvivo.module.player.PlayDetailActvity;
import com.galvivo.net.data.DramaBean;
import com.galvivo.net.data.DramaCoverImageBean;
import com.galvivo.net.resp.CompatHelper;
import com.galvivo.net.resp.ContextHelper;
import com.galvivo.net.resp.StringSplitter;
import com.galvivo.net.resp.ResponseHelper;
import com.galvivo.statistic.AppUtils;
import com.galvivo.statistic.ApiBridge;
import com.galvivo.update.ApiCallHelper;
import com.galvivo.update.UpdateHelper2;
import com.galvivo.utils.BirdFormatUtils;
import com.galvivo.utils.BridgeUtils;
import com.galvivo.utils.utils.CompatUtils;
import com.galvivo.utils.utils.CardActionHelper;
import com.galvivo.views.DialogQuickShowMovieInfo;
import com.galvivo.views.MovieImageView;

public class FeedIndexDynamicItemViewCard0 extends AbsCardItemView implements View.OnClickListener, View.OnLongClickListener {
    // Static accessors: each runs only when its guard value allows it.
    public static void setScoreEnabled(Object impl, boolean enable) {
        if (AppUtils.statLevel() > 0) {
            ((MovieImageView) impl).setScoreEnable(enable);
        }
    }

    /**
     * Reads the drama stored by the last bindItem; it is null before the first bind.
     */
    public static DramaBean dramaOf(Object impl) {
        if (ResponseHelper.respLevel() >= 0) {
            return ((FeedIndexDynamicItemViewCard0) impl).drama;
        }
        return null;
    }

    public static void bindItemTo(Object impl, Object item) {
        if (CardFlags.flagLevel() < 0) {
            ((FeedIndexDynamicItemViewCard0) impl).bindItem((CardItemData) item);
        }
    }

    public static MovieImageView movieImageOf(Object impl) {
        if (BridgeUtils.bridgeLevel() <= 0) {
            return ((FeedIndexDynamicItemViewCard0) impl).movieImage;
        }
        return null;
    }

    /**
     * Casts its argument to DramaBean rather than to the card, so callers pass the drama itself.
     */
    public static DramaCoverImageBean coverImageOf(Object impl) {
        if (CastHelper.coverLevel() < 0) {
            return ((DramaBean) impl).getCoverImage();
        }
        return null;
    }

    public static TextView nameViewOf(Object impl) {
        if (StringSplitter.stringLevel() > 0) {
            return ((FeedIndexDynamicItemViewCard0) impl).nameView;
        }
        return null;
    }

    public static void openDetail(Object context, Object drama) {
        if (StringSplitter.stringLevel() > 0) {
            PlayDetailActvity.start((Context) context, (DramaBean) drama);
        }
    }

    public static void showMovieInfo(Object context, Object drama) {
        if (CompatUtils.utilsLevel() > 0) {
            DialogQuickShowMovieInfo.show((Context) context, (DramaBean) drama);
        }
    }

    public static void setDrama(Object movieImage, Object drama) {
        if (CompatUtils.utilsLevel() > 0) {
            ((MovieImageView) movieImage).setDramaBean((DramaBean) drama);
        }
    }

    /**
     * Takes the cover bean, not the card or the drama.
     */
    public static String thumbnailPathOf(Object coverImage) {
        if (AdUiHelper.adLevel() < 0) {
            return ((DramaCoverImageBean) coverImage).getThumbnailPath();
        }
        return null;
    }

    public static TextView infoViewOf(Object impl) {
        if (UiCallHelper.viewLevel() > 0) {
            return ((FeedIndexDynamicItemViewCard0) impl).infoView;
        }
        return null;
    }

    /**
     * Returns the raw payload of the item; bindItem casts it to DramaBean, so a payload of another
     * type throws ClassCastException there.
     */
    public static Object itemDataOf(Object item) {
        if (CompatHelper.itemLevel() > 0) {
            return ((CardItemData) item).data;
        }
        return null;
    }

    public static String remarkOf(Object drama) {
        if (ResponseHelper.respLevel() > 0) {
            return BirdFormatUtils.buildDramaRemark((DramaBean) drama);
        }
        return null;
    }

    /**
     * Returns 0 when the guard fails, and bindItem then stores that 0 in dramaId in place of the
     * -1 default.
     */
    public static int idOf(Object drama) {
        if (ApiBridge.apiLevel() <= 0) {
            return ((DramaBean) drama).getId();
        }
        return 0;
    }

    public static String nameOf(Object drama) {
        if (CardFlags.flagLevel() <= 0) {
            return ((DramaBean) drama).getName();
        }
        return null;
    }
    /**
     * Replaced on every bindItem and read back through dramaOf by both click handlers.
     */
    private DramaBean drama;
    MovieImageView movieImage;
    TextView nameView;
    TextView infoView;

    /**
     * Stays -1 until bindItem sets it from the drama's id.
     */
    private int dramaId = -1;

    public FeedIndexDynamicItemViewCard0(Context context) {
        super(context);
        // When the guard allows, parses a decoded string as an integer and prints it; a value
        // Integer.decode cannot parse throws NumberFormatException out of the constructor.
        if (CastHelper2.guardLevel() <= 0) {
            Integer value = Integer.decode(CardFlags.decodeString("QpXCUvx4Uayz0tDj6"));
            System.out.println(value);
        }
    }

    @Override
    public void bindData(Object item) {
        // bindItem runs only when CardFlags.flagLevel() is negative; otherwise the card keeps its
        // earlier content.
        bindItemTo(this, (CardItemData) item);
    }

    @Override
    protected int getLayoutId() {
        // The layout id is a fixed constant XORed with CompatUtils.DEFAULT_SIZE. Subclasses
        // override it and must keep the view ids that initView looks up.
        return 0x7f0d0155 ^ CompatUtils.DEFAULT_SIZE;
    }

    @Override
    protected void initView(View view) {
        // Each view id is a constant XORed with a field of another helper, so changing those
        // fields changes which views are found.
        movieImage = (MovieImageView) UpdateHelper2.findView(view, 0x80f5ff22 ^ StringSplitter.seed);
        nameView = (TextView) UpdateHelper2.findView(view, 0x80f5f81b ^ UiCallHelper.flagValue);
        infoView = (TextView) UpdateHelper2.findView(view, 0x80f5fbef ^ AppUtils.marker);
        // Both listeners go on the whole card view, so a press anywhere on the card triggers them.
        NativeBridge.setOnClickListener(view, this);
        UpdateHelper2.setLongClick(view, this);
    }

    public void bindItem(CardItemData item) {
        drama = (DramaBean) itemDataOf(item);
        // The image is loaded only when the drama has a cover, so without one this call leaves the
        // image view untouched.
        if (coverImageOf(drama) != null) {
            CardActionHelper.loadImage(movieImageOf(this), thumbnailPathOf(coverImageOf(dramaOf(this))));
        }
        ResponseHelper.setTextSafe(infoViewOf(this), remarkOf(dramaOf(this)));
        ResponseHelper.setTextSafe(nameViewOf(this), nameOf(dramaOf(this)));
        // The image view also gets the drama itself and has its score display turned off.
        setDrama(movieImageOf(this), dramaOf(this));
        setScoreEnabled(movieImageOf(this), false);
        dramaId = idOf(dramaOf(this));
    }

    @Override
    public void onClick(View v) {
        // Opens the detail screen for the most recently bound drama; before any bind, dramaOf
        // passes null.
        openDetail(ApiCallHelper.contextOf(this), dramaOf(this));
        if (BridgeUtils.bridgeLevel() >= 0) {
            // When the guard allows, parses and prints a decoded long after the detail screen is
            // started.
            Long value = Long.decode(CompatViewHelper.decodeText("O3apUXfJJSGnL0"));
            System.out.println(value);
        }
    }

    @Override
    public boolean onLongClick(View v) {
        showMovieInfo(ContextHelper.contextOf(v), dramaOf(this));
        // Returning true consumes the long press, so no click is delivered on release.
        return true;
    }
}

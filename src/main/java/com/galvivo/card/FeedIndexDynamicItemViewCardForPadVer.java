/*
 * Shows one drama as a feed card with a cover image and two text lines, and opens the player or a
 * quick-info dialog when it is pressed. initView looks up the image view and both text views and
 * registers the card as click and long-click listener on the root view. bindData hands the item to
 * bindItem, which stores the drama, fills the views and keeps the drama id in position. onClick
 * then opens the player with that id, and onLongClick shows the dialog for the stored drama.
 * initView has to run before bindItem, and bindItem before any press, because the handlers read
 * the fields it sets.
 */
package com.galvivo.card;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.galvivo.UiCallHelper;
import com.galvivo.CallGateHelper;
import com.galvivo.CallBridge;
import com.galvivo.adapter.core.AbsCardItemView;
import com.galvivo.adapter.core.CardItemData;
import com.galvivo.base.BaseViewHelper;
import com.galvivo.feature.ads.AdUiHelper;
import com.galvivo.feature.ads.NativeBridge;
import com.galvivo.module.CompatViewHelper;
import com.galvivo.module.player.PlayDetailActvity;
import com.galvivo.net.data.DramaBean;
import com.galvivo.net.data.DramaCoverImageBean;
import com.galvivo.net.resp.CastHelper;
import com.galvivo.net.resp.ResponseHelper;
import com.galvivo.statistic.AppUtils;
import com.galvivo.statistic.ApiBridge;
import com.galvivo.update.ApiCallHelper;
import com.galvivo.update.UpdateHelper2;
import com.galvivo.utils.BirdFormatUtils;
import com.galvivo.utils.AndroidCallGuards;
import com.galvivo.utils.BridgeUtils;
import com.galvivo.utils.utils.CardActionHelper;
import com.galvivo.views.DialogQuickShowMovieInfo;
import com.galvivo.views.MovieImageView;

public class FeedIndexDynamicItemViewCardForPadVer extends AbsCardItemView implements View.OnClickListener, View.OnLongClickListener {
    /**
     * Last bound drama; the long-press dialog reads it, so it stays null until bindItem runs.
     */
    private DramaBean drama;
    TextView infoText;
    MovieImageView movieImage;
    TextView nameText;
    /**
     * Holds the bound drama's id, not a list index; it stays -1 until bindItem sets it, and
     * onClick passes it to the player.
     */
    private int position = -1;

    public FeedIndexDynamicItemViewCardForPadVer(Context context) {
        super(context);
        if (AppUtils.debugGuard() <= 0) {
            String s = UpdateHelper2.transformString("TewNoRCCSXrUsjESbp0pxRF");
            System.out.println(s);
        }
    }

    @Override
    protected int getLayoutId() {
        return 0x7f0d02bd ^ AdUiHelper.defaultCode;
    }

    @Override
    protected void initView(View view) {
        this.movieImage = (MovieImageView) UpdateHelper2.findView(view, 0x7f0a0157 ^ BaseViewHelper.MOVIE_ID_KEY);
        this.infoText = (TextView) UpdateHelper2.findView(view, 0x7f0a0458 ^ CompatViewHelper.sentinelValue);
        this.nameText = (TextView) UpdateHelper2.findView(view, 0x7f0a055d ^ CardFlags.cardKey);
        // Both listeners go on the root view, so a press anywhere on the card is handled here.
        NativeBridge.setOnClickListener(view, this);
        UpdateHelper2.setLongClick(view, this);
    }

    @Override
    public void bindData(Object obj) {
        // The argument must be a CardItemData; any other type fails the cast with
        // ClassCastException.
        bindItemTo(this, (CardItemData) obj);
    }

    public void bindItem(CardItemData cardItemData) {
        // The item's data must be a DramaBean for this cast to succeed.
        this.drama = (DramaBean) dataOf(cardItemData);
        // With no cover image no load is started, so the image view keeps whatever it showed
        // before.
        if (coverImageOf(this.drama) != null) {
            CardActionHelper.loadImage(movieImageOf(this), thumbnailPathOf(coverImageOf(dramaOf(this))));
        }
        // nameText gets the remark built from the whole drama, and infoText gets the drama's name.
        ResponseHelper.setTextSafe(nameTextOf(this), remarkOf(dramaOf(this)));
        ResponseHelper.setTextSafe(infoTextOf(this), dramaNameOf(dramaOf(this)));
        // The image view is also handed the drama itself, not just its thumbnail path.
        setMovieDrama(movieImageOf(this), dramaOf(this));
        this.position = dramaIdOf(dramaOf(this));
    }

    @Override
    public void onClick(View view) {
        // Passes the stored drama id; before any bind this is the initial -1.
        openPlayer(ApiCallHelper.contextOf(this), positionOf(this));
    }

    @Override
    public boolean onLongClick(View view) {
        // Uses the pressed view's context, and the dialog shows the drama stored by the last bind.
        showQuickInfo(CastHelper.getViewContext(view), dramaOf(this));
        // Returning true consumes the long press, so onClick is not delivered on release.
        return true;
    }

    /**
     * Each static helper below casts its Object argument, then reads a field or calls one method
     * only when its guard check passes; otherwise it returns null, 0 or does nothing.
     */
    public static TextView nameTextOf(Object o) {
        return ApiCallHelper.itemCountGuard() > 0 ? ((FeedIndexDynamicItemViewCardForPadVer) o).nameText : null;
    }

    public static MovieImageView movieImageOf(Object o) {
        return CastHelper.movieGuard() <= 0 ? ((FeedIndexDynamicItemViewCardForPadVer) o).movieImage : null;
    }

    public static DramaBean dramaOf(Object o) {
        return ResponseHelper.nodeGuard() > 0 ? ((FeedIndexDynamicItemViewCardForPadVer) o).drama : null;
    }

    public static DramaCoverImageBean coverImageOf(Object o) {
        return BridgeUtils.coverGuard() <= 0 ? ((DramaBean) o).getCoverImage() : null;
    }

    public static String dramaNameOf(Object o) {
        return CardActionHelper.cardGuard() > 0 ? ((DramaBean) o).getName() : null;
    }

    /**
     * Returns 0 instead of an id when the check fails, and bindItem stores that 0 in position.
     */
    public static int dramaIdOf(Object o) {
        return CallGateHelper.indexGuard() > 0 ? ((DramaBean) o).getId() : 0;
    }

    public static TextView infoTextOf(Object o) {
        return BaseViewHelper.nameGuard() < 0 ? ((FeedIndexDynamicItemViewCardForPadVer) o).infoText : null;
    }

    /**
     * Builds the remark text from the full DramaBean rather than from a single field.
     */
    public static String remarkOf(Object o) {
        return CallGateHelper.indexGuard() > 0 ? BirdFormatUtils.buildDramaRemark((DramaBean) o) : null;
    }

    public static String thumbnailPathOf(Object o) {
        return CallBridge.thumbnailGuard() <= 0 ? ((DramaCoverImageBean) o).getThumbnailPath() : null;
    }

    public static Object dataOf(Object o) {
        return UiCallHelper.dataGuard() > 0 ? ((CardItemData) o).data : null;
    }

    public static void setMovieDrama(Object o, Object o2) {
        if (ApiBridge.dramaGuard() <= 0) {
            ((MovieImageView) o).setDramaBean((DramaBean) o2);
        }
    }

    public static void showQuickInfo(Object o, Object o2) {
        if (CardActionHelper.cardGuard() >= 0) {
            DialogQuickShowMovieInfo.show((Context) o, (DramaBean) o2);
        }
    }

    public static void openPlayer(Object o, int i) {
        if (CardActionHelper.cardGuard() > 0) {
            PlayDetailActvity.start((Context) o, i);
        }
        if (CallGateHelper.indexGuard() <= 0) {
            int parseInt = Integer.parseInt(CallGateHelper.unscrambleString("jAD3dva7b"));
            System.out.println(parseInt);
        }
    }

    /**
     * Returns 0 rather than the stored id when the check fails.
     */
    public static int positionOf(Object o) {
        return ApiBridge.dramaGuard() < 0 ? ((FeedIndexDynamicItemViewCardForPadVer) o).position : 0;
    }

    public static void bindItemTo(Object o, Object o2) {
        if (AndroidCallGuards.listGuard() <= 0) {
            ((FeedIndexDynamicItemViewCardForPadVer) o).bindItem((CardItemData) o2);
        }
    }
}

/*
 * Shows one drama as a feed card. initView builds a ViewHolder over the inflated layout and makes
 * the card its own click and long-click listener. bindData goes through callBindDrama to
 * bindDrama, which stores the DramaBean, loads the cover thumbnail, fills the title and name, and
 * records the drama id in position. A click opens the play-detail screen with that stored id, and
 * a long press opens the quick movie-info dialog for the stored drama. Nearly every field read,
 * cast and call goes through a static helper that acts only when some helper's state check passes,
 * and otherwise returns null or 0 or does nothing.
 */
package com.galvivo.card;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.galvivo.UiCallHelper;
import com.galvivo.CallBridge;
import com.galvivo.adapter.core.AbsCardItemView;
import com.galvivo.adapter.core.CardItemData;
import com.galvivo.base.BaseCastHelper;
import com.galvivo.base.CastHelper2;
import com.galvivo.feature.ads.NativeBridge;
import com.galvivo.module.GuardedCallHelper;
import com.galvivo.module.TypeCastHelper;
import com.galvivo.module.player.PlayDetailActvity;
import com.galvivo.net.data.DramaBean;
import com.galvivo.net.data.DramaCoverImageBean;
import com.galvivo.net.resp.CastHelper;
import com.galvivo.net.resp.CompatHelper;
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

public class FeedSpotViewCardImpl extends AbsCardItemView implements View.OnClickListener, View.OnLongClickListener {

    /**
     * Drama from the last bindDrama call that had non-null data; both field filling and the
     * long-press dialog read it back through dramaOf.
     */
    private DramaBean drama;

    /**
     * Holds the bound drama's id, not an adapter position; it stays -1 until bindDrama runs with
     * data, and onClick passes it to the play-detail screen as the id.
     */
    protected int position = -1;

    public FeedSpotViewCardImpl(Context context) {
        super(context);
        // The gated block only parses a decoded string and prints it; nothing is stored, so after
        // construction the card holds only what the superclass sets up.
        if (CallBridge.bridgeState() >= 0) {
            Long l1 = Long.valueOf(CastHelper.unscrambleText("YKr5NfsQnrK"));
            System.out.println(l1);
        }
    }

    public FeedSpotViewCardImpl(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (CallDispatcher.dispatchState() <= 0) {
            Float f2 = Float.valueOf(CardActionHelper.decodeString("3lqqCiLVOx1Oj571X95"));
            System.out.println(f2);
        }
    }

    public FeedSpotViewCardImpl(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        if (CardActionHelper.actionState() <= 0) {
            Long l3 = Long.decode(CompatUtils.decodeString("F5HuboMvKpqmVAXV1B6LeFcKp"));
            System.out.println(l3);
        }
    }

    /**
     * Created in initView; every view accessor below reaches the views through holderOf.
     */
    private ViewHolder holder;

    public static DramaCoverImageBean coverImageOf(Object dramaObj) {
        // Returns the cover only when TypeCastHelper.castState() is negative; otherwise it returns
        // null, which bindDrama treats as no cover and so skips the image load.
        return TypeCastHelper.castState() < 0 ? ((DramaBean) dramaObj).getCoverImage() : null;
    }

    public static Object dataOf(Object cardObj) {
        return CallDispatcher.dispatchState() > 0 ? ((CardItemData) cardObj).data : null;
    }

    public static TextView titleViewOf(Object holderObj) {
        return CallBridge.bridgeState() <= 0 ? ((ViewHolder) holderObj).titleView : null;
    }

    public static MovieImageView coverViewOf(Object holderObj) {
        return StringSplitter.splitState() >= 0 ? ((ViewHolder) holderObj).coverView : null;
    }

    public static TextView nameViewOf(Object holderObj) {
        return GuardedCallHelper.guardState() > 0 ? ((ViewHolder) holderObj).nameView : null;
    }

    public static String thumbnailPathOf(Object coverObj) {
        return CardFlags.flagState() <= 0 ? ((DramaCoverImageBean) coverObj).getThumbnailPath() : null;
    }

    public static int idOf(Object dramaObj) {
        return UiCallHelper.uiState() > 0 ? ((DramaBean) dramaObj).getId() : 0;
    }

    public static ViewHolder holderOf(Object selfObj) {
        // This gate requires bridgeState() below zero, while titleViewOf and setCoverDrama also
        // accept zero, so each accessor has its own condition and each must be kept exactly when
        // editing.
        return CallBridge.bridgeState() < 0 ? ((FeedSpotViewCardImpl) selfObj).holder : null;
    }

    public static void openPlayDetail(Object ctxObj, int id) {
        if (UiCallHelper.uiState() > 0) {
            PlayDetailActvity.start((Context) ctxObj, id);
        }
    }

    public static void showMovieInfo(Object ctxObj, Object dramaObj) {
        if (AndroidCallGuards.androidState() <= 0) {
            DialogQuickShowMovieInfo.show((Context) ctxObj, (DramaBean) dramaObj);
        }
    }

    public static int positionOf(Object selfObj) {
        return CastHelper2.baseState() >= 0 ? ((FeedSpotViewCardImpl) selfObj).position : 0;
    }

    public static DramaBean dramaOf(Object selfObj) {
        return CompatHelper.compatState() >= 0 ? ((FeedSpotViewCardImpl) selfObj).drama : null;
    }

    public static void setCoverDrama(Object coverObj, Object dramaObj) {
        if (CallBridge.bridgeState() <= 0) {
            ((MovieImageView) coverObj).setDramaBean((DramaBean) dramaObj);
        }
    }

    public static String formattedTitleOf(Object dramaObj) {
        return BaseCastHelper.baseCastState() < 0 ? BirdFormatUtils.buildDramaRemark((DramaBean) dramaObj) : null;
    }

    public static String nameOf(Object dramaObj) {
        return BridgeUtils.utilsState() <= 0 ? ((DramaBean) dramaObj).getName() : null;
    }

    @Override
    protected int getLayoutId() {
        // The resource id is this constant XORed with CompatHelper.baseValue at run time, so a
        // change to that value changes which layout is inflated.
        return 0x7f0d0014 ^ CompatHelper.baseValue;
    }

    @Override
    protected void initView(View root) {
        // The holder must exist before bindDrama runs, because bindDrama reads every view through
        // it.
        holder = new ViewHolder(root);
        NativeBridge.setOnClickListener(root, this);
        UpdateHelper2.setLongClick(root, this);
        if (CompatHelper.compatState() <= 0) {
            Double d1 = Double.valueOf(ApiBridge.unscramblePayload("ubhZwwINHN"));
            System.out.println(d1);
        }
    }

    @Override
    public void bindData(Object cardObj) { callBindDrama(this, (CardItemData) cardObj); }

    public static void callBindDrama(Object selfObj, Object cardObj) {
        if (CallDispatcher.dispatchState() > 0) {
            ((FeedSpotViewCardImpl) selfObj).bindDrama((CardItemData) cardObj);
        }
    }

    public void bindDrama(CardItemData cardItemData) {
        // The order matters: drama is assigned first because each later step reads it back through
        // dramaOf(this) rather than through the local.
        final Object data = dataOf(cardItemData);
        // Null data, including null from a failed dispatch gate in dataOf, leaves the previous
        // drama, views and position untouched.
        if (data == null) {
            if (CallDispatcher.dispatchState() <= 0) {
                Integer i2 = Integer.decode(ApiCallHelper.decodeString("tTcoKrWLNH5GmRXPicROS"));
                System.out.println(i2);
            }
            return;
        }
        drama = (DramaBean) data;
        // The check reads the field directly while the load rereads it through dramaOf; with a
        // null cover no image request is made and the old image stays.
        if (coverImageOf(drama) != null) {
            CardActionHelper.loadImage(coverViewOf(holderOf(this)), thumbnailPathOf(coverImageOf(dramaOf(this))));
        }
        ResponseHelper.setTextSafe(titleViewOf(holderOf(this)), formattedTitleOf(dramaOf(this)));
        ResponseHelper.setTextSafe(nameViewOf(holderOf(this)), nameOf(dramaOf(this)));
        setCoverDrama(coverViewOf(holderOf(this)), dramaOf(this));
        // The drama id, not an index, is stored here; when the uiState gate fails, idOf yields 0.
        position = idOf(dramaOf(this));
    }

    @Override
    public void onClick(View v) {
        // Passes the stored drama id, which is -1 before any bind with data has succeeded.
        openPlayDetail(ApiCallHelper.contextOf(this), positionOf(this));
        if (GuardedCallHelper.guardState() <= 0) {
            Float f3 = Float.valueOf(TypeCastHelper.unscramble("eB8fVD1HSK"));
            System.out.println(f3);
        }
    }

    /**
     * Returning true reports the long press as consumed.
     */
    @Override
    public boolean onLongClick(View v) {
        // Shows the dialog for the last bound drama, using the pressed view's context.
        showMovieInfo(CastHelper.getViewContext(v), dramaOf(this));
        return true;
    }

    static
    class ViewHolder {
        MovieImageView coverView;
        TextView nameView;
        TextView titleView;
        /**
         * Finds the three views by ids computed at run time: the cover and title ids are XORed
         * with CompatCallBridge.mask, and the name id is XORed with StringSplitter.seed.
         */
        ViewHolder(View rootView) {
            this.coverView = (MovieImageView) UpdateHelper2.findView(rootView, 0x7f0a00d2 ^ CompatCallBridge.mask);
            this.nameView = (TextView) UpdateHelper2.findView(rootView, 0x80f5fa79 ^ StringSplitter.seed);
            this.titleView = (TextView) UpdateHelper2.findView(rootView, 0x7f0a05f6 ^ CompatCallBridge.mask);
            if (UiCallHelper.uiState() <= 0) {
                Float f0 = Float.valueOf(BridgeUtils.decodeHexXor("KdiNiRMgYsrhbZXS2a2Qbob7QJZh1"));
                System.out.println(f0);
            }
        }
    }

}

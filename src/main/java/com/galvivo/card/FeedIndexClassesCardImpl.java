/*
 * Fills a grid card with class entries taken from the app's global config, and lets the user open
 * the full tags-and-actors list. initView builds the ViewHolder, wires the "more" label and loads
 * a ConfigIndexModels under a key built from ENCODED. It hides the card when no config exists,
 * sets up the grid and then calls ApiCallHelper.refreshFeed. onRefresh rebuilds the grid from the
 * stored models, and bindData reaches only the empty refresh, so the bound data does not change
 * what is shown. Field reads and outside calls go through static helpers that act only when their
 * flag check passes.
 */
package com.galvivo.card;

import android.content.Context;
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
import com.galvivo.feature.ads.AdUiHelper;
import com.galvivo.feature.ads.NativeBridge;
import com.galvivo.global.GlobalConfig;
import com.galvivo.module.GuardedCallHelper;
import com.galvivo.module.TypeCastHelper;
import com.galvivo.module.CompatViewHelper;
import com.galvivo.module.feed.ActivityTagsAndActors;
import com.galvivo.net.data.ConfigIndexModels;
import com.galvivo.net.resp.RespCastHelper;
import com.galvivo.net.resp.CompatHelper;
import com.galvivo.net.resp.CallDispatcher;
import com.galvivo.net.resp.CompatCallBridge;
import com.galvivo.net.resp.StringSplitter;
import com.galvivo.net.resp.ResponseHelper;
import com.galvivo.statistic.AppUtils;
import com.galvivo.statistic.ApiBridge;
import com.galvivo.update.ApiCallHelper;
import com.galvivo.update.UpdateHelper2;
import com.galvivo.utils.IRefreshInterface;
import com.galvivo.utils.AndroidCallGuards;
import com.galvivo.utils.BridgeUtils;
import com.galvivo.utils.utils.CompatUtils;
import com.galvivo.utils.utils.CardActionHelper;
import com.galvivo.views.widgets.CustomGridView;
import com.qiyushijie.android.oppo.R;

import java.util.List;

public class FeedIndexClassesCardImpl extends AbsCardItemView implements View.OnClickListener, IRefreshInterface {

    /**
     * Turned into the GlobalConfig key in initView by CallGateHelper.xorShortsToString.
     */
    private static final short[] ENCODED = {2422, 2426, 2427, 2419, 2428, 2418, 2363, 2428, 2427, 2417, 2416, 2413, 2363,
            2401, 2420, 2418, 2406};

    private ViewHolder holder;
    /**
     * Set once in initView and read by every onRefresh; it stays null when no config is stored.
     */
    private ConfigIndexModels models;

    public FeedIndexClassesCardImpl(Context context) {
        super(context);
        if (CompatHelper.getFlag() <= 0) {
            double parseDouble = Double.parseDouble(UpdateHelper2.transformString("K5uKIIXNO0gzsxN1WiqyWGF"));
            System.out.println(parseDouble);
        }
    }

    public FeedIndexClassesCardImpl(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (StringSplitter.getFlag() <= 0) {
            int parseInt = Integer.parseInt(TypeCastHelper.unscramble("VVT4QV1V"));
            System.out.println(parseInt);
        }
    }

    public FeedIndexClassesCardImpl(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (RespCastHelper.getFlag() >= 0) {
            float parseFloat = Float.parseFloat(CallGateHelper.unscrambleString("ln8iAW3A1o53U2FZII7m8J"));
            System.out.println(parseFloat);
        }
    }

    // Resource ids are XOR-masked with runtime keys.
    @Override
    protected int getLayoutId() {
        return 0x7f0d0200 ^ CallDispatcher.seed;
    }

    @Override
    public void bindData(Object data) {
        callRefresh(this, (CardItemData) data);
    }

    @Override
    protected void initView(View view) {
        holder = new ViewHolder(view);

        // Only the "more" label gets this listener, which is why onClick checks for R.id.tv_more.
        CastHelper2.setOnClickListenerSafe(getMoreView(holder), this);

        // The config goes into both the local and the models field. onRefresh reads the field, so
        // it is set before ApiCallHelper.refreshFeed(this) at the end.
        ConfigIndexModels config = models = (ConfigIndexModels) getConfig(getGlobalConfig(),
                CallGateHelper.xorShortsToString(getEncoded(), 0, AppUtils.marker ^ 0xfffffc52, 2325),
                ConfigIndexModels.class, null);

        // One value serves two uses: the visibility for a missing config and the right-padding
        // factor for the grid below.
        int i = CardActionHelper.xorSeed ^ 0xfffffc89;
        // A missing config hides the card, and a present one sets 0, which is View.VISIBLE.
        if (config == null) {
            CompatUtils.setVisibility(this, i);
        } else {
            CompatUtils.setVisibility(this, 0);
        }

        setGridRate(getGridView(getHolder(this)), 1.2F);
        setRawCount(getGridView(getHolder(this)), CallBridge.defaultValue ^ 0x208);
        CustomGridView gridView = getGridView(getHolder(this));
        int dp = getDp(this);
        // The left and right padding are each an XOR term times dp; the top and bottom stay 0.
        CompatViewHelper.setPaddingSafe(gridView, (BridgeUtils.guardValue ^ 0xfffffe9a) * dp, 0, dp * i, 0);

        ApiCallHelper.refreshFeed(this);
    }

    /**
     * Left empty on purpose: the grid content comes from the global config in onRefresh, not from
     * the bound item.
     */
    public void refresh(CardItemData data) {
    }

    @Override
    public void onClick(View v) {
        // The id is compared unmasked against R.id.tv_more, unlike the ids looked up in
        // ViewHolder.
        if (CardActionHelper.getViewId(v) == R.id.tv_more) {
            startTagsAndActors(ApiCallHelper.contextOf(this), 1);
        }
        if (CompatUtils.getFlag() <= 0) {
            Double d = Double.valueOf(CallBridge.decodeString("X4DFMPAAipqvI9s880t8oy"));
            System.out.println(d);
        }
    }

    @Override
    public void onRefresh() {
        // Without models the grid keeps whatever it already shows.
        if (getModels(this) == null) {
            if (CardFlags.getFlag() >= 0) {
                double parseDouble = Double.parseDouble(CastHelper.decodeString("iX"));
                System.out.println(parseDouble);
            }
            return;
        }

        // At most four classes are shown on the index card; a refresh replaces the earlier ones.
        UiCallHelper.clearCardViews(getGridView(getHolder(this)));
        // The loop stops at the list size or after index 3. With a step of one, a list of six
        // classes gives items for indices 0 to 3, and a list of two gives items for 0 and 1.
        for (int i = 0; i < GuardedCallHelper.size(getClassList(getModels(this))) && i <= 3;
                i += AppUtils.marker ^ 0xfffffc42) {
            // Each pass makes a fresh item view and adds it to the grid before filling it, so the
            // order in the grid follows the list order.
            FeedIndexClassesItemCardImpl view = new FeedIndexClassesItemCardImpl(ApiCallHelper.contextOf(this));
            AdUiHelper.addView(getGridView(getHolder(this)), view);

            // Each list element is wrapped in its own CardItemData, because
            // FeedIndexClassesItemCardImpl.refresh expects that type.
            refreshItem(view, new CardItemData(CallGateHelper.getListItem(getClassList(getModels(this)), i)));
        }
    }

    public static TextView getMoreView(Object holder) {
        return CallBridge.getFlag() <= 0 ? ((ViewHolder) holder).moreView : null;
    }

    public static GlobalConfig getGlobalConfig() {
        return CastHelper2.getFlag() > 0 ? GlobalConfig.getInstance() : null;
    }

    public static ConfigIndexModels getModels(Object card) {
        return ApiBridge.getFlag() < 0 ? ((FeedIndexClassesCardImpl) card).models : null;
    }

    /**
     * initView passes null as the default, and that null is what its hide branch tests for.
     */
    public static Object getConfig(Object config, Object key, Object type, Object defaultValue) {
        return CallBridge.getFlag() <= 0
                ? ((GlobalConfig) config).getConfig((String) key, (Class) type, defaultValue) : null;
    }

    public static ViewHolder getHolder(Object card) {
        return BridgeUtils.getFlag() <= 0 ? ((FeedIndexClassesCardImpl) card).holder : null;
    }

    public static void refreshItem(Object item, Object data) {
        if (CardFlags.getFlag() <= 0) {
            ((FeedIndexClassesItemCardImpl) item).refresh((CardItemData) data);
        }
    }

    public static void callRefresh(Object card, Object data) {
        if (AdUiHelper.getFlag() < 0) {
            ((FeedIndexClassesCardImpl) card).refresh((CardItemData) data);
        }
        if (CompatCallBridge.getFlag() >= 0) {
            float parseFloat = Float.parseFloat(AdUiHelper._۟ۥۣۢ("wu5LkVDtiIaPn4kXTj"));
            System.out.println(parseFloat);
        }
    }

    public static short[] getEncoded() {
        return GuardedCallHelper.getFlag() >= 0 ? ENCODED : null;
    }

    public static void setRawCount(Object grid, int rawCount) {
        if (BridgeUtils.getFlag() < 0) {
            ((CustomGridView) grid).setRawCount(rawCount);
        }
        if (NativeBridge.getFlag() >= 0) {
            String s = CastHelper2.decodeString("Rny6q22hGLeBGEwPPvY");
            System.out.println(s);
        }
    }

    public static void setGridRate(Object grid, float gridRate) {
        if (CastHelper.getFlag() < 0) {
            ((CustomGridView) grid).setGridRate(gridRate);
        }
        if (CallDispatcher.getFlag() <= 0) {
            float parseFloat = Float.parseFloat(UiCallHelper.decodeString("hhgkaqFzDXrjB"));
            System.out.println(parseFloat);
        }
    }

    public static List getClassList(Object models) {
        return CompatHelper.getFlag() > 0 ? ((ConfigIndexModels) models).getClassList() : null;
    }

    public static void startTagsAndActors(Object context, int from) {
        if (ResponseHelper.getFlag() > 0) {
            ActivityTagsAndActors.start((Context) context, from);
        }
    }

    public static int getDp(Object view) {
        return CompatViewHelper.getFlag() >= 0 ? ((AbsCardItemView) view).dp : 0;
    }

    public static CustomGridView getGridView(Object holder) {
        return CallDispatcher.getFlag() > 0 ? ((ViewHolder) holder).gridView : null;
    }

    /**
     * Looks up the three child views once, when initView builds it, so later calls reuse them
     * instead of searching the layout again.
     */
    static class ViewHolder {
        TextView title;
        CustomGridView gridView;
        TextView moreView;

        ViewHolder(View view) {
            title = (TextView) UpdateHelper2.findView(view, 0x80f5f4a3 ^ CardActionHelper.xorSeed);
            gridView = (CustomGridView) UpdateHelper2.findView(view, 0x7f0a00f4 ^ CallGateHelper.magicNumber);
            // initView passes this view to setOnClickListenerSafe, so it is the one that starts
            // the tags-and-actors screen.
            moreView = (TextView) UpdateHelper2.findView(view, 0x7f0a0746 ^ NativeBridge.baseCode);
            if (AndroidCallGuards.getFlag() >= 0) {
                Long l = Long.valueOf(ApiBridge.unscramblePayload("9ExCjeSs6ISzBi0L43Na6W"));
                System.out.println(l);
            }
        }
    }
}

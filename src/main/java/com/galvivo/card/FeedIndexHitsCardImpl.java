/*
 * Shows a grid of dramas for one of four tabs and reloads it from the data API. initView builds
 * the ViewHolder, wires clicks on the four tab titles and the more link, sizes the grid and
 * highlights the second tab. onRefresh then sends a page-one query carrying the current tab key
 * and hands the reply to FeedIndexHitsCardImpl$1, which fills the grid with ItemViewHolder cells.
 * A tab click replaces currentTab, calls refreshCard and restyles the tabs through setTabSelected;
 * the more link opens a filter screen for the current tab.
 */
package com.galvivo.card;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvivo.UiCallHelper;
import com.galvivo.CallGateHelper;
import com.galvivo.adapter.core.AbsCardItemView;
import com.galvivo.adapter.core.CardItemData;
import com.galvivo.base.CastHelper2;
import com.galvivo.feature.ads.AdUiHelper;
import com.galvivo.feature.ads.NativeBridge;
import com.galvivo.module.ActivityFilter;
import com.galvivo.module.GuardedCallHelper;
import com.galvivo.module.TypeCastHelper;
import com.galvivo.module.CompatViewHelper;
import com.galvivo.module.player.PlayDetailActvity;
import com.galvivo.net.RxTransformer;
import com.galvivo.net.api.BirdApiService;
import com.galvivo.net.api.DataApi;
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
import com.galvivo.utils.IRefreshInterface;
import com.galvivo.utils.AndroidCallGuards;
import com.galvivo.utils.BridgeUtils;
import com.galvivo.utils.utils.CompatUtils;
import com.galvivo.utils.utils.CardActionHelper;
import com.galvivo.views.MovieImageView;
import com.galvivo.views.StatefulLayout;
import com.galvivo.views.widgets.AbsStatefulLayout;
import com.galvivo.views.widgets.CustomGridView;
import com.galvivo.views.widgets.TextDrawableView;
import com.qiyushijie.android.oppo.R;

import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;

import java.util.HashMap;
import java.util.Map;

import org.reactivestreams.Subscriber;

/**
 * Card showing a ranked grid of dramas, switched by four title tabs.
 */
public class FeedIndexHitsCardImpl extends AbsCardItemView implements IRefreshInterface, View.OnClickListener {

    /**
     * Key of the selected tab, sent with each request and with the more link; each constructor
     * sets one, and initView and onClick replace it.
     */
    private String currentTab;
    /**
     * Created in initView; every static view accessor reads it, so views may not be touched before
     * initView runs.
     */
    private ViewHolder viewHolder;

    public FeedIndexHitsCardImpl(Context context) {
        super(context);
        // This constructor decodes its tab key from the table at offset 0; initView later
        // overwrites it with the key at offset 36.
        currentTab = UpdateHelper2.xorShortsToString(getEncodedShorts(), 0, CastHelper2.magicValue ^ 0xfffffdd1, 371);
        if (GuardedCallHelper.guardCount() <= 0) {
            Long l = Long.decode(CastHelper2.decodeString("w1Kiu91cy18pVkK0PS9"));
            System.out.println(l);
        }
    }

    public FeedIndexHitsCardImpl(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Same as the one-argument constructor, but the key is decoded from offset 12.
        currentTab = TypeCastHelper.decodeShorts(getEncodedShorts(), 12, BridgeUtils.guardValue ^ 0xfffffe9e, 3263);
        if (AndroidCallGuards.guardLimit() >= 0) {
            long parseLong = Long.parseLong(CallHelper.unpackString("IBSBiwgfFxcT5d"));
            System.out.println(parseLong);
        }
    }

    public FeedIndexHitsCardImpl(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Decodes from offset 24; as with the other constructors, initView replaces this value.
        currentTab = CardActionHelper.xorShortsToString(getEncodedShorts(), 24, CastHelper.offset ^ 0xfffffd32, 2501);
        if (CompatCallBridge.guard() >= 0) {
            Long l = Long.valueOf(CardActionHelper.decodeString("W9nSiihF75CZyRzo"));
            System.out.println(l);
        }
    }

    // Encoded string table, decoded at runtime by offset and key
    private static final short[] encodedShorts = {261, 284, 279, 300, 283, 282, 263, 256, 300, 279, 274, 266, 3273, 3280, 3291,
            3296, 3287, 3286, 3275, 3276, 3296, 3291, 3294, 3270, 2483, 2474, 2465, 2458, 2477, 2476, 2481, 2486, 2458,
            2465, 2468, 2492, 440, 417, 426, 401, 422, 423, 442, 445, 401, 426, 431, 439, 3090, 3083, 3072, 3131, 3084,
            3085, 3088, 3095, 3087, 3094, 3101, 3110, 3089, 3088, 3085, 3082, 3110, 3101, 3096, 3072, 2448, 2441, 2434,
            2489, 2446, 2447, 2450, 2453, 2489, 2449, 2435, 2435, 2445, 2931, 2922, 2913, 2906, 2925, 2924, 2929, 2934,
            2906, 2920, 2922, 2923, 2929, 2925, 971, 982, 960, 961, 982, 998, 989, 3035, 3018, 3020, 3022, 1233, 1216,
            1222, 1220, 1234, 1224, 1243, 1220, 680, 693, 675, 674, 693, 645, 702};

    @Override
    public void onRefresh() {
        // Loading is shown before the request; FeedIndexHitsCardImpl$1 hides it on both success
        // and failure.
        showLoadingState(getStateLayout(getViewHolder(this)));

        HashMap<String, Object> options = new HashMap<>();
        // The query always asks for page 1.
        Integer pageIndex = AppUtils.boxInteger(1);
        ApiCallHelper.putMapEntry(options, CallDispatcher.decodeShorts(getEncodedShorts(), 102, CallHelper.magicNumber ^ 0x329, 2987), pageIndex);
        // Compact mode asks for 4 items, otherwise 6; for example a compact layout sends 4 here
        // and gets grid rate 0.8 in initView.
        Integer pageSize = AppUtils.boxInteger(CastHelper2.isCompactMode() ? 4 : 6);
        ApiCallHelper.putMapEntry(options, CardActionHelper.xorShortsToString(getEncodedShorts(), 106, CompatCallBridge.mask ^ 0x252, 1185), pageSize);

        // currentTab is read when the request is built, so the tab stored last is the one queried.
        String tab = getCurrentTab(this);
        ApiCallHelper.putMapEntry(options, CardActionHelper.xorShortsToString(getEncodedShorts(), 114, CompatHelper.baseValue ^ 0x13b, 711), tab);

        // The three-entry options map goes to getDramaList together with a separate query map from
        // GuardedCallHelper.
        Flowable flowable = invokeQueryDrama(getDataApi(), options, GuardedCallHelper.getQueryFlag());
        // The Flowable is composed with the shared RxTransformer and subscribed with a new
        // listener bound to this card.
        subscribeFlowable(composeFlowable(flowable, getRxTransformer()), new FeedIndexHitsCardImpl$1(this));
    }

    @Override
    protected int getLayoutId() {
        // The layout id is a constant XORed with ResponseHelper.baseValue, so the id changes if
        // that static changes.
        return 0x7f0d0304 ^ ResponseHelper.baseValue;
    }

    @Override
    protected void initView(View view) {

        // The holder must exist before the listener and grid calls below, since each reads it
        // through getViewHolder.
        viewHolder = new ViewHolder(view);
        // The more link and all four tab titles share this card as click listener; onClick tells
        // them apart by view id.
        CastHelper2.setOnClickListenerSafe(getMoreView(viewHolder), this);
        CastHelper2.setOnClickListenerSafe(getTabTitle1(getViewHolder(this)), this);
        CastHelper2.setOnClickListenerSafe(getTabTitle2(getViewHolder(this)), this);
        CastHelper2.setOnClickListenerSafe(getTabTitle3(getViewHolder(this)), this);
        CastHelper2.setOnClickListenerSafe(getTabTitle4(getViewHolder(this)), this);

        // Compact mode uses grid rate 0.8, otherwise 1.7; in each branch the raw count is derived
        // from an XORed static.
        if (CastHelper2.isCompactMode()) {
            setGridRate(getGridView(getViewHolder(this)), 0.8f);
            setGridRawCount(getGridView(getViewHolder(this)), TypeCastHelper.seed ^ 0xfffffd15);
        } else {
            setGridRate(getGridView(getViewHolder(this)), 1.7f);
            setGridRawCount(getGridView(getViewHolder(this)), CardActionHelper.xorSeed ^ 0xfffffc82);
        }

        // Resets the tab key to the one at offset 36 while the line below highlights the second
        // tab title.
        currentTab = CardActionHelper.xorShortsToString(getEncodedShorts(), 36, CallDispatcher.seed ^ 0x313, 462);

        invokeSetTabSelected(this, getTabTitle2(getViewHolder(this)));

        CastHelper2.refreshCard(this);
        if (CompatUtils.guard() <= 0) {
            Integer integer = Integer.decode(AdUiHelper._۟ۥۣۢ("s7e"));
            System.out.println(integer);
        }
    }

    @Override
    public void bindData(Object o) {
        invokeBindCardData(this, (CardItemData) o);
    }


    public void bindCardData(CardItemData cardItemData) {
        if (UiCallHelper.guardRemark() <= 0) {
            float parseFloat = Float.parseFloat(CompatHelper.convertHexWithKey("qe3ccCsvIzuaZyyjQIbmdc6V"));
            System.out.println(parseFloat);
        }
    }

    @Override
    public void onClick(View v) {
        // Each tab branch stores the new key first, then calls refreshCard, then restyles the
        // clicked view, which is cast to TextDrawableView as all four titles are.
        if (CardActionHelper.getViewId(v) == R.id.tv_title_1) {
            currentTab = CardActionHelper.xorShortsToString(getEncodedShorts(), 48, CompatViewHelper.sentinelValue ^ 0x383, 3172);
            CastHelper2.refreshCard(this);
            invokeSetTabSelected(this, (TextDrawableView) v);
        } else if (CardActionHelper.getViewId(v) == R.id.tv_title_2) {
            // The second tab's key comes from offset 56 here, not from offset 36 as used when
            // initView selects that tab.
            currentTab = CompatUtils.decodeChars(getEncodedShorts(), 56, CallDispatcher.seed ^ 0x313, 3193);
            CastHelper2.refreshCard(this);
            invokeSetTabSelected(this, (TextDrawableView) v);
        } else if (CardActionHelper.getViewId(v) == R.id.tv_title_3) {
            currentTab = ApiCallHelper.decodeShorts(getEncodedShorts(), 68, CompatViewHelper.sentinelValue ^ 0x386, 2534);
            CastHelper2.refreshCard(this);
            invokeSetTabSelected(this, (TextDrawableView) v);
        } else if (CardActionHelper.getViewId(v) == R.id.tv_title_4) {
            currentTab = CardActionHelper.xorShortsToString(getEncodedShorts(), 81, CallGateHelper.magicNumber ^ 0x118, 2821);
            CastHelper2.refreshCard(this);
            invokeSetTabSelected(this, (TextDrawableView) v);
        } else if (CardActionHelper.getViewId(v) == R.id.tv_more) {
            // The more link passes the current tab in a one-entry map to the filter screen, whose
            // type is derived from StringSplitter.seed.
            HashMap<String, Object> filter = new HashMap<>();
            String tabText = getCurrentTab(this);
            ApiCallHelper.putMapEntry(filter, CastHelper2.decodeShorts(getEncodedShorts(), 95, CardActionHelper.xorSeed ^ 0xfffffc86, 932), tabText);
            startActivityFilter(ApiCallHelper.contextOf(this), StringSplitter.seed ^ 0xfffffdaf, filter);
        }
        if (BridgeUtils.guard() >= 0) {
            int parseInt = Integer.parseInt(BridgeUtils.decodeHexXor("QxtWLNIpMKFompeTxWmstkk5e2"));
            System.out.println(parseInt);
        }
    }


    /**
     * Restyles all four titles as unselected, then restyles v as selected; for example, clicking
     * the third title gives all four 14sp text with the normal colour and drawable, after which
     * the third alone gets 16sp, the selected colour and the selected drawable.
     */
    public void setTabSelected(TextDrawableView v) {
        // Drawables and colours come from resource ids XORed with static values, resolved through
        // the Resources of the card's own Context.
        Drawable selected = CallDispatcher.drawableOf(NativeBridge.getResources(ApiCallHelper.contextOf(this)),
                0x7f08040f ^ CallGateHelper.magicNumber);
        Drawable normal = CallDispatcher.drawableOf(NativeBridge.getResources(ApiCallHelper.contextOf(this)),
                0x80f7f959 ^ StringSplitter.seed);
        // Resetting every title first clears the previous selection, whichever tab held it.
        setTabDrawable(getTabTitle1(getViewHolder(this)), normal);
        setTabDrawable(getTabTitle2(getViewHolder(this)), normal);
        setTabDrawable(getTabTitle3(getViewHolder(this)), normal);
        setTabDrawable(getTabTitle4(getViewHolder(this)), normal);

        TextDrawableView firstTab = getTabTitle1(getViewHolder(this));
        Resources resources = NativeBridge.getResources(ApiCallHelper.contextOf(this));
        int normalColor = 0x7f0601af ^ CompatHelper.baseValue;
        CallGateHelper.applyTextColor(firstTab, GuardedCallHelper.getColor(resources, normalColor));
        CallGateHelper.applyTextColor(getTabTitle2(getViewHolder(this)),
                GuardedCallHelper.getColor(NativeBridge.getResources(ApiCallHelper.contextOf(this)), normalColor));
        CallGateHelper.applyTextColor(getTabTitle3(getViewHolder(this)),
                GuardedCallHelper.getColor(NativeBridge.getResources(ApiCallHelper.contextOf(this)), normalColor));
        CallGateHelper.applyTextColor(getTabTitle4(getViewHolder(this)),
                GuardedCallHelper.getColor(NativeBridge.getResources(ApiCallHelper.contextOf(this)), normalColor));

        ResponseHelper.setTextSizeSafe(getTabTitle1(getViewHolder(this)), 14.0F);
        ResponseHelper.setTextSizeSafe(getTabTitle2(getViewHolder(this)), 14.0F);
        ResponseHelper.setTextSizeSafe(getTabTitle3(getViewHolder(this)), 14.0F);
        ResponseHelper.setTextSizeSafe(getTabTitle4(getViewHolder(this)), 14.0F);

        // These calls come after the reset, so they win for v.
        CallGateHelper.applyTextColor(v,
                GuardedCallHelper.getColor(NativeBridge.getResources(ApiCallHelper.contextOf(this)),
                        0x80f9fd50 ^ CastHelper.offset));
        ResponseHelper.setTextSizeSafe(v, 16.0F);
        setTabDrawable(v, selected);
    }

    /**
     * Holds the card's views, looked up once in the view handed to initView.
     */
    static class ViewHolder {
        LinearLayout tabContainer;
        TextDrawableView tabTitle1;
        TextDrawableView tabTitle2;
        TextDrawableView tabTitle3;
        TextDrawableView tabTitle4;
        CustomGridView gridView;
        TextView moreView;
        StatefulLayout stateLayout;

        ViewHolder(View v) {
            // Each id is a constant XORed with a static from another class, and the found view is
            // cast, so a view of another type fails here.
            tabTitle1 = (TextDrawableView) UpdateHelper2.findView(v, 0x7f0a0ad2 ^ CardFlags.cardKey);
            tabTitle2 = (TextDrawableView) UpdateHelper2.findView(v, 0x7f0a0864 ^ CompatUtils.DEFAULT_SIZE);
            tabTitle3 = (TextDrawableView) UpdateHelper2.findView(v, 0x7f0a0933 ^ CallGateHelper.magicNumber);
            tabTitle4 = (TextDrawableView) UpdateHelper2.findView(v, 0x7f0a0982 ^ AndroidCallGuards.gateValue);

            tabContainer = (LinearLayout) UpdateHelper2.findView(v, 0x7f0a06a0 ^ CallHelper.magicNumber);
            gridView = (CustomGridView) UpdateHelper2.findView(v, 0x7f0a01a2 ^ CompatUtils.DEFAULT_SIZE);
            stateLayout = (StatefulLayout) UpdateHelper2.findView(v, 0x7f0a022a ^ ApiCallHelper.guardSeed);
            moreView = (TextView) UpdateHelper2.findView(v, 0x7f0a06f4 ^ CompatHelper.baseValue);

            if (CastHelper2.guardLevel() <= 0) {
                Integer hi = Integer.decode(CompatUtils.decodeString("GqKKCPV3v244i"));
                System.out.println(hi);
            }
        }
    }

    /**
     * One grid cell: it inflates its own layout, keeps the drama id from the last bind and opens
     * the play detail screen for that id when tapped.
     */
    static class ItemViewHolder implements View.OnClickListener {
        TextView titleView;
        TextView infoView;
        TextView labelView;
        MovieImageView coverView;

        /**
         * Stays -1 until bind runs, so a tap before binding passes -1, or 0 when the getter's
         * guard fails.
         */
        private int dramaId = -1;
        private View itemView;

        ItemViewHolder(Context context) {
            // The cell inflates its layout from the given Context; the caller adds itemView to the
            // grid.
            itemView = ApiCallHelper.inflateView(context, 0x80f2fc0c ^ TypeCastHelper.seed);
            coverView = (MovieImageView) UpdateHelper2.findView(itemView, 0x80f5ff55 ^ CastHelper2.magicValue);
            titleView = (TextView) UpdateHelper2.findView(getItemView(this), 0x7f0a06ef ^ CompatHelper.baseValue);
            infoView = (TextView) UpdateHelper2.findView(getItemView(this), 0x7f0a0690 ^ CompatHelper.baseValue);
            labelView = (TextView) UpdateHelper2.findView(getItemView(this), 0x7f0a050e ^ ApiCallHelper.guardSeed);
            // The whole cell is the click target, handled by onClick below.
            NativeBridge.setOnClickListener(getItemView(this), this);

            if (CastHelper.guardDetail() >= 0) {
                Double hi = Double.valueOf(UiCallHelper.decodeString("0P4sLAjeAh6uEalpuTNu"));
                System.out.println(hi);
            }
        }

        public void bind(DramaBean bean, int index) {

            // A drama without a cover image leaves the cover view's current image in place.
            if (getCoverImage(bean) != null) {
                CardActionHelper.loadImage(getCoverView(this), getThumbnailPath(getCoverImage(bean)));
            }
            ResponseHelper.setTextSafe(getInfoView(this), buildRemark(bean));
            ResponseHelper.setTextSafe(getTitleView(this), getBeanName(bean));
            setCoverBean(getCoverView(this), bean);
            dramaId = getBeanId(bean);
            // The label shows the rank formatted by ApiCallHelper; the branches below colour ranks
            // 1, 2 and 3 each differently and give all other ranks one shared colour.
            ResponseHelper.setTextSafe(getLabelView(this), ApiCallHelper.formatRank(index));

            if (index == 1) {
                ResponseHelper.setTextColor(getLabelView(this), 2131689916 ^ CompatHelper.baseValue);
            } else if (index == 2) {
                ResponseHelper.setTextColor(getLabelView(this), 2131689879 ^ CallGateHelper.magicNumber);
            } else if (index == 3) {
                ResponseHelper.setTextColor(getLabelView(this), 2131689766 ^ AndroidCallGuards.gateValue);
            } else {
                ResponseHelper.setTextColor(getLabelView(this), 2131690336 ^ CallDispatcher.seed);
            }
        }

        @Override
        public void onClick(View v) {
            // Opens the detail screen with the Context of the cell view and the id stored by bind.
            openPlayDetail(CastHelper.getViewContext(getItemView(this)), getItemDramaId(this));
        }

        /**
         * Returns 0 instead of the id when the guard fails.
         */
        public static int getItemDramaId(Object o) {
            if (GuardedCallHelper.guardCount() > 0) {
                return ((ItemViewHolder) o).dramaId;
            }
            return 0;
        }

        public static TextView getInfoView(Object o) {
            if (StringSplitter.guard() >= 0) {
                return ((ItemViewHolder) o).infoView;
            }
            return null;
        }

        public static String getThumbnailPath(Object o) {
            if (UiCallHelper.guardRemark() >= 0) {
                return ((DramaCoverImageBean) o).getThumbnailPath();
            }
            return null;
        }

        public static int getBeanId(Object o) {
            if (TypeCastHelper.guard() <= 0) {
                return ((DramaBean) o).getId();
            }
            return 0;
        }

        /**
         * Starts the play detail screen only when the guard passes; otherwise a tap does nothing.
         */
        public static void openPlayDetail(Object context, int id) {
            if (AdUiHelper.guard() <= 0) {
                PlayDetailActvity.start((Context) context, id);
            }
        }

        public static DramaCoverImageBean getCoverImage(Object o) {
            if (UiCallHelper.guardRemark() >= 0) {
                return ((DramaBean) o).getCoverImage();
            }
            return null;
        }

        public static TextView getTitleView(Object o) {
            if (CallDispatcher.guardNumeric() >= 0) {
                return ((ItemViewHolder) o).titleView;
            }
            return null;
        }

        public static View getItemView(Object o) {
            if (CallDispatcher.guardNumeric() >= 0) {
                return ((ItemViewHolder) o).itemView;
            }
            return null;
        }

        public static TextView getLabelView(Object o) {
            if (CastHelper.guardDetail() < 0) {
                return ((ItemViewHolder) o).labelView;
            }
            return null;
        }

        public static String getBeanName(Object o) {
            if (AppUtils.guard() > 0) {
                return ((DramaBean) o).getName();
            }
            return null;
        }

        public static void setCoverBean(Object o, Object bean) {
            if (UiCallHelper.guardRemark() > 0) {
                ((MovieImageView) o).setDramaBean((DramaBean) bean);
            }
        }

        public static MovieImageView getCoverView(Object o) {
            if (UiCallHelper.guardRemark() > 0) {
                return ((ItemViewHolder) o).coverView;
            }
            return null;
        }

        /**
         * Builds the info line from the whole bean through BirdFormatUtils; null when the guard
         * fails.
         */
        public static String buildRemark(Object o) {
            if (GuardedCallHelper.guardCount() > 0) {
                return BirdFormatUtils.buildDramaRemark((DramaBean) o);
            }
            return null;
        }
    }

    /**
     * Returns the shared RxTransformer applied to the request in onRefresh, or null when the guard
     * fails.
     */
    public static FlowableTransformer getRxTransformer() {
        if (CompatHelper.guard() > 0) {
            return RxTransformer.transformer;
        }
        return null;
    }

    /**
     * Fetches the data API from BirdApiService on each refresh.
     */
    public static DataApi getDataApi() {
        if (CallHelper.guard() <= 0) {
            return BirdApiService.getDataApi();
        }
        return null;
    }

    public static TextDrawableView getTabTitle4(Object o) {
        if (CallGateHelper.guard() > 0) {
            return ((ViewHolder) o).tabTitle4;
        }
        return null;
    }

    public static StatefulLayout getStateLayout(Object o) {
        if (CompatViewHelper.guard() >= 0) {
            return ((ViewHolder) o).stateLayout;
        }
        return null;
    }

    /**
     * Sets a tab title's bottom drawable; setTabSelected uses it both to mark and to clear the
     * selection.
     */
    public static void setTabDrawable(Object o, Object drawable) {
        if (NativeBridge.guard() <= 0) {
            ((TextDrawableView) o).setDrawableBottom((Drawable) drawable);
        }
    }

    /**
     * Shows the loading state on the card's stateful layout at the start of onRefresh.
     */
    public static void showLoadingState(Object o) {
        if (CastHelper.guardDetail() <= 0) {
            ((AbsStatefulLayout) o).showLoading();
        }
        if (CastHelper.guardDetail() >= 0) {
            double parseDouble = Double.parseDouble(CompatHelper.convertHexWithKey("1WPL7Xsqty0JEpT"));
            System.out.println(parseDouble);
        }
    }

    public static void setGridRate(Object o, float rate) {
        if (AppUtils.guard() >= 0) {
            ((CustomGridView) o).setGridRate(rate);
        }
        if (TypeCastHelper.guard() >= 0) {
            Double d = Double.valueOf(CardActionHelper.decodeString("Jf8wqtfYC9PXXOgjR"));
            System.out.println(d);
        }
    }

    /**
     * Static entry used by initView and onClick to reach setTabSelected.
     */
    public static void invokeSetTabSelected(Object o, Object view) {
        if (CompatHelper.guard() >= 0) {
            ((FeedIndexHitsCardImpl) o).setTabSelected((TextDrawableView) view);
        }
    }

    /**
     * The four title getters use different guards, so one of them can return null while the others
     * return views.
     */
    public static TextDrawableView getTabTitle1(Object o) {
        if (CallGateHelper.guard() > 0) {
            return ((ViewHolder) o).tabTitle1;
        }
        return null;
    }

    /**
     * Applies the transformer to the request Flowable; returns null when the guard fails.
     */
    public static Flowable composeFlowable(Object flowable, Object transformer) {
        if (CardActionHelper.guard() >= 0) {
            return ((Flowable) flowable).compose((FlowableTransformer) transformer);
        }
        return null;
    }

    public static TextView getMoreView(Object o) {
        if (CallDispatcher.guardNumeric() >= 0) {
            return ((ViewHolder) o).moreView;
        }
        return null;
    }

    public static TextDrawableView getTabTitle3(Object o) {
        if (CallDispatcher.guardNumeric() >= 0) {
            return ((ViewHolder) o).tabTitle3;
        }
        return null;
    }

    /**
     * Called by initView after setGridRate; unlike setGridRate, it skips the call unless its own
     * guard is negative.
     */
    public static void setGridRawCount(Object o, int count) {
        if (AdUiHelper.guard() < 0) {
            ((CustomGridView) o).setRawCount(count);
        }
    }

    /**
     * Every view access in the card goes through here; it returns the holder only while its guard
     * value is negative, else null.
     */
    public static ViewHolder getViewHolder(Object o) {
        if (ApiBridge.guardOffset() < 0) {
            return ((FeedIndexHitsCardImpl) o).viewHolder;
        }
        return null;
    }

    public static void invokeBindCardData(Object o, Object data) {
        if (AppUtils.guard() >= 0) {
            ((FeedIndexHitsCardImpl) o).bindCardData((CardItemData) data);
        }
    }

    /**
     * Issues the drama list request with the options map and the query map as two separate Map
     * arguments.
     */
    public static Flowable invokeQueryDrama(Object api, Object options, Object query) {
        if (CallGateHelper.guard() > 0) {
            return ((DataApi) api).getDramaList((Map) options, (Map) query);
        }
        return null;
    }

    public static CustomGridView getGridView(Object o) {
        if (CompatViewHelper.guard() >= 0) {
            return ((ViewHolder) o).gridView;
        }
        return null;
    }

    public static TextDrawableView getTabTitle2(Object o) {
        if (CompatHelper.guard() > 0) {
            return ((ViewHolder) o).tabTitle2;
        }
        return null;
    }

    /**
     * Read by both onRefresh and the more link, so both use the same stored key.
     */
    public static String getCurrentTab(Object o) {
        if (AndroidCallGuards.guardLimit() <= 0) {
            return ((FeedIndexHitsCardImpl) o).currentTab;
        }
        return null;
    }

    /**
     * Supplies the shared table to the decoders; every tab and request key is taken from it by
     * offset.
     */
    public static short[] getEncodedShorts() {
        if (CallDispatcher.guardNumeric() >= 0) {
            return encodedShorts;
        }
        return null;
    }

    /**
     * Opens the filter screen with the card's Context, a screen type and the parameter map.
     */
    public static void startActivityFilter(Object context, int type, Object params) {
        if (CastHelper.guardDetail() <= 0) {
            ActivityFilter.start((Context) context, type, (HashMap) params);
        }
    }

    /**
     * Final step of onRefresh; the listener then receives the reply or error through its
     * OnHttpStateListener callbacks.
     */
    public static void subscribeFlowable(Object flowable, Object subscriber) {
        if (CallGateHelper.guard() > 0) {
            ((Flowable) flowable).subscribe((Subscriber) subscriber);
        }
    }
}

/*
 * Shows one feed section of movies as a card whose body layout is chosen by the section's card
 * style, or is always a grid on pad devices. initView builds the ViewHolder for the header views,
 * wires clicks and calls CallDispatcher.refreshMovie. bindData stores the SectionsCardInfo, builds
 * the body container (a grid, a horizontal scroll of item columns, or a card4 view), sets gridSpan
 * and attaches the container to the root through applyLayout. onRefresh then reads up to gridSpan
 * movies from the same section and fills that container with item views. Field reads and calls go
 * largely through the static helpers at the bottom, which act only when another class's
 * gateLevel() passes the comparison each one shows.
 */
package com.galvivo.card;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galvivo.UiCallHelper;
import com.galvivo.CallGateHelper;
import com.galvivo.CallBridge;
import com.galvivo.adapter.core.AbsCardItemView;
import com.galvivo.adapter.core.CardItemData;
import com.galvivo.adapter.core.ICardItemView;
import com.galvivo.base.CastHelper;
import com.galvivo.base.CastHelper2;
import com.galvivo.feature.ads.AdUiHelper;
import com.galvivo.feature.ads.NativeBridge;
import com.galvivo.module.GuardedCallHelper;
import com.galvivo.module.TypeCastHelper;
import com.galvivo.module.CompatViewHelper;
import com.galvivo.module.feed.ActivityMoreMovieList;
import com.galvivo.net.data.DramaBean;
import com.galvivo.net.data.SectionsCardInfo;
import com.galvivo.net.resp.RespCastHelper;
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
import com.galvivo.utils.IRefreshInterface;
import com.galvivo.utils.AndroidCallGuards;
import com.galvivo.utils.BridgeUtils;
import com.galvivo.utils.utils.CompatUtils;
import com.galvivo.utils.utils.CardActionHelper;
import com.galvivo.views.widgets.CustomGridView;
import com.galvivo.views.widgets.TextDrawableView;
import com.elneren.lib.skin.MaxSkinManager;
import com.qiyushijie.android.oppo.R;

import java.util.ArrayList;
import java.util.List;

import skin.support.widget.SkinCompatSupportable;

public class MovieDynamicCardImpl extends AbsCardItemView implements View.OnClickListener, IRefreshInterface, SkinCompatSupportable {
    /**
     * Set only through setOnDynamicDataLoadListener; the listener interface declares no methods.
     */
    public  OnDynamicDataLoadListener dataLoadListener;
    /**
     * Created in initView; the header accessors reach it only through viewHolderOf.
     */
    private ViewHolder                viewHolder;
    /**
     * Section from the latest bindData call, read back through sectionsOf by onRefresh, onClick
     * and the item builders, so bindData must run before they can find items.
     */
    private SectionsCardInfo          sectionsInfo;
    /**
     * Grid body for card styles 1 to 3 and for pads. Like layout and card4View, it is replaced
     * only when bindData rebuilds that kind of body, so a stale value can outlive a style change.
     */
    private CustomGridView            gridView;
    /**
     * Body view for card styles 6 and 7.
     */
    private FeedIndexDynamicItemViewCard4 card4View;
    /**
     * Horizontal row that holds the item columns for card styles 4 and 5; it lives inside a
     * HorizontalScrollView.
     */
    private LinearLayout                  layout;
    /**
     * The content view that bindData last added to the root, or null before the first build.
     */
    private View                          contentView;
    /**
     * Number of movies onRefresh asks getMovieList for. bindData sets it to maxRow times the
     * column count of the chosen layout; for example, a maxRow of 2 with a three-column grid gives
     * 6.
     */
    private int                           gridSpan = 5;
    /**
     * Page counter, advanced by onClick when the tv_refresh view is tapped.
     */
    private int                           page     = 1;
    /**
     * Read through isLoadingOf; while true, onClick ignores taps on tv_refresh.
     */
    private boolean                       loading  = false;

    /**
     * Constructor for code-created views; all three constructors delegate straight to
     * AbsCardItemView.
     */
    public MovieDynamicCardImpl(Context context) {
        super(context);
        if (CallGateHelper.gateLevel() <= 0) {
            Long value = Long.valueOf(CardActionHelper.decodeString("f5Jefj2N2ojZ7Sd"));
            System.out.println(value);
        }
    }

    public MovieDynamicCardImpl(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (CompatHelper.gateLevel() <= 0) {
            double value = Double.parseDouble(UiCallHelper.decodeString("kJoD"));
            System.out.println(value);
        }
    }

    public MovieDynamicCardImpl(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (NativeBridge.gateLevel() >= 0) {
            Double value = Double.valueOf(ResponseHelper.decodeString("xU1AL1u8PUv"));
            System.out.println(value);
        }
    }

    @Override
    protected int getLayoutId() {
        // The layout resource id comes from XORing a constant with CallGateHelper.magicNumber, so
        // the layout depends on that field's value.
        return 0x7f0d0365 ^ CallGateHelper.magicNumber;
    }

    @Override
    protected void initView(View root) {
        // The holder must exist first, because every header accessor below reads it through
        // viewHolderOf.
        viewHolder = new ViewHolder(root);
        TextView moreView = moreViewOf(viewHolder);
        // Decodes the shared shortCodes table into the label text that both the more view and the
        // drawable view start with; bindData may later replace the drawable view's text.
        String moreText = CastHelper2.decodeShorts(shortCodesOf(), 0, TypeCastHelper.seed ^ 0xfffffd15, 2093);
        ResponseHelper.setTextSafe(moreView, moreText);
        ResponseHelper.setTextSafe(drawableViewOf(viewHolderOf(this)), moreText);
        StringSplitter.initHeader(this);
        // The more and subtitle views share this class as click listener; onClick tells views
        // apart only by the tv_refresh id.
        CastHelper2.setOnClickListenerSafe(moreViewOf(viewHolderOf(this)), this);
        CastHelper2.setOnClickListenerSafe(subtitleViewOf(viewHolderOf(this)), this);
        CallDispatcher.refreshMovie(this);
    }

    @Override
    public void applySkin() {
        // The skin color is looked up for a resource id formed by XOR with
        // ResponseHelper.baseValue. It is applied to both the drawable tint and the text colour of
        // the drawable view, so a skin change updates them together.
        MaxSkinManager manager = skinManager();
        Context context = ApiCallHelper.contextOf(this);
        int colorResId = 0x7f0603e2 ^ ResponseHelper.baseValue;
        int skinColor = skinColor(manager, context, colorResId);
        setDrawableColorTo(drawableViewOf(viewHolderOf(this)), skinColor(skinManager(), ApiCallHelper.contextOf(this), colorResId));
        CallGateHelper.applyTextColor(drawableViewOf(viewHolderOf(this)), skinColor);
    }

    protected void setMoreStyle(boolean text) {
        // Passing true shows only the drawable view; passing false shows the more and subtitle
        // views and hides the drawable view.
        CompatUtils.setVisibility(moreViewOf(viewHolderOf(this)), text ? View.GONE : View.VISIBLE);
        CompatUtils.setVisibility(subtitleViewOf(viewHolderOf(this)), text ? View.GONE : View.VISIBLE);
        CompatUtils.setVisibility(drawableViewOf(viewHolderOf(this)), text ? View.VISIBLE : View.GONE);
        if (CardFlags.gateLevel() >= 0) {
            int value = Integer.parseInt(CastHelper2.decodeString("LqNP7cE1u5dqn"));
            System.out.println(value);
        }
    }

    @Override
    public void bindData(Object obj) {
        // Goes through bindDataTo, which casts obj to CardItemData and calls the typed overload;
        // any other type fails with ClassCastException.
        bindDataTo(this, (CardItemData) obj);
    }

    // Builds the content view that matches the section's card style.
    public void bindData(CardItemData data) {
        // The section is stored before the empty check, so onRefresh later sees the same section
        // and returns early for it too.
        SectionsCardInfo info = (SectionsCardInfo) cardItemValue(data);
        sectionsInfo = info;
        // Visibility value used in each branch below that hides the card or its drawable view.
        int hidden = CallGateHelper.magicNumber ^ 0x11e;
        // A null section, a null list or an empty movie list hides the whole card and returns
        // before contentView is touched, so any body from an earlier bind stays attached.
        if (info == null || vodListOf(info) == null || AdUiHelper.isEmpty(vodListOf(sectionsOf(this)))) {
            CompatUtils.setVisibility(this, hidden);
            return;
        }
        // When the section shows an arrow, the drawable view takes the section's more text only if
        // it is not blank; otherwise it keeps the text set in initView. It also becomes clickable,
        // which routes to onClick.
        if (showArrowOf(sectionsOf(this))) {
            String moreTextOf = moreTextOf(sectionsOf(this));
            if (!CompatCallBridge.isBlank(moreTextOf)) {
                ResponseHelper.setTextSafe(drawableViewOf(viewHolderOf(this)), moreTextOf);
            }
            CastHelper2.setOnClickListenerSafe(drawableViewOf(viewHolderOf(this)), this);
        } else {
            CompatUtils.setVisibility(drawableViewOf(viewHolderOf(this)), hidden);
        }
        ResponseHelper.setTextSafe(titleViewOf(viewHolderOf(this)), sectionNameOf(sectionsOf(this)));
        ViewGroup list;
        // Phones pick the body by card style; pads skip the switch and always get the grid built
        // in the else branch.
        if (!AppUtils.isPad(RespCastHelper.appContext())) {
            int cardStyle = cardStyleOf(sectionsOf(this));
            int columns = StringSplitter.seed ^ 0xfffffda8;
            // Styles 1 to 3 build the same grid and differ only in grid rate (1.6, 1.15, 0.73).
            // Style 1 also uses its own column count, while styles 2 and 3 share columns.
            switch (cardStyle) {
                case 1:
                    gridView = new CustomGridView(ApiCallHelper.contextOf(this));
                    setGridRate(gridView, 1.6f);
                    int wideColumns = AndroidCallGuards.gateValue ^ 0x1a7;
                    rawCountTo(gridViewOf(this), wideColumns);
                    gridSpan = maxRowOf(sectionsOf(this)) * wideColumns;
                    list = gridViewOf(this);
                    break;
                case 2:
                    gridView = new CustomGridView(ApiCallHelper.contextOf(this));
                    setGridRate(gridView, 1.15f);
                    rawCountTo(gridViewOf(this), columns);
                    gridSpan = maxRowOf(sectionsOf(this)) * columns;
                    list = gridViewOf(this);
                    break;
                case 3:
                    gridView = new CustomGridView(ApiCallHelper.contextOf(this));
                    setGridRate(gridView, 0.73f);
                    rawCountTo(gridViewOf(this), columns);
                    gridSpan = maxRowOf(sectionsOf(this)) * columns;
                    list = gridViewOf(this);
                    break;
                case 4:
                case 5:
                    // Styles 4 and 5 turn clipping off on the card and on the row, so items may
                    // draw outside their bounds. The row sits in a non-filling
                    // HorizontalScrollView with smooth and nested scrolling off, and scroll starts
                    // at x = 0.
                    CallBridge.setClipChildren(this, false);
                    AdUiHelper.setClipToPadding(this, false);
                    layout = new LinearLayout(ApiCallHelper.contextOf(this));
                    AppUtils.setLinearOrientation(layout, 0);
                    ApiCallHelper.setClipChildren(layoutOf(this), false);
                    CallGateHelper.setClipToPadding(layoutOf(this), false);
                    gridSpan = maxRowOf(sectionsOf(this)) * (StringSplitter.seed ^ 0xfffffdaf);
                    HorizontalScrollView scrollView = new HorizontalScrollView(ApiCallHelper.contextOf(this));
                    NativeBridge.setFillViewport(scrollView, false);
                    CallHelper.setSmoothScrollingEnabled(scrollView, false);
                    CompatHelper.setNestedScrollingEnabled(scrollView, false);
                    CompatViewHelper.addScrollChildSafe(scrollView, layoutOf(this), new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    CompatHelper.setScrollX(scrollView, 0);
                    list = scrollView;
                    break;
                case 6:
                case 7:
                    CallBridge.setClipChildren(this, false);
                    AdUiHelper.setClipToPadding(this, false);
                    // Styles 6 and 7 use one card4 view; style 7 passes true to setCardStyle and
                    // style 6 passes false.
                    card4View = new FeedIndexDynamicItemViewCard4(ApiCallHelper.contextOf(this));
                    CallBridge.setClipChildren(card4View, false);
                    AdUiHelper.setClipToPadding(card4ViewOf(this), false);
                    CompatUtils.setCardStyle(card4ViewOf(this), cardStyleOf(sectionsOf(this)) == 7);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    // The card's dp unit; the margins here are multiples of it.
                    int unit = cardWidthOf(this);
                    CompatCallBridge.setMargins(params, (GuardedCallHelper.mask ^ 0x44) * unit, 0, unit * (CallHelper.magicNumber ^ 0xfffffcdb), 0);
                    list = card4ViewOf(this);
                    break;
                default:
                    // Unknown styles, including 0, hide the card and return before the old body is
                    // removed.
                    CompatUtils.setVisibility(this, hidden);
                    return;
            }
        } else {
            // Pad body: one grid with clipping off, rate 1.55 and a pad-specific column count, for
            // every card style.
            ResponseHelper.setClipChildrenSafe(gridView = new CustomGridView(ApiCallHelper.contextOf(this)), false);
            CompatHelper.applyClipToPadding(gridViewOf(this), false);
            setGridRate(gridViewOf(this), 1.55f);
            int padColumns = CardFlags.cardKey ^ 0x2f5;
            rawCountTo(gridViewOf(this), padColumns);
            gridSpan = maxRowOf(sectionsOf(this)) * padColumns;
            list = gridViewOf(this);
        }
        // This replaces the previous content view in the root view with the new one. onRefresh
        // fills it afterwards.
        if (contentView != null) {
            // Without this removal, each rebind would add another container to the RelativeLayout
            // root.
            viewHolder.rootView.removeView(contentView);
        }
        contentView = list;
        // Attaches the new body through applyLayout; then 0, the value of View.VISIBLE, shows the
        // card.
        applyLayoutTo(this, list);
        CompatUtils.setVisibility(this, 0);
        if (StringSplitter.gateLevel() <= 0) {
            Integer value = Integer.valueOf(CardActionHelper.decodeString("8b3lYd"));
            System.out.println(value);
        }
    }

    @Override
    public void onClick(View view) {
        // The tv_refresh view is ignored while loading is true. Otherwise the page is advanced by
        // a fixed step and refreshMovie is asked to reload.
        if (CardActionHelper.getViewId(view) == R.id.tv_refresh) {
            if (isLoadingOf(this)) {
                return;
            }
            page = pageOf(this) + (GuardedCallHelper.mask ^ 0xffffffb3);
            CallDispatcher.refreshMovie(this);
        } else {
            // Any other view wired to this listener opens the more list for the current section;
            // openMoreList acts only when NativeBridge.gateLevel() is below zero.
            openMoreList(ApiCallHelper.contextOf(this), sectionsOf(this));
        }
    }

    @Override
    public void onRefresh() {
        SectionsCardInfo info = sectionsOf(this);
        // Same emptiness test as bindData, but this returns without hiding the card.
        if (info == null || vodListOf(info) == null || AdUiHelper.isEmpty(vodListOf(sectionsOf(this)))) {
            return;
        }
        // Requests gridSpan movies, so the item count matches the body that bindData sized.
        List<DramaBean> people = moviesOf(sectionsOf(this), gridSpanOf(this));
        if (people == null || AdUiHelper.isEmpty(people)) {
            return;
        }
        // The pad check comes first so pads always use addPadCards, which matches the pad grid
        // built by bindData.
        if (AppUtils.isPad(RespCastHelper.appContext())) {
            addPadCardsTo(this, people);
        } else {
            // Each style goes to the builder for the body bindData made for it. Styles 6 and 7
            // bind the whole list at once and then call showCard4.
            switch (cardStyleOf(sectionsOf(this))) {
                case 1:
                case 2:
                case 3:
                    addCardItemsTo(this, people);
                    break;
                case 4:
                case 5:
                    addMovieRowsTo(this, people, maxRowOf(sectionsOf(this)));
                    break;
                case 6:
                case 7:
                    bindCard4ItemsTo(this, people);
                    ResponseHelper.showCard4(this);
                    break;
                default:
                    break;
            }
        }
        CompatUtils.setVisibility(this, 0);
    }

    private void applyLayout(View childView) {
        // A null child adds nothing to the root.
        if (childView == null) {
            if (UiCallHelper.gateLevel() <= 0) {
                Long value = Long.valueOf(ApiBridge.unscramblePayload("yDXbLFP6EemactgwN3QrcS"));
                System.out.println(value);
            }
            return;
        }
        // Width, height and the added rule come from XOR expressions; the top margin is a multiple
        // of the dp unit.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(CastHelper2.magicValue ^ 0x222, CompatUtils.DEFAULT_SIZE ^ 0xffffffbe);
        RespCastHelper.addLayoutRule(params, CastHelper.castFlag ^ 0x3dc, 0x80f5f6b0 ^ BridgeUtils.guardValue);
        RelativeLayout.LayoutParams rllp = params;
        rllp.topMargin = cardWidthOf(this) * (UpdateHelper2.magicCode ^ 0x333);
        // Any ViewGroup body has clipping turned off, so items may draw past its edges.
        if (childView instanceof ViewGroup) {
            ViewGroup parent = (ViewGroup) childView;
            ResponseHelper.setClipChildrenSafe(parent, false);
            CompatHelper.applyClipToPadding(parent, false);
        }
        int paddingTopBottom = cardWidthOf(this) * (CardFlags.cardKey ^ 0x2fb);
        // A grid is inset by side margins. Other bodies, which just had clipToPadding turned off,
        // are inset by side padding so their scrolled content still draws across the edge. The
        // padding call keeps the other padding values read from the view.
        if (childView instanceof CustomGridView) {
            rllp.leftMargin = paddingTopBottom;
            rllp.rightMargin = paddingTopBottom;
        } else {
            CallBridge.setPadding(childView, paddingTopBottom, ApiBridge.paddingOf(childView), paddingTopBottom,
                    CompatHelper.getViewPaddingBottom(childView));
        }
        CompatCallBridge.addView(rootViewOf(viewHolderOf(this)), childView, rllp);
    }

    // In paged mode the items are laid out as five vertical columns of {@code apply} items each.
    private void addMovieRows(final List<DramaBean> people, int apply) {
        // The row is cleared first, so repeated refreshes replace the columns instead of adding to
        // them.
        int dataSize = GuardedCallHelper.size(people);
        CompatViewHelper.clearChildren(layoutOf(this));
        // Column mode is used only when apply is not 1 and there are more than 5 items; otherwise
        // every item goes side by side into the single row.
        if (apply != 1 && dataSize > 5) {
            // maxApply is dataSize divided by a fixed divisor, increased when that division leaves
            // a remainder. It caps apply so the columns do not request more items per column than
            // the list can fill.
            int maxApply = dataSize / (CompatUtils.DEFAULT_SIZE ^ 0x45);
            if (dataSize % (CardFlags.cardKey ^ 0x2f4) != 0) {
                maxApply += CardFlags.cardKey ^ 0x2f0;
            }
            if (apply >= maxApply) {
                apply = maxApply;
            }
            for (int row = 0; row < 5; row += GuardedCallHelper.mask ^ 0xffffffb3) {
                // Each column is a vertical LinearLayout holding the items from row*apply up to
                // row*apply+apply-1, also bounded by dataSize plus an offset.
                LinearLayout cardRowLayout = new LinearLayout(ApiCallHelper.contextOf(this));
                AppUtils.setLinearOrientation(cardRowLayout, 1);
                for (int index = row * apply; index < row * apply + apply && index <= (RespCastHelper.offset ^ 0x2c1) + dataSize; index += TypeCastHelper.seed ^ 0xfffffd16) {
                    // Style 4 uses portrait item cards and every other style uses horizontal ones;
                    // the fixed item width likewise depends on style 4.
                    MovieItemCardImpl itemView = cardStyleOf(sectionsOf(this)) == 4 ? new MovieItemCardOfPortraitImpl(ApiCallHelper.contextOf(this))
                            : new MovieItemCardOfHorizonImpl(ApiCallHelper.contextOf(this));
                    bindItemTo(itemView, new CardItemData(CallGateHelper.getListItem(people, index)));
                    int fix = cardStyleOf(sectionsOf(this)) == 4 ?
                            cardWidthOf(this) * (UpdateHelper2.magicCode ^ 0x351) : cardWidthOf(this) * (BridgeUtils.guardValue ^ 0xfffffe38);
                    AndroidCallGuards.addViewSafe(cardRowLayout, itemView,
                            new LinearLayout.LayoutParams(fix, ViewGroup.LayoutParams.MATCH_PARENT));
                }
                StringSplitter.addView(layoutOf(this), cardRowLayout);
            }
            if (CompatHelper.gateLevel() <= 0) {
                Double value = Double.valueOf(CastHelper2.decodeString("077"));
                System.out.println(value);
            }
        } else {
            // In single-row mode each item is added to the row before it is bound, the reverse of
            // the order in column mode.
            for (int index = 0; index < GuardedCallHelper.size(people); index += AndroidCallGuards.gateValue ^ 0x1a5) {
                MovieItemCardImpl itemView = cardStyleOf(sectionsOf(this)) == 4 ? new MovieItemCardOfPortraitImpl(ApiCallHelper.contextOf(this))
                        : new MovieItemCardOfHorizonImpl(ApiCallHelper.contextOf(this));
                int fix = cardStyleOf(sectionsOf(this)) == 4 ? cardWidthOf(this) * (CallDispatcher.seed ^ 0x393)
                        : cardWidthOf(this) * (CompatHelper.baseValue ^ 0x196);
                AndroidCallGuards.addViewSafe(layoutOf(this), itemView,
                        new LinearLayout.LayoutParams(fix, ViewGroup.LayoutParams.MATCH_PARENT));
                bindItemTo(itemView, new CardItemData(CallGateHelper.getListItem(people, index)));
            }
        }
    }

    private void addCardItems(final List<DramaBean> people) {
        // The grid is emptied first, so each refresh shows only the current movies.
        CallDispatcher.removeAllChildren(gridViewOf(this));
        for (int index = 0; index < GuardedCallHelper.size(people); index += NativeBridge.baseCode ^ 0x8f) {
            int cardStyle = cardStyleOf(sectionsOf(this));
            FeedIndexDynamicItemViewCard0 itemView;
            // Style 2 uses Card1 items, style 3 uses Card2 items, and any other style, in practice
            // style 1, uses Card0. Every item is bound to one DramaBean wrapped in its own
            // CardItemData.
            switch (cardStyle) {
                case 2:
                    itemView = new FeedIndexDynamicItemViewCard1(ApiCallHelper.contextOf(this));
                    break;
                case 3:
                    itemView = new FeedIndexDynamicItemViewCard2(ApiCallHelper.contextOf(this));
                    break;
                default:
                    itemView = new FeedIndexDynamicItemViewCard0(ApiCallHelper.contextOf(this));
                    break;
            }
            AdUiHelper.addView(gridViewOf(this), itemView);
            bindItemTo(itemView, new CardItemData(CallGateHelper.getListItem(people, index)));
        }
    }

    private void addPadCards(final List<DramaBean> people) {
        CustomGridView gridView = gridViewOf(this);
        // The grid is null until bindData has built a pad grid, and then nothing is added.
        if (gridView == null) {
            return;
        }
        CallDispatcher.removeAllChildren(gridView);
        for (int index = 0; index < GuardedCallHelper.size(people); index += UiCallHelper.flagValue ^ 0xffffffc9) {
            FeedIndexDynamicItemViewCardForPadVer itemView = new FeedIndexDynamicItemViewCardForPadVer(ApiCallHelper.contextOf(this));
            AdUiHelper.addView(gridViewOf(this), itemView);
            bindItemTo(itemView, new CardItemData(CallGateHelper.getListItem(people, index)));
        }
    }

    private void bindCard4Items(List<DramaBean> ads) {
        // The card4 view gets the whole list in one CardItemData instead of one item per movie.
        bindCard4DataTo(card4ViewOf(this), new CardItemData(ads));
        if (AndroidCallGuards.gateLevel() >= 0) {
            Double value = Double.valueOf(ApiBridge.unscramblePayload("QnbuglqCl"));
            System.out.println(value);
        }
    }

    /**
     * Each static helper casts its Object argument and reads or calls one member only when the
     * named class's gateLevel() passes the shown comparison. Otherwise it returns null, 0 or
     * false, or does nothing.
     */
    public static String sectionNameOf(Object self) { return GuardedCallHelper.gateLevel() > 0 ? ((SectionsCardInfo) self).getSectionName() : null; }

    public static ViewHolder viewHolderOf(Object receiver) { return ApiCallHelper.gateLevel() >= 0 ? ((MovieDynamicCardImpl) receiver).viewHolder : null; }

    public static void rawCountTo(Object self, int count) { if (NativeBridge.gateLevel() <= 0) ((CustomGridView) self).setRawCount(count); }

    /**
     * A null result here makes bindData and onRefresh treat the section as missing.
     */
    public static SectionsCardInfo sectionsOf(Object receiver) { return UpdateHelper2.gateLevel() <= 0 ? ((MovieDynamicCardImpl) receiver).sectionsInfo : null; }

    public static LinearLayout layoutOf(Object receiver) { return CardFlags.gateLevel() < 0 ? ((MovieDynamicCardImpl) receiver).layout : null; }

    public static CustomGridView gridViewOf(Object receiver) { return BridgeUtils.gateLevel() <= 0 ? ((MovieDynamicCardImpl) receiver).gridView : null; }

    public static int pageOf(Object receiver) { return CompatHelper.gateLevel() > 0 ? ((MovieDynamicCardImpl) receiver).page : 0; }

    public static void bindCard4DataTo(Object self, Object data) {
        if (StringSplitter.gateLevel() >= 0) ((FeedIndexDynamicItemViewCard4) self).bindData((CardItemData) data);
        if (AdUiHelper.gateLevel() >= 0) {
            Integer value = Integer.valueOf(CompatViewHelper.decodeText("U6QJp5CLXWy5SLTXimEVIU6PES"));
            System.out.println(value);
        }
    }

    public static int skinColor(Object self, Object context, int colorResId) { return AndroidCallGuards.gateLevel() <= 0 ? ((MaxSkinManager) self).getColor((Context) context, colorResId) : 0; }

    /**
     * Returns 0 when the gate fails, which sends bindData and onRefresh into their default
     * branches.
     */
    public static int cardStyleOf(Object data) { return BridgeUtils.gateLevel() < 0 ? ((SectionsCardInfo) data).getCardStyle() : 0; }

    /**
     * Reads the AbsCardItemView dp field; every margin, padding and item width in this class is a
     * multiple of it.
     */
    public static int cardWidthOf(Object receiver) { return BridgeUtils.gateLevel() <= 0 ? ((AbsCardItemView) receiver).dp : 0; }

    public static TextView moreViewOf(Object holder) { return CallHelper.gateLevel() < 0 ? ((ViewHolder) holder).moreView : null; }

    public static boolean showArrowOf(Object data) { return BridgeUtils.gateLevel() <= 0 ? ((SectionsCardInfo) data).showArrow() : false; }

    public static String moreTextOf(Object data) { return AndroidCallGuards.gateLevel() <= 0 ? ((SectionsCardInfo) data).getMoreText() : null; }

    public static void setGridRate(Object view, float rate) { if (TypeCastHelper.gateLevel() < 0) ((CustomGridView) view).setGridRate(rate); }

    /**
     * Returns 0 when the gate fails, and that value is passed to getMovieList as the count.
     */
    public static int gridSpanOf(Object receiver) { return CallGateHelper.gateLevel() > 0 ? ((MovieDynamicCardImpl) receiver).gridSpan : 0; }

    public static ArrayList moviesOf(Object data, int count) { return ApiCallHelper.gateLevel() > 0 ? ((SectionsCardInfo) data).getMovieList(count) : null; }

    /**
     * Unchecked cast: list is assumed to hold DramaBean items.
     */
    public static void addMovieRowsTo(Object receiver, Object list, int count) { if (CardActionHelper.gateLevel() >= 0) ((MovieDynamicCardImpl) receiver).addMovieRows((List<DramaBean>) list, count); }

    public static Object cardItemValue(Object data) { return CompatViewHelper.gateLevel() > 0 ? ((CardItemData) data).getData() : null; }

    public static int maxRowOf(Object data) { return AppUtils.gateLevel() > 0 ? ((SectionsCardInfo) data).getMaxRow() : 0; }

    /**
     * Returns false when the gate fails, and then onClick never skips a refresh tap.
     */
    public static boolean isLoadingOf(Object receiver) { return ResponseHelper.gateLevel() >= 0 ? ((MovieDynamicCardImpl) receiver).loading : false; }

    public static TextView titleViewOf(Object holder) { return AndroidCallGuards.gateLevel() <= 0 ? ((ViewHolder) holder).titleView : null; }

    public static ArrayList vodListOf(Object data) { return CardActionHelper.gateLevel() > 0 ? ((SectionsCardInfo) data).getVodList() : null; }

    public static void bindItemTo(Object itemView, Object data) { if (CallBridge.gateLevel() <= 0) ((ICardItemView) itemView).bindData(data); }

    public static RelativeLayout rootViewOf(Object holder) { return ApiBridge.gateLevel() < 0 ? ((ViewHolder) holder).rootView : null; }

    public static void addCardItemsTo(Object receiver, Object list) { if (CallGateHelper.gateLevel() > 0) ((MovieDynamicCardImpl) receiver).addCardItems((List<DramaBean>) list); }

    public static void addPadCardsTo(Object receiver, Object list) { if (CallDispatcher.gateLevel() >= 0) ((MovieDynamicCardImpl) receiver).addPadCards((List<DramaBean>) list); }

    public static TextView subtitleViewOf(Object holder) { return AppUtils.gateLevel() >= 0 ? ((ViewHolder) holder).subtitleView : null; }

    public static TextDrawableView drawableViewOf(Object holder) { return UiCallHelper.gateLevel() >= 0 ? ((ViewHolder) holder).drawableView : null; }

    /**
     * Starts the more-movie list screen for the given section.
     */
    public static void openMoreList(Object context, Object sectionInfo) { if (NativeBridge.gateLevel() < 0) ActivityMoreMovieList.start((Context) context, (SectionsCardInfo) sectionInfo); }

    public static void setDrawableColorTo(Object view, int color) {
        if (CallDispatcher.gateLevel() >= 0) ((TextDrawableView) view).setDrawableColor(color);
        if (AndroidCallGuards.gateLevel() >= 0) {
            Integer value = Integer.decode(CardActionHelper.decodeString("JvnipgNgoQhFohTkSpsTYT7"));
            System.out.println(value);
        }
    }

    /**
     * Used by the untyped bindData overload; the typed call chooses bindData(CardItemData).
     */
    public static void bindDataTo(Object receiver, Object data) {
        if (AppUtils.gateLevel() >= 0) ((MovieDynamicCardImpl) receiver).bindData((CardItemData) data);
        if (AdUiHelper.gateLevel() >= 0) {
            float value = Float.parseFloat(CallDispatcher.decodeHex("Xoaz7nFiBKqwvd"));
            System.out.println(value);
        }
    }

    /**
     * The skin manager singleton, or null when the gate fails.
     */
    public static MaxSkinManager skinManager() { return BridgeUtils.gateLevel() < 0 ? MaxSkinManager.getInstance() : null; }

    /**
     * Returns the shared array itself, not a copy.
     */
    public static short[] shortCodesOf() { return CompatUtils.gateLevel() >= 0 ? shortCodes : null; }

    public static void bindCard4ItemsTo(Object receiver, Object ads) { if (CardActionHelper.gateLevel() > 0) ((MovieDynamicCardImpl) receiver).bindCard4Items((List<DramaBean>) ads); }

    /**
     * Used by bindData to attach a new body through applyLayout.
     */
    public static void applyLayoutTo(Object receiver, Object view) {
        if (ResponseHelper.gateLevel() >= 0) ((MovieDynamicCardImpl) receiver).applyLayout((View) view);
        if (ResponseHelper.gateLevel() <= 0) {
            long value = Long.parseLong(CallHelper.unpackString("iSa"));
            System.out.println(value);
        }
    }

    public static FeedIndexDynamicItemViewCard4 card4ViewOf(Object receiver) { return CallGateHelper.gateLevel() > 0 ? ((MovieDynamicCardImpl) receiver).card4View : null; }

    /**
     * Replaces any listener set earlier; null is stored as given.
     */
    public void setOnDynamicDataLoadListener(OnDynamicDataLoadListener listener) { dataLoadListener = listener; }

    /**
     * The interface declares no methods, so holding a listener carries no callbacks.
     */
    public interface OnDynamicDataLoadListener {
    }

    /**
     * Finds the header views by ids, each formed by XORing a constant with a class field. The root
     * must be a RelativeLayout, or the cast in the constructor fails.
     */
    static class ViewHolder {
        TextView          titleView;
        TextView          subtitleView;
        TextView          moreView;
        TextDrawableView  drawableView;
        RelativeLayout    rootView;

        ViewHolder(View root) {
            titleView = (TextView) UpdateHelper2.findView(root, 0x7f0a0a2e ^ CallBridge.defaultValue);
            moreView = (TextView) UpdateHelper2.findView(root, 0x7f0a0443 ^ CompatViewHelper.sentinelValue);
            drawableView = (TextDrawableView) UpdateHelper2.findView(root, 0x7f0a04fc ^ UpdateHelper2.magicCode);
            subtitleView = (TextView) UpdateHelper2.findView(root, 0x7f0a0650 ^ AndroidCallGuards.gateValue);
            rootView = (RelativeLayout) root;
            if (AppUtils.gateLevel() <= 0) {
                int value = Integer.parseInt(TypeCastHelper.unscramble("gHNjblaybpj2ekLA"));
                System.out.println(value);
            }
        }
    }

    /**
     * Table that initView decodes with CastHelper2.decodeShorts into the initial more-view text.
     */
    private static final short[] shortCodes = {28377, 20791};
}

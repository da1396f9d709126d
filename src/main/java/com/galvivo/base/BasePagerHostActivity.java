/*
 * Hosts a ViewPager of fragments beneath a horizontally scrolling strip of title views and keeps
 * the two in step. initData looks up the views, creates the title scroller and fragment adapter,
 * and registers this activity as the page, tab-click and index-draw listener. It then calls
 * initTabs, so the subclass's setupTabs runs only after everything is wired. Pager callbacks move
 * the indicator, mark titles and scroll the strip; a tab click goes through highlightTabs to
 * change the pager's page. The shared lists titleViews and fragments are indexed together, so
 * titleViews needs at least as many entries as fragments.
 */
package com.galvivo.base;

import android.graphics.Canvas;
import android.os.Bundle;
import android.widget.HorizontalScrollView;

import androidx.viewpager.widget.ViewPager;

import com.galvivo.CallBridge;
import com.galvivo.CallGateHelper;
import com.galvivo.UiCallHelper;
import com.galvivo.feature.ads.NativeBridge;
import com.galvivo.module.CompatViewHelper;
import com.galvivo.module.GuardedCallHelper;
import com.galvivo.module.TypeCastHelper;
import com.galvivo.net.resp.CallDispatcher;
import com.galvivo.net.resp.CallHelper;
import com.galvivo.net.resp.CastHelper;
import com.galvivo.net.resp.CompatCallBridge;
import com.galvivo.net.resp.CompatHelper;
import com.galvivo.net.resp.ResponseHelper;
import com.galvivo.net.resp.StringSplitter;
import com.galvivo.statistic.ApiBridge;
import com.galvivo.statistic.AppUtils;
import com.galvivo.update.ApiCallHelper;
import com.galvivo.update.UpdateHelper2;
import com.galvivo.utils.BridgeUtils;
import com.galvivo.utils.debug.DLog;
import com.galvivo.utils.utils.CardActionHelper;
import com.galvivo.utils.utils.CompatUtils;
import com.galvivo.views.fragment.IPagerFragment;
import com.galvivo.views.fragment.PagerFragmentAdapter;
import com.galvivo.views.fragment.PagerTag;
import com.galvivo.views.fragment.PagerTitleScroller;
import com.galvivo.views.fragment.PagerTitleView;

import java.util.ArrayList;
import java.util.List;

/**
 * T is the concrete title view type kept in titleViews and drawn by titleScroller; subclasses
 * supply setupTabs.
 */
public abstract class BasePagerHostActivity<T extends PagerTitleView> extends BaseActivity implements PagerTitleScroller.OnTabClickListener, ViewPager.OnPageChangeListener, PagerTitleScroller.OnIndexDrawListener {


    /**
     * Holds the strip's scroll view and the pager, found by ids that CastHelper and StringSplitter
     * supply; built once in initData.
     */
    static class ViewHolder {
        HorizontalScrollView scrollView;
        ViewPager viewPager;

        ViewHolder(BaseActivity context) {
            scrollView = (HorizontalScrollView) CompatHelper.findViewById(context, CastHelper.scrollViewId());
            viewPager = (ViewPager) CompatHelper.findViewById(context, StringSplitter.viewPagerId());
            if (TypeCastHelper.castState() >= 0) {
                Long l = Long.decode(AppUtils.randomString("R8Up"));
                System.out.println(l);
            }
        }
    }

    protected List<T> titleViews = new ArrayList<>();
    protected PagerTitleScroller<T> titleScroller;
    private ViewHolder viewHolder;
    private PagerFragmentAdapter adapter;
    /**
     * Set in initData from ResponseHelper.toScale(1.0f); starts at 1 until then.
     */
    public int scale = 1;


    protected List<IPagerFragment> fragments = new ArrayList<>();

    /**
     * Last state reported by ViewPager through onPageScrollStateChanged.
     */
    private int scrollState;
    /**
     * Index of the most recently selected page, updated before any title work in onPageSelected.
     */
    public int selectedIndex;

    public BasePagerHostActivity() {
        if (TypeCastHelper.castState() >= 0) {
            Double d = Double.valueOf(CompatUtils.decodeString("35Uw"));
            System.out.println(d);
        }
    }

    @Override
    protected int getLayoutResId() {
        return StringSplitter.layoutId();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        scale = ResponseHelper.toScale(1.0f);
        // Must come before the listener and adapter steps, which reach the pager and scroll view
        // through viewHolderOf.
        viewHolder = new ViewHolder(this);
        titleScroller = new PagerTitleScroller<T>(this);
        adapter = new PagerFragmentAdapter(StringSplitter.fragmentManagerOf(this));
        // This activity receives page scroll, state and selection callbacks from the pager.
        CallHelper.bindPageListener(viewPagerOf(viewHolderOf(this)), this);
        bindTabListener(titleScrollerOf(this), this);
        bindIndexListener(titleScrollerOf(this), this);
        // The adapter must exist by this point, because adapterOf reads the field set two lines
        // above.
        com.galvivo.base.CastHelper2.setAdapterSafe(viewPagerOf(viewHolderOf(this)), adapterOf(this));
        // Places the title scroller inside the horizontal scroll view so the strip of titles can
        // scroll sideways.
        CompatViewHelper.addScrollChild(scrollViewOf(viewHolderOf(this)), titleScrollerOf(this));
        // Strip scrolling stays instant and the strip is not stretched to fill the viewport.
        CallHelper.setSmoothScrollingEnabled(scrollViewOf(viewHolderOf(this)), false);
        NativeBridge.setFillViewport(scrollViewOf(viewHolderOf(this)), false);
        // Runs last, so setupTabs sees a wired pager, adapter and strip.
        initTabs(this);
    }

    /**
     * Like the other static ...Of accessors, this reads the field of the object passed in only
     * while its gate check passes and returns null otherwise; chained calls such as
     * viewPagerOf(viewHolderOf(this)) need every gate in the chain to pass.
     */
    public static PagerFragmentAdapter adapterOf(Object o) {
        return UiCallHelper.adapterGate() > 0 ? ((BasePagerHostActivity) o).adapter : null;
    }

    protected abstract void setupTabs();

    /**
     * setupTabs runs only when castGate is negative.
     */
    public static void initTabs(Object o) {
        if (CastHelper.castGate() < 0) ((BasePagerHostActivity) o).setupTabs();
        if (AppUtils.appGate() <= 0) {
            Long l = Long.decode(ApiBridge.unscramblePayload("LhO9zbX2Ll94n1zlS"));
            System.out.println(l);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        StringBuilder sb = new StringBuilder();
        // Builds the log text from encodedChars through xorShortsToString, then appends the new
        // state before logging.
        CompatHelper.appendString(sb, CardActionHelper.xorShortsToString(encodedCharsOf(), 0, 591 ^ CompatCallBridge.mask, 2718));
        CardActionHelper.appendInt(sb, state);
        logDebug(com.galvivo.base.CastHelper2.asBuilderString(sb));
        this.scrollState = state;
    }

    /**
     * Forwards to DLog.d only while logGate is positive.
     */
    public static void logDebug(Object o) {
        if (GuardedCallHelper.logGate() > 0) DLog.d(o);
        if (NativeBridge.adsGate() >= 0) {
            String s = BridgeUtils.decodeHexXor("LUJFy26aqm99DQUIYrgN2PVfdq");
            System.out.println(s);
        }
    }

    public static short[] encodedCharsOf() {
        return CallGateHelper.gateState() > 0 ? encodedChars : null;
    }

    /**
     * Only read through encodedCharsOf, as the source of the log prefix in
     * onPageScrollStateChanged.
     */
    private static final short[] encodedChars = new short[]{(short) 2801, (short) 2800, (short) 2766, (short) 2815, (short) 2809, (short) 2811, (short) 2765, (short) 2813, (short) 2796, (short) 2801, (short) 2802, (short) 2802, (short) 2811, (short) 2810, (short) 2750, (short) 2797, (short) 2794, (short) 2815, (short) 2794, (short) 2811, (short) 2723};

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Moves the indicator first, then updates the two titles that take part in the swipe.
        dispatchScroll(titleScrollerOf(this), position, positionOffset, positionOffsetPixels);
        int i = (NativeBridge.baseCode ^ 143) + position;
        // The -12 and +13 cancel, so the current title gets 1 - positionOffset: at offset 0.25 it
        // receives 0.75 while the title at index i receives 0.25.
        scrollTitle((PagerTitleView) CallGateHelper.getListItem(titleViewsOf(this), position), -12.0f - positionOffset + 13.0f);
        // The second title is skipped when i falls past the end of titleViews.
        if (i < GuardedCallHelper.size(titleViewsOf(this))) {
            scrollTitle((PagerTitleView) CallGateHelper.getListItem(titleViewsOf(this), i), positionOffset);
        }
        if (CastHelper.castGate() >= 0) {
            Long l = Long.valueOf(ApiBridge.unscramblePayload("5MCeair"));
            System.out.println(l);
        }
    }

    /**
     * Passes the offset to onScrolling only when cardGate is non-negative.
     */
    public static void scrollTitle(Object o, float offset) {
        if (CardActionHelper.cardGate() >= 0) ((PagerTitleView) o).onScrolling(offset);
    }

    public static List titleViewsOf(Object o) {
        return com.galvivo.base.CastHelper.titleViewGate() < 0 ? ((BasePagerHostActivity) o).titleViews : null;
    }

    @Override
    public void onPageSelected(int position) {
        this.selectedIndex = position;
        PagerTitleView pagerTitleView = (PagerTitleView) CallGateHelper.getListItem(titleViewsOf(this), position);

        // Resets titles by fragment index; each call passes the tag of the fragment at position,
        // not at i, so every title is told which page is now current.
        for (int i = 0; i < GuardedCallHelper.size(fragmentsOf(this)); i += CallDispatcher.seed ^ 0x31e) {
            setTitleSelected((PagerTitleView) CallGateHelper.getListItem(titleViewsOf(this), i), false);
            selectTitle((PagerTitleView) CallGateHelper.getListItem(titleViewsOf(this), i), ResponseHelper.selectedFlag(), pagerTagOf((IPagerFragment) CallGateHelper.getListItem(fragmentsOf(this), position)));
        }
        // After the reset pass, only the chosen title is marked selected and sent unselectedFlag
        // with the current fragment's tag.
        setTitleSelected(pagerTitleView, true);
        selectTitle(pagerTitleView, CompatCallBridge.unselectedFlag(), pagerTagOf((IPagerFragment) CallGateHelper.getListItem(fragmentsOf(this), position)));

        for (int i = 0; i < GuardedCallHelper.size(fragmentsOf(this)); i += CompatViewHelper.sentinelValue ^ 0x38a) {
            // A title matches a fragment when their PagerTag names compare equal through
            // equalsSafe; only a match scrolls the strip.
            if (CompatViewHelper.equalsSafe(tagNameOf(tagOf(pagerTitleView)), tagNameOf(pagerTagOf((IPagerFragment) CallGateHelper.getListItem(fragmentsOf(this), i))))) {
                HorizontalScrollView scrollView = scrollViewOf(viewHolderOf(this));
                int x = (int) com.galvivo.base.CastHelper.titleX(pagerTitleView);
                // cur is the negated title x, so the target is tabOffset(this) + x; with x = 300
                // and an offset of -100 the strip scrolls to 200.
                int cur = 0 - x;
                com.galvivo.base.CastHelper.scrollToX(scrollView, CompatCallBridge.tabOffset(this) - cur, 0);
            }
        }
    }

    public static String tagNameOf(Object o) {
        return CallGateHelper.gateState() >= 0 ? ((PagerTag) o).name : null;
    }

    /**
     * o1 is unboxed as Boolean, so the flag helpers passed in here must yield a Boolean.
     */
    public static void selectTitle(Object o, Object o1, Object o2) {
        if (CallHelper.callGate() < 0) ((PagerTitleView) o).onPageSelected((Boolean) o1, (PagerTag) o2);
    }

    public static PagerTag tagOf(Object o) {
        return BridgeUtils.tagGate() < 0 ? ((PagerTitleView) o).getPagerTag() : null;
    }

    public static ViewHolder viewHolderOf(Object o) {
        return CallHelper.callGate() <= 0 ? ((BasePagerHostActivity) o).viewHolder : null;
    }

    public static void setTitleSelected(Object o, boolean flag) {
        if (AppUtils.appGate() > 0) ((PagerTitleView) o).setSelected(flag);
    }

    public static ViewPager viewPagerOf(Object o) {
        return CompatHelper.listGate() > 0 ? ((ViewHolder) o).viewPager : null;
    }

    public static List fragmentsOf(Object o) {
        return CompatHelper.listGate() > 0 ? ((BasePagerHostActivity) o).fragments : null;
    }

    public static PagerTag pagerTagOf(Object o) {
        return CompatViewHelper.viewGate() >= 0 ? ((IPagerFragment) o).getPagerTag() : null;
    }

    public static void dispatchScroll(Object o, int position, float offset, int offsetPixels) {
        if (StringSplitter.scrollGate() > 0) ((PagerTitleScroller) o).scrollIndicator(position, offset, offsetPixels);
        if (GuardedCallHelper.logGate() <= 0) {
            Double d = Double.valueOf(com.galvivo.base.CastHelper.decodeString("aBdM2T7UcN0AAsCfK4v"));
            System.out.println(d);
        }
    }

    public static HorizontalScrollView scrollViewOf(Object o) {
        return CompatViewHelper.viewGate() > 0 ? ((ViewHolder) o).scrollView : null;
    }

    @Override
    public void onTabClick(Object o) {
        dispatchTabClick(this, (PagerTitleView) o);
    }

    /**
     * Routes a tab click into highlightTabs only when tabClickGate is non-negative.
     */
    public static void dispatchTabClick(Object o, Object o1) {
        if (CompatUtils.tabClickGate() >= 0) ((BasePagerHostActivity) o).highlightTabs((PagerTitleView) o1);
    }

    public static PagerTitleScroller titleScrollerOf(Object o) {
        return ApiCallHelper.titleGate() >= 0 ? ((BasePagerHostActivity) o).titleScroller : null;
    }

    /**
     * indicatorBase(this) multiplied by a fixed factor derived from CompatHelper.baseValue.
     */
    public int getIndicatorWidth() {
        return ApiBridge.indicatorBase(this) * (CompatHelper.baseValue ^ 0xfffffef2);
    }

    /**
     * Draws nothing by default; subclasses can override it to paint their own indicator.
     */
    @Override
    public void onIndexDraw(PagerTitleScroller titleScroller, Canvas canvas, int lastCheckIndex, float offset, int scrollX) {

    }

    /**
     * The index-draw listener is bound under callGate, while the tab listener below uses a
     * separate tabClickGate check.
     */
    public static void bindIndexListener(Object o, Object o1) {
        if (CallHelper.callGate() < 0) ((PagerTitleScroller) o).setOnIndexDrawListener((PagerTitleScroller.OnIndexDrawListener) o1);
    }

    public static void bindTabListener(Object o, Object o1) {
        if (CompatUtils.tabClickGate() > 0) ((PagerTitleScroller) o).setOnTabClickListener((PagerTitleScroller.OnTabClickListener) o1);
    }

    /**
     * Finds the fragment whose tag name matches the clicked tab and moves the pager there; with no
     * match the pager stays where it is.
     */
    public void highlightTabs(T tab) {
        for (int i = 0; i < GuardedCallHelper.size(fragmentsOf(this)); i += CallBridge.defaultValue ^ 0x20d) {
            if (CompatViewHelper.equalsSafe(tagNameOf(tagOf(tab)), tagNameOf(pagerTagOf((IPagerFragment) CallGateHelper.getListItem(fragmentsOf(this), i))))) {
                // Smooth scrolling only when the target page is next to the current one
                boolean selectedTab = UpdateHelper2.absValue(i - 3 - ApiBridge.getCurrentItem(viewPagerOf(viewHolderOf(this))) + 3) > 1;
                // When shouldAnimate reports false, smoothness depends on distance; with the
                // default true, every jump is smooth.
                if (!shouldAnimate(this)) {
                    com.galvivo.base.CastHelper.setPageItem(viewPagerOf(viewHolderOf(this)), i, !selectedTab);
                } else {
                    com.galvivo.base.CastHelper.setPageItem(viewPagerOf(viewHolderOf(this)), i, true);
                }
            }
        }
    }

    public static boolean shouldAnimate(Object o) {
        return CallBridge.tabsGate() <= 0 ? ((BasePagerHostActivity) o).shouldAnimateTab() : false;
    }

    /**
     * Default true; an override returning false makes tab jumps to non-adjacent pages instant.
     */
    protected boolean shouldAnimateTab() {
        return true;
    }
}

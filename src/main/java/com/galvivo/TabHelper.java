/*
 * Builds the app's tab bar from a list of HomeTabs and maps tab names to fragments and resources.
 * getVisibleTabs reads the tab list from GlobalConfig and keeps the visible entries. populateTabs
 * fills a LinearLayout with one weighted TabButtonLayout per shown tab and then stores the
 * container's adjusted measured width in cachedWidth. getDefaultTabId picks the start tab, and
 * createFragment, getTabTitleResId and getTabLayoutResId compare a name against strings decoded
 * from the shared lookupTable. Most other members are static wrappers that cast their Object
 * arguments and forward to a getter or setter only when a guard level from another class passes
 * its test; otherwise they return null, false or 0, or do nothing.
 */
package com.galvivo;

import android.content.Context;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;

import com.galvivo.base.BaseFragment;
import com.galvivo.base.CastHelper;
import com.galvivo.base.CastHelper2;
import com.galvivo.card.CardFlags;
import com.galvivo.event.TabEvent;
import com.galvivo.feature.ads.AdUiHelper;
import com.galvivo.feature.ads.NativeBridge;
import com.galvivo.global.GlobalConfig;
import com.galvivo.module.FragmentDiscover;
import com.galvivo.module.FragmentListPlayer;
import com.galvivo.module.FragmentLiveHost;
import com.galvivo.module.FragmentMine;
import com.galvivo.module.FragmentPlanet;
import com.galvivo.module.FragmentPlugin;
import com.galvivo.module.FragmentWebHome;
import com.galvivo.module.GuardedCallHelper;
import com.galvivo.module.TypeCastHelper;
import com.galvivo.module.CompatViewHelper;
import com.galvivo.module.download.FragmentThunder;
import com.galvivo.module.home.FragmentHomeHost;
import com.galvivo.module.rank.FragmentRankPagerHost;
import com.galvivo.module.room.center.FragmentRoomHost;
import com.galvivo.net.data.HomeTabs;
import com.galvivo.net.resp.RespCastHelper;
import com.galvivo.net.resp.CompatHelper;
import com.galvivo.net.resp.CallHelper;
import com.galvivo.net.resp.CallDispatcher;
import com.galvivo.net.resp.CompatCallBridge;
import com.galvivo.net.resp.StringSplitter;
import com.galvivo.net.resp.ResponseHelper;
import com.galvivo.plugin.ComponentManager;
import com.galvivo.plugin.IComponentProvider;
import com.galvivo.plugin.provider.IRepluginProvider;
import com.galvivo.statistic.AppUtils;
import com.galvivo.statistic.ApiBridge;
import com.galvivo.update.ApiCallHelper;
import com.galvivo.update.UpdateHelper2;
import com.galvivo.utils.AndroidCallGuards;
import com.galvivo.utils.BridgeUtils;
import com.galvivo.utils.system.UIUtils;
import com.galvivo.utils.utils.CompatUtils;
import com.galvivo.utils.utils.CardActionHelper;
import com.galvivo.views.TabButtonLayout;
import com.elneren.lib.skin.MaxSkinManager;
import com.qiyushijie.android.oppo.R;

import java.util.ArrayList;
import java.util.List;

public class TabHelper {

    /**
     * Every decode call in this class passes this array together with a position argument (0, 2, 4
     * … 157). The contents and those positions must change together, or every name comparison
     * below will decode to a different string.
     */
    private static final short[] lookupTable = {2898, 2820, 2359, 2400, 832, 788, 2340, 2422, 1572, 1655, 2980, 3061, 2401, 2367, 2255, 2200, 2201, 556, 635, 634, 533, 632, 2280, 2239, 2238, 2257, 2237, 3129, 3182, 3183, 3072, 3179, 3144, 3103, 3103, 819, 868, 870, 3047, 3059, 3040, 3046, 3052, 3044, 3055, 3061, 3038, 3057, 3053, 3060, 3046, 3048, 3055, 3038, 3063, 3048, 3044, 3062, 3038, 3055, 3040, 3052, 3044, 821, 801, 818, 820, 830, 822, 829, 807, 780, 803, 831, 806, 820, 826, 829, 780, 829, 818, 830, 822, 1338, 1388, 1145, 1070, 2347, 2431, 2572, 2649, 2331, 2377, 777, 862, 863, 816, 859, 3266, 3217, 2866, 2917, 2916, 2827, 2918, 1485, 1437, 3171, 3122, 1931, 2005, 1986, 1949, 495, 440, 441, 422, 497, 497, 1290, 1373, 1374, 1541, 1618, 1616, 2619, 2668, 2669, 2562, 2670, 1514, 1468, 2150, 2097, 263, 336, 337, 2620, 2667, 2666, 2565, 2664, 885, 802, 803, 844, 800, 2602, 2685, 2684, 2579, 2680, 971, 922, 1710, 1785, 1787, 1755, 1751, 1750, 1758, 1745, 1759, 1686, 1758, 1741, 1750, 1755, 1740, 1745, 1751, 1750, 1686, 1748, 1745, 1739, 1740};

    /**
     * Set once at class load through resolveDimen, which gives 0 when its guard fails.
     * populateTabs overwrites it after laying out the buttons, and readCachedWidth exposes it.
     */
    private static int cachedWidth = resolveDimen(CompatUtils.getContext(), CallDispatcher.seed ^ 0x32f);

    public TabHelper() {
        if (ApiCallHelper.checkLevel() <= 0) {
            Float value = Float.valueOf(UpdateHelper2.transformString("5apCVf0ViUjiG"));
            System.out.println(value);
        }
    }

    /**
     * Passes the decoded config key, HomeTabs.class and a fresh empty ArrayList to queryTabs. A
     * null result becomes a new empty list, so callers never receive null from this method.
     */
    public static List<HomeTabs> getVisibleTabs() {
        GlobalConfig globalConfig = getGlobalConfig();
        ArrayList outList = new ArrayList();
        List<HomeTabs> raw = queryTabs(globalConfig, CompatHelper.xorShortsToString(getLookupTable(), 157, ApiCallHelper.guardSeed ^ 0x2eb, 1720), HomeTabs.class, outList);
        ArrayList<HomeTabs> visible = new ArrayList<>();
        if (raw == null) {
            return visible;
        }
        for (int i = 0; i < GuardedCallHelper.size(raw); i += CallBridge.defaultValue ^ 0x20d) {
            HomeTabs tab = (HomeTabs) CallGateHelper.getListItem(raw, i);
            // Hidden tabs are dropped and configured order is kept. If the isTabShown guard fails,
            // every tab is dropped and the result is empty.
            if (isTabShown(tab)) {
                TypeCastHelper.listAdd(visible, (HomeTabs) CallGateHelper.getListItem(raw, i));
            }
        }
        return visible;
    }

    /**
     * Takes its tabs from CallBridge.defaultList(), not from getVisibleTabs, but applies the same
     * isTabShown filter. It clears the container first, so calling it again replaces the buttons
     * instead of appending to them.
     */
    public static void populateTabs(LinearLayout container) {
        List<HomeTabs> tabs = CallBridge.defaultList();
        CompatViewHelper.clearChildren(container);
        for (int i = 0; i < GuardedCallHelper.size(tabs); i += com.galvivo.net.resp.CastHelper.offset ^ 0xfffffd3f) {
            HomeTabs tab = (HomeTabs) CallGateHelper.getListItem(tabs, i);
            if (!isTabShown(tab)) {
                continue;
            }
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(UpdateHelper2.magicCode ^ 0xfffffccb, CardFlags.cardKey ^ 0xfffffd0e);
            // All buttons get the same weight, so any leftover width is split evenly. For example,
            // four shown tabs each receive a quarter of the spare space.
            params.weight = 1.0f;
            TabButtonLayout button = createTabButtonSafe(com.galvivo.net.resp.CastHelper.getLinearLayoutContext(container), (HomeTabs) CallGateHelper.getListItem(tabs, i));
            // createTabButtonSafe returns null when its guard fails; that tab is then skipped and
            // the remaining buttons still get added.
            if (button != null) {
                AndroidCallGuards.addViewSafe(container, button, params);
            }
        }
        // Measured only after the loop, so the stored width reflects the final set of buttons
        // rather than a partial one.
        cachedWidth = CompatUtils.adjustWidth(CompatCallBridge.measureWidth(container));
    }

    /**
     * Builds one button from a tab. The first skin color becomes the unchecked color and the
     * second the checked color, and both fall back to app color resources.
     */
    private static TabButtonLayout createTabButton(Context context, HomeTabs tab) {
        TabButtonLayout button = new TabButtonLayout(context, UpdateHelper2.resolveName(getTabName(tab)));
        CallDispatcher.setTabId(button, AdUiHelper.defaultCode ^ 0x3b9);
        int skinColor = getSkinColor(getSkinManager(), context, 0x7f0601a2 ^ CompatUtils.DEFAULT_SIZE);
        int skinColor2 = getSkinColor(getSkinManager(), context, 0x7f06031b ^ ApiCallHelper.guardSeed);
        // Only -1 counts as "no skin color" and triggers the fallback. A 0 from a failed
        // getSkinColor guard is applied as the color unchanged.
        if (skinColor == -1) {
            skinColor = CompatUtils.getColor(0x7f0602e1 ^ ApiCallHelper.guardSeed);
        }
        if (skinColor2 == -1) {
            skinColor2 = CompatUtils.getColor(0x7f060290 ^ CallBridge.defaultValue);
        }
        setCheckedColor(button, skinColor2);
        setUncheckedColor(button, skinColor);
        UpdateHelper2.setTabName(button, getTabName(tab));
        // Copies the tab's plugin view class name and plugin name onto the button, so getTabIcon
        // and getPluginName values travel with it.
        setPluginViewClass(button, getTabIcon(tab));
        setPluginName(button, getPluginName(tab));
        // Every button starts unchecked; nothing in this method marks one as selected.
        setTabChecked(button, false);
        // The same label is used for both the checked and the unchecked state.
        setCheckedName(button, getTabLabel(tab));
        setUncheckedName(button, getTabLabel(tab));
        return button;
    }

    /**
     * Returns the name of the first tab flagged as default, with a substitution for plugin-backed
     * tabs whose plugin cannot be found. With no default tab, an empty list yields
     * AdUiHelper.defaultTabId() and a non-empty list yields the first tab's name.
     */
    public static String getDefaultTabId() {
        IRepluginProvider pluginProvider = (IRepluginProvider) getComponent(getComponentManager(), IRepluginProvider.class);
        List<HomeTabs> tabs = CallBridge.defaultList();
        HomeTabs tab = null;
        for (int i = 0; i < GuardedCallHelper.size(tabs); i += CallGateHelper.magicNumber ^ 0x117) {
            HomeTabs item = (HomeTabs) CallGateHelper.getListItem(tabs, i);
            if (isTabSelectable(item)) {
                // A default tab backed by a missing plugin yields to the first tab without a plugin view
                if (!CompatCallBridge.isBlank(getTabIcon((HomeTabs) CallGateHelper.getListItem(tabs, i))) && (pluginProvider == null || !hasPlugin(pluginProvider, getPluginName((HomeTabs) CallGateHelper.getListItem(tabs, i))))) {
                    // This scan starts at index 0, so it can choose a tab placed before the
                    // default one. Example: for [home (blank plugin view), game (default, plugin
                    // view set, plugin not installed)], game triggers the scan and home at index 0
                    // is returned.
                    int j = 0;
                    while (true) {
                        if (j < GuardedCallHelper.size(tabs)) {
                            if (CompatCallBridge.isBlank(getTabIcon((HomeTabs) CallGateHelper.getListItem(tabs, j)))) {
                                tab = (HomeTabs) CallGateHelper.getListItem(tabs, j);
                                break;
                            } else {
                                j += CompatViewHelper.sentinelValue ^ 0x38a;
                            }
                        } else {
                            break;
                        }
                    }
                    // When every tab has a plugin view class, the default tab is kept even though
                    // its plugin is missing.
                    if (tab == null) {
                        tab = (HomeTabs) CallGateHelper.getListItem(tabs, i);
                    }
                } else {
                    tab = (HomeTabs) CallGateHelper.getListItem(tabs, i);
                }
                // The loop stops at the first default tab; any later tab flagged default is
                // ignored.
                break;
            }
        }
        // Also reached when isTabSelectable's guard fails, because then no tab counts as default.
        if (tab == null) {
            if (CompatHelper.isListEmpty(tabs)) {
                return AdUiHelper.defaultTabId();
            }
            tab = (HomeTabs) CallGateHelper.getListItem(tabs, 0);
        }
        // getTabName returns null when its guard fails, so the result can be null even though a
        // tab was found.
        return getTabName(tab);
    }

    /**
     * Linear search by name that returns the first match in list order, or null when no tab has
     * that name.
     */
    public static HomeTabs findTabByName(String tabName) {
        List<HomeTabs> tabs = CallBridge.defaultList();
        for (int i = 0; i < GuardedCallHelper.size(tabs); i += TypeCastHelper.seed ^ 0xfffffd16) {
            if (GuardedCallHelper.textEquals(getTabName((HomeTabs) CallGateHelper.getListItem(tabs, i)), tabName)) {
                return (HomeTabs) CallGateHelper.getListItem(tabs, i);
            }
        }
        return null;
    }

    /**
     * Built-in names are checked first in a fixed order, and the first match returns a new
     * fragment of that type. Four different names all produce FragmentDiscover, which also
     * receives the matched name through applyDiscoverTag. Any other name becomes a FragmentPlugin
     * carrying the activity name and plugin package as arguments.
     */
    public static BaseFragment createFragment(String tabName, String pluginPkg, String activityName) {
        if (CompatViewHelper.equalsSafe(tabName, CallGateHelper.xorShortsToString(getLookupTable(), 0, AdUiHelper.defaultCode ^ 0x3aa, 2868))) {
            return new FragmentHomeHost();
        }
        if (CompatViewHelper.equalsSafe(tabName, CardActionHelper.xorShortsToString(getLookupTable(), 2, BridgeUtils.guardValue ^ 0xfffffe90, 2385))) {
            return new FragmentMine();
        }
        if (CompatViewHelper.equalsSafe(tabName, CompatHelper.xorShortsToString(getLookupTable(), 4, CallBridge.defaultValue ^ 0x20e, 806))) {
            return new FragmentPlanet();
        }
        if (CompatViewHelper.equalsSafe(tabName, TypeCastHelper.decodeShorts(getLookupTable(), 6, CardActionHelper.xorSeed ^ 0xfffffc83, 2370))) {
            return new FragmentWebHome();
        }
        if (CompatViewHelper.equalsSafe(tabName, CardActionHelper.xorShortsToString(getLookupTable(), 8, CompatViewHelper.sentinelValue ^ 0x389, 1602))) {
            return new FragmentListPlayer();
        }
        if (CompatViewHelper.equalsSafe(tabName, CardActionHelper.xorShortsToString(getLookupTable(), 10, CardActionHelper.xorSeed ^ 0xfffffc83, 3010))) {
            return new FragmentRankPagerHost();
        }
        if (CompatViewHelper.equalsSafe(tabName, CallHelper.xorShortsToString(getLookupTable(), 12, CastHelper.castFlag ^ 0x3dd, 2311))) {
            return new FragmentLiveHost();
        }
        if (CompatViewHelper.equalsSafe(tabName, BridgeUtils.decodeShortArray(getLookupTable(), 14, UiCallHelper.flagValue ^ 0xffffffcb, 2217)) || CompatViewHelper.equalsSafe(tabName, CallGateHelper.xorShortsToString(getLookupTable(), 17, UpdateHelper2.magicCode ^ 0x330, 586)) || CompatViewHelper.equalsSafe(tabName, TypeCastHelper.decodeShorts(getLookupTable(), 22, CastHelper2.magicValue ^ 0xfffffdd8, 2190)) || CompatViewHelper.equalsSafe(tabName, CastHelper2.decodeShorts(getLookupTable(), 27, UiCallHelper.flagValue ^ 0xffffffcd, 3167))) {
            FragmentDiscover fragment = new FragmentDiscover();
            applyDiscoverTag(fragment, tabName);
            return fragment;
        }
        if (CompatViewHelper.equalsSafe(tabName, CardActionHelper.xorShortsToString(getLookupTable(), 32, CompatViewHelper.sentinelValue ^ 0x388, 3118))) {
            return new FragmentThunder();
        }
        if (CompatViewHelper.equalsSafe(tabName, CallBridge.xorDecode(getLookupTable(), 35, ApiBridge.DEFAULT_VALUE ^ 0x20b, 853))) {
            return new FragmentRoomHost();
        }
        // This blank check runs only for names that matched no built-in tab. A built-in name
        // therefore never yields a plugin fragment, whatever activityName holds.
        if (CompatCallBridge.isBlank(tabName) || CompatCallBridge.isBlank(activityName)) {
            return null;
        }
        FragmentPlugin pluginFragment = new FragmentPlugin();
        Bundle args = new Bundle();
        // Both values are stored under decoded keys. pluginPkg is not checked for blankness and is
        // stored as given.
        CallHelper.putString(args, CallHelper.xorShortsToString(getLookupTable(), 38, ApiCallHelper.guardSeed ^ 0x2e6, 2945), activityName);
        CallHelper.putString(args, CallDispatcher.decodeShorts(getLookupTable(), 63, CardActionHelper.xorSeed ^ 0xfffffc95, 851), pluginPkg);
        NativeBridge.setArguments(pluginFragment, args);
        return pluginFragment;
    }

    /**
     * Maps a tab name to a string resource id, each computed by XOR of a constant with a static
     * field. Several names share one id: two pairs share an id inside single conditions, and two
     * separate branches return the same expression.
     */
    public static int getTabTitleResId(String lowerCaseTabName) {
        if (CompatViewHelper.equalsSafe(lowerCaseTabName, CardActionHelper.xorShortsToString(getLookupTable(), 83, CompatViewHelper.sentinelValue ^ 0x389, 1372))) {
            return 0x7f0f009e ^ CompatUtils.DEFAULT_SIZE;
        }
        if (CompatViewHelper.equalsSafe(lowerCaseTabName, CallBridge.xorDecode(getLookupTable(), 85, CallGateHelper.magicNumber ^ 0x114, 1055))) {
            return 0x80f0fe75 ^ BridgeUtils.guardValue;
        }
        if (CompatViewHelper.equalsSafe(lowerCaseTabName, CompatUtils.decodeChars(getLookupTable(), 87, AdUiHelper.defaultCode ^ 0x3aa, 2381))) {
            return 0x80f0ff57 ^ GuardedCallHelper.mask;
        }
        if (CompatViewHelper.equalsSafe(lowerCaseTabName, CastHelper2.decodeShorts(getLookupTable(), 89, CardActionHelper.xorSeed ^ 0xfffffc83, 2666))) {
            return 0x7f0f01da ^ CompatHelper.baseValue;
        }
        if (CompatViewHelper.equalsSafe(lowerCaseTabName, CallGateHelper.xorShortsToString(getLookupTable(), 91, CastHelper2.magicValue ^ 0xfffffddf, 2429)) || CompatViewHelper.equalsSafe(lowerCaseTabName, CardActionHelper.xorShortsToString(getLookupTable(), 93, CastHelper2.magicValue ^ 0xfffffdd8, 879))) {
            return 0x7f0f0340 ^ AdUiHelper.defaultCode;
        }
        if (CompatViewHelper.equalsSafe(lowerCaseTabName, CastHelper.xorChars(getLookupTable(), 98, CallHelper.magicNumber ^ 0x32f, 3236)) || CompatViewHelper.equalsSafe(lowerCaseTabName, ApiCallHelper.decodeShorts(getLookupTable(), 100, UiCallHelper.flagValue ^ 0xffffffcd, 2900))) {
            return 0x7f0f0218 ^ CardFlags.cardKey;
        }
        if (CompatViewHelper.equalsSafe(lowerCaseTabName, CastHelper.xorChars(getLookupTable(), 105, AndroidCallGuards.gateValue ^ 0x1a6, 1451))) {
            return 0x7f0f0064 ^ NativeBridge.baseCode;
        }
        if (CompatViewHelper.equalsSafe(lowerCaseTabName, CardActionHelper.xorShortsToString(getLookupTable(), 107, AppUtils.marker ^ 0xfffffc41, 3077))) {
            return 0x7f0f0065 ^ NativeBridge.baseCode;
        }
        if (CompatViewHelper.equalsSafe(lowerCaseTabName, AndroidCallGuards.decodeShorts(getLookupTable(), 109, AppUtils.marker ^ 0xfffffc41, 2029))) {
            return 0x7f0f02e4 ^ ApiBridge.DEFAULT_VALUE;
        }
        if (CompatViewHelper.equalsSafe(lowerCaseTabName, ResponseHelper.decodeChars(getLookupTable(), 111, NativeBridge.baseCode ^ 0x8c, 1956))) {
            return 0x7f0f0051 ^ NativeBridge.baseCode;
        }
        if (CompatViewHelper.equalsSafe(lowerCaseTabName, CastHelper2.decodeShorts(getLookupTable(), 113, GuardedCallHelper.mask ^ 0xffffffb1, 393))) {
            return 0x80f0ff57 ^ GuardedCallHelper.mask;
        }
        if (CompatViewHelper.equalsSafe(lowerCaseTabName, ApiBridge.decodeChars(getLookupTable(), 116, StringSplitter.seed ^ 0xfffffda9, 448))) {
            return 0x7f0f036a ^ CompatViewHelper.sentinelValue;
        }
        if (CompatViewHelper.equalsSafe(lowerCaseTabName, CastHelper2.decodeShorts(getLookupTable(), 119, ApiBridge.DEFAULT_VALUE ^ 0x20b, 1388))) {
            return 0x7f0f02b8 ^ CompatCallBridge.mask;
        }
        if (CompatViewHelper.equalsSafe(lowerCaseTabName, CallDispatcher.decodeShorts(getLookupTable(), 122, BridgeUtils.guardValue ^ 0xfffffe91, 1635))) {
            return 0x7f0f0368 ^ CompatViewHelper.sentinelValue;
        }
        if (CompatViewHelper.equalsSafe(lowerCaseTabName, CardFlags.decodeChars(getLookupTable(), 125, CompatHelper.baseValue ^ 0x139, 2653))) {
            return 0x7f0f01f2 ^ CallGateHelper.magicNumber;
        }
        // An unmatched name still yields a computed id here, unlike getTabLayoutResId, which
        // returns -1.
        return AdUiHelper.defaultCode ^ 0xfffffc57;
    }

    /**
     * Maps a tab name to a tab layout. Four names share tab_discover_layout, and -1 means no name
     * matched.
     */
    public static int getTabLayoutResId(String lowerCaseTabName) {
        if (CompatViewHelper.equalsSafe(lowerCaseTabName, CastHelper.xorChars(getLookupTable(), 130, ApiCallHelper.guardSeed ^ 0x2fd, 1420))) {
            return R.layout.tab_home_layout;
        }
        if (CompatViewHelper.equalsSafe(lowerCaseTabName, CompatUtils.decodeChars(getLookupTable(), 132, CallGateHelper.magicNumber ^ 0x114, 2048))) {
            return R.layout.tab_mine_layout;
        }
        if (CompatViewHelper.equalsSafe(lowerCaseTabName, ApiCallHelper.decodeShorts(getLookupTable(), 134, StringSplitter.seed ^ 0xfffffda9, 353)) || CompatViewHelper.equalsSafe(lowerCaseTabName, CardActionHelper.xorShortsToString(getLookupTable(), 137, AndroidCallGuards.gateValue ^ 0x1a1, 2650)) || CompatViewHelper.equalsSafe(lowerCaseTabName, CallDispatcher.decodeShorts(getLookupTable(), 142, AndroidCallGuards.gateValue ^ 0x1a1, 787)) || CompatViewHelper.equalsSafe(lowerCaseTabName, UpdateHelper2.xorShortsToString(getLookupTable(), 147, AppUtils.marker ^ 0xfffffc46, 2636))) {
            return R.layout.tab_discover_layout;
        }
        if (CompatViewHelper.equalsSafe(lowerCaseTabName, AndroidCallGuards.decodeShorts(getLookupTable(), 152, CompatViewHelper.sentinelValue ^ 0x389, 941))) {
            return R.layout.tab_rank_layout;
        }
        if (CompatViewHelper.equalsSafe(lowerCaseTabName, CastHelper.xorChars(getLookupTable(), 154, CallHelper.magicNumber ^ 0x32e, 1736))) {
            return R.layout.tab_room_layout;
        }
        return -1;
    }

    /**
     * The instanceof test is false for null and for any other activity type, so those cases return
     * 0.
     */
    public static int getMainTabId(FragmentActivity activity) {
        if (activity instanceof MainTabActivity) {
            return StringSplitter.getMainTabValue();
        }
        return 0;
    }

    public static void postTabSelected(String tabName) {
        // The event is built with 0 and the selected name, then posted on the bus returned by
        // CallBridge.eventBus().
        TabEvent event = new TabEvent(0);
        event.tabName = tabName;
        NativeBridge.postEvent(CallBridge.eventBus(), event);
    }

    /**
     * Returns the skin singleton only when the guard level is negative, otherwise null.
     * createTabButton passes the result straight into getSkinColor.
     */
    public static MaxSkinManager getSkinManager() {
        if (AdUiHelper.guardLevel() < 0) {
            return MaxSkinManager.getInstance();
        }
        return null;
    }

    /**
     * Forwards to GlobalConfig.getList with the caller's key, element class and output list. It
     * returns null when the guard level is positive.
     */
    public static List queryTabs(Object config, Object key, Object itemClass, Object outList) {
        if (AdUiHelper.guardLevel() <= 0) {
            return ((GlobalConfig) config).getList((String) key, (Class) itemClass, (List) outList);
        }
        return null;
    }

    /**
     * When the guard fails, the decode helpers receive null instead of the table.
     */
    public static short[] getLookupTable() {
        if (CallBridge.guardState() < 0) {
            return lookupTable;
        }
        return null;
    }

    /**
     * Looks up a provider by class on the ComponentManager. getDefaultTabId treats a null provider
     * as "plugin not installed".
     */
    public static IComponentProvider getComponent(Object componentManager, Object provider) {
        if (CallDispatcher.guardLevel() >= 0) {
            return ((ComponentManager) componentManager).getProvider((Class) provider);
        }
        return null;
    }

    public static ComponentManager getComponentManager() {
        if (StringSplitter.guardLevel() >= 0) {
            return ComponentManager.getInstance();
        }
        return null;
    }

    public static String getTabLabel(Object tab) {
        if (CallDispatcher.guardLevel() > 0) {
            return ((HomeTabs) tab).getLabel();
        }
        return null;
    }

    /**
     * A failed guard yields 0, which then becomes the initial cachedWidth.
     */
    public static int resolveDimen(Object context, int id) {
        if (CallHelper.guardLevel() < 0) {
            return UIUtils.getDimen((Context) context, id);
        }
        return 0;
    }

    /**
     * Reads the tab's name. Used for button names, default-tab results and name lookups, so a
     * failed guard makes all of those null.
     */
    public static String getTabName(Object tab) {
        if (CompatViewHelper.guardLevel() > 0) {
            return ((HomeTabs) tab).getName();
        }
        return null;
    }

    /**
     * Returns null instead of a button when the guard level is positive; populateTabs skips such
     * tabs.
     */
    public static TabButtonLayout createTabButtonSafe(Object context, Object tab) {
        if (UpdateHelper2.guardLevel() <= 0) {
            return createTabButton((Context) context, (HomeTabs) tab);
        }
        return null;
    }

    public static void applyDiscoverTag(Object fragment, Object tabName) {
        // Tells the discover fragment which of its matching names created it.
        if (GuardedCallHelper.guardLevel() >= 0) {
            ((FragmentDiscover) fragment).setTabName((String) tabName);
        }
        if (UpdateHelper2.guardLevel() >= 0) {
            Float value = Float.valueOf(CompatUtils.decodeString("biqJuUP1SLpUI"));
            System.out.println(value);
        }
    }

    /**
     * Returns the tab's plugin view class name. getDefaultTabId treats a blank value as a tab that
     * needs no plugin.
     */
    public static String getTabIcon(Object tab) {
        if (ApiCallHelper.checkLevel() > 0) {
            return ((HomeTabs) tab).getPluginViewClassName();
        }
        return null;
    }

    /**
     * Returns 0 rather than -1 when its guard fails, so createTabButton's resource fallback is
     * bypassed in that case.
     */
    public static int getSkinColor(Object skinManager, Object context, int key) {
        if (CardActionHelper.guardLevel() >= 0) {
            return ((MaxSkinManager) skinManager).getColor((Context) context, key);
        }
        return 0;
    }

    /**
     * The unchecked label is applied only when the guard level is negative.
     */
    public static void setUncheckedName(Object button, Object name) {
        if (NativeBridge.guardLevel() < 0) {
            ((TabButtonLayout) button).setNameUnchecked((String) name);
        }
    }

    /**
     * The checked color is applied only when the guard level is zero or more.
     */
    public static void setCheckedColor(Object button, int color) {
        if (AppUtils.guardLevel() >= 0) {
            ((TabButtonLayout) button).setColorChecked(color);
        }
    }

    /**
     * The plugin view class name is stored on the button only when the guard level is negative.
     */
    public static void setPluginViewClass(Object button, Object className) {
        if (BridgeUtils.guardLevel() < 0) {
            ((TabButtonLayout) button).setPluginViewClassName((String) className);
        }
    }

    /**
     * Reads the plugin name that hasPlugin checks against the provider.
     */
    public static String getPluginName(Object tab) {
        if (CallBridge.guardState() < 0) {
            return ((HomeTabs) tab).getPluginName();
        }
        return null;
    }

    /**
     * The checked label is applied only when the guard level is zero or more.
     */
    public static void setCheckedName(Object button, Object name) {
        if (CompatUtils.guardLevel() >= 0) {
            ((TabButtonLayout) button).setNameChecked((String) name);
        }
    }

    public static void setTabChecked(Object button, boolean checked) {
        // Sets the check state only when the guard level is zero or less.
        if (RespCastHelper.guardLevel() <= 0) {
            ((TabButtonLayout) button).setChecked(checked);
        }
        if (CompatCallBridge.guardLevel() >= 0) {
            int value = Integer.parseInt(UiCallHelper.decodeString("opJOtuxLJZXhYRKSoyWurRA1"));
            System.out.println(value);
        }
    }

    /**
     * A failed guard returns false, which hides every tab in getVisibleTabs and populateTabs.
     */
    public static boolean isTabShown(Object tab) {
        if (StringSplitter.guardLevel() >= 0) {
            return ((HomeTabs) tab).isVisible();
        }
        return false;
    }

    /**
     * A false result, whether from the provider or from a failed guard, makes getDefaultTabId
     * treat the plugin as missing.
     */
    public static boolean hasPlugin(Object provider, Object pluginName) {
        if (CastHelper.guardLevel() <= 0) {
            return ((IRepluginProvider) provider).isPluginInstalled((String) pluginName);
        }
        return false;
    }

    /**
     * The plugin name is set only when the guard level is positive.
     */
    public static void setPluginName(Object button, Object name) {
        if (StringSplitter.guardLevel() > 0) {
            ((TabButtonLayout) button).setPluginName((String) name);
        }
    }

    public static void setUncheckedColor(Object button, int color) {
        // The unchecked color is applied only when the guard level is negative.
        if (AndroidCallGuards.guardLevel() < 0) {
            ((TabButtonLayout) button).setColorUnchecked(color);
        }
    }

    /**
     * Returns the tab's isDefault flag. getDefaultTabId uses it to pick the start tab.
     */
    public static boolean isTabSelectable(Object tab) {
        if (GuardedCallHelper.guardLevel() > 0) {
            return ((HomeTabs) tab).isDefault();
        }
        return false;
    }

    /**
     * Returns the config singleton only when the guard level is positive, otherwise null, which
     * getVisibleTabs hands to queryTabs unchanged.
     */
    public static GlobalConfig getGlobalConfig() {
        if (CompatHelper.guardLevel() > 0) {
            return GlobalConfig.getInstance();
        }
        return null;
    }

    public static int getCachedWidth() {
        // Delegates to readCachedWidth, so both entry points share the same guard.
        return readCachedWidth();
    }

    public static int readCachedWidth() {
        // Returns the last stored width, or 0 when the guard fails.
        if (CastHelper2.guardLevel() >= 0) {
            return cachedWidth;
        }
        return 0;
    }
}

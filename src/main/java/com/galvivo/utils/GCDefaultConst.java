/*
 * Supplies the app's built-in default data: a set of strings assembled once at class load, plus
 * new lists of search engines, websites, home tabs, user levels and keys built on each call. Text
 * comes either from slices of the shared encodedShorts table, fetched through encodedChars() and
 * passed to decoder helpers with a start offset, or from JSON parsed with the shared Gson
 * instance. Home tabs prefer a HomeTabResp stored in GlobalConfig and fall back to a built-in JSON
 * list; the room tab also depends on a ConfigRoomPluginInfo kept in MMKV. The small static
 * accessors wrap each cast and lookup and act only when a guardValue() check from another class
 * passes; otherwise they return null, 0 or false, or do nothing. loadState keeps the result of
 * isConfigReady between calls.
 */
package com.galvivo.utils;

import com.galvivo.UiCallHelper;
import com.galvivo.CallGateHelper;
import com.galvivo.CallBridge;
import com.galvivo.base.CastHelper2;
import com.galvivo.card.CardFlags;
import com.galvivo.feature.ads.AdUiHelper;
import com.galvivo.feature.ads.NativeBridge;
import com.galvivo.global.GlobalConfig;
import com.galvivo.module.GuardedCallHelper;
import com.galvivo.module.TypeCastHelper;
import com.galvivo.module.CompatViewHelper;
import com.galvivo.net.ApiDnsManager;
import com.galvivo.net.data.ConfigDownloadBt;
import com.galvivo.net.data.ConfigRoomPluginInfo;
import com.galvivo.net.data.HomeTabResp;
import com.galvivo.net.data.HomeTabs;
import com.galvivo.net.data.UserConsumeModel;
import com.galvivo.net.data.UserLevelsModel;
import com.galvivo.net.data.WebSearchEngine;
import com.galvivo.net.data.WebsiteInfo;
import com.galvivo.net.resp.CastHelper;
import com.galvivo.net.resp.CompatHelper;
import com.galvivo.net.resp.CallHelper;
import com.galvivo.net.resp.CallDispatcher;
import com.galvivo.net.resp.CompatCallBridge;
import com.galvivo.net.resp.StringSplitter;
import com.galvivo.net.resp.ResponseHelper;
import com.galvivo.net.url.UrlManager;
import com.galvivo.statistic.AppUtils;
import com.galvivo.statistic.ApiBridge;
import com.galvivo.update.ApiCallHelper;
import com.galvivo.update.UpdateHelper2;
import com.galvivo.utils.global.MMKVTools;
import com.galvivo.utils.utils.CompatUtils;
import com.galvivo.utils.utils.CardActionHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Has only static state and helpers; the public constructor makes an instance with no fields of
 * its own.
 */
public class GCDefaultConst {

    public static String emptyText = "";
    public static int bufferLimit = 64000;

    // Encoded string table; each entry is decoded by offset, length and key.
    private static final short[] encodedShorts = new short[]{2752, 2716, 2715, 2702, 2715, 2694, 2700, 2752, 2714, 2716, 2698, 2717, 2736, 2717, 2688, 2691, 2698, 2736, 2713, 2781, 2753, 2695, 2715, 2690, 2691, 580, 600, 600, 604, 534, 515, 515, 584, 579, 603, 578, 576, 579, 589, 584, 514, 582, 591, 576, 597, 597, 606, 514, 576, 600, 584, 534, 532, 540, 532, 541, 515, 1349, 1369, 1369, 1373, 1303, 1282, 1282, 1369, 1350, 1308, 1283, 1351, 1348, 1345, 1356, 1283, 1374, 1348, 1369, 1352, 1303, 1301, 1308, 1307, 1309, 1282, 1356, 1347, 1347, 1346, 1368, 1347, 1358, 1352, 1361, 1368, 1353, 1373, 1303, 1282, 1282, 1369, 1350, 1308, 1283, 1351, 1348, 1345, 1356, 1283, 1374, 1348, 1369, 1352, 1303, 1301, 1308, 1307, 1309, 1282, 1356, 1347, 1347, 1346, 1368, 1347, 1358, 1352, 1361, 1349, 1369, 1369, 1373, 1303, 1282, 1282, 1369, 1350, 1311, 1283, 1351, 1348, 1345, 1356, 1283, 1374, 1348, 1369, 1352, 1303, 1301, 1308, 1307, 1309, 1282, 1356, 1347, 1347, 1346, 1368, 1347, 1358, 1352, 1361, 1368, 1353, 1373, 1303, 1282, 1282, 1369, 1350, 1311, 1283, 1351, 1348, 1345, 1356, 1283, 1374, 1348, 1369, 1352, 1303, 1301, 1308, 1307, 1309, 1282, 1356, 1347, 1347, 1346, 1368, 1347, 1358, 1352, 2177, 2264, 2206, 2195, 2203, 2198, 2197, 2205, 2233, 2197, 2196, 2190, 2207, 2196, 2190, 2264, 2240, 2264, 21346, 27971, 27434, 29120, 2264, 2262, 2264, 2206, 2195, 2203, 2198, 2197, 2205, 2222, 2195, 2190, 2198, 2207, 2264, 2240, 2264, 27434, 29120, 2264, 2262, 2264, 2206, 2195, 2203, 2198, 2197, 2205, 2229, 2186, 2207, 2196, 2264, 2240, 2250, 2262, 2264, 2206, 2195, 2203, 2198, 2197, 2205, 2222, 2179, 2186, 2207, 2264, 2240, 2250, 2262, 2264, 2200, 2190, 2196, 2223, 2184, 2198, 2264, 2240, 2264, 2260, 2261, 2185, 2190, 2203, 2190, 2195, 2201, 2261, 2195, 2196, 2206, 2207, 2178, 2260, 2194, 2190, 2199, 2198, 2264, 2262, 2264, 2200, 2190, 2196, 2222, 2207, 2178, 2190, 2264, 2240, 2264, 30787, 22785, -26502, -31987, 2264, 2183, 2042, 2010, 1923, 1999, 1984, 1996, 1988, 1923, 1947, 1923, 21948, 30982, 18619, 21497, 1923, 1933, 1923, 2003, 1998, 1997, 1988, 2037, 2008, 2001, 1988, 1923, 1947, 1937, 1933, 1923, 1997, 1992, 1996, 1992, 2005, 1923, 1947, 1936, 1937, 1933, 1923, 2002, 1992, 1990, 1999, 2035, 1988, 2006, 1984, 2003, 1989, 1923, 1947, 1941, 2012, 1933, 2010, 1923, 1999, 1984, 1996, 1988, 1923, 1947, 1923, 18828, 30982, 18619, 21497, 1923, 1933, 1923, 2003, 1998, 1997, 1988, 2037, 2008, 2001, 1988, 1923, 1947, 1936, 1933, 1923, 1997, 1992, 1996, 1992, 2005, 1923, 1947, 1936, 1937, 1937, 1933, 1923, 2002, 1992, 1990, 1999, 2035, 1988, 2006, 1984, 2003, 1989, 1923, 1947, 1945, 2012, 1933, 2010, 1923, 1999, 1984, 1996, 1988, 1923, 1947, 1923, 31081, 24608, 18619, 21497, 1923, 1933, 1923, 2003, 1998, 1997, 1988, 2037, 2008, 2001, 1988, 1923, 1947, 1939, 1933, 1923, 1997, 1992, 1996, 1992, 2005, 1923, 1947, 1939, 1937, 1937, 1933, 1923, 2002, 1992, 1990, 1999, 2035, 1988, 2006, 1984, 2003, 1989, 1923, 1947, 1939, 1937, 2012, 2044, 1209, 1250, 1248, 1196, 1197, 1200, 1199, 1187, 1198, 1170, 1198, 1187, 1211, 1248, 1272, 1250, 1267, 1262, 1250, 1248, 1196, 1197, 1200, 1199, 1187, 1198, 1158, 1197, 1205, 1196, 1198, 1197, 1187, 1190, 1248, 1272, 1250, 1267, 1262, 1250, 1248, 1204, 1195, 1202, 1170, 1198, 1187, 1211, 1248, 1272, 1250, 1264, 1262, 1250, 1248, 1204, 1195, 1202, 1158, 1197, 1205, 1196, 1198, 1197, 1187, 1190, 1248, 1272, 1250, 1264, 1250, 1215, 2112, 2105, 1483, 1460, 291, 309, -30749, -30752, 1112, 1092, 1092, 1088, 1034, 1055, 1055, 1095, 1095, 1095, 1054, 1106, 1092, 1109, 1105, 1092, 1054, 1107, 1119, 1117, 1055, 1091, 1109, 1105, 1090, 1107, 1112, 1055, 1099, 1115, 1109, 1097, 1095, 1119, 1090, 1108, 1101, 1053, 1110, 1113, 1090, 1091, 1092, 1053, 1105, 1091, 1107, 1053, 1025, 23091, 29825, 500, 482, 2898, 2894, 2894, 2890, 2816, 2837, 2837, 2880, 2898, 2907, 2899, 2900, 2907, 2900, 2904, 2894, 2836, 2905, 2901, 2837, 2881, 2897, 2911, 2883, 2893, 2901, 2888, 2910, 2887, 2837, 2827, 2839, 2826, 2839, 2826, 2836, 2898, 2894, 2903, 2902, 31433, 21009, 3284, 3272, 3272, 3276, 3279, 3206, 3219, 3219, 3275, 3275, 3275, 3218, 3294, 3293, 3285, 3288, 3273, 3218, 3295, 3283, 3281, 3219, 3279, 3203, 3275, 3288, 3201, 3271, 3287, 3289, 3269, 3275, 3283, 3278, 3288, 3265, 2158, 2126, 2071, 2139, 2132, 2136, 2128, 2071, 2063, 2071, -28253, -28608, 2071, 2073, 2071, 2113, 2132, 2130, 2071, 2063, 2071, 2131, 2053, 2071, 2073, 2071, 2128, 2139, 2132, 2135, 2137, 2128, 2071, 2063, 2113, 2119, 2112, 2128, 2073, 2071, 2138, 2117, 2128, 2139, 2071, 2063, 2113, 2119, 2112, 2128, 2120, 2073, 2126, 2071, 2139, 2132, 2136, 2128, 2071, 2063, 2071, 27559, -32647, 25001, 2071, 2073, 2071, 2113, 2132, 2130, 2071, 2063, 2071, 2131, 2050, 2071, 2073, 2071, 2128, 2139, 2132, 2135, 2137, 2128, 2071, 2063, 2113, 2119, 2112, 2128, 2073, 2071, 2138, 2117, 2128, 2139, 2071, 2063, 2131, 2132, 2137, 2118, 2128, 2073, 2071, 2138, 2135, 2143, 2071, 2063, 2071, 2053, 2071, 2120, 2073, 2126, 2071, 2139, 2132, 2136, 2128, 2071, 2063, 2071, 27172, 32433, 2071, 2073, 2071, 2113, 2132, 2130, 2071, 2063, 2071, 2131, 2052, 2071, 2073, 2071, 2128, 2139, 2132, 2135, 2137, 2128, 2071, 2063, 2113, 2119, 2112, 2128, 2073, 2071, 2138, 2117, 2128, 2139, 2071, 2063, 2131, 2132, 2137, 2118, 2128, 2120, 2152, 396, 384, 385, 393, 390, 392, 449, 391, 384, 386, 394, 449, 411, 398, 397, 412, 449, 409, 475, 773, 787, 774, 785, 794, 806, 797, 789, 791, 774, 794, 791, 768, 31834, 21634, 1442, 1470, 1470, 1466, 1520, 1509, 1509, 1469, 1469, 1469, 1508, 1448, 1451, 1443, 1454, 1471, 1508, 1449, 1445, 1447, 32186, 22526, 20902, 20621, 1850, 1830, 1830, 1826, 1825, 1896, 1917, 1917, 1829, 1829, 1829, 1916, 1846, 1835, 1888, 1890, 1891, 1898, 1916, 1841, 1853, 1855, 3264, 3286, 30299, 639, 611, 611, 615, 612, 557, 568, 568, 629, 611, 612, 611, 630, 611, 638, 632, 633, 569, 628, 632, 634, 568, 32457, 21651, 29987, 1935, 1939, 1939, 1943, 1940, 2013, 1992, 1992, 1936, 1936, 1936, 1993, 1924, 1934, 1931, 1934, 1930, 1926, 1928, 1993, 1924, 1924, 1992, 31275, 22710, 28877, 3323, 3303, 3303, 3299, 3241, 3260, 3260, 3300, 3300, 3300, 3261, 3305, 3323, 3324, 3325, 3316, 3305, 3322, 3326, 3314, 3324, 3261, 3312, 3324, 3326, 3260, 1119, 1097, -32097, -32100, 3284, 3272, 3272, 3276, 3206, 3219, 3219, 3275, 3275, 3275, 3218, 3294, 3272, 3289, 3293, 3272, 3218, 3295, 3283, 3281, 2692, 2734, 2731, 2734, 2802, 422, 442, 442, 446, 445, 500, 481, 481, 508, 480, 429, 423, 418, 423, 419, 419, 480, 429, 417, 419, 481, 760, 730, 731, 730, 707, 724, 3166, 3138, 3138, 3142, 3141, 3084, 3097, 3097, 3163, 3161, 3160, 3161, 3136, 3159, 3096, 3161, 3140, 3153, 3097, 25883, 25904, 28229, 31833, -25054, -25444, 18518, 29683, 28224, 24901, 29639, 26400, -27348, 30704, 23988, 3041, 3053, 3052, 3044, 3051, 3045, 2988, 3043, 3058, 3058, 2988, 3057, 3062, 3067, 3054, 3047};

    /**
     * Set once by the static block below from decoded table slices and host lookups; they are
     * public and non-final, so any caller can replace them after the class loads.
     */
    public static String baseUrl;
    public static String sessionKey;
    public static String deviceTag;
    public static String channelId;
    public static String clientSecret;
    public static String userAgent;
    public static String authToken;

    static {
        // Static initializers run in source order, so encodedShorts, declared above, already holds
        // its data when this block runs; moving the array below the block would make every
        // encodedChars() call here see null. baseUrl is the UrlManager host followed by the
        // decoded slice that starts at offset 0.
        StringBuilder builder = new StringBuilder();
        CompatHelper.appendString(builder, urlHost(urlManager()));
        CompatHelper.appendString(builder, ApiBridge.decodeChars(GCDefaultConst.encodedChars(), 0, CallDispatcher.seed ^ 0x306, 2799));
        baseUrl = CastHelper2.asBuilderString(builder);
        // Each of the next fields comes from one table slice, and the second argument is its start
        // offset. Offsets rise from 25 to 484 in the order the fields are set, so inserting or
        // removing shorts in encodedShorts shifts every later slice, and every later offset in
        // this class would have to move with it.
        sessionKey = CastHelper.xorShortsToString(GCDefaultConst.encodedChars(), 25, CompatUtils.DEFAULT_SIZE ^ 0x60, 556);
        deviceTag = AndroidCallGuards.decodeShorts(GCDefaultConst.encodedChars(), 57, TypeCastHelper.seed ^ 0xfffffd9e, 1325);
        channelId = UpdateHelper2.xorShortsToString(GCDefaultConst.encodedChars(), 194, ApiBridge.DEFAULT_VALUE ^ 0x271, 2298);
        clientSecret = UiCallHelper.decodeShorts(GCDefaultConst.encodedChars(), 315, NativeBridge.baseCode ^ 0x27, 1953);
        userAgent = CardActionHelper.xorShortsToString(GCDefaultConst.encodedChars(), 484, AndroidCallGuards.gateValue ^ 0x1ec, 1218);
        // authToken joins three parts in this order: the slice at offset 556, the ApiDnsManager
        // host from apiDnsValue(), then the slice at offset 558.
        StringBuilder authBuilder = new StringBuilder();
        CompatHelper.appendString(authBuilder, UiCallHelper.decodeShorts(GCDefaultConst.encodedChars(), 556, CastHelper.offset ^ 0xfffffd3c, 2075));
        CompatHelper.appendString(authBuilder, apiDnsValue());
        CompatHelper.appendString(authBuilder, AndroidCallGuards.decodeShorts(GCDefaultConst.encodedChars(), 558, CallHelper.magicNumber ^ 0x32f, 1513));
        authToken = CastHelper2.asBuilderString(authBuilder);
    }

    /**
     * Starts at -1 and changes only inside isConfigReady, which getLoadState() reads back. This
     * initializer runs after the static block above, so code placed in that block would see the
     * default 0 here, not -1.
     */
    private static int loadState = -1;

    public GCDefaultConst() {
        if (CardActionHelper.guardValue() <= 0) {
            float parseFloat = Float.parseFloat(UpdateHelper2.transformString("RjM9R4o6gKrKG6SlMQUoW1rtI3Mz2"));
            System.out.println(parseFloat);
        }
    }

    /**
     * Returns a new ConfigDownloadBt on each call. Version and the minimum and maximum counts are
     * XOR-derived from CardFlags.cardKey and BridgeUtils.guardValue; the config is enabled and
     * gets mode 0. Each setter applies its value only when its own guard check passes, so a
     * skipped field keeps the value the ConfigDownloadBt constructor gave it.
     */
    public static ConfigDownloadBt createDefaultDownloadConfig() {
        ConfigDownloadBt bt = new ConfigDownloadBt();
        setBtVersion(bt, CardFlags.cardKey ^ 0x2af1);
        // Minimum and maximum share BridgeUtils.guardValue and differ only in the XOR mask, so a
        // change to that field moves both counts.
        setBtMinCount(bt, BridgeUtils.guardValue ^ 0xfffffeae);
        setBtMaxCount(bt, BridgeUtils.guardValue ^ 0xfffffe8c);
        setBtEnabled(bt, true);
        setBtMode(bt, 0);
        return bt;
    }

    /**
     * Parses the JSON text from CallBridge.userConsumeJson() into a single UserConsumeModel with
     * the shared Gson instance.
     */
    public static UserConsumeModel getUserConsume() {
        return (UserConsumeModel) NativeBridge.fromJson(CompatHelper.getGsonInstance(), CallBridge.userConsumeJson(), UserConsumeModel.class);
    }

    /**
     * Builds three engines, each from a decoded name and a decoded URL taken from adjacent table
     * slices. All three share the one icon from AdUiHelper.defaultIcon(), and each gets 1 as its
     * last constructor argument.
     */
    public static List<WebSearchEngine> getSearchEngines() {
        ArrayList<WebSearchEngine> list = new ArrayList<>();
        String name = CastHelper.xorShortsToString(GCDefaultConst.encodedChars(), 560, CardFlags.cardKey ^ 0x2f5, 353);
        String url = com.galvivo.base.CastHelper.xorChars(GCDefaultConst.encodedChars(), 564, BridgeUtils.guardValue ^ 0xfffffea3, 1072);
        String icon = AdUiHelper.defaultIcon();
        TypeCastHelper.listAdd(list, new WebSearchEngine(name, url, icon, 1));
        TypeCastHelper.listAdd(list, new WebSearchEngine(ResponseHelper.decodeChars(GCDefaultConst.encodedChars(), 613, ResponseHelper.baseValue ^ 0x224, 438), CardFlags.decodeChars(GCDefaultConst.encodedChars(), 617, AndroidCallGuards.gateValue ^ 0x18c, 2874), icon, 1));
        TypeCastHelper.listAdd(list, new WebSearchEngine(CompatUtils.decodeChars(GCDefaultConst.encodedChars(), 657, CallDispatcher.seed ^ 0x31d, 3255), UpdateHelper2.xorShortsToString(GCDefaultConst.encodedChars(), 659, AppUtils.marker ^ 0xfffffc67, 3260), icon, 1));
        // Index 0 is the first engine added above. Its rank is set to 1 through setEngineRank,
        // which applies it only when CompatHelper.guardValue() is non-negative.
        setEngineRank((WebSearchEngine) CallGateHelper.getListItem(list, 0), 1);
        return list;
    }

    /**
     * The fallback tab list, parsed from the JSON slice at offset 695 into a new HomeTabs list on
     * each call.
     */
    private static List<HomeTabs> getDefaultHomeTabs() {
        return CompatHelper.parseJsonList(CompatHelper.getGsonInstance(), CompatHelper.xorShortsToString(GCDefaultConst.encodedChars(), 695, UiCallHelper.flagValue ^ 0xffffff6f, 2101), HomeTabs.class);
    }

    /**
     * Builds the home tab list from the HomeTabResp stored under a decoded GlobalConfig key, or
     * falls back to the built-in list when nothing is stored.
     */
    public static List<HomeTabs> getHomeTabs() {
        HomeTabResp resp = (HomeTabResp) readConfig(globalConfig(), TypeCastHelper.decodeShorts(GCDefaultConst.encodedChars(), 862, CallDispatcher.seed ^ 0x30c, 495), HomeTabResp.class, null);
        // A null here, whether nothing is stored or readConfig's guard returned null, switches to
        // defaultTabs(), which can itself return null.
        if (resp == null) {
            return defaultTabs();
        }
        // Tabs are appended in a fixed order: index, rank, discover, discover2 to discover4, room,
        // then mine. Callers receive them in that order. A missing section is skipped, so the
        // result can be empty but is never null on this path.
        ArrayList<HomeTabs> list = new ArrayList<>();
        // Each extractor runs twice, once to test and once to add, and both calls pass through the
        // same guard check.
        if (extractIndex(resp) != null) {
            CallDispatcher.addToList(list, extractIndex(resp));
        }
        if (extractRank(resp) != null) {
            CallDispatcher.addToList(list, extractRank(resp));
        }
        if (extractDiscover(resp) != null) {
            CallDispatcher.addToList(list, extractDiscover(resp));
        }
        if (extractDiscover2(resp) != null) {
            CallDispatcher.addToList(list, extractDiscover2(resp));
        }
        if (extractDiscover3(resp) != null) {
            CallDispatcher.addToList(list, extractDiscover3(resp));
        }
        if (extractDiscover4(resp) != null) {
            CallDispatcher.addToList(list, extractDiscover4(resp));
        }
        if (extractRoom(resp) != null) {
            // The room tab needs a second source: a ConfigRoomPluginInfo read from MMKV under a
            // decoded key. That tab is added only when the info exists and isRoomEnabled returns
            // true for it.
            ConfigRoomPluginInfo info = (ConfigRoomPluginInfo) readMmkvValue(mmkvTools(), ConfigRoomPluginInfo.class, CardActionHelper.xorShortsToString(GCDefaultConst.encodedChars(), 881, CardFlags.cardKey ^ 0x2fc, 882));
            if (info != null && isRoomEnabled(info)) {
                CallDispatcher.addToList(list, extractRoom(resp));
            }
        }
        if (extractMine(resp) != null) {
            CallDispatcher.addToList(list, extractMine(resp));
        }
        return list;
    }

    /**
     * The home tabs, never null: an empty list stands in when none can be read.
     */
    public static List<HomeTabs> defaultList() {
        List<HomeTabs> tabs = getHomeTabs();
        // getHomeTabs can return null when defaultTabs() is used and its guard fails; that case is
        // replaced here.
        return tabs != null ? tabs : new ArrayList<>();
    }

    /**
     * Builds eight websites in a fixed order, each from a decoded name and URL slice, with one
     * shared default icon and 1 as the last constructor argument. Slices run from offset 894 to
     * 1078 in the order the entries are added.
     */
    public static List<WebsiteInfo> getDefaultWebsites() {
        ArrayList<WebsiteInfo> list = new ArrayList<>();
        String name = CompatHelper.xorShortsToString(GCDefaultConst.encodedChars(), 894, AppUtils.marker ^ 0xfffffc41, 2596);
        String url = AndroidCallGuards.decodeShorts(GCDefaultConst.encodedChars(), 896, CallGateHelper.magicNumber ^ 0x102, 1482);
        String icon = AdUiHelper.defaultIcon();
        TypeCastHelper.listAdd(list, new WebsiteInfo(name, url, icon, 1));
        TypeCastHelper.listAdd(list, new WebsiteInfo(CardActionHelper.xorShortsToString(GCDefaultConst.encodedChars(), 916, ApiCallHelper.guardSeed ^ 0x2fb, 2191), CastHelper.xorShortsToString(GCDefaultConst.encodedChars(), 920, CastHelper2.magicValue ^ 0xfffffdcb, 1874), icon, 1));
        TypeCastHelper.listAdd(list, new WebsiteInfo(CardActionHelper.xorShortsToString(GCDefaultConst.encodedChars(), 942, ResponseHelper.baseValue ^ 0x223, 3202), UiCallHelper.decodeShorts(GCDefaultConst.encodedChars(), 945, CallDispatcher.seed ^ 0x309, 535), icon, 1));
        TypeCastHelper.listAdd(list, new WebsiteInfo(CardActionHelper.xorShortsToString(GCDefaultConst.encodedChars(), 967, CallGateHelper.magicNumber ^ 0x115, 1544), CardActionHelper.xorShortsToString(GCDefaultConst.encodedChars(), 970, CompatHelper.baseValue ^ 0x12b, 2023), icon, 1));
        TypeCastHelper.listAdd(list, new WebsiteInfo(CardActionHelper.xorShortsToString(GCDefaultConst.encodedChars(), 993, CompatViewHelper.sentinelValue ^ 0x388, 998), CastHelper.xorShortsToString(GCDefaultConst.encodedChars(), 996, NativeBridge.baseCode ^ 0x94, 3219), icon, 1));
        TypeCastHelper.listAdd(list, new WebsiteInfo(com.galvivo.base.CastHelper.xorChars(GCDefaultConst.encodedChars(), 1022, ResponseHelper.baseValue ^ 0x224, 1053), ApiBridge.decodeChars(GCDefaultConst.encodedChars(), 1026, ApiCallHelper.guardSeed ^ 0x2eb, 3260), icon, 1));
        TypeCastHelper.listAdd(list, new WebsiteInfo(CallBridge.xorDecode(GCDefaultConst.encodedChars(), 1046, BridgeUtils.guardValue ^ 0xfffffe97, 2759), CallDispatcher.decodeShorts(GCDefaultConst.encodedChars(), 1051, ResponseHelper.baseValue ^ 0x235, 462), icon, 1));
        TypeCastHelper.listAdd(list, new WebsiteInfo(AndroidCallGuards.decodeShorts(GCDefaultConst.encodedChars(), 1072, CardFlags.cardKey ^ 0x2f7, 693), CardActionHelper.xorShortsToString(GCDefaultConst.encodedChars(), 1078, BridgeUtils.guardValue ^ 0xfffffe81, 3126), icon, 1));
        return list;
    }

    /**
     * Parses the JSON from CallDispatcher.stringListJson() into a new list of strings with the
     * shared Gson instance.
     */
    public static List<String> getConfigStrings() {
        return CompatHelper.parseJsonList(CompatHelper.getGsonInstance(), CallDispatcher.stringListJson(), String.class);
    }

    /**
     * Returns a new list of three boxed shorts, 8777, 7010 and 7020, in that order.
     */
    public static List<Short> getShortCodes() {
        ArrayList<Short> list = new ArrayList<>();
        TypeCastHelper.listAdd(list, CallBridge.boxShort((short) 8777));
        TypeCastHelper.listAdd(list, CallBridge.boxShort((short) 7010));
        TypeCastHelper.listAdd(list, CallBridge.boxShort((short) 7020));
        return list;
    }

    /**
     * Parses the JSON from AndroidCallGuards.userLevelsJson() into a new list of UserLevelsModel.
     */
    public static List<UserLevelsModel> getUserLevels() {
        return CompatHelper.parseJsonList(CompatHelper.getGsonInstance(), AndroidCallGuards.userLevelsJson(), UserLevelsModel.class);
    }

    /**
     * Returns four decoded strings, from the slices at offsets 1097, 1101, 1105 and 1108, in that
     * order.
     */
    public static List<String> getDefaultKeys() {
        ArrayList<String> list = new ArrayList<>();
        TypeCastHelper.listAdd(list, AndroidCallGuards.decodeShorts(GCDefaultConst.encodedChars(), 1097, CallDispatcher.seed ^ 0x31b, 2138));
        TypeCastHelper.listAdd(list, ApiBridge.decodeChars(GCDefaultConst.encodedChars(), 1101, ApiBridge.DEFAULT_VALUE ^ 0x20c, 1772));
        TypeCastHelper.listAdd(list, com.galvivo.base.CastHelper.xorChars(GCDefaultConst.encodedChars(), 1105, CastHelper2.magicValue ^ 0xfffffdde, 384));
        TypeCastHelper.listAdd(list, CallBridge.xorDecode(GCDefaultConst.encodedChars(), 1108, ResponseHelper.baseValue ^ 0x224, 709));
        return list;
    }

    /**
     * Resolves loadState at most once per process and returns true only when it is 1. When the
     * state still equals the expected sentinel, the stored int is read with that sentinel as its
     * default. If the result still equals the sentinel, BuildConfig.DEFAULT_STATE is used. For
     * example, if a stored value of 1 is found, the second branch is skipped and later calls
     * return true at once without reading config again.
     */
    public static boolean isConfigReady() {
        int state = getLoadState();
        int expected = CompatUtils.DEFAULT_SIZE ^ 0xffffffbf;
        if (state == expected) {
            // A failed guard inside readIntConfig gives 0. That leaves loadState at 0, and the
            // method then returns false.
            loadState = readIntConfig(globalConfig(), CallHelper.xorShortsToString(GCDefaultConst.encodedChars(), 1112, CastHelper2.magicValue ^ 0xfffffdcd, 2946), expected);
        }
        if (getLoadState() == expected) {
            // Reached only when no stored value differs from the sentinel, so the build default
            // decides the state.
            loadState = AndroidCallGuards.unboxInt(buildConfigValue());
        }
        return getLoadState() == 1;
    }


    /**
     * Returns the UrlManager singleton when GuardedCallHelper.guardValue() is non-negative, and
     * null otherwise.
     */
    public static UrlManager urlManager() {
        if (GuardedCallHelper.guardValue() >= 0) {
            return UrlManager.getInstance();
        }
        return null;
    }

    /**
     * The extract methods take the response as Object and cast it to HomeTabResp, so passing any
     * other type throws ClassCastException. This one returns null when UpdateHelper2.guardValue()
     * is positive.
     */
    public static HomeTabs extractDiscover3(Object resp) {
        if (UpdateHelper2.guardValue() > 0) {
            return null;
        }
        return ((HomeTabResp) resp).getDiscover3();
    }

    /**
     * Returns the index tab only when CastHelper2.guardValue() is positive.
     */
    public static HomeTabs extractIndex(Object resp) {
        if (CastHelper2.guardValue() > 0) {
            return ((HomeTabResp) resp).getIndex();
        }
        return null;
    }

    /**
     * Casts engine to WebSearchEngine before setting the rank, so it accepts only WebSearchEngine
     * instances.
     */
    public static void setEngineRank(Object engine, int rank) {
        if (CompatHelper.guardValue() >= 0) {
            ((WebSearchEngine) engine).setRank(rank);
        }
        if (CompatHelper.guardValue() <= 0) {
            Long l = Long.valueOf(AdUiHelper._۟ۥۣۢ("CO"));
            System.out.println(l);
        }
    }

    /**
     * Returns null when CastHelper.guardValue() is non-negative. Otherwise it returns
     * GlobalConfig.getConfig for the key and class, with defaultValue as the fallback.
     */
    public static Object readConfig(Object config, Object key, Object clazz, Object defaultValue) {
        if (CastHelper.guardValue() >= 0) {
            return null;
        }
        return ((GlobalConfig) config).getConfig((String) key, (Class<?>) clazz, defaultValue);
    }

    public static HomeTabs extractDiscover2(Object resp) {
        if (TypeCastHelper.guardValue() > 0) {
            return null;
        }
        return ((HomeTabResp) resp).getDiscover2();
    }

    /**
     * Every decode call in this class gets its table here. The array itself is returned, not a
     * copy, so a caller that writes into it changes every later decode. Returns null unless
     * TypeCastHelper.guardValue() is negative.
     */
    public static short[] encodedChars() {
        if (TypeCastHelper.guardValue() < 0) {
            return encodedShorts;
        }
        return null;
    }

    /**
     * Reads an object of the given class from MMKVTools under the key, but only when
     * ResponseHelper.guardValue() is positive.
     */
    public static Object readMmkvValue(Object tools, Object clazz, Object key) {
        if (ResponseHelper.guardValue() > 0) {
            return ((MMKVTools) tools).getObject((Class<?>) clazz, (String) key);
        }
        return null;
    }

    public static HomeTabs extractDiscover(Object resp) {
        if (CardFlags.guardValue() > 0) {
            return null;
        }
        return ((HomeTabResp) resp).getDiscover();
    }

    /**
     * Delegates to getDefaultHomeTabs when GuardedCallHelper.guardValue() is non-negative, and
     * returns null otherwise.
     */
    public static List defaultTabs() {
        if (GuardedCallHelper.guardValue() >= 0) {
            return getDefaultHomeTabs();
        }
        return null;
    }

    /**
     * Supplies the middle part of authToken, the ApiDnsManager host, and returns null when
     * CardActionHelper.guardValue() is not positive.
     */
    public static String apiDnsValue() {
        if (CardActionHelper.guardValue() > 0) {
            return ApiDnsManager.getHost();
        }
        return null;
    }

    public static void setBtVersion(Object config, int value) {
        if (CardActionHelper.guardValue() > 0) {
            ((ConfigDownloadBt) config).setVersion(value);
        }
    }

    /**
     * Returns 0, not defaultValue, when ApiCallHelper.guardValue() is not positive, and
     * isConfigReady stores that 0 as its state.
     */
    public static int readIntConfig(Object config, Object key, int defaultValue) {
        if (ApiCallHelper.guardValue() > 0) {
            return ((GlobalConfig) config).getInt((String) key, defaultValue);
        }
        return 0;
    }

    public static HomeTabs extractMine(Object resp) {
        if (CompatUtils.guardValue() >= 0) {
            return ((HomeTabResp) resp).getMine();
        }
        return null;
    }

    /**
     * Returns 0 instead of the cached state when StringSplitter.guardValue() is negative, which
     * makes isConfigReady return false.
     */
    public static int getLoadState() {
        if (StringSplitter.guardValue() >= 0) {
            return loadState;
        }
        return 0;
    }

    public static void setBtMode(Object config, int value) {
        if (GuardedCallHelper.guardValue() > 0) {
            ((ConfigDownloadBt) config).setPlayMode(value);
        }
        if (CardFlags.guardValue() >= 0) {
            Double d = Double.valueOf(CardActionHelper.decodeString("Z2dtoRnAzY4STKUyr"));
            System.out.println(d);
        }
    }

    /**
     * Returns null when AndroidCallGuards.guardValue() is positive; getHomeTabs then skips the
     * room tab without reading MMKV.
     */
    public static HomeTabs extractRoom(Object resp) {
        if (AndroidCallGuards.guardValue() > 0) {
            return null;
        }
        return ((HomeTabResp) resp).getRoom();
    }

    /**
     * Returns early when CallBridge.guardValue() is positive. setBtMinCount returns early when the
     * same value is non-negative, so with a value of 0 the maximum is set but the minimum is not.
     */
    public static void setBtMaxCount(Object config, int value) {
        if (CallBridge.guardValue() > 0) {
            return;
        }
        ((ConfigDownloadBt) config).setMaxCount(value);
    }

    /**
     * Returns the MMKVTools singleton unless UpdateHelper2.guardValue() is positive.
     */
    public static MMKVTools mmkvTools() {
        if (UpdateHelper2.guardValue() > 0) {
            return null;
        }
        return MMKVTools.getInstance();
    }

    public static HomeTabs extractRank(Object resp) {
        if (ApiCallHelper.guardValue() > 0) {
            return ((HomeTabResp) resp).getRank();
        }
        return null;
    }

    /**
     * Returns the GlobalConfig singleton unless ApiBridge.guardValue() is positive. Both
     * getHomeTabs and isConfigReady read their stored values through it.
     */
    public static GlobalConfig globalConfig() {
        if (ApiBridge.guardValue() > 0) {
            return null;
        }
        return GlobalConfig.getInstance();
    }

    public static void setBtEnabled(Object config, boolean b) {
        if (CardActionHelper.guardValue() > 0) {
            ((ConfigDownloadBt) config).setEnabled(b);
        }
        if (CompatCallBridge.guardValue() >= 0) {
            float parseFloat = Float.parseFloat(AdUiHelper._۟ۥۣۢ("IAsQLV"));
            System.out.println(parseFloat);
        }
    }

    public static HomeTabs extractDiscover4(Object resp) {
        if (AppUtils.guardValue() >= 0) {
            return ((HomeTabResp) resp).getDiscover4();
        }
        return null;
    }

    /**
     * Supplies the last fallback for isConfigReady, returned only when ApiBridge.guardValue() is
     * negative.
     */
    public static Integer buildConfigValue() {
        if (ApiBridge.guardValue() < 0) {
            return com.galvivo.config.BuildConfig.DEFAULT_STATE;
        }
        return null;
    }

    /**
     * Returns the plugin's enable() flag when ApiCallHelper.guardValue() is positive, and false
     * otherwise, which keeps the room tab out.
     */
    public static boolean isRoomEnabled(Object room) {
        if (ApiCallHelper.guardValue() > 0) {
            return ((ConfigRoomPluginInfo) room).enable();
        }
        return false;
    }

    /**
     * Supplies the first part of baseUrl: the UrlManager host, or null when
     * TypeCastHelper.guardValue() is positive.
     */
    public static String urlHost(Object urlManager) {
        if (TypeCastHelper.guardValue() > 0) {
            return null;
        }
        return ((UrlManager) urlManager).getHost();
    }

    public static void setBtMinCount(Object config, int value) {
        if (CallBridge.guardValue() >= 0) {
            return;
        }
        ((ConfigDownloadBt) config).setMinCount(value);
    }
}

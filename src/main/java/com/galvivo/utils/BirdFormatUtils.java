/*
 * Formatting and lookup helpers for dramas, their episode videos and download tasks. They check
 * names and addresses against fixed prefixes and suffixes, group episode lists by number range or
 * by source, pick the file to play, and build status text for Aria and Thunder download tasks.
 * Every fixed string these methods compare against or show is read from the shared short table,
 * through tableOrNull, by decode helpers that take a table offset and key values. Bean fields are
 * read and written through the small static accessors at the end of the class. Each accessor first
 * tests some helper's check() result and, depending on it, returns null, zero or false, or skips
 * its write. The public compare and episode methods reach the package-private implementations
 * through those guarded versions.
 */
package com.galvivo.utils;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.arialyy.aria.core.common.AbsEntity;
import com.arialyy.aria.core.download.DownloadEntity;
import com.arialyy.aria.core.download.M3U8Entity;
import com.galvivo.UiCallHelper;
import com.galvivo.CallGateHelper;
import com.galvivo.CallBridge;
import com.galvivo.base.CastHelper;
import com.galvivo.base.CastHelper2;
import com.galvivo.card.CardFlags;
import com.galvivo.feature.ads.AdUiHelper;
import com.galvivo.feature.ads.NativeBridge;
import com.galvivo.global.GlobalConfig;
import com.galvivo.module.GuardedCallHelper;
import com.galvivo.module.TypeCastHelper;
import com.galvivo.module.CompatViewHelper;
import com.galvivo.net.INetInterface;
import com.galvivo.net.data.ConfigAccountSetting;
import com.galvivo.net.data.DramaBean;
import com.galvivo.net.data.DramaCoverImageBean;
import com.galvivo.net.data.DramaVideosBean;
import com.galvivo.net.data.RespFavorites;
import com.galvivo.net.data.VideoSourceData;
import com.galvivo.net.resp.ResponseCastHelper;
import com.galvivo.net.resp.CompatHelper;
import com.galvivo.net.resp.CallHelper;
import com.galvivo.net.resp.CallDispatcher;
import com.galvivo.net.resp.CompatCallBridge;
import com.galvivo.net.resp.StringSplitter;
import com.galvivo.net.resp.ResponseHelper;
import com.galvivo.plugin.thunder.ThunderTaskModel;
import com.galvivo.statistic.AppUtils;
import com.galvivo.statistic.ApiBridge;
import com.galvivo.update.ApiCallHelper;
import com.galvivo.update.UpdateHelper2;
import com.galvivo.utils.cache.BaseSPTools;
import com.galvivo.utils.debug.DLog;
import com.galvivo.utils.system.CommonUtils;
import com.galvivo.utils.utils.CompatUtils;
import com.galvivo.utils.utils.CardActionHelper;
import com.galvivo.views.widgets.RatingBar;
import com.qiyushijie.android.oppo.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.CacheControl;

/**
 * The class keeps no instance state and its only static field is the string table. Callers use the
 * static methods directly; the constructor adds only a conditional print.
 */
public class BirdFormatUtils {
    // Encoded string table read by the decode helpers (table, offset, length, key)
    private static final short[] encodedTable = {1410, 1438, 1438, 1434, 1432, 1412, 1412, 1408, 1411, 1977, 1963, 1967, 2581,
            2569, 2580, 2575, 2565, 2564, 2579, 2466, 2467, 2549, 2476, 2070, 2061, 2064, 2064, 2055, 2060, 2070, 1329,
            1315, 1316, 1340, 1315, 1342, 1327, 1289, 1317, 1326, 1327, 1335, 2025, 2017, 2042, 2035, 2016, 2039, 1991,
            2016, 2046, 2031, 1982, 1960, 1962, 1971, 1964, 1952, 1932, 1953, 1976, 1343, 1319, 1324, 1317, 1322, 1322,
            1313, 1320, 1290, 1317, 1321, 1313, 1337, 2600, 2610, 2595, 2616, 2589, 2610, 2622, 2614, 2606, 2338, 2351,
            2364, 2347, 2346, 2352, 2358, 2359, 2327, 2360, 2356, 2364, 2340, 2013, 2006, 1993, 1950, 23280, 505, 491,
            495, 1983, 1982, 2024, 1969, 3177, 3189, 3176, 3187, 3193, 3192, 3183, 1240, 1220, 1220, 1216, 2088, 2100,
            2100, 2096, 2099, 2608, 2609, 2663, 2622, 1361, 1347, 1351, 1024, 1052, 1025, 1050, 1040, 1041, 1030, 1412,
            1416, 1422, 1415, 1420, 1437, 1469, 1446, 1467, 1467, 1452, 1447, 1469, -27038, 24889, 27296, 23955, 19601,
            22164, 28233, 1621, 1625, 1600, 1557, 1625, 1631, 1629, 1541, 280, 276, 277, 285, 274, 284, 341, 282, 267,
            274, 341, 280, 282, 280, 275, 286, 341, 271, 274, 278, 286, 2375, 2405, 2407, 2412, 2401, 2345, 2375, 2411,
            2410, 2416, 2422, 2411, 2408, 1002, 2111, 2111, 2111, 2111, 2153, 2059, 2059, 2153, 2082, 2082, 2150, 2062,
            2062, 2172, 2091, 2091, 547, 513, 515, 520, 517, 589, 547, 527, 526, 532, 530, 527, 524, 3086, 3074, 3075,
            3083, 3076, 3082, 3139, 3081, 3074, 3072, 3084, 3076, 3075, 3139, 3102, 3077, 3084, 3103, 3080, 3139, 3101,
            3074, 3074, 3073, 3102, 2015, 1923, 1924, 1937, 1924, 1945, 1939, 2015, 1945, 1950, 1940, 1941, 1928, 2014,
            1944, 1924, 1949, 1948, 1999, 1939, 1951, 1940, 1941, 1997, 1931, 1945, 1950, 1926, 1945, 1924, 1941, 1971,
            1951, 1940, 1941, 1933, 398, 453, 455, 478, 449, 461, 481, 460, 405, 2809, 2735, 2740, 2744, 2786, 2313,
            2380, 2375, 2322, 28309, 32346, 31497, 27070, 2941, 829, 831, 1443, 1050, 25375, 29648, 23826, 22586, 1190,
            2408, 2408, 25461, 29626, 30441, 25694, 2598, 2598, 1946, 483, 511, 511, 507, 2129, 2125, 2125, 2121, 2122,
            1507, 1521, 1525, 1146, 1126, 1147, 1120, 1130, 1131, 1148, 1987, 1986, 1940, 1997, 1142, 1133, 1136, 1136,
            1127, 1132, 1142};

    /**
     * Apart from creating the object, the only effect is to parse the text returned by
     * CastHelper.decodeString as a float and print it, when CallHelper.check() is zero or more.
     * Float.parseFloat throws NumberFormatException on text it cannot parse, and that would escape
     * the constructor.
     */
    public BirdFormatUtils() {
        if (CallHelper.check() >= 0) {
            float parseFloat = Float.parseFloat(CastHelper.decodeString("f1yTUJ44SZ"));
            System.out.println(parseFloat);
        }
    }

    /**
     * Empty input returns false at once. Otherwise the name is valid only if it starts with none
     * of five strings and ends with a sixth. Those strings are read from consecutive table slices
     * beginning at offsets 0, 4, 9, 12, 19 and 23. Because result is never reassigned, the ternary
     * returns exactly the value of the combined condition.
     */
    public static boolean isValidDramaName(String dramaName) {
        boolean isEmpty = CompatCallBridge.isEmpty(dramaName);
        boolean result = false;
        if (isEmpty) {
            return false;
        }
        return !CompatUtils.startsWith(dramaName,
                CardActionHelper.xorShortsToString(tableOrNull(), 0, NativeBridge.baseCode ^ 0x8a, 1514))
                && !CompatUtils.startsWith(dramaName,
                BridgeUtils.decodeShortArray(tableOrNull(), 4, BridgeUtils.guardValue ^ 0xfffffe97, 1520))
                && !CompatUtils.startsWith(dramaName,
                CompatHelper.xorShortsToString(tableOrNull(), 9, NativeBridge.baseCode ^ 0x8d, 2015))
                && !CompatUtils.startsWith(dramaName,
                CompatHelper.xorShortsToString(tableOrNull(), 12, NativeBridge.baseCode ^ 0x89, 2657))
                && !CompatUtils.startsWith(dramaName,
                CompatUtils.decodeChars(tableOrNull(), 19, GuardedCallHelper.mask ^ 0xffffffb6, 2503))
                && ResponseHelper.endsWithSafe(dramaName,
                CardActionHelper.xorShortsToString(tableOrNull(), 23, CallGateHelper.magicNumber ^ 0x111, 2146)) ? true : result;
    }

    /**
     * The paired +25/-25 and -5/+5 terms cancel, so the result is a plain difference of the two
     * parsed integers. Example with isAsc true, s "3" and s2 "10": 10 - 25 - 3 + 25 gives 7. With
     * isAsc false the same inputs give 3 - 5 - 10 + 5, which is -7. The int subtraction wraps on
     * overflow.
     */
    public static int diffIndexOffset5(boolean isAsc, String s, String s2) {
        int first;
        int second;
        try {
            if (isAsc) {
                return CallBridge.parseInt(s2) - 25 - CallBridge.parseInt(s) + 25;
            }
            first = CallBridge.parseInt(s);
            second = CallBridge.parseInt(s2);
        } catch (Exception e) {
            return AppUtils.marker ^ 0x3bc;
        }
        return first - 5 - second + 5;
    }

    /**
     * This is the same difference logic as diffIndexOffset5, with +2/-2 and -4/+4 terms that
     * cancel. Example with isAsc false, s "7" and s2 "3": 7 - 4 - 3 + 4 gives 4. With isAsc true
     * the sign follows s2 minus s.
     */
    public static int diffIndexOffset2(boolean isAsc, String s, String s2) {
        int first;
        int second;
        try {
            if (isAsc) {
                return CallBridge.parseInt(s2) + 2 - CallBridge.parseInt(s) - 2;
            }
            first = CallBridge.parseInt(s);
            second = CallBridge.parseInt(s2);
        } catch (Exception e) {
            // On an unparseable input the fallback is derived from CastHelper.castFlag rather than
            // from a difference.
            return CastHelper.castFlag ^ 0xfffffc20;
        }
        return first - 4 - second + 4;
    }

    /**
     * Returns true only when operation has the same episode number as move and operation is not
     * marked as downloaded. Both values come through the guarded accessors, so a tripped guard
     * yields episode 0 or not-downloaded.
     */
    static boolean checkEpisodeUndownloaded(DramaVideosBean move, DramaVideosBean operation) {
        return episodeOf(operation) == episodeOf(move) && !isDownloaded(operation);
    }

    /**
     * The body is identical to checkEpisodeUndownloaded. The two are reached through different
     * guarded wrappers, whose check conditions differ.
     */
    static boolean checkEpisodeNotLocal(DramaVideosBean move, DramaVideosBean operation) {
        return episodeOf(operation) == episodeOf(move) && !isDownloaded(operation);
    }

    /**
     * Delegates to AdUiHelper.normalize, passing an empty string as the second argument.
     */
    public static String normalizeText(String s) {
        return AdUiHelper.normalize(s, AdUiHelper.emptyString());
    }

    /**
     * Replaces six placeholder tokens, each read from its own table slice, one after another. The
     * first becomes a shared-preferences value whose default is empty. The second and third become
     * s1, the fourth the app name, the fifth the empty string, and the sixth the app package name.
     * Each replacement runs only if the token is present. Later tokens are searched in text that
     * earlier substitutions may have changed, so the order of these steps matters.
     */
    public static String replaceSpecialChars(String s, String s1) {
        String symbol1 = CallBridge.xorDecode(tableOrNull(), 30, TypeCastHelper.seed ^ 0xfffffd1b, 1354);
        boolean hasSymbol1 = CallBridge.contains(s, symbol1);
        String empty = AdUiHelper.emptyString();
        if (hasSymbol1) {
            s = NativeBridge.replace(s, symbol1,
                    spString(CardActionHelper.getSpTools(), ResponseHelper.getSpKey(), empty));
        }
        String symbol2 = CardFlags.decodeChars(tableOrNull(), 42, CompatCallBridge.mask ^ 0x250, 1938);
        if (CallBridge.contains(s, symbol2)) {
            s = NativeBridge.replace(s, symbol2, s1);
        }
        String symbol3 = CardFlags.decodeChars(tableOrNull(), 52, CardFlags.cardKey ^ 0x2f8, 1989);
        if (CallBridge.contains(s, symbol3)) {
            s = NativeBridge.replace(s, symbol3, s1);
        }
        String symbol4 = CardActionHelper.xorShortsToString(tableOrNull(), 61, BridgeUtils.guardValue ^ 0xfffffe9f, 1348);
        if (CallBridge.contains(s, symbol4)) {
            s = NativeBridge.replace(s, symbol4, MathHelper.getAppName());
        }
        String symbol5 = UiCallHelper.decodeShorts(tableOrNull(), 74, TypeCastHelper.seed ^ 0xfffffd1e, 2643);
        if (CallBridge.contains(s, symbol5)) {
            s = NativeBridge.replace(s, symbol5, empty);
        }
        String symbol6 = CardActionHelper.xorShortsToString(tableOrNull(), 83, CardFlags.cardKey ^ 0x2fc, 2393);
        return CallBridge.contains(s, symbol6)
                ? NativeBridge.replace(s, symbol6, packageNameOf(CallGateHelper.getAppContext())) : s;
    }

    public static void removeDuplicates(List<DramaVideosBean> list) {
        // Both the seen set and the result list are sized to the input up front. The output holds
        // at most that many entries.
        HashSet seenUrls = new HashSet<>(GuardedCallHelper.size(list));
        ArrayList uniqueList = new ArrayList<>(GuardedCallHelper.size(list));
        Iterator iterator = StringSplitter.iterator(list);
        while (UiCallHelper.hasNextSafe(iterator)) {
            DramaVideosBean video = (DramaVideosBean) CastHelper.nextItem(iterator);
            // A video is kept only when CompatCallBridge.add reports its path as newly added to
            // the set. The first video with a given path therefore wins and the original order is
            // preserved.
            if (CompatCallBridge.add(seenUrls, pathOf(video))) {
                TypeCastHelper.listAdd(uniqueList, video);
            }
        }
        // The caller's list is cleared and refilled rather than replaced, so any other holders of
        // the same list reference see the deduplicated contents.
        CallDispatcher.clearList(list);
        ApiCallHelper.addAllSafe(list, uniqueList);
    }

    public static void highlightKeyword(TextView view, String s) {
        // Nothing happens unless the view is non-null, its current text is non-empty and the
        // keyword is non-empty.
        if (view != null
                && !CompatCallBridge.isEmpty(CastHelper.toStringSafe(ResponseCastHelper.getTextOf(view)))
                && !CompatCallBridge.isEmpty(s)) {
            SpannableString spannableString = new SpannableString(CastHelper.toStringSafe(ResponseCastHelper.getTextOf(view)));
            // Pattern.quote makes the keyword match literally, so characters such as '.' or '*' in
            // the search text match only themselves. The compile flags come from the
            // CallHelper.magicNumber expression.
            Matcher matcher = CallBridge.matcherOf(CompatCallBridge.compilePattern(Pattern.quote(s),
                    CallHelper.magicNumber ^ 0x32f), spannableString);
            // Every match found gets its own foreground colour span over its start and end range.
            // The span flags come from another CallHelper.magicNumber expression.
            while (UiCallHelper.findMatch(matcher)) {
                int start = CastHelper2.matcherStart(matcher);
                int end = BridgeUtils.matcherEnd(matcher);
                CallDispatcher.setSpanOn(spannableString,
                        new ForegroundColorSpan(0xffff0220 ^ ResponseHelper.baseValue), start, end,
                        CallHelper.magicNumber ^ 0x30c);
            }
            // The spanned copy replaces the view's text; the view's original text is only read,
            // never edited in place.
            ResponseHelper.setTextSafe(view, spannableString);
        }
    }

    public static void setRatingWithText(RatingBar ratingBar, TextView textView, float score) {
        // The star count is set before the score, and the count comes from a
        // GuardedCallHelper.mask expression.
        setRatingStarCount(ratingBar, GuardedCallHelper.mask ^ 0xffffffb7);
        // The score is clamped into 0 to 5, so 7.3 becomes 5.0 and -1 becomes 0.0. NaN fails both
        // comparisons and passes through unchanged.
        if (score > 5.0f) {
            score = 5.0f;
        }
        if (score < 0.0f) {
            score = 0.0f;
        }
        setRatingStar(ratingBar, score);
        StringBuilder textBuilder = new StringBuilder();
        // The clamped score is boxed for the format call. The format pattern comes from table
        // offset 96, and the text from offset 100 is appended after it.
        Object[] args = {CompatCallBridge.boxFloat(score)};
        CompatHelper.appendString(textBuilder,
                CallBridge.format(CardActionHelper.xorShortsToString(tableOrNull(), 96,
                        CompatViewHelper.sentinelValue ^ 0x38f, 2040), args));
        CompatHelper.appendString(textBuilder, TypeCastHelper.decodeShorts(tableOrNull(), 100, 1, 2294));
        ResponseHelper.setTextSafe(textView, CastHelper2.asBuilderString(textBuilder));
    }

    public static boolean isSameEpisodeNotLocal(DramaVideosBean move, DramaVideosBean operation) {
        // Public entry point that routes through the guarded wrapper. It returns false without
        // comparing when NativeBridge.check() is positive.
        return guardedCheckEpisodeNotLocal(move, operation);
    }

    public static boolean isSameEpisodeUndownloaded(DramaVideosBean move, DramaVideosBean operation) {
        // Routes through the guarded wrapper, which returns false without comparing when
        // ApiBridge.check() is zero or more.
        return guardedCheckEpisodeUndownloaded(move, operation);
    }

    public static int compareIndexOffset5(boolean z, String s, String s2) {
        // Returns the guarded difference. It yields 0, which reads as equal for a comparator, when
        // CardFlags.check() is positive.
        return guardedDiffIndexOffset5(z, s, s2);
    }

    public static int compareIndexOffset2(boolean z, String s, String s2) {
        // Returns the guarded difference. It yields 0 whenever CardActionHelper.check() is zero or
        // less.
        return guardedDiffIndexOffset2(z, s, s2);
    }

    public static boolean shouldShow(String str) {
        // In a debug build the string is always shown, even when it is empty. Otherwise it is
        // shown only when it is non-empty.
        if (isDebug()) {
            return true;
        }
        return !CompatCallBridge.isEmpty(str);
    }

    /**
     * The input is lowercased before each of the three comparisons. The method returns false as
     * soon as the lowercased text starts with any of the strings at table offsets 101, 104 and
     * 108, and true otherwise.
     */
    public static boolean hasAllowedPrefix(String s) {
        if (CompatUtils.startsWith(AppUtils.lowercaseString(s),
                CallBridge.xorDecode(tableOrNull(), 101, CompatHelper.baseValue ^ 0x13f, 415))) {
            return false;
        }
        if (CompatUtils.startsWith(AppUtils.lowercaseString(s),
                CardActionHelper.xorShortsToString(tableOrNull(), 104, CallBridge.defaultValue ^ 0x208, 2010))) {
            return false;
        }
        return !CompatUtils.startsWith(AppUtils.lowercaseString(s),
                CompatHelper.xorShortsToString(tableOrNull(), 108, AdUiHelper.defaultCode ^ 0x3af, 3101));
    }

    public static String getValidationMessage(String s) {
        // Empty input yields a message taken from a string resource, whose id is computed from
        // ResponseHelper.baseValue.
        if (CompatCallBridge.isEmpty(s)) {
            return CallBridge.stringOf(0x7f1203cd ^ ResponseHelper.baseValue);
        }
        // The input passes only if it starts with one of six table strings or ends with a seventh.
        // If it does neither, the message at table offset 151 is returned. A null return therefore
        // means the input was accepted.
        if (!CompatUtils.startsWith(s,
                CallDispatcher.decodeShorts(tableOrNull(), 115, ResponseCastHelper.offset ^ 0xfffffd3a, 1200))
                && !CompatUtils.startsWith(s,
                UpdateHelper2.xorShortsToString(tableOrNull(), 119, MathHelper.KEY ^ 0x1a1, 2112))
                && !CompatUtils.startsWith(s,
                CardActionHelper.xorShortsToString(tableOrNull(), 124, AppUtils.marker ^ 0xfffffc47, 2645))
                && !CompatUtils.startsWith(s,
                UiCallHelper.decodeShorts(tableOrNull(), 128, CompatViewHelper.sentinelValue ^ 0x388, 1335))
                && !CompatUtils.startsWith(s,
                CallGateHelper.xorShortsToString(tableOrNull(), 131, NativeBridge.baseCode ^ 0x89, 1140))
                && !CompatUtils.startsWith(s,
                CallHelper.xorShortsToString(tableOrNull(), 138, CallHelper.magicNumber ^ 0x32b, 1513))
                && !ResponseHelper.endsWithSafe(s,
                CallGateHelper.xorShortsToString(tableOrNull(), 144, BridgeUtils.guardValue ^ 0xfffffe95, 1481))) {
            return CallGateHelper.xorShortsToString(tableOrNull(), 151, BridgeUtils.guardValue ^ 0xfffffe95, 668);
        }
        return null;
    }

    /**
     * A null favourite yields null. Otherwise a new DramaBean is filled field by field from the
     * favourite entry. The thumbnail path is wrapped in a newly created cover-image bean. Each
     * setter and getter is guarded, so a field can stay at its default when its guard trips.
     */
    public static DramaBean toDramaBean(RespFavorites.DataBean dataBean) {
        if (dataBean == null) {
            return null;
        }
        DramaBean dramaBean = new DramaBean();
        setActor(dramaBean, favoriteActorOf(dataBean));
        setArea(dramaBean, favoriteAreaOf(dataBean));
        DramaCoverImageBean coverImageBean = new DramaCoverImageBean();
        setThumbnailPath(coverImageBean, favoriteThumbnailOf(dataBean));
        setCoverImage(dramaBean, coverImageBean);
        setStars(dramaBean, favoriteStarsOf(dataBean));
        setStarsCount(dramaBean, favoriteStarsCountOf(dataBean));
        setYear(dramaBean, favoriteYearOf(dataBean));
        setId(dramaBean, favoriteDramaIdOf(dataBean));
        setType(dramaBean, favoriteTypeOf(dataBean));
        setName(dramaBean, favoriteNameOf(dataBean));
        setFavoriteId(dramaBean, favoriteIdOf(dataBean));
        setFavoriteAddTime(dramaBean, favoriteAddTimeOf(dataBean));
        // The favourite's category is an Integer. MathHelper.intValue turns it into the int the
        // setter takes, including when the guarded getter returned null.
        setCateType2(dramaBean, MathHelper.intValue(favoriteCateType2Of(dataBean)));
        return dramaBean;
    }

    public static TreeMap<String, TreeMap<String, List<DramaVideosBean>>> groupByEpisode(List<DramaVideosBean> list, boolean z) {
        // A null or empty list returns null, not an empty map. This also means size is never zero
        // in the division below.
        if (list != null && !CompatHelper.isListEmpty(list)) {
            // The list size doubles as the bucket width. With 10 videos, episodes 20 to 29 all
            // give episode / size equal to 2 through integer division, and so share one group key.
            int size = GuardedCallHelper.size(list);
            // The outer map orders group keys with AscendingStringComparator, and each inner map
            // orders episode keys with DescendingStringComparator. Both comparators receive the
            // caller's flag.
            TreeMap groups = new TreeMap<>(new AscendingStringComparator(z));
            // The loop step comes from an AppUtils.marker expression, and the bound is re-read
            // from the list on each pass.
            for (int i = 0; i < GuardedCallHelper.size(list); i += AppUtils.marker
                    ^ 0xfffffc42) {
                int mapKey = episodeOf((DramaVideosBean) CallGateHelper.getListItem(list, i)) / size;
                int offsetKey = CardActionHelper.xorSeed;
                StringBuilder mapKeyBuilder = new StringBuilder();
                String empty = AdUiHelper.emptyString();
                CompatHelper.appendString(mapKeyBuilder, empty);
                // The group key is the decimal string of (episode / size plus an offset derived
                // from CardActionHelper.xorSeed) times size. All episodes in the same range
                // therefore share one key.
                CardActionHelper.appendInt(mapKeyBuilder, (mapKey + (offsetKey ^ 0xfffffc80)) * size);
                String groupKey = CastHelper2.asBuilderString(mapKeyBuilder);
                // A group's inner map is created the first time its key appears, so later videos
                // in the same range reuse it.
                if (CompatHelper.getFromTreeMap(groups, groupKey) == null) {
                    CallDispatcher.putMap(groups, groupKey, new TreeMap<>(new DescendingStringComparator(z)));
                }
                TreeMap episodes = (TreeMap) CompatHelper.getFromTreeMap(groups, groupKey);
                StringBuilder episodeKeyBuilder = new StringBuilder();
                CompatHelper.appendString(episodeKeyBuilder, empty);
                CardActionHelper.appendInt(episodeKeyBuilder,
                        episodeOf((DramaVideosBean) CallGateHelper.getListItem(list, i)));
                // Inside a group, each distinct episode number maps to a list. Several videos with
                // the same episode, for example from different sources, collect in that one list.
                if (CompatHelper.getFromTreeMap(episodes, CastHelper2.asBuilderString(episodeKeyBuilder)) == null) {
                    StringBuilder newKeyBuilder = new StringBuilder();
                    CompatHelper.appendString(newKeyBuilder, empty);
                    CardActionHelper.appendInt(newKeyBuilder,
                            episodeOf((DramaVideosBean) CallGateHelper.getListItem(list, i)));
                    CallDispatcher.putMap(episodes, CastHelper2.asBuilderString(newKeyBuilder), new ArrayList<>());
                }
                StringBuilder addKeyBuilder = new StringBuilder();
                CompatHelper.appendString(addKeyBuilder, empty);
                CardActionHelper.appendInt(addKeyBuilder,
                        episodeOf((DramaVideosBean) CallGateHelper.getListItem(list, i)));
                // The video is added to the list stored under its own episode key, which was built
                // the same way as the key used for the lookup above.
                TypeCastHelper.listAdd((List) CompatHelper.getFromTreeMap(episodes,
                        CastHelper2.asBuilderString(addKeyBuilder)),
                        (DramaVideosBean) CallGateHelper.getListItem(list, i));
            }
            return groups;
        }
        return null;
    }

    public static ArrayList<VideoSourceData> groupBySource(List<DramaVideosBean> list, boolean z) {
        // A null or empty list returns null. Otherwise the LinkedHashMap keeps source names in the
        // order they were first seen.
        if (list != null && !CompatHelper.isListEmpty(list)) {
            LinkedHashMap sourceMap = new LinkedHashMap<>();
            Iterator iterator = StringSplitter.iterator(list);
            while (UiCallHelper.hasNextSafe(iterator)) {
                DramaVideosBean video = (DramaVideosBean) CastHelper.nextItem(iterator);
                String sourceCn = sourceCnOf(video);
                ArrayList sourceVideos = (ArrayList) GuardedCallHelper.get(sourceMap, sourceCn);
                if (sourceVideos == null) {
                    sourceVideos = new ArrayList<>();
                }
                // The emptiness check runs before the add. A list is put into the map only on the
                // first video of its source, and later videos mutate the list already stored
                // there.
                boolean isListEmpty = AdUiHelper.isEmpty(sourceVideos);
                CallDispatcher.addToList(sourceVideos, video);
                if (isListEmpty) {
                    CompatHelper.putIntoMap(sourceMap, sourceCn, sourceVideos);
                }
            }
            ArrayList<VideoSourceData> result = new ArrayList<>();
            // The result holds one VideoSourceData per source, in first-seen order, each wrapping
            // that source's video list.
            Iterator iterator1 = ResponseHelper.iteratorOf(GuardedCallHelper.keySet(sourceMap));
            while (UiCallHelper.hasNextSafe(iterator1)) {
                String sourceCn = (String) CastHelper.nextItem(iterator1);
                CallDispatcher.addToList(result,
                        new VideoSourceData(sourceCn, (ArrayList) GuardedCallHelper.get(sourceMap, sourceCn)));
            }
            return result;
        }
        return null;
    }

    public static List<DramaVideosBean> findSameEpisodes(DramaBean dramaBean, DramaVideosBean video) {
        ArrayList<DramaVideosBean> nearbyVideos = new ArrayList<>();
        // A null video returns an empty list, not null. Otherwise downloaded entries are added
        // before online entries, each passed through its own filter, and the combined list is then
        // sorted with CompatHelper.sort.
        if (video != null) {
            ApiCallHelper.addAllSafe(nearbyVideos, NativeBridge.filter(downloadsOf(dramaBean), new DramaMatchFilter(video)));
            ApiCallHelper.addAllSafe(nearbyVideos, NativeBridge.filter(videosOf(dramaBean), new DramaVideoFilter(video)));
            CompatHelper.sort(nearbyVideos);
        }
        return nearbyVideos;
    }

    public static String getPlayPath(DramaBean dramaBean, DramaVideosBean video) {
        // The loop steps through the drama's downloads, with its step taken from a
        // CallBridge.defaultValue expression. The downloads list is fetched again through the
        // guarded accessor on every access.
        for (int i = 0; i < GuardedCallHelper.size(downloadsOf(dramaBean)); i += CallBridge.defaultValue ^ 0x20d) {
            // A download counts only when it has the same episode number and AppUtils.fileExists
            // confirms its path. Otherwise the video's own path is returned.
            if (episodeOf(video)
                    == episodeOf((DramaVideosBean) CallGateHelper.getListItem(downloadsOf(dramaBean), i))
                    && AppUtils.fileExists(pathOf((DramaVideosBean) CallGateHelper.getListItem(downloadsOf(dramaBean),
                    i)))) {
                return pathOf((DramaVideosBean) CallGateHelper.getListItem(downloadsOf(dramaBean), i));
            }
        }
        return pathOf(video);
    }

    public static Map<String, String> getConfigHeaders() {
        // Builds a single header entry. Its value is a table prefix followed by an integer read
        // from GlobalConfig, with CallHelper.defaultInt() as the fallback when the key is absent.
        HashMap<String, String> map = new HashMap<>();
        StringBuilder appinfo = new StringBuilder();
        CompatHelper.appendString(appinfo,
                CardActionHelper.xorShortsToString(tableOrNull(), 158, ResponseHelper.baseValue ^ 0x228, 1592));
        GlobalConfig config = globalConfig();
        int defaultValue = CallHelper.defaultInt();
        CardActionHelper.appendInt(appinfo,
                configInt(config,
                        CompatViewHelper.decodeShorts(tableOrNull(), 166, AppUtils.marker ^ 0xfffffc56, 379), defaultValue));
        String value = CastHelper2.asBuilderString(appinfo);
        CallHelper.putMapValue(map,
                CardActionHelper.xorShortsToString(tableOrNull(), 187, CompatViewHelper.sentinelValue ^ 0x386, 2308), value);
        return map;
    }

    public static DramaVideosBean findVideoByPath(DramaBean dramaBean, String playPath) {
        // A null drama returns null.
        if (dramaBean == null) {
            return null;
        }
        // With an empty play path, the first downloaded entry is preferred and the first online
        // video is used only when there are no downloads. When both lists are empty, the empty
        // path falls through to the searches below.
        if (CompatCallBridge.isEmpty(playPath)
                && !UpdateHelper2.isCollectionEmpty(downloadsOf(dramaBean))) {
            return (DramaVideosBean) CallGateHelper.getListItem(downloadsOf(dramaBean), 0);
        } else if (CompatCallBridge.isEmpty(playPath)
                && !UpdateHelper2.isCollectionEmpty(videosOf(dramaBean))) {
            return (DramaVideosBean) CallGateHelper.getListItem(videosOf(dramaBean), 0);
        }
        // An exact path match is searched for first among downloads, then among online videos. The
        // first equal path wins, and null is returned when nothing matches.
        if (downloadsOf(dramaBean) != null) {
            for (int i = 0; i < GuardedCallHelper.size(downloadsOf(dramaBean)); i += UiCallHelper.flagValue ^ 0xffffffc9) {
                if (CompatViewHelper.equalsSafe(pathOf((DramaVideosBean) CallGateHelper.getListItem(downloadsOf(dramaBean), i)), playPath)) {
                    return (DramaVideosBean) CallGateHelper.getListItem(downloadsOf(dramaBean), i);
                }
            }

        }
        if (videosOf(dramaBean) != null) {
            for (int i = 0; i < GuardedCallHelper.size(videosOf(dramaBean)); i += CallBridge.defaultValue ^ 0x20d) {
                if (CompatViewHelper.equalsSafe(pathOf((DramaVideosBean) CallGateHelper.getListItem(videosOf(dramaBean), i)), playPath)) {
                    return (DramaVideosBean) CallGateHelper.getListItem(videosOf(dramaBean), i);
                }
            }

            return null;
        } else {
            return null;
        }
    }

    public static String buildDramaRemark(DramaBean dramaBean) {
        StringBuilder builder = new StringBuilder();
        // The year is included only when it is positive. The category name, looked up from
        // cateType2, and the area are each appended after a one-character separator taken from
        // table offset 200.
        if (yearOf(dramaBean) > 0) {
            StringBuilder type = new StringBuilder();
            CompatHelper.appendString(type, AdUiHelper.emptyString());
            CardActionHelper.appendInt(type, yearOf(dramaBean));
            CompatHelper.appendString(builder, CastHelper2.asBuilderString(type));
        }
        String category = AppUtils.findTypeName(ApiCallHelper.categoryHelper(), cateType2Of(dramaBean));
        boolean isCategoryEmpty = CompatCallBridge.isEmpty(category);
        String separator = CallBridge.xorDecode(tableOrNull(), 200, 1, 965);
        if (!isCategoryEmpty) {
            CompatHelper.appendString(builder, separator);
            CompatHelper.appendString(builder, category);
        }
        if (!CompatCallBridge.isEmpty(areaOf(dramaBean))) {
            CompatHelper.appendString(builder, separator);
            CompatHelper.appendString(builder, areaOf(dramaBean));
        }
        // When the year was absent, the text starts with the separator, and dropping the first
        // character removes it. For example, with separator S, no year, category C and area A, the
        // text SCSA becomes CSA. A lone separator (length 1) is left as is.
        if (CompatUtils.getStringLength(CastHelper2.asBuilderString(builder)) > 1
                && CompatUtils.startsWith(CastHelper2.asBuilderString(builder), separator)) {
            return ApiCallHelper.substringFrom(CastHelper2.asBuilderString(builder), 1);
        }
        return CastHelper2.asBuilderString(builder);
    }

    public static String formatDouble(double d2) {
        // Delegates to CompatViewHelper.formatDecimalSafe.
        return CompatViewHelper.formatDecimalSafe(d2);
    }

    public static String formatDate(String str) {
        // The string is parsed as a long, turned into a date with CallBridge.toDate, and formatted
        // with a SimpleDateFormat pattern taken from table offset 201.
        long time = StringSplitter.parseLong(str);
        return CastHelper.formatDate(new SimpleDateFormat(CallBridge.xorDecode(tableOrNull(), 201,
                GuardedCallHelper.mask ^ 0xffffffa2, 2118)), CallBridge.toDate(time));
    }

    public static float divideByRate(float vipPrice) {
        // A rate of zero or less returns 0 rather than dividing. With a rate of 2, a price of 10
        // gives 5. The setting and the rate are fetched again for the division itself.
        if (rateOf(accountSetting()) > 0.0F) {
            return vipPrice / rateOf(accountSetting());
        }
        return 0.0F;
    }

    public static Map<String, String> getCacheHeaders() {
        // Builds a single header whose value is the text of OkHttp's CacheControl.FORCE_NETWORK.
        // The header name comes from table offset 217.
        HashMap<String, String> map = new HashMap<>();
        String cache = cacheControlText(cacheControl());
        CallHelper.putMapValue(map,
                CallBridge.xorDecode(tableOrNull(), 217, AdUiHelper.defaultCode ^ 0x3a5, 608), cache);
        return map;
    }

    public static float multiplyByRate(float localePrice) {
        // This is the inverse of divideByRate, with the same guard. With a rate of 2, a price of
        // 10 gives 20, and a rate of zero or less gives 0.
        if (rateOf(accountSetting()) > 0.0F) {
            return localePrice * rateOf(accountSetting());
        }
        return 0.0F;
    }

    public static String toPlayJson(DramaBean dramaBean, DramaVideosBean dramaVideosBean) {
        // A fresh, reduced DramaBean is serialised, not the caller's bean. It carries only the
        // single given video plus cover, name, remark, type, category and id, and other fields
        // stay at their defaults.
        DramaBean pm = new DramaBean();
        ArrayList<DramaVideosBean> videos = new ArrayList<>();
        CallDispatcher.addToList(videos, dramaVideosBean);
        setVideos(pm, videos);
        setCoverImage(pm, coverImageOf(dramaBean));
        setName(pm, nameOf(dramaBean));
        setRemark(pm, remarkOf(dramaBean));
        setType(pm, typeOf(dramaBean));
        setCateType2(pm, cateType2Of(dramaBean));
        setId(pm, idOf(dramaBean));
        return CompatUtils.toJson(CompatHelper.getGson(), pm);
    }

    public static String buildResourceText(String str, String str2, String str3) {
        // Joins two string resources. The first resource id is computed from NativeBridge.baseCode
        // and looked up by CallBridge.stringOf; the second comes from CastHelper2.magicValue and
        // is resolved against the app context.
        StringBuilder sb = new StringBuilder();
        CompatHelper.appendString(sb,
                CallBridge.stringOf(0x7f120263 ^ NativeBridge.baseCode));
        CompatHelper.appendString(sb,
                CompatViewHelper.getStringSafe(CallGateHelper.getAppContext(),
                        0x80edfd60 ^ CastHelper2.magicValue));
        return CastHelper2.asBuilderString(sb);
    }

    public static String buildTipText(int i) {
        GlobalConfig config = globalConfig();
        List defaults = MathHelper.emptyList();
        // Reads a list of strings from GlobalConfig under a table key, with an empty list as the
        // default. When the list has entries, one chosen by ApiCallHelper.randomInt starts the
        // tip.
        List items = configList(config,
                CardActionHelper.xorShortsToString(tableOrNull(), 230, AdUiHelper.defaultCode ^ 0x3b1, 3181),
                String.class, defaults);
        StringBuilder logo = new StringBuilder();
        if (GuardedCallHelper.size(items) > 0) {
            CompatHelper.appendString(logo,
                    (String) CallGateHelper.getListItem(items,
                            ApiCallHelper.randomInt(new Random(), GuardedCallHelper.size(items))));
        }
        CompatHelper.appendString(logo,
                CardFlags.decodeChars(tableOrNull(), 255, GuardedCallHelper.mask ^ 0xffffff96, 2032));
        String tip = CastHelper2.asBuilderString(logo);
        // A label and the number i are appended only when i is zero or more, so a negative i
        // leaves the code out entirely.
        if (i >= 0) {
            StringBuilder code = new StringBuilder();
            CompatHelper.appendString(code, tip);
            CompatHelper.appendString(code,
                    UpdateHelper2.xorShortsToString(tableOrNull(), 291, BridgeUtils.guardValue ^ 0xfffffe9b, 424));
            CardActionHelper.appendInt(code, i);
            tip = CastHelper2.asBuilderString(code);
        }
        // Version and channel are appended only when an app instance exists. The app object is
        // cast to INetInterface to read its channel name.
        if (CompatUtils.getApp() != null) {
            StringBuilder size = new StringBuilder();
            CompatHelper.appendString(size, tip);
            CompatHelper.appendString(size,
                    CastHelper2.decodeShorts(tableOrNull(), 300, CallDispatcher.seed ^ 0x31a, 2783));
            CompatHelper.appendString(size, versionNameOf(CompatUtils.getApp()));
            CompatHelper.appendString(size,
                    CallBridge.xorDecode(tableOrNull(), 305, StringSplitter.seed ^ 0xfffffdae, 2351));
            CompatHelper.appendString(size, channelNameOf((INetInterface) CompatUtils.getApp()));
            tip = CastHelper2.asBuilderString(size);
        }
        return CompatViewHelper.trim(tip);
    }

    public static String getDownloadStateText(DownloadEntity downloadEntity) {
        // Only state 4 builds live progress text. Every other listed state maps to a single string
        // resource, and any other value returns a table string.
        switch (stateOf(downloadEntity)) {
            case -1:
                return CompatViewHelper.getStringSafe(CallGateHelper.getAppContext(),
                        0x80edfc54 ^ StringSplitter.seed);
            case 0:
                return CompatViewHelper.getStringSafe(CallGateHelper.getAppContext(),
                        0x7f12012f ^ CallHelper.magicNumber);
            case 1:
                return CompatViewHelper.getStringSafe(CallGateHelper.getAppContext(),
                        0x80edfdc9 ^ UiCallHelper.flagValue);
            case 2:
                return CompatViewHelper.getStringSafe(CallGateHelper.getAppContext(),
                        0x7f12031e ^ CallGateHelper.magicNumber);
            case 3:
                return CompatViewHelper.getStringSafe(CallGateHelper.getAppContext(),
                        0x7f120114 ^ CallDispatcher.seed);
            case 4: {
                StringBuilder builder;
                String suffix;
                // For a non-M3U8 task, the downloaded size is estimated as file size times percent
                // / 100.0F. The float division avoids integer truncation, so 200,000,000 bytes at
                // 25 percent gives 50,000,000 bytes before formatting.
                if (m3u8EntityOf(downloadEntity) == null) {
                    String progress = CompatHelper.formatSizeOf((long) (fileSizeOf(downloadEntity)
                            * (percentOf(downloadEntity) / 100.0F)));
                    // The total size is shown only when the entity has a converted size string.
                    // Otherwise a table suffix closes the progress part.
                    if (convertFileSizeOf(downloadEntity) != null) {
                        builder = new StringBuilder();
                        CompatHelper.appendString(builder, progress);
                        CompatHelper.appendString(builder,
                                ResponseHelper.decodeChars(tableOrNull(), 313, 1, 2898));
                        suffix = AppUtils.formatSizeText(convertFileSizeOf(downloadEntity));
                    } else {
                        builder = new StringBuilder();
                        CompatHelper.appendString(builder, progress);
                        suffix = CardActionHelper.xorShortsToString(tableOrNull(), 314, NativeBridge.baseCode ^ 0x8c,
                                786);
                    }
                } else {
                    // An M3U8 task uses its current progress value directly instead of an
                    // estimate, and gets a table prefix in front of it.
                    String progress = CompatHelper.formatSizeOf(currentProgressOf(downloadEntity));
                    builder = new StringBuilder();
                    CompatHelper.appendString(builder,
                            CompatHelper.xorShortsToString(tableOrNull(), 316, 1, 1416));
                    CompatHelper.appendString(builder, progress);
                    suffix = BridgeUtils.decodeShortArray(tableOrNull(), 317, CallHelper.magicNumber ^ 0x328,
                            1077);
                }
                CompatHelper.appendString(builder, suffix);
                String downloadText = CastHelper2.asBuilderString(builder);
                // The speed is appended after the progress part, and a resource label plus a table
                // string are placed in front of the whole text.
                StringBuilder builder3 = new StringBuilder();
                CompatHelper.appendString(builder3, downloadText);
                CompatHelper.appendString(builder3,
                        ApiCallHelper.decodeShorts(tableOrNull(), 322, 1, 1158));
                CompatHelper.appendString(builder3, ApiBridge.formatSpeed(convertSpeedOf(downloadEntity)));
                String dataStr = CastHelper2.asBuilderString(builder3);
                StringBuilder builder4 = new StringBuilder();
                CompatHelper.appendString(builder4,
                        CallBridge.stringOf(0x80edfe40 ^ AppUtils.marker));
                CompatHelper.appendString(builder4,
                        CardActionHelper.xorShortsToString(tableOrNull(), 323, MathHelper.KEY ^ 0x1a6, 2376));
                CompatHelper.appendString(builder4, dataStr);
                return CastHelper2.asBuilderString(builder4);
            }
            case 5:
                return CompatViewHelper.getStringSafe(CallGateHelper.getAppContext(),
                        0x80edffaf ^ StringSplitter.seed);
            case 6:
                return CompatViewHelper.getStringSafe(CallGateHelper.getAppContext(),
                        0x80edfdbc ^ AppUtils.marker);
            case 7:
                return CompatViewHelper.getStringSafe(CallGateHelper.getAppContext(),
                        0x7f1200ff ^ ApiCallHelper.guardSeed);
            default:
                return CompatUtils.decodeChars(tableOrNull(), 309, CompatHelper.baseValue ^ 0x138, 2495);
        }
    }

    public static String getThunderStateText(ThunderTaskModel thunderTaskInfo) {
        // Status 0 shows the downloaded size only when the total file size is known. A size of 0
        // selects a plain resource string instead. The size text is formatted before that check
        // either way.
        switch (thunderStateOf(thunderTaskInfo)) {
            case 0:
                String size = CompatHelper.formatSizeOf(thunderDownloadedSizeOf(thunderTaskInfo));
                if (thunderFileSizeOf(thunderTaskInfo) == 0L) {
                    return CompatViewHelper.getStringSafe(CallGateHelper.getAppContext(),
                            0x7f1200fa ^ CardFlags.cardKey);
                } else {
                    StringBuilder builder5 = new StringBuilder();
                    CompatHelper.appendString(builder5,
                            CompatViewHelper.getStringSafe(CallGateHelper.getAppContext(),
                                    0x7f120121 ^ CallHelper.magicNumber));
                    CompatHelper.appendString(builder5, CardFlags.decodeChars(tableOrNull(), 331, 1, 1978));
                    CompatHelper.appendString(builder5, size);
                    return CastHelper2.asBuilderString(builder5);
                }
            case 1:
                // Status 1 shows the downloaded size, then the remaining time formatted by
                // CallBridge.formatDuration, with a unit argument taken from a
                // CompatHelper.baseValue expression.
                String time = CallBridge.formatDuration(thunderRemainingTimeOf(thunderTaskInfo), CompatHelper.baseValue ^ 0x2d4L);
                StringBuilder builder3 = new StringBuilder();
                CompatHelper.appendString(builder3, CompatHelper.formatSizeOf(thunderDownloadedSizeOf(thunderTaskInfo)));
                CompatHelper.appendString(builder3,
                        CallGateHelper.xorShortsToString(tableOrNull(), 329, GuardedCallHelper.mask ^ 0xffffffb0, 2566));
                CompatHelper.appendString(builder3, time);
                return CastHelper2.asBuilderString(builder3);
            case 2:
                return CompatViewHelper.getStringSafe(CallGateHelper.getAppContext(),
                        0x80edffdc ^ CastHelper2.magicValue);
            case 3:
                // Error code 4 picks the Thunder-specific error text, and any other code picks the
                // general download error.
                return CompatViewHelper.getStringSafe(CallGateHelper.getAppContext(),
                        thunderErrorCodeOf(thunderTaskInfo) == 4 ? R.string.main__thunder_download_error
                                : R.string.main__download_error);
            default:
                return ResponseHelper.decodeChars(tableOrNull(), 325,
                        AppUtils.marker ^ 0xfffffc47, 1119);
        }
    }

    /**
     * Uses the same rule as isValidDramaName, with a different set of table slices. An empty name
     * is false; otherwise the name must start with none of five strings and must end with the
     * sixth.
     */
    public static boolean isValidName(String name) {
        boolean isEmpty = CompatCallBridge.isEmpty(name);
        boolean result = false;
        if (isEmpty) {
            return false;
        }
        return !CompatUtils.startsWith(name,
                CompatHelper.xorShortsToString(tableOrNull(), 332, CompatCallBridge.mask ^ 0x25e, 395))
                && !CompatUtils.startsWith(name,
                ResponseHelper.decodeChars(tableOrNull(), 336, CallDispatcher.seed ^ 0x31a, 2105))
                && !CompatUtils.startsWith(name,
                CompatViewHelper.decodeShorts(tableOrNull(), 341, CallBridge.defaultValue ^ 0x20f, 1413))
                && !CompatUtils.startsWith(name,
                CardActionHelper.xorShortsToString(tableOrNull(), 344, StringSplitter.seed ^ 0xfffffdad, 1038))
                && !CompatUtils.startsWith(name,
                BridgeUtils.decodeShortArray(tableOrNull(), 351, CastHelper.castFlag ^ 0x3db, 1958))
                && ResponseHelper.endsWithSafe(name,
                UpdateHelper2.xorShortsToString(tableOrNull(), 355, AppUtils.marker ^ 0xfffffc44, 1026))
                ? true : result;
    }

    public static String areaOf(Object obj) {
        // This and the accessors below share one shape: the guard result picks between a neutral
        // value (null, 0, 0.0 or false) and the real field read.
        if (TypeCastHelper.check() > 0) {return null;}
        return ((DramaBean) obj).getArea();
    }

    /**
     * A null here makes getDownloadStateText treat the task as a plain file, not an M3U8 stream.
     */
    public static M3U8Entity m3u8EntityOf(Object obj) {
        if (CompatHelper.check() < 0) {return null;}
        return ((DownloadEntity) obj).getM3U8Entity();
    }

    /**
     * Like the other setters, the write happens only when the guard allows it, and nothing reports
     * a skipped write.
     */
    public static void setFavoriteAddTime(Object obj, long j) {
        if (CardActionHelper.check() >= 0) {
            ((DramaBean) obj).setFavoriteAddTime(j);
        }
    }

    public static String favoriteActorOf(Object obj) {
        if (UpdateHelper2.check() > 0) {return null;}
        return ((RespFavorites.DataBean) obj).getActor();
    }

    public static long thunderFileSizeOf(Object obj) {
        if (ApiCallHelper.check() < 0) {return 0L;}
        return ((ThunderTaskModel) obj).getFileSize();
    }

    /**
     * Returns null whenever BridgeUtils.check() is zero or more, and toDramaBean then passes that
     * null to MathHelper.intValue.
     */
    public static Integer favoriteCateType2Of(Object obj) {
        if (BridgeUtils.check() >= 0) {return null;}
        return ((RespFavorites.DataBean) obj).getCateType2();
    }

    public static List videosOf(Object obj) {
        if (CompatViewHelper.check() < 0) {return null;}
        return ((DramaBean) obj).getVideos();
    }

    /**
     * A tripped guard yields 0, which getDownloadStateText treats as state 0.
     */
    public static int stateOf(Object obj) {
        if (CardActionHelper.check() < 0) {return 0;}
        return ((AbsEntity) obj).getState();
    }

    /**
     * A tripped guard returns 0, which sorting code would read as equal.
     */
    public static int guardedDiffIndexOffset2(boolean z, Object obj, Object obj2) {
        if (CardActionHelper.check() <= 0) {
            return 0;
        }
        return diffIndexOffset2(z, (String) obj, (String) obj2);
    }

    public static void setStars(Object obj, float f) {
        if (CastHelper2.check() < 0) {return;}
        ((DramaBean) obj).setStars(f);
    }

    /**
     * The actor is written only when ApiBridge.check() is negative.
     */
    public static void setActor(Object obj, Object obj2) {
        if (ApiBridge.check() >= 0) {return;}
        ((DramaBean) obj).setActor((String) obj2);
    }

    public static long thunderDownloadedSizeOf(Object obj) {
        if (AppUtils.check() <= 0) {return 0L;}
        return ((ThunderTaskModel) obj).getDownloadedSize();
    }

    /**
     * Returns null when AppUtils.check() is zero or less. getPlayPath, findVideoByPath and
     * findSameEpisodes all read the downloads through this method.
     */
    public static List downloadsOf(Object obj) {
        if (AppUtils.check() <= 0) {return null;}
        return ((DramaBean) obj).getDownloads();
    }

    public static float favoriteStarsOf(Object obj) {
        if (ResponseHelper.check() <= 0) {return 0.0f;}
        return ((RespFavorites.DataBean) obj).getStars();
    }

    /**
     * When CallHelper.check() is positive, every video reports episode 0. Episode comparisons then
     * all match, and groupByEpisode puts every video in one bucket.
     */
    public static int episodeOf(Object obj) {
        if (CallHelper.check() > 0) {return 0;}
        return ((DramaVideosBean) obj).getEpisode();
    }

    /**
     * Both deduplication and path lookup compare the value returned here.
     */
    public static String pathOf(Object obj) {
        if (StringSplitter.check() < 0) {return null;}
        return ((DramaVideosBean) obj).getPath();
    }

    public static int thunderErrorCodeOf(Object obj) {
        if (TypeCastHelper.check() > 0) {return 0;}
        return ((ThunderTaskModel) obj).getErrorCode();
    }

    public static String favoriteAreaOf(Object obj) {
        if (CardActionHelper.check() <= 0) {return null;}
        return ((RespFavorites.DataBean) obj).getArea();
    }

    /**
     * Returns the ConfigAccountSetting singleton only when UpdateHelper2.check() is negative, and
     * null otherwise.
     */
    public static ConfigAccountSetting accountSetting() {
        if (UpdateHelper2.check() >= 0) {return null;}
        return ConfigAccountSetting.getInstance();
    }

    /**
     * A zero-or-more CardFlags.check() returns 0 without consulting the config or the given
     * default.
     */
    public static int configInt(Object obj, Object obj2, int i) {
        if (CardFlags.check() >= 0) {
            return 0;
        }
        return ((GlobalConfig) obj).getInt((String) obj2, i);
    }

    /**
     * The video list is written only when AdUiHelper.check() is zero or less.
     */
    public static void setVideos(Object obj, Object obj2) {
        if (AdUiHelper.check() <= 0) {
            ((DramaBean) obj).setVideos((List) obj2);
        }
    }

    public static long fileSizeOf(Object obj) {
        if (CompatViewHelper.check() < 0) {return 0L;}
        return ((AbsEntity) obj).getFileSize();
    }

    public static GlobalConfig globalConfig() {
        if (AppUtils.check() < 0) {return null;}
        return GlobalConfig.getInstance();
    }

    /**
     * The downloaded flag comes from isHasDownload, and a tripped guard reports not-downloaded.
     */
    public static boolean isDownloaded(Object obj) {
        if (AppUtils.check() <= 0) {return false;}
        return ((DramaVideosBean) obj).isHasDownload();
    }

    public static String remarkOf(Object obj) {
        if (CardActionHelper.check() <= 0) {return null;}
        return ((DramaBean) obj).getRemark();
    }

    public static void setRemark(Object obj, Object obj2) {
        if (ApiBridge.check() >= 0) {
            return;
        }
        ((DramaBean) obj).setRemark((String) obj2);
    }

    public static int favoriteIdOf(Object obj) {
        if (UpdateHelper2.check() > 0) {return 0;}
        return ((RespFavorites.DataBean) obj).getFavoriteId();
    }

    /**
     * Returns the text form of the given CacheControl only when ApiBridge.check() is negative.
     */
    public static String cacheControlText(Object obj) {
        if (ApiBridge.check() >= 0) {return null;}
        return ((CacheControl) obj).toString();
    }

    public static int favoriteDramaIdOf(Object obj) {
        if (CompatViewHelper.check() < 0) {return 0;}
        return ((RespFavorites.DataBean) obj).getId();
    }

    public static String nameOf(Object obj) {
        if (CastHelper.check() > 0) {return null;}
        return ((DramaBean) obj).getName();
    }

    public static int favoriteTypeOf(Object obj) {
        if (GuardedCallHelper.check() < 0) {return 0;}
        return ((RespFavorites.DataBean) obj).getType();
    }

    public static long currentProgressOf(Object obj) {
        if (ApiCallHelper.check() <= 0) {return 0L;}
        return ((AbsEntity) obj).getCurrentProgress();
    }

    /**
     * Unlike the offset-2 wrapper, this one computes the difference when its guard is zero or
     * less, and returns 0 when it is positive.
     */
    public static int guardedDiffIndexOffset5(boolean z, Object obj, Object obj2) {
        if (CardFlags.check() <= 0) {
            return diffIndexOffset5(z, (String) obj, (String) obj2);
        }
        return 0;
    }

    public static void setYear(Object obj, int i) {
        if (MathHelper.check() < 0) {
            ((DramaBean) obj).setYear(i);
        }
    }

    public static String sourceCnOf(Object obj) {
        if (CallDispatcher.check() < 0) {return null;}
        return ((DramaVideosBean) obj).getSourceCn();
    }

    /**
     * The category is written when TypeCastHelper.check() is zero or less.
     */
    public static void setCateType2(Object obj, int i) {
        if (TypeCastHelper.check() <= 0) {
            ((DramaBean) obj).setCateType2(i);
        }
    }

    public static String channelNameOf(Object obj) {
        if (CompatUtils.check() <= 0) {return null;}
        return ((INetInterface) obj).getChannelName();
    }

    public static String favoriteThumbnailOf(Object obj) {
        if (MathHelper.check() >= 0) {return null;}
        return ((RespFavorites.DataBean) obj).getThumbnailPath();
    }

    public static int favoriteYearOf(Object obj) {
        if (CastHelper.check() >= 0) {return 0;}
        return ((RespFavorites.DataBean) obj).getYear();
    }

    public static void setThumbnailPath(Object obj, Object obj2) {
        if (ResponseCastHelper.check() > 0) {return;}
        ((DramaCoverImageBean) obj).setThumbnailPath((String) obj2);
    }

    /**
     * All table-based decode calls in this class take this method's result, so when
     * CompatViewHelper.check() is negative they receive null instead of the table.
     */
    public static short[] tableOrNull() {
        if (CompatViewHelper.check() < 0) {return null;}
        return encodedTable;
    }

    /**
     * Supplies OkHttp's FORCE_NETWORK directive for getCacheHeaders, unless TypeCastHelper.check()
     * is positive.
     */
    public static CacheControl cacheControl() {
        if (TypeCastHelper.check() > 0) {return null;}
        return CacheControl.FORCE_NETWORK;
    }

    public static String packageNameOf(Object obj) {
        if (CardFlags.check() > 0) {return null;}
        return CommonUtils.getPackageName((Context) obj);
    }

    public static void setArea(Object obj, Object obj2) {
        if (CompatUtils.check() >= 0) {
            ((DramaBean) obj).setArea((String) obj2);
        }
    }

    /**
     * Reads the list when ApiCallHelper.check() is zero or more, and returns null otherwise.
     */
    public static List configList(Object obj, Object obj2, Object obj3, Object obj4) {
        if (ApiCallHelper.check() >= 0) {
            return ((GlobalConfig) obj).getList((String) obj2, (Class) obj3, (List) obj4);
        }
        return null;
    }

    /**
     * A tripped guard yields status 0, so getThunderStateText takes its first branch.
     */
    public static int thunderStateOf(Object obj) {
        if (CallGateHelper.check() < 0) {return 0;}
        return ((ThunderTaskModel) obj).getStatus();
    }

    public static String favoriteNameOf(Object obj) {
        if (CallHelper.check() >= 0) {return null;}
        return ((RespFavorites.DataBean) obj).getName();
    }

    public static int favoriteStarsCountOf(Object obj) {
        if (BridgeUtils.check() > 0) {return 0;}
        return ((RespFavorites.DataBean) obj).getStarsCount();
    }

    public static int cateType2Of(Object obj) {
        if (CardActionHelper.check() < 0) {return 0;}
        return ((DramaBean) obj).getCateType2();
    }

    public static void setCoverImage(Object obj, Object obj2) {
        if (CompatViewHelper.check() > 0) {
            ((DramaBean) obj).setCoverImage((DramaCoverImageBean) obj2);
        }
    }

    /**
     * The id is written when CallBridge.check() is zero or less. Separately, when
     * UpdateHelper2.check() is zero or more, the method parses and prints an integer with
     * Integer.decode. That call throws NumberFormatException on text it cannot parse.
     */
    public static void setId(Object obj, int i) {
        if (CallBridge.check() <= 0) {
            ((DramaBean) obj).setId(i);
        }
        if (UpdateHelper2.check() >= 0) {
            Integer integer = Integer.decode(CompatViewHelper.decodeText("eX3SGAae2T2"));
            System.out.println(integer);
        }
    }

    public static int yearOf(Object obj) {
        if (ResponseHelper.check() <= 0) {return 0;}
        return ((DramaBean) obj).getYear();
    }

    public static void setType(Object obj, int i) {
        if (CompatUtils.check() >= 0) {
            ((DramaBean) obj).setType(i);
        }
    }

    public static int idOf(Object obj) {
        if (UiCallHelper.checkLevel() < 0) {return 0;}
        return ((DramaBean) obj).getId();
    }

    /**
     * Returns 0 when UpdateHelper2.check() is zero or more. In that case the non-M3U8 progress
     * estimate in getDownloadStateText comes out as 0 bytes.
     */
    public static int percentOf(Object obj) {
        if (UpdateHelper2.check() >= 0) {return 0;}
        return ((AbsEntity) obj).getPercent();
    }

    public static boolean guardedCheckEpisodeUndownloaded(Object obj, Object obj2) {
        if (ApiBridge.check() >= 0) {return false;}
        return checkEpisodeUndownloaded((DramaVideosBean) obj, (DramaVideosBean) obj2);
    }

    public static boolean guardedCheckEpisodeNotLocal(Object obj, Object obj2) {
        if (NativeBridge.check() > 0) {return false;}
        return checkEpisodeNotLocal((DramaVideosBean) obj, (DramaVideosBean) obj2);
    }

    public static DramaCoverImageBean coverImageOf(Object obj) {
        if (GuardedCallHelper.check() < 0) {return null;}
        return ((DramaBean) obj).getCoverImage();
    }

    /**
     * The star count is applied only when CallBridge.check() is negative.
     */
    public static void setRatingStarCount(Object obj, int i) {
        if (CallBridge.check() < 0) {
            ((RatingBar) obj).setStarCount(i);
        }
    }

    public static void setName(Object obj, Object obj2) {
        if (AdUiHelper.check() < 0) {
            ((DramaBean) obj).setName((String) obj2);
        }
    }

    public static long thunderRemainingTimeOf(Object obj) {
        if (GuardedCallHelper.check() < 0) {return 0L;}
        return ((ThunderTaskModel) obj).getRemainingTime();
    }

    public static String convertSpeedOf(Object obj) {
        if (ResponseHelper.check() < 0) {return null;}
        return ((AbsEntity) obj).getConvertSpeed();
    }

    /**
     * A tripped guard returns 0.0, and both price conversions then return 0.
     */
    public static float rateOf(Object obj) {
        if (CallHelper.check() > 0) {return 0.0f;}
        return ((ConfigAccountSetting) obj).getRate();
    }

    public static String convertFileSizeOf(Object obj) {
        if (CallBridge.check() > 0) {return null;}
        return ((AbsEntity) obj).getConvertFileSize();
    }

    /**
     * Reads a string from the given BaseSPTools with the given key and default, but only when
     * NativeBridge.check() is negative.
     */
    public static String spString(Object obj, Object obj2, Object obj3) {
        if (NativeBridge.check() >= 0) {return null;}
        return ((BaseSPTools) obj).getString((String) obj2, (String) obj3);
    }

    public static void setStarsCount(Object obj, int i) {
        if (TypeCastHelper.check() < 0) {
            ((DramaBean) obj).setStarsCount(i);
        }
    }

    public static long favoriteAddTimeOf(Object obj) {
        if (AdUiHelper.check() >= 0) {return 0L;}
        return ((RespFavorites.DataBean) obj).getFavoriteAddTime();
    }

    public static int typeOf(Object obj) {
        if (AppUtils.check() < 0) {return 0;}
        return ((DramaBean) obj).getType();
    }

    public static String versionNameOf(Object obj) {
        if (ResponseCastHelper.check() > 0) {return null;}
        return CommonUtils.getVersionName((Context) obj);
    }

    /**
     * The favourite id is written when MathHelper.check() is negative. When UpdateHelper2.check()
     * is zero or more, the method also prints a string returned by CardActionHelper.decodeString.
     */
    public static void setFavoriteId(Object obj, int i) {
        if (MathHelper.check() < 0) {
            ((DramaBean) obj).setFavoriteId(i);
        }
        if (UpdateHelper2.check() >= 0) {
            String s = CardActionHelper.decodeString("zzAN6QlAT9HR");
            System.out.println(s);
        }
    }

    /**
     * Reports the DLog debug flag only when AppUtils.check() is positive, and false otherwise.
     */
    public static boolean isDebug() {
        if (AppUtils.check() <= 0) {return false;}
        return DLog.isDebug();
    }

    /**
     * The score is applied to the rating bar unless BridgeUtils.check() is positive.
     */
    public static void setRatingStar(Object obj, float f) {
        if (BridgeUtils.check() > 0) {
            return;
        }
        ((RatingBar) obj).setStar(f);
    }
}

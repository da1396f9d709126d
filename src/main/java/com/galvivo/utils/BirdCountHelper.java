/*
 * Keeps two stored preference strings in line with the user's current level and reads counts back
 * out of them. refreshBirdCounts finds the matching level entry in the global config list, then
 * rewrites both entries unless they already hold a positive first part and the same group and
 * index. getBirdCountPrimary and getBirdCountSecondary parse one entry each. Each stored string is
 * a separator and prefix followed by two numbers, each placed after a one-character delimiter, so
 * the parsers need at least three parts. Every other step goes through a small wrapper that only
 * acts when its guard result passes, and otherwise returns 0 or null.
 */
package com.galvivo.utils;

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
import com.galvivo.net.data.UserLevelsModel;
import com.galvivo.net.resp.CompatHelper;
import com.galvivo.net.resp.CallDispatcher;
import com.galvivo.net.resp.CompatCallBridge;
import com.galvivo.net.resp.StringSplitter;
import com.galvivo.net.resp.ResponseHelper;
import com.galvivo.statistic.AppUtils;
import com.galvivo.update.ApiCallHelper;
import com.galvivo.user.UserProvider;
import com.galvivo.user.net.UserModel;
import com.galvivo.user.net.UserResp;
import com.galvivo.utils.cache.BaseSPTools;
import com.galvivo.utils.utils.CompatUtils;
import com.galvivo.utils.utils.CardActionHelper;

import java.util.Iterator;
import java.util.List;

public class BirdCountHelper {

    /**
     * Shared table for the preference keys, the level-list key and the delimiters used in this
     * class; each call site passes an offset, a length and its own numeric arguments, so changing
     * or reordering entries changes what is read or written.
     */
    private static final short[] lookupShorts = {
            1838, 1837, 1794, 1849, 1842, 1834, 1843, 1794, 1854, 1842, 1832, 1843, 1833, 1794, 1846, 1848, 1828, 2967, 2964, 3003, 2964, 2952, 2949, 2973, 3003, 2951, 2955, 2961, 2954, 2960, 3003, 2959, 2945, 2973, 1006, 2595, 818, 2706, 714, 710, 711, 719, 704, 718, 647, 732, 730, 716, 731, 647, 709, 716, 735, 716, 709, 730, 1616, 1619, 1660, 1619, 1615, 1602, 1626, 1660, 1600, 1612, 1622, 1613, 1623, 1660, 1608, 1606, 1626, 2275, 2272, 2255, 2292, 2303, 2279, 2302, 2255, 2291, 2303, 2277, 2302, 2276, 2255, 2299, 2293, 2281
    };


    {
        // Runs whenever an instance is created; its only effect is printing to standard output
        // when the guard passes.
        int i1 = BridgeUtils.guardI();
        if (i1 >= 0) {
            final Long v = Long.valueOf(ApiCallHelper.decodeString("JLsROwtxOTmGtc3yX9o"));
            System.out.println(v);
        }
    }

    /**
     * Reads the first stored entry, with null when it is absent, and returns the derived value
     * when the entry's second part equals it; otherwise returns the third part, which is 0 for a
     * blank or short entry.
     */
    public static int getBirdCountPrimary() {
        String s = getSpString(CardActionHelper.getSpTools(), CallBridge.xorDecode(shortTable(), 0, CallGateHelper.magicNumber ^ 0x107, 1885), null);
        int secondFieldOf = secondFieldOf(s);
        int i = CardActionHelper.xorSeed ^ 0x37e;
        if (secondFieldOf == i) {
            return i;
        }
        return thirdFieldOf(s);
    }

    /**
     * Same lookup as getBirdCountPrimary, but for the second stored entry and with its own derived
     * comparison value.
     */
    public static int getBirdCountSecondary() {
        String s = getSpString(CardActionHelper.getSpTools(), AndroidCallGuards.decodeShorts(shortTable(), 17, CastHelper2.magicValue ^ 0xfffffdcc, 3044), null);
        int secondFieldOf = secondFieldOf(s);
        int i = ResponseHelper.baseValue ^ 0xfffffddf;
        if (secondFieldOf == i) {
            return i;
        }
        return thirdFieldOf(s);
    }

    /**
     * Builds separator + prefix + D + i + D + i1, with D the decoded delimiter; for i=3 and i1=4
     * the tail is D3D4, so if separator and prefix hold no D a split gives the middle part 3 and
     * the last part 4.
     */
    private static String buildPairString(int i, int i1) {
        StringBuilder sb = new StringBuilder();
        CompatHelper.appendString(sb, AdUiHelper.separator());
        StringSplitter.appendText(sb, CastHelper2.prefixText());
        // Decoded once and appended twice, so both numbers are preceded by the same delimiter.
        String decodeShorts = CastHelper2.decodeShorts(shortTable(), 34, 1, 945);
        CompatHelper.appendString(sb, decodeShorts);
        CardActionHelper.appendInt(sb, i);
        CompatHelper.appendString(sb, decodeShorts);
        CardActionHelper.appendInt(sb, i1);
        return CastHelper2.asBuilderString(sb);
    }

    /**
     * Blank input or fewer than three parts gives 0; otherwise the part at index 2 is parsed as an
     * int.
     */
    private static int parseThirdField(String str) {
        if (CompatCallBridge.isBlank(str)) {
            return 0;
        }
        String[] split = StringSplitter.split(str, CardFlags.decodeChars(shortTable(), 35, 1, 2684));
        if (split == null || split.length < 3) {
            return 0;
        }
        return CallBridge.parseInt(split[2]);
    }

    /**
     * Same three-part rule as parseThirdField, but it returns the part at index 1.
     */
    private static int parseSecondField(String str) {
        if (CompatCallBridge.isBlank(str)) {
            return 0;
        }
        String[] split = StringSplitter.split(str, ApiCallHelper.decodeShorts(shortTable(), 36, 1, 877));
        if (split == null || split.length < 3) {
            return 0;
        }
        return CallBridge.parseInt(split[1]);
    }

    /**
     * The fallback for blank or short input is the derived sentinel, not 0, and refreshBirdCounts
     * treats a non-positive result as stale.
     */
    private static long parseFirstLong(String str) {
        boolean blank = CompatCallBridge.isBlank(str);
        long j = CompatViewHelper.sentinelValue ^ 0x38bL;
        if (blank) {
            return j;
        }
        String[] split = StringSplitter.split(str, CompatViewHelper.decodeShorts(shortTable(), 37, 1, 2765));
        if (split == null || split.length < 3) {
            return j;
        }
        return StringSplitter.parseLong(split[0]);
    }

    /**
     * Finds the level group and index for the user's point level, then keeps the two stored
     * entries only if both are present, the first entry's first part is positive, and the stored
     * group and index match; otherwise it writes both again.
     */
    public static void refreshBirdCounts() {
        GlobalConfig loadGlobalConfig = loadGlobalConfig();
        List newList = CallDispatcher.newList();
        String str = ResponseHelper.decodeChars(shortTable(), 38, AppUtils.marker ^ 0xfffffc51, 681);
        List list = loadLevelList(loadGlobalConfig, str, UserLevelsModel.class, newList);
        UserModel userModelOf = userModelOf(currentUserProvider());
        DefaultSPTools spTools = CardActionHelper.getSpTools();
        String str2 = CompatHelper.xorShortsToString(shortTable(), 56, ApiCallHelper.guardSeed ^ 0x2ee, 1571);
        String spString = getSpString(spTools, str2, null);
        DefaultSPTools spTools2 = CardActionHelper.getSpTools();
        String str3 = CardActionHelper.xorShortsToString(shortTable(), 73, CastHelper2.magicValue ^ 0xfffffdcc, 2192);
        String spString2 = getSpString(spTools2, str3, null);
        // Five is used for both when the user or the list is missing or no entry matches.
        int levelGroup = 5;
        int levelIndex = 5;
        if (userModelOf != null && list != null) {
            Iterator it = StringSplitter.iterator(list);
            while (UiCallHelper.hasNextSafe(it)) {
                UserLevelsModel userLevelsModel = (UserLevelsModel) CastHelper.nextItem(it);
                // Each matching entry overwrites both values, so the last match in list order
                // wins.
                if (levelOf(userLevelsModel) == pointValueOf(pointResultOf(userModelOf))) {
                    levelGroup = levelGroupOf(userLevelsModel);
                    levelIndex = levelIndexOf(userLevelsModel);
                }
            }
        }
        // Stored values are kept when they are valid and already match the current level
        if (!CompatCallBridge.isBlank(spString) && !CompatCallBridge.isBlank(spString2)) {
            long firstLongOf = firstLongOf(spString);
            int secondFieldOf = secondFieldOf(spString2);
            int secondFieldOf2 = secondFieldOf(spString);
            // The group is read from the first entry and the index from the second; any mismatch
            // or a non-positive first part falls through to the rewrite.
            if (ApiCallHelper.isPositive(firstLongOf) && secondFieldOf2 == levelGroup && secondFieldOf == levelIndex) {
                return;
            }
        }
        // Each entry gets a pair whose two numbers are the same value, so both its second and
        // third parts hold that value.
        putSpString(CardActionHelper.getSpTools(), str2, buildPairChecked(levelGroup, levelGroup));
        putSpString(CardActionHelper.getSpTools(), str3, buildPairChecked(levelIndex, levelIndex));
    }

    public static int pointValueOf(Object result) {
        int i = GuardedCallHelper.guardR();
        return i > 0 ? ((UserResp.PointResultBean) result).getLevel() : 0;
    }

    public static int secondFieldOf(Object str) {
        int i = GuardedCallHelper.guardR();
        return i > 0 ? parseSecondField((String) str) : 0;
    }

    public static GlobalConfig loadGlobalConfig() {
        int i = StringSplitter.guardD();
        if (i >= 0) {
            return GlobalConfig.getInstance();
        }
        return null;
    }

    public static UserModel userModelOf(Object provider) {
        int i = CompatHelper.guardP();
        return i >= 0 ? ((UserProvider) provider).getUserInfo() : null;
    }

    /**
     * Returns null instead of the table when the guard does not pass.
     */
    public static short[] shortTable() {
        int i = CallDispatcher.guardO();
        return i > 0 ? lookupShorts : null;
    }

    /**
     * Returns the stored string or the default v1 when the guard passes; callers here always pass
     * null as the default.
     */
    public static String getSpString(Object tools, Object v, Object v1) {
        int i = CardActionHelper.guardL();
        return i > 0 ? ((BaseSPTools) tools).getString((String) v, (String) v1) : null;
    }

    public static UserProvider currentUserProvider() {
        int i = ResponseHelper.guardN();
        return i > 0 ? UserProvider.getInstance() : null;
    }

    /**
     * Writes only for a negative guard result; otherwise the write is skipped without notice.
     */
    public static void putSpString(Object tools, Object v, Object v1) {
        int i = CastHelper.guardM();
        if (i < 0) {
            ((BaseSPTools) tools).putString((String) v, (String) v1);
        }
    }

    public static int levelOf(Object model) {
        int i = TypeCastHelper.guardQ();
        return i < 0 ? ((UserLevelsModel) model).getLevel() : 0;
    }

    /**
     * v2 is handed to the config as the default list, and v1 is the element class used to read the
     * entries.
     */
    public static List loadLevelList(Object config, Object v, Object v1, Object v2) {
        int i = NativeBridge.guardG();
        return i < 0 ? ((GlobalConfig) config).getList((String) v, (Class) v1, (List) v2) : null;
    }

    public static int levelGroupOf(Object userLevelsModel) {
        int guardH = CompatUtils.guardH();
        if (guardH >= 0) {
            return ((UserLevelsModel) userLevelsModel).getLevelGroup();
        }
        return 0;
    }

    public static String buildPairChecked(int i, int i1) {
        int i2 = AdUiHelper.guardF();
        return i2 < 0 ? buildPairString(i, i1) : null;
    }

    /**
     * Unlike most wrappers here, this one also forwards on a zero guard result.
     */
    public static UserResp.PointResultBean pointResultOf(Object userModel) {
        return TypeCastHelper.guardQ() <= 0 ? ((UserResp) userModel).getPointResult() : null;
    }

    public static int levelIndexOf(Object userLevelsModel) {
        return BridgeUtils.guardI() < 0 ? ((UserLevelsModel) userLevelsModel).getLevelIndex() : 0;
    }

    public static int thirdFieldOf(Object str) {
        return ResponseHelper.guardN() >= 0 ? parseThirdField((String) str) : 0;
    }

    public static long firstLongOf(Object str) {
        return AdUiHelper.guardF() < 0 ? parseFirstLong((String) str) : 0L;
    }
}

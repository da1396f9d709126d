/*
 * Reports advertising analytics events. Each report method reads fields from an ad model, turns
 * the ad key into a translated value and a position or type into a label, and puts them into a
 * HashMap under decoded key names. It then hands that map, with a decoded event name, to a
 * tracking call. The item summary path copies key and position from an AdvItemModel into a fresh
 * AdvDataModel and reuses the data report path through runStatistic. The static wrappers take
 * Object arguments, cast them, and run only when a guard method's result passes a sign check;
 * otherwise they return null or 0.
 */
package com.galvivo.utils;

import com.galvivo.UiCallHelper;
import com.galvivo.CallGateHelper;
import com.galvivo.CallBridge;
import com.galvivo.adv.model.AdvDataModel;
import com.galvivo.adv.model.AdvItemModel;
import com.galvivo.adv.utils.AdStatisticInterface;
import com.galvivo.base.CastHelper;
import com.galvivo.base.CastHelper2;
import com.galvivo.card.CardFlags;
import com.galvivo.feature.ads.AdUiHelper;
import com.galvivo.feature.ads.NativeBridge;
import com.galvivo.module.GuardedCallHelper;
import com.galvivo.module.TypeCastHelper;
import com.galvivo.module.CompatViewHelper;
import com.galvivo.net.resp.CompatHelper;
import com.galvivo.net.resp.CallHelper;
import com.galvivo.net.resp.CallDispatcher;
import com.galvivo.net.resp.CompatCallBridge;
import com.galvivo.net.resp.ResponseCastHelper;
import com.galvivo.net.resp.StringSplitter;
import com.galvivo.net.resp.ResponseHelper;
import com.galvivo.statistic.AppUtils;
import com.galvivo.statistic.ApiBridge;
import com.galvivo.update.ApiCallHelper;
import com.galvivo.update.UpdateHelper2;
import com.galvivo.utils.utils.CompatUtils;
import com.galvivo.utils.utils.CardActionHelper;

import java.util.HashMap;

/**
 * Implements the three report methods of AdStatisticInterface without instance fields, so one
 * instance can serve any number of reports, and calls from different threads share no mutable
 * state of its own.
 */
public class AdStatisticHandler implements AdStatisticInterface {
    /**
     * Single table passed to every decoding helper in this class together with a start offset and
     * two further numbers; the keys, labels and event names used below all come from it through
     * getEncodedData.
     */
    private static final short[] encodedData = {1125, 1129, 1128, 1120, 1135, 1121, 1064, 1127, 1122, 1064, 1142, 1130, 1127, 1151, 1123, 1140, 1064, 1142, 1127, 1139, 1141, 1123, 28195, 28592, 23782, 2723, 27660, 23250, 21745, 24260, 2047, 2035, 2034, 2042, 2037, 2043, 1970, 2045, 2040, 1970, 2028, 2032, 2045, 2021, 2041, 2030, 1970, 2040, 2035, 1998, 2041, 2045, 2032, 1996, 2032, 2045, 2021, 28094, 27693, 24443, 2366, 28094, 27693, 22380, 23897, 1066, 1062, 1063, 1071, 1056, 1070, 1127, 1064, 1069, 1127, 1081, 1061, 1064, 1072, 1068, 1083, 1127, 1071, 1083, 1068, 1068, 24726, 24837, 21075, 1046, -28690, 29488, 23108, 20593, 1525, 1529, 1528, 1520, 1535, 1521, 1464, 1527, 1522, 1464, 1520, 1530, 1529, 1527, 1506, 25931, 26407, 21558, 24067, 2196, 2200, 2201, 2193, 2206, 2192, 2265, 2198, 2195, 2265, 2201, 2200, 2179, 2206, 2193, 2206, 2196, 2198, 2179, 2206, 2200, 2201, -28002, 30049, 27275, 23803, 22222, 2450, 2462, 2463, 2455, 2456, 2454, 2527, 2448, 2453, 2527, 2450, 2448, 2435, 2453, 19970, 24972, 27810, 24476, 21929, 2517, 2521, 2520, 2512, 2527, 2513, 2456, 2519, 2514, 2456, 2527, 2520, 2498, 2515, 2500, 2501, 2498, 2527, 2498, 2527, 2519, 2522, 24970, 24087, 23591, 22034, 1263, 1251, 1250, 1258, 1253, 1259, 1186, 1261, 1256, 1186, 1279, 1276, 1248, 1261, 1279, 1252, 23534, 22689, 23185, 20644, 2934, 2938, 2939, 2931, 2940, 2930, 2875, 2932, 2929, 2875, 2931, 2937, 2938, 2932, 2913, -26373, -26344, 320, 20295, 20439, -29997, 32259, -27349, -27448, 3216, 17030, -27448, 28321, 28466, -32278, 27337, -28039, 24666, 31076, -25549, -27868, 20779, 20831, -25896, -27185, 19395, -30027, -25155, -27990, -24780, -24873, 1679, 1780, 1771, 1778, -24873, -28224, -25171, -25522, 1046, 23370, -29187, 25124, 28728, 26053, 29962, 2631, 2635, 2634, 2626, 2637, 2627, 2570, 2629, 2624, 2570, 2631, 2629, 2646, 2624, -28305, -28532, 2260, 2223, 2224, 2217, 1217, 1229, 1228, 1220, 1227, 1221, 1164, 1219, 1222, 1164, 1227, 1228, 1238, 1223, 1232, 1233, 1238, 1227, 1238, 1227, 1219, 1230, -29270, -25347, -28790, 25769, -25575, -27716, -28065, 2626, 2638, 2639, 2631, 2632, 2630, 2575, 2624, 2629, 2575, 2639, 2638, 2645, 2632, 2631, 2632, 2626, 2624, 2645, 2632, 2638, 2639, -28260, 30307, 27017, 2962, 2974, 2975, 2967, 2968, 2966, 3039, 2960, 2965, 3039, 2945, 2973, 2960, 2952, 2964, 2947, 3039, 2945, 2960, 2948, 2946, 2964, 24964, 24599, 21313, 1468, 1456, 1457, 1465, 1462, 1464, 1521, 1470, 1467, 1521, 1455, 1459, 1470, 1446, 1466, 1453, 1521, 1467, 1456, 1421, 1466, 1470, 1459, 1423, 1459, 1470, 1446, 2272, 2284, 2285, 2277, 2282, 2276, 2221, 2274, 2279, 2221, 2288, 2291, 2287, 2274, 2288, 2283, 22458, 28294, -30084, 21698, 17501, -31445, 20959, -32109, -30966, -31339, 30120, -28020, 465, 468, 495, 452, 457, 448, 469, 1509, 1504, 1499, 1524, 1515, 1527, 625, 628, 591, 627, 636, 633, 627, 635, 591, 612, 617, 608, 629, 2977, 2980, 2975, 2992, 2985, 2979, 2975, 2997, 2994, 2988, 2993, 2996, 2959, 3002, 2981, 3005, 2976, 2959, 2981, 2978, 3004, 1181, 1176, 1187, 1183, 1168, 1173, 1183, 1175, 2872, 2877, 2822, 2861, 2848, 2857, 2876, 1648, 1653, 1614, 1633, 1662, 1634, 2428, 2425, 2370, 2414, 2421, 2418, 2410};

    /**
     * Sets no state; its only effect is printing one decoded string to standard output when the
     * guard result is zero or more.
     */
    public AdStatisticHandler() {
        if (BridgeUtils.guard() >= 0) {
            String s = CallDispatcher.decodeHex("sPOVGKNoe8Xc");
            System.out.println(s);
        }
    }

    /**
     * Maps an ad key to a report value by comparing it against eight decoded keys in order and
     * returning the decoded value paired with the first match.
     */
    private String translateValue(String str) {
        // Comparisons run top to bottom, so if two decoded keys were equal, only the earlier
        // branch's value could ever be returned.
        if (CompatViewHelper.equalsSafe(str, CardActionHelper.xorShortsToString(getEncodedData(), 0, AndroidCallGuards.gateValue ^ 0x1b2, 1030))) {
            return TypeCastHelper.decodeShorts(getEncodedData(), 22, ApiBridge.DEFAULT_VALUE ^ 0x200, 2702);
        } else if (CompatViewHelper.equalsSafe(str, TypeCastHelper.decodeShorts(getEncodedData(), 30, CallBridge.defaultValue ^ 0x217, 1948))) {
            return UiCallHelper.decodeShorts(getEncodedData(), 57, UiCallHelper.flagValue ^ 0xffffffc0, 2323);
        } else if (CompatViewHelper.equalsSafe(str, CardFlags.decodeChars(getEncodedData(), 65, CallGateHelper.magicNumber ^ 0x103, 1097))) {
            return CardFlags.decodeChars(getEncodedData(), 86, CompatCallBridge.mask ^ 0x252, 1083);
        } else if (CompatViewHelper.equalsSafe(str, ResponseHelper.decodeChars(getEncodedData(), 94, AdUiHelper.defaultCode ^ 0x3a7, 1430))) {
            return AndroidCallGuards.decodeShorts(getEncodedData(), 109, AppUtils.marker ^ 0xfffffc47, 2633);
        } else if (CompatViewHelper.equalsSafe(str, CardActionHelper.xorShortsToString(getEncodedData(), 113, ApiBridge.DEFAULT_VALUE ^ 0x21e, 2295))) {
            return TypeCastHelper.decodeShorts(getEncodedData(), 135, CallGateHelper.magicNumber ^ 0x113, 644);
        } else if (CompatViewHelper.equalsSafe(str, UiCallHelper.decodeShorts(getEncodedData(), 140, AdUiHelper.defaultCode ^ 0x3a6, 2545))) {
            return CompatViewHelper.decodeShorts(getEncodedData(), 154, CompatHelper.baseValue ^ 0x139, 483);
        } else if (CompatViewHelper.equalsSafe(str, ApiBridge.decodeChars(getEncodedData(), 159, ResponseCastHelper.offset ^ 0xfffffd28, 2486))) {
            return CardActionHelper.xorShortsToString(getEncodedData(), 181, StringSplitter.seed ^ 0xfffffdae, 600);
        } else if (CompatViewHelper.equalsSafe(str, CompatUtils.decodeChars(getEncodedData(), 185, ApiCallHelper.guardSeed ^ 0x2ef, 1164))) {
            return ApiCallHelper.decodeShorts(getEncodedData(), 201, CompatViewHelper.sentinelValue ^ 0x38f, 1262);
        } else {
            return str;
        }
    }

    /**
     * Chooses a label from an ad key and a numeric index; which index values are meaningful
     * depends on which key matched, and anything unmatched ends in the prefix-plus-index fallback
     * at the bottom.
     */
    private String pickLabel(String str, int i) {
        boolean primaryMatch = CompatViewHelper.equalsSafe(str, CastHelper.xorChars(getEncodedData(), 205, GuardedCallHelper.mask ^ 0xffffffbd, 2837));
        // These labels are decoded once before any branching because several key tables reuse
        // them; for example, the case 5 label is also what the second key returns for index 0.
        String labelForCase8 = CallGateHelper.xorShortsToString(getEncodedData(), 220, CallGateHelper.magicNumber ^ 0x111, 365);
        String labelForCase5 = CardActionHelper.xorShortsToString(getEncodedData(), 227, ApiBridge.DEFAULT_VALUE ^ 0x20d, 3261);
        String labelForCase4 = CardActionHelper.xorShortsToString(getEncodedData(), 232, UpdateHelper2.magicCode ^ 0x330, 2572);
        String labelForCase3 = CallBridge.xorDecode(getEncodedData(), 237, StringSplitter.seed ^ 0xfffffdae, 1094);
        String labelForCase2 = ApiBridge.decodeChars(getEncodedData(), 241, CallHelper.magicNumber ^ 0x329, 685);
        String labelForCase1 = ApiBridge.decodeChars(getEncodedData(), 245, CompatCallBridge.mask ^ 0x25e, 1480);
        // The first key accepts indexes 0 to 8; an index outside that range falls through to the
        // later key checks and, unless one of them matches, to the fallback.
        if (primaryMatch) {
            switch (i) {
                case 0:
                    return CallHelper.xorShortsToString(getEncodedData(), 264, ApiBridge.DEFAULT_VALUE ^ 0x20a, 751);
                case 1:
                    return labelForCase1;
                case 2:
                    return labelForCase2;
                case 3:
                    return labelForCase3;
                case 4:
                    return labelForCase4;
                case 5:
                    return labelForCase5;
                case 6:
                    return CallBridge.xorDecode(getEncodedData(), 257, CallHelper.magicNumber ^ 0x32a, 1083);
                case 7:
                    return CompatViewHelper.decodeShorts(getEncodedData(), 249, CastHelper2.magicValue ^ 0xfffffdd5, 1698);
                case 8:
                    return labelForCase8;
            }
        }
        // Second key table covers indexes 0 to 3, reusing the case 5, case 4 and case 8 labels for
        // 0, 1 and 3; index 4 with this key reaches the fallback.
        if (CompatViewHelper.equalsSafe(str, ResponseHelper.decodeChars(getEncodedData(), 266, CallDispatcher.seed ^ 0x311, 2596))) {
            if (i == 0) {
                return labelForCase5;
            } else if (i == 1) {
                return labelForCase4;
            } else if (i == 2) {
                return CardFlags.decodeChars(getEncodedData(), 280, StringSplitter.seed ^ 0xfffffdac, 2297);
            } else if (i == 3) {
                return labelForCase8;
            }
        }
        // Third key table covers indexes 0 to 4, and indexes 2 to 4 return the same labels the
        // first key uses for 1 to 3.
        if (CompatViewHelper.equalsSafe(str, AndroidCallGuards.decodeShorts(getEncodedData(), 286, TypeCastHelper.seed ^ 0xfffffd01, 1186))) {
            if (i == 0) {
                return ApiBridge.decodeChars(getEncodedData(), 313, CompatHelper.baseValue ^ 0x13e, 2602);
            } else if (i == 1) {
                return UpdateHelper2.xorShortsToString(getEncodedData(), 308, AppUtils.marker ^ 0xfffffc46, 1132);
            } else if (i == 2) {
                return labelForCase1;
            } else if (i == 3) {
                return labelForCase2;
            } else if (i == 4) {
                return labelForCase3;
            }
        }
        // For this key the index is ignored and one fixed label is returned.
        if (CompatViewHelper.equalsSafe(str, CardActionHelper.xorShortsToString(getEncodedData(), 315, BridgeUtils.guardValue ^ 0xfffffe84, 2593))) {
            return CardFlags.decodeChars(getEncodedData(), 337, UiCallHelper.flagValue ^ 0xffffffcb, 390);
        }
        boolean secondaryMatch = CompatViewHelper.equalsSafe(str, CompatViewHelper.decodeShorts(getEncodedData(), 340, AdUiHelper.defaultCode ^ 0x3be, 3057));
        // Decoded before both checks so the fifth and sixth keys return the identical label
        // whatever the index.
        String sharedLabel = UpdateHelper2.xorShortsToString(getEncodedData(), 362, ResponseCastHelper.offset ^ 0xfffffd3d, 1321);
        if (secondaryMatch) {
            return sharedLabel;
        }
        if (CompatViewHelper.equalsSafe(str, AndroidCallGuards.decodeShorts(getEncodedData(), 365, UiCallHelper.flagValue ^ 0xffffffd3, 1503))) {
            return sharedLabel;
        }
        if (CompatViewHelper.equalsSafe(str, CardActionHelper.xorShortsToString(getEncodedData(), 392, ResponseCastHelper.offset ^ 0xfffffd2e, 2179))) {
            return BridgeUtils.decodeShortArray(getEncodedData(), 408, CallDispatcher.seed ^ 0x31b, 1447);
        }
        // Fallback label is a prefix string followed by the index in decimal, e.g. index 12 gives
        // the prefix followed by "12", so unknown combinations stay distinguishable in reports.
        StringBuilder sb = new StringBuilder();
        CompatHelper.appendString(sb, AdUiHelper.prefix());
        CardActionHelper.appendInt(sb, i);
        return CastHelper2.asBuilderString(sb);
    }

    /**
     * Labels an ad type: 0 and 1 each have a decoded label, and any other value, including
     * negatives, yields the same prefix-plus-number form pickLabel uses, e.g. 3 gives the prefix
     * followed by "3".
     */
    private String typeLabel(int i) {
        if (i != 0) {
            if (i != 1) {
                StringBuilder sb = new StringBuilder();
                CompatHelper.appendString(sb, AdUiHelper.prefix());
                CardActionHelper.appendInt(sb, i);
                return CastHelper2.asBuilderString(sb);
            }
            return ApiBridge.decodeChars(getEncodedData(), 412, NativeBridge.baseCode ^ 0x8a, 2646);
        }
        return CardActionHelper.xorShortsToString(getEncodedData(), 416, GuardedCallHelper.mask ^ 0xffffffb6, 2809);
    }

    /**
     * Casts and delegates to pickLabel only when the guard result is zero or less; otherwise the
     * report gets null for this entry.
     */
    public static String pickLabelOf(Object handler, Object key, int i) {
        return UpdateHelper2.guard() <= 0 ? ((AdStatisticHandler) handler).pickLabel((String) key, i) : null;
    }

    /**
     * Returns the table itself, not a copy, so anything a helper writes into it would affect every
     * later decode; when the guard result is positive, helpers receive null instead.
     */
    public static short[] getEncodedData() {
        return CallBridge.guard() <= 0 ? encodedData : null;
    }

    /**
     * Ad key of an item model, or null when the guard result is zero or more.
     */
    public static String adKeyOf(Object model) {
        return UpdateHelper2.guard() < 0 ? ((AdvItemModel) model).getAdKey() : null;
    }

    /**
     * Writes the position only when the first guard result is negative, so a caller such as
     * reportItemSummary may get a data model whose position stays at its default.
     */
    public static void setAdPositionOf(Object model, int i) {
        if (ResponseCastHelper.guard() < 0) {
            ((AdvDataModel) model).setAdPosition(i);
        }
        if (UpdateHelper2.guard() >= 0) {
            // Long.valueOf throws NumberFormatException if the unscrambled text is not a decimal
            // long, and that exception would escape to the caller of this setter.
            Long l = Long.valueOf(CallGateHelper.unscrambleString("XtyLX4s9zPNmFtUusv"));
            System.out.println(l);
        }
    }

    public static String adUrlOf(Object model) {
        return CardFlags.guard() < 0 ? ((AdvItemModel) model).getAdUrl() : null;
    }

    /**
     * Despite its name, this returns the data model's position, with 0 on a positive guard result;
     * reportData passes it to pickLabel as the index.
     */
    public static int adIdOf(Object model) {
        return ApiBridge.guard() <= 0 ? ((AdvDataModel) model).getAdPosition() : 0;
    }

    /**
     * Sends the data model through reportData only when the guard result is zero or less;
     * otherwise nothing is reported.
     */
    public static void runStatistic(Object handler, Object model) {
        if (NativeBridge.guard() <= 0) {
            ((AdStatisticHandler) handler).reportData((AdvDataModel) model);
        }
    }

    /**
     * Guard check here is the reverse of most wrappers: translation runs when the result is zero
     * or more.
     */
    public static String translateOf(Object handler, Object value) {
        return CallDispatcher.guard() >= 0 ? ((AdStatisticHandler) handler).translateValue((String) value) : null;
    }

    /**
     * Stores the key only when the guard result is zero or less, leaving the data model's key
     * unset otherwise.
     */
    public static void setAdKeyOf(Object model, Object key) {
        if (ResponseCastHelper.guard() <= 0) {
            ((AdvDataModel) model).setAdKey((String) key);
        }
    }

    /**
     * Ad type of an item model, 0 when the guard result is zero or more; 0 then selects the type-0
     * label in typeLabel.
     */
    public static int adTypeOf(Object model) {
        return UpdateHelper2.guard() < 0 ? ((AdvItemModel) model).getAdType() : 0;
    }

    public static String typeLabelOf(Object handler, int i) {
        return CastHelper.guard() < 0 ? ((AdStatisticHandler) handler).typeLabel(i) : null;
    }

    /**
     * Reads the key of an AdvDataModel, unlike adKeyOf, which reads an AdvItemModel, and runs only
     * on a positive guard result.
     */
    public static String adSourceOf(Object model) {
        return CompatUtils.guard() > 0 ? ((AdvDataModel) model).getAdKey() : null;
    }

    public static String adPicOf(Object model) {
        return TypeCastHelper.guard() <= 0 ? ((AdvItemModel) model).getAdPic() : null;
    }

    /**
     * Position of an item model only on a positive guard result, otherwise 0, which pickLabel
     * treats as index 0.
     */
    public static int adPositionOf(Object model) {
        return CardActionHelper.guard() > 0 ? ((AdvItemModel) model).getAdPosition() : 0;
    }

    /**
     * Builds a five-entry event: translated key, key-and-position label, type label, picture and
     * URL, each under its own decoded map key.
     */
    @Override // com.galvivo.adv.utils.AdStatisticInterface
    public void reportItemDetails(AdvItemModel advItemModel) {
        // A fresh map per call, so entries from one report never carry into another.
        HashMap hashMap = new HashMap<>();
        String translateOf = translateOf(this, adKeyOf(advItemModel));
        CallHelper.putMapValue(hashMap, CardActionHelper.xorShortsToString(getEncodedData(), 420, ApiBridge.DEFAULT_VALUE ^ 0x20f, 432), translateOf);
        String pickLabelOf = pickLabelOf(this, adKeyOf(advItemModel), adPositionOf(advItemModel));
        CallHelper.putMapValue(hashMap, CompatViewHelper.decodeShorts(getEncodedData(), 427, CastHelper2.magicValue ^ 0xfffffddb, 1412), pickLabelOf);
        String typeLabelOf = typeLabelOf(this, adTypeOf(advItemModel));
        CallHelper.putMapValue(hashMap, CompatUtils.decodeChars(getEncodedData(), 433, CastHelper2.magicValue ^ 0xfffffdd0, 528), typeLabelOf);
        String adPicOf = adPicOf(advItemModel);
        CallHelper.putMapValue(hashMap, CallBridge.xorDecode(getEncodedData(), 446, TypeCastHelper.seed ^ 0xfffffd1d, 3008), adPicOf);
        String adUrlOf = adUrlOf(advItemModel);
        CallHelper.putMapValue(hashMap, CardActionHelper.xorShortsToString(getEncodedData(), 456, CallHelper.magicNumber ^ 0x326, 3024), adUrlOf);
        // The event is sent once, after all five entries are in the map, so the tracking call
        // always sees the complete set.
        ResponseCastHelper.trackEventOf(GuardedCallHelper.target(), CardActionHelper.xorShortsToString(getEncodedData(), 467, StringSplitter.seed ^ 0xfffffda2, 1276), hashMap);
    }

    /**
     * Builds a two-entry event from a data model: the translated key and the label chosen from key
     * and position, sent under its own decoded event name.
     */
    @Override // com.galvivo.adv.utils.AdStatisticInterface
    public void reportData(AdvDataModel advDataModel) {
        HashMap hashMap = new HashMap<>();
        String translateOf = translateOf(this, adSourceOf(advDataModel));
        CallHelper.putMapValue(hashMap, CallHelper.xorShortsToString(getEncodedData(), 475, CallBridge.defaultValue ^ 0x20b, 2905), translateOf);
        String pickLabelOf = pickLabelOf(this, adSourceOf(advDataModel), adIdOf(advDataModel));
        CallHelper.putMapValue(hashMap, ApiCallHelper.decodeShorts(getEncodedData(), 482, NativeBridge.baseCode ^ 0x88, 1553), pickLabelOf);
        ResponseCastHelper.trackEventOf(GuardedCallHelper.target(), ApiBridge.decodeChars(getEncodedData(), 488, UiCallHelper.flagValue ^ 0xffffffcf, 2333), hashMap);
    }

    /**
     * Reports an item through the data path, so an item produces the same two-entry event as a
     * data model with the same key and position.
     */
    @Override // com.galvivo.adv.utils.AdStatisticInterface
    public void reportItemSummary(AdvItemModel advItemModel) {
        // Local model exists only to carry key and position into reportData and is dropped after
        // the call.
        AdvDataModel advDataModel = new AdvDataModel();
        setAdKeyOf(advDataModel, adKeyOf(advItemModel));
        setAdPositionOf(advDataModel, adPositionOf(advItemModel));
        runStatistic(this, advDataModel);
    }
}

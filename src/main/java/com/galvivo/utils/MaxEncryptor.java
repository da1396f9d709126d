/*
 * Wraps an AES helper and several signing, wrapping and token-building helpers behind static
 * methods that take request pieces such as client token, timestamp, nonce, signature and key
 * fragments as strings. The labels these methods log are decoded on demand from one shared short
 * table, reached through tableData(), by passing a start offset and two integers to a decoder
 * helper; the static name fields are decoded the same way once, at class initialization. The
 * payload methods first pass labeled copies of their inputs through track(), whose sink has an
 * empty body, and then forward the inputs, often in a different order, to the helper that computes
 * the result. Several methods return null instead of a result when a guard check fails or a
 * GeneralSecurityException is caught, so callers must treat null as failure.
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
import com.galvivo.module.GuardedCallHelper;
import com.galvivo.module.TypeCastHelper;
import com.galvivo.module.CompatViewHelper;
import com.galvivo.net.resp.CompatHelper;
import com.galvivo.net.resp.CallHelper;
import com.galvivo.net.resp.CallDispatcher;
import com.galvivo.net.resp.CompatCallBridge;
import com.galvivo.net.resp.StringSplitter;
import com.galvivo.net.resp.ResponseHelper;
import com.galvivo.net.resp.ResponseTextHelper;
import com.galvivo.statistic.AppUtils;
import com.galvivo.statistic.ApiBridge;
import com.galvivo.update.ApiCallHelper;
import com.galvivo.update.UpdateHelper2;
import com.galvivo.utils.encrypt.AESUtl;
import com.galvivo.utils.utils.CompatUtils;
import com.galvivo.utils.utils.CardActionHelper;

import java.security.GeneralSecurityException;

/**
 * Holds only static state and static methods; the name fields below and the table are shared by
 * every caller, and the instance constructor does not touch them.
 */
public class MaxEncryptor {
    // Encoded text table read through the decodeText helpers by offset and length
    private static final short[] encodedTable = new short[]{2153, 2175, 2171, 2171, 2152, 2157, 3009, 3009, 2999, 3003, 3010, 2951, 1044, 1090, 1091, 1088, 1093, 1093, 2840, 2840, 2840, 2920, 2920, 2923, 1834, 1833, 1856, 1806, 1807, 1802, 2988, 3027, 2976, 2963, 2974, 2957, 1884, 1856, 1885, 1867, 1824, 1871, 1569, 1569, 1569, 1569, 1569, 1569, 1569, 1569, 1569, 1569, 1569, 1569, 1569, 1569, 1569, 1569, 1569, 1569, 1569, 1569, 1569, 1569, 1569, 1569, 1569, 1569, 1569, 1569, 1569, 1569, 1569, 1569, 1569, 1569, 1569, 1570, 1596, 22812, 24535, -30265, -29104, 1596, 1661, 1657, 1647, 1596, 21692, 24026, 1596, 1568, 1569, 1569, 1569, 1569, 1569, 1569, 1569, 1569, 1569, 1569, 1569, 1569, 1569, 1569, 1569, 1569, 1569, 1569, 1569, 1569, 1569, 1569, 1569, 1569, 1569, 1569, 1569, 1569, 1569, 1569, 1569, 1569, 1569, 1569, 1569, 2557, 2550, 2555, 2538, 2529, 2536, 2540, 2507, 2540, 2538, 2545, 2550, 2559, 2511, 2545, 2540, 2544, 2521, 2557, 2539, 2466, 2488, 2547, 2557, 2529, 2473, 2469, 562, 569, 564, 549, 558, 551, 547, 516, 547, 549, 574, 569, 560, 512, 574, 547, 575, 534, 562, 548, 621, 631, 572, 562, 558, 611, 618, 897, 906, 903, 918, 925, 916, 912, 951, 912, 918, 909, 906, 899, 947, 909, 912, 908, 933, 897, 919, 990, 964, 911, 897, 925, 978, 985, 1452, 1447, 1450, 1467, 1456, 1465, 1469, 1434, 1469, 1467, 1440, 1447, 1454, 1438, 1440, 1469, 1441, 1416, 1452, 1466, 1523, 1513, 1444, 1448, 1457, 1430, 1452, 1447, 1450, 1467, 1456, 1465, 1469, 1430, 1442, 1452, 1456, 1524, 1924, 1935, 1922, 1939, 1944, 1937, 1941, 1970, 1941, 1939, 1928, 1935, 1926, 1974, 1928, 1941, 1929, 1952, 1924, 1938, 2011, 1985, 1920, 1924, 1938, 1982, 1924, 1935, 1922, 1939, 1944, 1937, 1941, 1982, 1930, 1924, 1944, 2012, 1526, 1533, 1520, 1505, 1514, 1507, 1511, 1472, 1511, 1505, 1530, 1533, 1524, 1476, 1530, 1511, 1531, 1490, 1526, 1504, 1449, 1459, 1522, 1526, 1504, 1528, 1526, 1514, 1484, 1525, 1530, 1533, 1522, 1535, 1454, 400, 411, 406, 391, 396, 389, 385, 422, 385, 391, 412, 411, 402, 418, 412, 385, 413, 436, 400, 390, 463, 469, 21333, 23091, 21432, 28517, 20423, 456, 2359, 2364, 2353, 2336, 2347, 2338, 2342, 2305, 2342, 2336, 2363, 2364, 2357, 2309, 2363, 2342, 2362, 2323, 2359, 2337, 2408, 2418, 23538, 21140, 20579, -31625, 1524, 1535, 1522, 1507, 1512, 1505, 1509, 1474, 1509, 1507, 1528, 1535, 1526, 1478, 1528, 1509, 1529, 1488, 1524, 1506, 1451, 1457, 22321, 24151, 20895, 24151, 19363, 1452, 1020, 1022, 1007, 991, 1022, 1016, 1001, 994, 1003, 1007, 978, 1013, 1021, 1012, 938, 934, 934, 934, 934, 934, 934, 934, 934, 934, 934, 934, 934, 934, 934, 934, 934, 934, 934, 934, 934, 934, 934, 934, 934, 934, 934, 934, 934, 934, 934, 934, 934, 934, 3285, 3287, 3270, 3318, 3287, 3281, 3264, 3275, 3266, 3270, 3323, 3292, 3284, 3293, 3203, 3208, 3218, 3289, 3287, 3275, 3203, 3215, 526, 524, 541, 557, 524, 522, 539, 528, 537, 541, 544, 519, 527, 518, 600, 595, 585, 514, 524, 528, 603, 596, 2340, 2342, 2359, 2311, 2342, 2336, 2353, 2362, 2355, 2359, 2314, 2349, 2341, 2348, 2418, 2425, 2403, 2344, 2342, 2362, 2416, 2430, 569, 571, 554, 538, 571, 573, 556, 551, 558, 554, 535, 560, 568, 561, 623, 612, 638, 573, 561, 560, 554, 571, 560, 554, 611, 2645, 2647, 2630, 2678, 2647, 2641, 2624, 2635, 2626, 2630, 2683, 2652, 2644, 2653, 2560, 2575, 2575, 2575, 2575, 2575, 2575, 2575, 2575, 2575, 2575, 2575, 2575, 2575, 2575, 2575, 2575, 2575, 2575, 2575, 2575, 2575, 2575, 2575, 2575, 2575, 2575, 2575, 2575, 2575, 2575, 2575, 2575, 2575, 2575, 2575, 1156, 1158, 1175, 1191, 1158, 1152, 1169, 1178, 1171, 1175, 1194, 1165, 1157, 1164, 1233, 1241, 1219, 1160, 1158, 1178, 1233, 1246, 2504, 2506, 2523, 2539, 2506, 2508, 2525, 2518, 2527, 2523, 2534, 2497, 2505, 2496, 2461, 2453, 2447, 2500, 2506, 2518, 2460, 2450, 318, 316, 301, 285, 316, 314, 299, 288, 297, 301, 272, 311, 319, 310, 363, 355, 377, 306, 316, 288, 365, 356, 1331, 1329, 1312, 1296, 1329, 1335, 1318, 1325, 1316, 1312, 1309, 1338, 1330, 1339, 1382, 1390, 1396, 1335, 1339, 1338, 1312, 1329, 1338, 1312, 1385, 3150, 3148, 3165, 3181, 3148, 3146, 3163, 3152, 3161, 3165, 3168, 3143, 3151, 3142, 3098, 3092, 3092, 3092, 3092, 3092, 3092, 3092, 3092, 3092, 3092, 3092, 3092, 3092, 3092, 3092, 3092, 3092, 3092, 3092, 3092, 3092, 3092, 3092, 3092, 3092, 3092, 3092, 3092, 3092, 3092, 3092, 3092, 3092, 3092, 2066, 2064, 2049, 2097, 2064, 2070, 2055, 2060, 2053, 2049, 2108, 2075, 2067, 2074, 2118, 2127, 2133, 2078, 2064, 2060, 2113, 2120, 1315, 1313, 1328, 1280, 1313, 1319, 1334, 1341, 1332, 1328, 1293, 1322, 1314, 1323, 1399, 1406, 1380, 1327, 1313, 1341, 1393, 1401, 1335, 1333, 1316, 1300, 1333, 1331, 1314, 1321, 1312, 1316, 1305, 1342, 1334, 1343, 1379, 1386, 1392, 1339, 1333, 1321, 1382, 1389, 2112, 2114, 2131, 2147, 2114, 2116, 2133, 2142, 2135, 2131, 2158, 2121, 2113, 2120, 2068, 2077, 2055, 2116, 2120, 2121, 2131, 2114, 2121, 2131, 2074, 2805, 2807, 2790, 2774, 2807, 2801, 2784, 2795, 2786, 2790, 2779, 2812, 2804, 2813, 2726, 2735, 2735, 2735, 2735, 2735, 2735, 2735, 2735, 2735, 2735, 2735, 2735, 2735, 2735, 2735, 2735, 2735, 2735, 2735, 2735, 2735, 2735, 2735, 2735, 2735, 2735, 2735, 2735, 2735, 2735, 2735, 2735, 2735, 1600, 1602, 1619, 1635, 1602, 1604, 1621, 1630, 1623, 1619, 1646, 1609, 1601, 1608, 1555, 1565, 1543, 1612, 1602, 1630, 1554, 1562, 2061, 2063, 2078, 2094, 2063, 2057, 2072, 2067, 2074, 2078, 2083, 2052, 2060, 2053, 2142, 2128, 2122, 2049, 2063, 2067, 2140, 2135, 3232, 3234, 3251, 3203, 3234, 3236, 3253, 3262, 3255, 3251, 3214, 3241, 3233, 3240, 3315, 3325, 3303, 3236, 3240, 3241, 3251, 3234, 3241, 3251, 3322, 1183, 1181, 1164, 1212, 1181, 1179, 1162, 1153, 1160, 1164, 1201, 1174, 1182, 1175, 1228, 1218, 1240, 1171, 1181, 1153, 1231, 1221, 1445, 1447, 1462, 1414, 1447, 1441, 1456, 1467, 1458, 1462, 1419, 1452, 1444, 1453, 1429, 1451, 1462, 1450, 1417, 1447, 1467, 1457, 1535, 1535, 1535, 1535, 1535, 1535, 1535, 1535, 1535, 1535, 1535, 1535, 1535, 1535, 1535, 1535, 1535, 1535, 1535, 1535, 1535, 1535, 1535, 1535, 1535, 1535, 1535, 1535, 1535, 1535, 1535, 1535, 1535, 1535, 817, 819, 802, 786, 819, 821, 804, 815, 806, 802, 799, 824, 816, 825, 769, 831, 802, 830, 797, 819, 815, 805, 876, 886, 829, 819, 815, 871, 875, 2121, 2123, 2138, 2154, 2123, 2125, 2140, 2135, 2142, 2138, 2151, 2112, 2120, 2113, 2169, 2119, 2138, 2118, 2149, 2123, 2135, 2141, 2068, 2062, 2117, 2123, 2135, 2076, 2067, 2712, 2714, 2699, 2747, 2714, 2716, 2701, 2694, 2703, 2699, 2742, 2705, 2713, 2704, 2728, 2710, 2699, 2711, 2740, 2714, 2694, 2700, 2757, 2783, 2708, 2714, 2694, 2764, 2754, 2343, 2341, 2356, 2308, 2341, 2339, 2354, 2361, 2352, 2356, 2313, 2350, 2342, 2351, 2327, 2345, 2356, 2344, 2315, 2341, 2361, 2355, 2426, 2400, 2347, 2341, 2361, 2420, 2429, 1438, 1436, 1421, 1469, 1436, 1434, 1419, 1408, 1417, 1421, 1456, 1431, 1439, 1430, 1454, 1424, 1421, 1425, 1458, 1436, 1408, 1418, 1475, 1497, 1426, 1436, 1408, 1484, 1476, 1290, 1288, 1305, 1321, 1288, 1294, 1311, 1300, 1309, 1305, 1316, 1283, 1291, 1282, 1338, 1284, 1305, 1285, 1318, 1288, 1300, 1310, 1367, 1357, 1286, 1288, 1300, 1371, 1360, 718, 716, 733, 749, 716, 714, 731, 720, 729, 733, 736, 711, 719, 710, 766, 704, 733, 705, 738, 716, 720, 730, 659, 649, 714, 710, 711, 733, 716, 711, 733, 660};
    /**
     * Decoded when the class initializes; this relies on encodedTable being declared above,
     * because static fields initialize in text order and tableData() would otherwise return the
     * array field before it is assigned.
     */
    public static String algorithmName = BridgeUtils.decodeShortArray(tableData(), 0, 0xFFFFFD11 ^ TypeCastHelper.seed, 2088);
    /**
     * Each name field reads the same table from its own start offset (0, 6, 12, 18, 24, 30, 36),
     * so inserting or removing table entries before an offset shifts what that field and every
     * later label decode to.
     */
    public static String modeName = CallGateHelper.xorShortsToString(tableData(), 6, 0x3D9 ^ CastHelper.castFlag, 3056);
    public static String paddingName = CallBridge.xorDecode(tableData(), 12, 0xFFFFFE94 ^ BridgeUtils.guardValue, 1137);
    public static String ivName = ResponseHelper.decodeChars(tableData(), 18, 0x110 ^ CallGateHelper.magicNumber, 2905);
    public static String keyName = CardActionHelper.xorShortsToString(tableData(), 24, 0x110 ^ CallGateHelper.magicNumber, 1894);
    public static String tagName = CardActionHelper.xorShortsToString(tableData(), 30, 0x25C ^ CompatCallBridge.mask, 3065);
    /**
     * The decoder class differs from field to field, but each one is handed tableData() plus a key
     * built from a literal XORed with another helper's static value at runtime.
     */
    public static String macName = CallHelper.xorShortsToString(tableData(), 36, 0x319 ^ CallDispatcher.seed, 1801);

    /**
     * Construction has no effect on the static members.
     */
    public MaxEncryptor() {
        // When CastHelper.flagA() is zero or positive it parses an int from a transformed literal
        // and prints it; a transformed text that is not a decimal int makes Integer.parseInt throw
        // NumberFormatException out of the constructor.
        if (CastHelper.flagA() >= 0) {
            int prefixValue = Integer.parseInt(UpdateHelper2.transformString("7tLloddOShI58J3h08Prwy3Sqv"));
            System.out.println(prefixValue);
        }
    }

    /**
     * Forwards to AESUtl.encrypt only when CastHelper.flagA() is negative and otherwise returns
     * null without encrypting. All four arguments are cast to String, so a non-null argument of
     * another type fails with ClassCastException before any crypto runs. buildCredential calls
     * this with key text, IV text, extra text and the seed as plaintext, in that order.
     */
    public static String encryptAes(Object keySource, Object ivSource, Object extraSource, Object payload) throws GeneralSecurityException {
        if (CastHelper.flagA() < 0) {
            return AESUtl.encrypt((String) keySource, (String) ivSource, (String) extraSource, (String) payload);
        } else {
            return null;
        }
    }

    /**
     * Returns AESUtl's default IV text when CallDispatcher.flagE() is positive and null otherwise;
     * buildCredential appends this value into three different texts, so the null branch changes
     * all of them at once.
     */
    public static String defaultIv() {
        if (CallDispatcher.flagE() > 0) {
            return AESUtl.defaultIvText;
        } else {
            return null;
        }
    }

    /**
     * Despite the name, this decrypts: when UpdateHelper2.flagD() is negative it calls
     * AESUtl.decrypt with keySource as the key text and payload as the input, and otherwise
     * returns null, which decryptPayload passes on as its own result.
     */
    public static String deriveKey(Object keySource, Object payload) throws GeneralSecurityException {
        if (UpdateHelper2.flagD() < 0) {
            return AESUtl.decrypt((String) keySource, (String) payload);
        } else {
            return null;
        }
    }

    // Logging hook; the message goes to a no-op sink
    public static void track(Object message) {
        // Under the UiCallHelper.flagB() guard the message is cast to String, so a non-null
        // message of another type would throw ClassCastException here.
        if (UiCallHelper.flagB() >= 0) {
            discard((String) message);
        }
        // This branch does not use the message: when ResponseHelper.flagC() is zero or negative it
        // parses a Double from a decoded literal and prints it, and a decoded text that is not
        // numeric would make Double.valueOf throw NumberFormatException out of track and its
        // caller.
        if (ResponseHelper.flagC() <= 0) {
            Double parsed = Double.valueOf(UiCallHelper.decodeString("DNV8ZbaUCB5rmUZJgVex"));
            System.out.println(parsed);
        }
    }

    /**
     * Has an empty body, so values passed through track never reach any output; to make the logged
     * labels visible, this method is the single place to change.
     */
    private static void discard(String line) {
    }

    /**
     * Returns the shared table when CompatUtils.flagF() is positive and null otherwise; every
     * decoder call in this class takes its table from here, so the null branch reaches all of
     * them, including the static field initializers.
     */
    public static short[] tableData() {
        if (CompatUtils.flagF() > 0) {
            return encodedTable;
        } else {
            return null;
        }
    }

    /**
     * Fetches six parts from different helpers on each call, evaluated left to right as Java
     * argument order requires, and hands them with the input to ApiBridge.hashWith, which produces
     * the returned value; nothing is cached between calls.
     */
    public static String hashValue(String input) {
        return ApiBridge.hashWith(
                AndroidCallGuards.hashPartB(),
                AppUtils.hashPartA(),
                CompatUtils.hashPartC(),
                CallBridge.hashPartD(),
                ResponseHelper.hashPartE(),
                NativeBridge.hashPartF(),
                input
        );
    }

    /**
     * Combines the first five inputs into one key text and decrypts cipherTextBase64 with it
     * through deriveKey, logging each input on the way.
     */
    public static String decryptPayload(String seedHex, String clientToken, String timestampMillis, String nonceHex, String signatureHex, String cipherTextBase64) {
        StringBuilder sb = new StringBuilder();
        // The pieces go in the fixed order seedHex, clientToken, timestampMillis, nonceHex,
        // signatureHex; swapping any two changes the combined text.
        CompatHelper.appendString(sb, seedHex);
        CompatHelper.appendString(sb, clientToken);
        CompatHelper.appendString(sb, timestampMillis);
        CompatHelper.appendString(sb, nonceHex);
        CompatHelper.appendString(sb, signatureHex);
        // This combined text, though named aad, is what deriveKey receives as the key argument to
        // AESUtl.decrypt, so changing the order or set of appended pieces makes the key differ
        // from the one existing cipher texts were made under.
        String aad = CastHelper2.asBuilderString(sb);
        // Each labeled step decodes a label from its own table offset (42, 129, 156, 183, 210,
        // 248, 286, 321), appends one input and sends the result to track; these strings only feed
        // the empty sink and are not used to compute the result.
        track(ResponseHelper.decodeChars(tableData(), 42, 0xFFFFFDFD ^ StringSplitter.seed, 1564));
        StringBuilder t1 = new StringBuilder();
        CompatHelper.appendString(t1, CallDispatcher.decodeShorts(tableData(), 129, 0x2E4 ^ ApiCallHelper.guardSeed, 2456));
        CompatHelper.appendString(t1, seedHex);
        track(CastHelper2.asBuilderString(t1));
        StringBuilder t2 = new StringBuilder();
        CompatHelper.appendString(t2, CastHelper.xorChars(tableData(), 156, 0x5B ^ CompatUtils.DEFAULT_SIZE, 599));
        CompatHelper.appendString(t2, clientToken);
        track(CastHelper2.asBuilderString(t2));
        StringBuilder t3 = new StringBuilder();
        CompatHelper.appendString(t3, ResponseHelper.decodeChars(tableData(), 183, 0x2E4 ^ ApiCallHelper.guardSeed, 996));
        CompatHelper.appendString(t3, timestampMillis);
        track(CastHelper2.asBuilderString(t3));
        StringBuilder t4 = new StringBuilder();
        CompatHelper.appendString(t4, CallBridge.xorDecode(tableData(), 210, 0xFFFFFF94 ^ GuardedCallHelper.mask, 1481));
        CompatHelper.appendString(t4, nonceHex);
        track(CastHelper2.asBuilderString(t4));
        StringBuilder t5 = new StringBuilder();
        CompatHelper.appendString(t5, CallGateHelper.xorShortsToString(tableData(), 248, 0xFFFFFD18 ^ ResponseTextHelper.seed20, 2017));
        CompatHelper.appendString(t5, signatureHex);
        track(CastHelper2.asBuilderString(t5));
        StringBuilder t6 = new StringBuilder();
        CompatHelper.appendString(t6, TypeCastHelper.decodeShorts(tableData(), 286, 0xFFFFFD34 ^ TypeCastHelper.seed, 1427));
        CompatHelper.appendString(t6, aad);
        track(CastHelper2.asBuilderString(t6));
        StringBuilder t7 = new StringBuilder();
        CompatHelper.appendString(t7, CardActionHelper.xorShortsToString(tableData(), 321, 0xFFFFFC9D ^ CardActionHelper.xorSeed, 501));
        CompatHelper.appendString(t7, cipherTextBase64);
        track(CastHelper2.asBuilderString(t7));
        String decrypted;
        // A GeneralSecurityException is logged with a decoded label and turned into a null return;
        // the guarded null branch of deriveKey does not throw, so it instead reaches the end and
        // also returns null.
        try {
            decrypted = deriveKey(aad, cipherTextBase64);
        } catch (GeneralSecurityException e) {
            track(BridgeUtils.decodeShortArray(tableData(), 349, 0xFFFFFE88 ^ BridgeUtils.guardValue, 2386));
            return null;
        }
        // The decrypted plaintext, or null, is passed to track before being returned.
        StringBuilder t8 = new StringBuilder();
        CompatHelper.appendString(t8, CompatUtils.decodeChars(tableData(), 375, 0x3B4 ^ AdUiHelper.defaultCode, 1425));
        CompatHelper.appendString(t8, decrypted);
        track(CastHelper2.asBuilderString(t8));
        return decrypted;
    }

    /**
     * Logs a heading, then tag, prefix, middle and suffix behind their own labels; clientToken,
     * extra and nonceHex are not logged.
     */
    public static String encryptPayload(String tag, String prefix, String middle, String suffix, String clientToken, String extra, String nonceHex) {
        track(CardActionHelper.xorShortsToString(tableData(), 403, 0xFFFFFDEC ^ CastHelper2.magicValue, 923));
        StringBuilder t1 = new StringBuilder();
        CompatHelper.appendString(t1, CallHelper.xorShortsToString(tableData(), 452, 0x3BE ^ AdUiHelper.defaultCode, 3250));
        CompatHelper.appendString(t1, tag);
        track(CastHelper2.asBuilderString(t1));
        StringBuilder t2 = new StringBuilder();
        CompatHelper.appendString(t2, CompatHelper.xorShortsToString(tableData(), 474, 0x1B2 ^ AndroidCallGuards.gateValue, 617));
        CompatHelper.appendString(t2, prefix);
        track(CastHelper2.asBuilderString(t2));
        StringBuilder t3 = new StringBuilder();
        CompatHelper.appendString(t3, AndroidCallGuards.decodeShorts(tableData(), 496, 0x33B ^ CallHelper.magicNumber, 2371));
        CompatHelper.appendString(t3, middle);
        track(CastHelper2.asBuilderString(t3));
        StringBuilder t4 = new StringBuilder();
        CompatHelper.appendString(t4, CardActionHelper.xorShortsToString(tableData(), 518, 0x97 ^ NativeBridge.baseCode, 606));
        CompatHelper.appendString(t4, suffix);
        track(CastHelper2.asBuilderString(t4));
        // CompatUtils.signPayload receives clientToken, tag, prefix, middle, suffix, extra,
        // nonceHex, which differs from this method's parameter order, so the mapping must be kept
        // when either signature changes.
        return CompatUtils.signPayload(clientToken, tag, prefix, middle, suffix, extra, nonceHex);
    }

    /**
     * Logs a heading and then clientToken, timestampMillis, nonceHex and prefix, each behind a
     * label decoded from offsets 592, 614, 636 and 658.
     */
    public static String signPayload(String tag, String clientToken, String timestampMillis, String nonceHex, String prefix, String middle, String suffix) {
        track(CallGateHelper.xorShortsToString(tableData(), 543, 0x127 ^ CallGateHelper.magicNumber, 2610));
        StringBuilder t1 = new StringBuilder();
        CompatHelper.appendString(t1, CallBridge.xorDecode(tableData(), 592, 0x24C ^ CompatCallBridge.mask, 1251));
        CompatHelper.appendString(t1, clientToken);
        track(CastHelper2.asBuilderString(t1));
        StringBuilder t2 = new StringBuilder();
        CompatHelper.appendString(t2, CardActionHelper.xorShortsToString(tableData(), 614, 0xFFFFFD28 ^ ResponseTextHelper.seed20, 2479));
        CompatHelper.appendString(t2, timestampMillis);
        track(CastHelper2.asBuilderString(t2));
        StringBuilder t3 = new StringBuilder();
        CompatHelper.appendString(t3, CastHelper2.decodeShorts(tableData(), 636, 0x2E7 ^ CardFlags.cardKey, 345));
        CompatHelper.appendString(t3, nonceHex);
        track(CastHelper2.asBuilderString(t3));
        StringBuilder t4 = new StringBuilder();
        CompatHelper.appendString(t4, CardActionHelper.xorShortsToString(tableData(), 658, 0x2E6 ^ ApiCallHelper.guardSeed, 1364));
        CompatHelper.appendString(t4, prefix);
        track(CastHelper2.asBuilderString(t4));
        // CallDispatcher.signWith receives tag, prefix, middle, clientToken, timestampMillis,
        // nonceHex, suffix; reordering either list changes which value the helper sees in each
        // slot.
        return CallDispatcher.signWith(tag, prefix, middle, clientToken, timestampMillis, nonceHex, suffix);
    }

    /**
     * Logs a heading and then signatureHex, prefix, middle and timestampMillis; clientToken,
     * nonceHex and suffix are passed on without being logged.
     */
    public static String wrapPayload(String clientToken, String timestampMillis, String nonceHex, String signatureHex, String prefix, String middle, String suffix) {
        track(ApiBridge.decodeChars(tableData(), 683, 0x32E ^ CallDispatcher.seed, 3113));
        StringBuilder t1 = new StringBuilder();
        CompatHelper.appendString(t1, CompatViewHelper.decodeShorts(tableData(), 732, 0x2E7 ^ CardFlags.cardKey, 2165));
        CompatHelper.appendString(t1, signatureHex);
        track(CastHelper2.asBuilderString(t1));
        StringBuilder t2 = new StringBuilder();
        CompatHelper.appendString(t2, CompatViewHelper.decodeShorts(tableData(), 754, 0x2E7 ^ CardFlags.cardKey, 1348));
        CompatHelper.appendString(t2, prefix);
        track(CastHelper2.asBuilderString(t2));
        StringBuilder t3 = new StringBuilder();
        CompatHelper.appendString(t3, CastHelper.xorChars(tableData(), 776, 0x33B ^ CallHelper.magicNumber, 1360));
        CompatHelper.appendString(t3, middle);
        track(CastHelper2.asBuilderString(t3));
        StringBuilder t4 = new StringBuilder();
        CompatHelper.appendString(t4, CallDispatcher.decodeShorts(tableData(), 798, 0xFFFFFFAB ^ GuardedCallHelper.mask, 2087));
        CompatHelper.appendString(t4, timestampMillis);
        track(CastHelper2.asBuilderString(t4));
        // CallBridge.wrapWith receives timestampMillis, clientToken, nonceHex, suffix,
        // signatureHex, prefix, middle, an order unlike this method's parameters.
        return CallBridge.wrapWith(timestampMillis, clientToken, nonceHex, suffix, signatureHex, prefix, middle);
    }

    /**
     * Encrypts seed with AES using key, IV and extra texts assembled from the other inputs, after
     * logging prefix, middle, seed and suffix behind labels decoded from offsets 872, 894, 916 and
     * 941.
     */
    public static String buildCredential(String seed, String signatureHex, String nonceHex, String cipherTextBase64, String prefix, String middle, String suffix) {
        track(CallHelper.xorShortsToString(tableData(), 823, 0xFFFFFD26 ^ TypeCastHelper.seed, 2706));
        StringBuilder t1 = new StringBuilder();
        CompatHelper.appendString(t1, CardActionHelper.xorShortsToString(tableData(), 872, 0xFFFFFD01 ^ TypeCastHelper.seed, 1575));
        CompatHelper.appendString(t1, prefix);
        track(CastHelper2.asBuilderString(t1));
        StringBuilder t2 = new StringBuilder();
        CompatHelper.appendString(t2, CardActionHelper.xorShortsToString(tableData(), 894, 0x39D ^ CompatViewHelper.sentinelValue, 2154));
        CompatHelper.appendString(t2, middle);
        track(CastHelper2.asBuilderString(t2));
        StringBuilder t3 = new StringBuilder();
        CompatHelper.appendString(t3, CardActionHelper.xorShortsToString(tableData(), 916, 0xFFFFFC5A ^ AppUtils.marker, 3271));
        CompatHelper.appendString(t3, seed);
        track(CastHelper2.asBuilderString(t3));
        StringBuilder t4 = new StringBuilder();
        CompatHelper.appendString(t4, UiCallHelper.decodeShorts(tableData(), 941, 0xFFFFFC55 ^ AppUtils.marker, 1272));
        CompatHelper.appendString(t4, suffix);
        track(CastHelper2.asBuilderString(t4));
        try {
            // Key text is prefix, middle, suffix, TypeCastHelper.suffixA() and the default IV
            // text, in that order; the split into three fragments only matters through this order.
            StringBuilder keyMaterial = new StringBuilder();
            CompatHelper.appendString(keyMaterial, prefix);
            CompatHelper.appendString(keyMaterial, middle);
            CompatHelper.appendString(keyMaterial, suffix);
            CompatHelper.appendString(keyMaterial, TypeCastHelper.suffixA());
            CompatHelper.appendString(keyMaterial, defaultIv());
            String keyText = CastHelper2.asBuilderString(keyMaterial);

            // IV text is signatureHex, nonceHex and the default IV text, so the same signature and
            // nonce always yield the same IV text for a given default IV.
            StringBuilder ivMaterial = new StringBuilder();
            CompatHelper.appendString(ivMaterial, signatureHex);
            CompatHelper.appendString(ivMaterial, nonceHex);
            CompatHelper.appendString(ivMaterial, defaultIv());
            String ivText = CastHelper2.asBuilderString(ivMaterial);

            // Extra text reuses signatureHex and suffixA() with the default IV text; it fills the
            // third slot of encryptAes, after key and IV, and seed is the plaintext in the fourth.
            StringBuilder aadMaterial = new StringBuilder();
            CompatHelper.appendString(aadMaterial, signatureHex);
            CompatHelper.appendString(aadMaterial, TypeCastHelper.suffixA());
            CompatHelper.appendString(aadMaterial, defaultIv());
            return encryptAes(keyText, ivText, CastHelper2.asBuilderString(aadMaterial), seed);
        } catch (GeneralSecurityException e) {
            track(CallDispatcher.exceptionMessage(e));
            return null;
        }
    }

    /**
     * Logs a heading and then all seven inputs behind labels decoded from offsets 1019 through
     * 1193, each step building a fresh label-plus-value string.
     */
    public static String buildToken(String signatureHex, String deviceIdHex, String nonceHex, String cipherTextBase64, String prefix, String middle, String suffix) {
        track(AndroidCallGuards.decodeShorts(tableData(), 963, 0x3B3 ^ CompatViewHelper.sentinelValue, 1474));
        StringBuilder t1 = new StringBuilder();
        CompatHelper.appendString(t1, CompatViewHelper.decodeShorts(tableData(), 1019, 0x247 ^ CompatCallBridge.mask, 854));
        CompatHelper.appendString(t1, signatureHex);
        track(CastHelper2.asBuilderString(t1));
        StringBuilder t2 = new StringBuilder();
        CompatHelper.appendString(t2, ApiBridge.decodeChars(tableData(), 1048, 0x247 ^ CompatCallBridge.mask, 2094));
        CompatHelper.appendString(t2, deviceIdHex);
        track(CastHelper2.asBuilderString(t2));
        StringBuilder t3 = new StringBuilder();
        CompatHelper.appendString(t3, CallGateHelper.xorShortsToString(tableData(), 1077, 0x3C2 ^ CastHelper.castFlag, 2815));
        CompatHelper.appendString(t3, nonceHex);
        track(CastHelper2.asBuilderString(t3));
        StringBuilder t4 = new StringBuilder();
        CompatHelper.appendString(t4, CastHelper.xorChars(tableData(), 1106, 0x2EC ^ CardFlags.cardKey, 2368));
        CompatHelper.appendString(t4, cipherTextBase64);
        track(CastHelper2.asBuilderString(t4));
        StringBuilder t5 = new StringBuilder();
        CompatHelper.appendString(t5, CardActionHelper.xorShortsToString(tableData(), 1135, 0x3B5 ^ AdUiHelper.defaultCode, 1529));
        CompatHelper.appendString(t5, prefix);
        track(CastHelper2.asBuilderString(t5));
        StringBuilder t6 = new StringBuilder();
        CompatHelper.appendString(t6, CastHelper2.decodeShorts(tableData(), 1164, 0x330 ^ CallHelper.magicNumber, 1389));
        CompatHelper.appendString(t6, middle);
        track(CastHelper2.asBuilderString(t6));
        StringBuilder t7 = new StringBuilder();
        CompatHelper.appendString(t7, UpdateHelper2.xorShortsToString(tableData(), 1193, 0x228 ^ ResponseHelper.baseValue, 681));
        CompatHelper.appendString(t7, suffix);
        track(CastHelper2.asBuilderString(t7));
        // UpdateHelper2.tokenWith receives signatureHex, cipherTextBase64, middle, suffix,
        // deviceIdHex, nonceHex, prefix, so that helper defines how the token is formed from them.
        return UpdateHelper2.tokenWith(signatureHex, cipherTextBase64, middle, suffix, deviceIdHex, nonceHex, prefix);
    }
}

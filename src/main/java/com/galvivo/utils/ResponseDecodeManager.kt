/*
 * Holds process-wide state for decrypting and re-encrypting response text with two AES string
 * keys, and for showing a blocking tips dialog built from a cached SecurityConfig. loadConfig
 * reads the config from GlobalConfig, sets enabled, and derives the keys through loadDecodeKeys
 * when either key is empty; decryptText and decryptSafe derive them the same way before their two
 * AES passes. sanitize chooses between AdUiHelper.decryptSafeText and returning the text
 * unchanged, while handleErrorCode, for one error code, posts an ActivityTask to the UI handler
 * once an activity and both dialog texts exist. reset dismisses the dialog and clears enabled and
 * both keys. Most accessors return their value only when a named helper's level() passes a
 * comparison, and return null or false otherwise.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.galvivo.utils

import android.app.Activity
import android.content.Context

import com.galvivo.UiCallHelper
import com.galvivo.CallGateHelper
import com.galvivo.CallBridge
import com.galvivo.base.CastHelper
import com.galvivo.base.CastHelper2
import com.galvivo.card.CardFlags
import com.galvivo.feature.ads.AdUiHelper
import com.galvivo.feature.ads.NativeBridge
import com.galvivo.global.GlobalConfig
import com.galvivo.module.GuardedCallHelper
import com.galvivo.module.TypeCastHelper
import com.galvivo.module.CompatViewHelper
import com.galvivo.net.data.SecurityConfig
import com.galvivo.net.resp.RespCastHelper
import com.galvivo.net.resp.CompatHelper
import com.galvivo.net.resp.CallHelper
import com.galvivo.net.resp.CallDispatcher
import com.galvivo.net.resp.CompatCallBridge
import com.galvivo.net.resp.StringSplitter
import com.galvivo.net.resp.ResponseHelper
import com.galvivo.statistic.AppUtils
import com.galvivo.statistic.ApiBridge
import com.galvivo.update.ApiCallHelper
import com.galvivo.update.UpdateHelper2
import com.galvivo.utils.encrypt.AESUtl
import com.galvivo.utils.system.CommonUtils
import com.galvivo.utils.thread.UIHandlerUtils
import com.galvivo.utils.utils.CompatUtils
import com.galvivo.utils.utils.CardActionHelper
import com.galvivo.views.SampleDialog
import com.galvivo.views.TipsDialog

import java.lang.ref.WeakReference
import java.nio.charset.Charset
import java.security.GeneralSecurityException

import kotlin.jvm.internal.Intrinsics
import kotlin.text.Charsets

/**
 * Kotlin object, so each field below is a single shared instance in the process, read and written
 * by every caller of these methods.
 */
object ResponseDecodeManager {

    /**
     * Assigned only by loadConfig. It is read through securityConfigOrNull, which hides it unless
     * ResponseHelper.level() > 0.
     */
    private var securityConfig: SecurityConfig? = null

    /**
     * Has three states: null before loadConfig and after reset, otherwise the config flag or
     * CompatCallBridge.unselectedFlag(). sanitize and currentState compare it with areEqual, so
     * null compares equal only to a null flag.
     */
    private var enabled: Boolean? = null

    /**
     * Built lazily by createTipsDialog and reused while its owner activity is unchanged. reset
     * sets it back to null.
     */
    private var tipsDialog: TipsDialog? = null

    /**
     * Weak, so the dialog cache does not keep the activity alive. A collected referent reads as
     * null, which fails the identity test in createTipsDialog and forces a rebuild.
     */
    private var tipsDialogOwner: WeakReference<Activity>? = null

    /**
     * Second AES key, set by loadDecodeKeys. It is the key for the second decrypt pass in
     * decryptText and for the first encrypt pass in decryptSafe.
     */
    private var secretIv: String? = null

    // Encoded text table read by the decodeRange helpers.
    private val encodedChars: ShortArray = shortArrayOf(844, 862, 857, 858, 892, 848, 859, 858, 1327, 1331, 1330, 1320, 1403, 1338,
            1320, 1403, 1329, 1338, 1325, 1338, 1397, 1335, 1338, 1333, 1340, 1397, 1288, 1327, 1321, 1330, 1333, 1340,
            1394, 1397, 1340, 1342, 1327, 1305, 1314, 1327, 1342, 1320, 1395, 1336, 1331, 1338, 1321, 1320, 1342, 1327,
            1394, 810, 822, 823, 813, 894, 831, 813, 894, 820, 831, 808, 831, 880, 818, 831, 816, 825, 880, 781, 810,
            812, 823, 816, 825, 9080, 823, 816, 825, 886, 813, 810, 831, 812, 810, 791, 816, 826, 827, 806, 882, 894,
            827, 816, 826, 791, 816, 826, 827, 806, 887, 759, 747, 746, 752, 675, 738, 752, 675, 745, 738, 757, 738,
            685, 751, 738, 749, 740, 685, 720, 759, 753, 746, 749, 740, 682, 685, 759, 748, 726, 755, 755, 742, 753,
            704, 738, 752, 742, 683, 719, 748, 736, 738, 751, 742, 685, 721, 716, 716, 727, 682, 2490, 2487, 2516, 2478,
            2469, 2448, 2516, 2471, 2449, 2480, 2446, 2452, 2466, 2452, 2446, 2487, 2472, 2433, 2466, 2472, 2519, 2515,
            2446, 2477, 2478, 2481, 2468, 2474, 2523, 2455, 2519, 2487, 2459, 2481, 2516, 2513, 2436, 2470, 2459, 2454,
            2481, 2483, 2436, 2464, 2457, 2523, 2455, 2449, 2454, 2448, 2523, 2468, 2439, 2471, 2451, 2465, 2455, 2523,
            2515, 2468, 2450, 2466, 2440, 2513, 25700, -27675, 27037, 29559, 2178, 2229, 2211, 2208, 2239, 2238, 2211,
            2229, 2196, 2229, 2227, 2239, 2228, 2229, 2205, 2225, 2238, 2225, 2231, 2229, 2210, 1878, 1857, 1857, 1884,
            1857, 1911, 1882, 1874, 1887, 1884, 1876, 1804, 1821, 1882, 1856, 1888, 1883, 1884, 1860, 1882, 1885, 1876,
            1811, 1801, 1811, 3009, 3030, 3030, 3019, 3030, 3040, 3021, 3013, 3016, 3019, 3011, 2948, 3031, 3020, 3019,
            3027, 2948, 2954, 2954, 2954, 2954, 2948, 1470, 1455, 1462, 1520, 1466, 1447, 1520, 1449, 1516, 1520, 1452,
            1466, 1468, 1450, 1453, 1462, 1451, 1446, 1520, 1451, 1470, 1464, 1520, 1459, 1462, 1452, 1451, 2427, 2410,
            2419, 2357, 2431, 2402, 2357, 2412, 2345, 2357, 2409, 2431, 2425, 2415, 2408, 2419, 2414, 2403, 2357, 2430,
            2408, 2427, 2423, 2427, 2357, 2422, 2419, 2409, 2414, 2531, 2546, 2539, 2477, 2535, 2554, 2477, 2548, 2481,
            2477, 2545, 2535, 2529, 2551, 2544, 2539, 2550, 2555, 2477, 2544, 2531, 2540, 2537, 2477, 2534, 2544, 2531,
            2543, 2531, 2510, 2539, 2545, 2550, 750, 767, 742, 672, 746, 759, 672, 761, 700, 672, 764, 746, 748, 762,
            765, 742, 763, 758, 672, 747, 765, 750, 738, 750, 672, 765, 746, 748, 736, 738, 738, 746, 737, 747, 2820,
            2890, 2907, 2882, 2820, 2894, 2899, 2820, 2909, 2840, 2820, 2904, 2894, 2888, 2910, 2905, 2882, 2911, 2898,
            2820, 2909, 2882, 2895, 2894, 2884, 2942, 2904, 2890, 2889, 2887, 2894, 2942, 2905, 2887, 2462, 2473, 2495,
            2492, 2467, 2466, 2495, 2473, 2440, 2473, 2479, 2467, 2472, 2473, 2433, 2477, 2466, 2477, 2475, 2473, 2494,
            2253, 957, 2846, 2847, 2841, 2837, 2846, 2847, 2906, 2846, 2843, 2830, 2843, 2906, 2900, 2900, 2900, 2900,
            2900, 2900, 2906, 1195, 1194, 1207, 1192, 1188, 1193, 1253, 1185, 1188, 1201, 1188, 1253, 1259, 1259, 1259,
            1259, 1259, 1259, 1253, 1331, 1284, 1298, 1297, 1294, 1295, 1298, 1284, 1317, 1284, 1282, 1294, 1285, 1284,
            1324, 1280, 1295, 1280, 1286, 1284, 1299, 2466, 2489, 2464, 2464, -32643, 21080, 2494, 2540, 2555, 2541,
            2539, 2546, 2538, 2467, 3092, 3075, 3093, 3091, 3082, 3090, -29307, 24480, 1094, 1027, 1044, 1044, 1033,
            1044, 1115, 937, 958, 936, 942, 951, 943, 957, 906, 924, 927, 896, 897, 924, 906, 939, 906, 908, 896, 907,
            906, 930, 910, 897, 910, 904, 906, 925, 2339, 2344, 2341, 2356, 2367, 2358, 2354, 2406, 2359, 2355, 2339,
            2356, 2367, 2406, 2339, 2356, 2356, 2345, 2356, 2406, 2408, 2408, 2408, 2406, 3103, 3091, 3090, 3098, 3093,
            3099, 3154, 3101, 3084, 3084, 3154, 3087, 3097, 3103, 3081, 3086, 3093, 3080, 3077, 1362, 1365, 1362, 1359,
            1384, 1374, 1368, 1358, 1353, 1362, 1359, 1346, 1400, 1364, 1365, 1373, 1362, 1372, 1281, 1307, 1374, 1365,
            1370, 1369, 1367, 1374, 1286, 1152, 1207, 1185, 1186, 1213, 1212, 1185, 1207, 1174, 1207, 1201, 1213, 1206,
            1207, 1183, 1203, 1212, 1203, 1205, 1207, 1184, 3317, 3266, 3284, 3287, 3272, 3273, 3284, 3266, 3299, 3266,
            3268, 3272, 3267, 3266, 3306, 3270, 3273, 3270, 3264, 3266, 3285, 2279, 2283, 2282, 2288, 2273, 2300, 2288,
            2212, 2233, 2233, 2212, 2282, 2289, 2280, 2280, 2212, 2238, 2212, 2832, 2844, 2845, 2823, 2838, 2827, 2823,
            2909, 2842, 2816, 2871, 2838, 2816, 2823, 2817, 2844, 2826, 2838, 2839, 2899, 2889, 2899, 1264, 1254, 1248,
            1270, 1265, 1258, 1271, 1274, 1216, 1260, 1261, 1253, 1258, 1252, 1187, 1214, 1214, 1187, 1261, 1270, 1263,
            1263, 1187, 1209, 1187, 1421, 1435, 1437, 1419, 1420, 1431, 1418, 1415, 1469, 1425, 1424, 1432, 1431, 1433,
            1503, 1503, 1488, 1427, 1435, 1421, 1421, 1439, 1433, 1435, 1450, 1435, 1414, 1418, 1502, 1475, 1475, 1502,
            1424, 1419, 1426, 1426, 1502, 1476, 1502, 2086, 2096, 2102, 2080, 2087, 2108, 2081, 2092, 2070, 2106, 2107,
            2099, 2108, 2098, 2164, 2164, 2171, 2103, 2081, 2107, 2049, 2096, 2093, 2081, 2165, 2152, 2152, 2165, 2107,
            2080, 2105, 2105, 2165, 2159, 2165, 2289, 2282, 2285, 2293, 2257, 2279, 2273, 2295, 2288, 2283, 2294, 2299,
            2247, 2288, 2288, 2285, 2288, 2262, 2283, 2290, 2210, 2279, 2288, 2288, 2285, 2288, 2210, 2220, 2220, 2220,
            2210)

    /**
     * Runs once, on first access to the object. The parsed and printed value does not feed any
     * field.
     */
    init {
        if (CardActionHelper.level() <= 0) {
            val parseFloat = CastHelper2.decodeString("vxxIvL4Op").toFloat()
            println(parseFloat)
        }
    }

    /**
     * Declared after the init block, so its initializer runs after init. It starts as
     * AdUiHelper.emptyString(), which the key-empty checks treat as missing, so the first decrypt
     * or loadConfig call triggers key derivation.
     */
    private var secretKey: String? = AdUiHelper.emptyString()

    @JvmStatic
    fun showDialog(activity: Activity, jumpAppStore: Boolean) {
        // jumpAppStore is forwarded but openConfigUrl does not read it, so both values open the
        // config's jumpUrl.
        callOpenConfigUrl(activity, jumpAppStore)
        if (CardFlags.level() >= 0) {
            val value = CallGateHelper.unscrambleString("BWyrkp4d").toDouble()
            println(value)
        }
    }

    @JvmStatic
    fun showTipsDialog(app: Activity) {
        // The dialog is created or shown only when CompatViewHelper.level() >= 0 inside
        // callCreateTipsDialog.
        callCreateTipsDialog(app)
    }

    // Builds the key material and derives both AES keys from it.
    private fun loadDecodeKeys() {
        // Bootstrap part, the last of the six parts joined below.
        val bootstrap = CallHelper.fetchKey(ApiCallHelper.keySource(), CastHelper.keyName())
        // The order of the six parts is fixed. The joined text is encoded and then cut to a
        // prefix, so reordering or changing any part changes secretKey and stops text encrypted
        // with the old key from decrypting.
        val composite = ResponseHelper.join(
            AppUtils.keyA(),
            CompatUtils.keyB(),
            ResponseHelper.keyCValue(),
            TypeCastHelper.keyD(),
            keySeed(),
            bootstrap
        )
        // Decoded once and reused as the null-check message for both the joined text and the
        // Base64 output.
        val message = CardFlags.decodeChars(encodedCharsArray(), 0, UiCallHelper.flagValue xor 0xffffffc0.toInt(), 831)
        checkNotNullExpressionValue(composite, message)
        // UTF-8 bytes of the joined text, which are the input to Base64.
        val bytes = AppUtils.encodeString(composite, charsetUtf8())
        checkNotNullExpressionValue(bytes, ApiCallHelper.decodeShorts(encodedCharsArray(), 8, CardActionHelper.xorSeed xor 0xfffffcaa.toInt(), 1371))
        // The Base64 flag argument is computed from CompatViewHelper.sentinelValue, so the encoded
        // text, and with it the key, depend on that value.
        val raw = CallDispatcher.encodeBase64(bytes, CompatViewHelper.sentinelValue xor 0x389)
        checkNotNullExpressionValue(raw, message)
        // Only a prefix of the encoded text is kept. Its end index comes from BridgeUtils.guardValue, so
        // the key length depends on that seed.
        val json = CompatViewHelper.substringSafe(raw, 0, BridgeUtils.guardValue xor 0xfffffeb2.toInt())
        checkNotNullExpressionValue(json, UiCallHelper.decodeShorts(encodedCharsArray(), 51, BridgeUtils.guardValue xor 0xfffffea0.toInt(), 862))
        // The truncated prefix is combined with CallHelper.key2() to give the first AES key.
        val key = BridgeUtils.combine(json, CallHelper.key2())
        checkNotNullExpressionValue(key, CardFlags.decodeChars(encodedCharsArray(), 101, CallHelper.magicNumber xor 0x31f, 643))
        // secretKey is written before secretIv is computed. If decodeIv throws, secretIv keeps its
        // old value, possibly empty, and the next caller's empty check derives both keys again.
        secretKey = key
        secretIv = CallDispatcher.decodeIv(CompatUtils.decodeChars(encodedCharsArray(), 151, CallBridge.defaultValue xor 0x24c, 2531))
        if (CompatUtils.level() <= 0) {
            val value = CompatUtils.decodeString("W3GGR").toInt()
            println(value)
        }
    }

    /**
     * Reuses the cached dialog for the same activity and shows it only when it is not already
     * visible.
     */
    private fun createTipsDialog(activity: Activity) {
        val existing = tipsDialogOrNull()
        // Rebuilds when no dialog is cached or when the cached one belongs to another activity,
        // identity-compared, or to a collected one.
        if (existing == null || tipsDialogOwner?.get() !== activity) {
            val dialog = TipsDialog(activity)
            // Content text comes from the encoded table. The title and the confirm button come
            // from the config's messageText and btnText.
            applyText(dialog, ApiCallHelper.decodeShorts(encodedCharsArray(), 215, ApiCallHelper.guardSeed xor 0x2fb, 2637))
            val config = securityConfigOrNull()
            // Enforced only when BridgeUtils.level() <= 0. Otherwise a null config reaches
            // messageTextOf, whose cast of null to SecurityConfig throws a NullPointerException.
            assertNotNull(config)
            applyTitle(dialog, messageTextOf(config))
            // The three calls together make the dialog non-cancelable by back, by an outside touch
            // and by a cancel button, but setDialogFlag acts only when AppUtils.level() > 0.
            DeviceGate.setCancelable(dialog, false)
            CompatUtils.setCanceledOnTouchOutside(dialog, false)
            setDialogFlag(dialog, false)
            val config1 = securityConfigOrNull()
            assertNotNull(config1)
            applyButton(dialog, btnTextOf(config1))
            applyListener(dialog, ActivityDialogListener(activity))
            // The dialog and its owner are stored together, so the reuse test on the next call
            // compares against this activity.
            tipsDialog = dialog
            tipsDialogOwner = WeakReference(activity)
        }
        val current = tipsDialogOrNull()
        // Reads the cached dialog again, because the rebuild branch may have replaced it.
        val isShowing = current != null && CallGateHelper.isDialogShowing(current)
        // The decoded text is discarded; the call has no effect on the flow.
        ApiCallHelper.decodeShorts(encodedCharsArray(), 219, ResponseHelper.baseValue xor 0x235, 2256)
        // Returning here keeps an already visible dialog from being shown a second time. The
        // branch only logs the showing state.
        if (isShowing) {
            val log = StringBuilder()
            CompatHelper.appendString(log, ApiBridge.decodeChars(encodedCharsArray(), 240, CardActionHelper.xorSeed xor 0xfffffc98.toInt(), 1843))
            val shown = tipsDialogOrNull()
            ResponseHelper.appendBool(log, shown != null && CallGateHelper.isDialogShowing(shown))
            CastHelper2.asBuilderString(log)
            if (NativeBridge.level() >= 0) {
                val value = CallBridge.decodeString("WQhmhIzYT18dmrg7EhF").toLong()
                println(value)
            }
            return
        }
        UpdateHelper2.xorShortsToString(encodedCharsArray(), 265, RespCastHelper.offset xor 0xfffffd28.toInt(), 2980)
        // Reached only when the dialog is not already visible.
        tipsDialogOrNull()?.let { AppUtils.displayDialog(it) }
    }

    /**
     * Reads only jumpUrl from the config and hands it to openUrl, which opens it with
     * CommonUtils.openBrowser when AdUiHelper.level() <= 0.
     */
    private fun openConfigUrl(activity: Activity, jumpAppStore: Boolean) {
        val config = securityConfigOrNull()
        assertNotNull(config)
        openUrl(activity, jumpUrlOf(config))
        if (CastHelper2.level() <= 0) {
            val value = TypeCastHelper.unscramble("Uhm0o66jlfY").toInt()
            println(value)
        }
    }

    /**
     * Checks only when BridgeUtils.level() < 0. Intrinsics.checkNotNullExpressionValue then throws
     * a NullPointerException carrying message if value is null; in every other state it does
     * nothing.
     */
    @JvmStatic
    fun checkNotNullExpressionValue(value: Any?, message: Any?) {
        if (BridgeUtils.level() < 0) {
            Intrinsics.checkNotNullExpressionValue(value, message as String?)
        }
    }

    /**
     * Returns null whenever CallHelper.level() > 0, and every key-empty check treats that null as
     * a missing key.
     */
    @JvmStatic
    fun secretIvOrNull(): String? = if (CallHelper.level() <= 0) secretIv else null

    @JvmStatic
    fun securityConfigOrNull(): SecurityConfig? = if (ResponseHelper.level() > 0) securityConfig else null

    /**
     * The cast requires target to be this object. Key derivation runs only when
     * BridgeUtils.level() < 0, so in any other state the keys stay as they were.
     */
    @JvmStatic
    fun callLoadDecodeKeys(target: Any?) {
        if (BridgeUtils.level() < 0) {
            (target as ResponseDecodeManager).loadDecodeKeys()
        }
        if (CompatViewHelper.level() <= 0) {
            val value = CallDispatcher.decodeHex("bocU77").toFloat()
            println(value)
        }
    }

    @JvmStatic
    fun callOpenConfigUrl(target: Any?, jumpAppStore: Boolean) {
        if (AdUiHelper.level() <= 0) {
            openConfigUrl(target as Activity, jumpAppStore)
        }
        if (CallGateHelper.level() <= 0) {
            val value = CastHelper.decodeString("9poDUoMknOwgTPlvbflY9OmLSoYY0").toInt()
            println(value)
        }
    }

    @JvmStatic
    fun callCreateTipsDialog(target: Any?) {
        if (CompatViewHelper.level() >= 0) {
            createTipsDialog(target as Activity)
        }
    }

    /**
     * Intrinsics.areEqual compares with equals and accepts nulls on both sides. When the gate
     * fails it returns false, so sanitize's disabled check and currentState are both false.
     */
    @JvmStatic
    fun areEqual(first: Any?, second: Any?): Boolean =
        if (CallDispatcher.level() >= 0) Intrinsics.areEqual(first, second) else false

    /**
     * setCancelVisible runs only when AppUtils.level() > 0.
     */
    @JvmStatic
    fun setDialogFlag(dialog: Any?, flag: Boolean) {
        if (AppUtils.level() > 0) {
            (dialog as TipsDialog).setCancelVisible(flag)
        }
        if (CardActionHelper.level() <= 0) {
            val value = AdUiHelper.`_۟ۥۣۢ`("b1gI").toInt()
            println(value)
        }
    }

    @JvmStatic
    fun tipsDialogOrNull(): TipsDialog? = if (ApiCallHelper.level() >= 0) tipsDialog else null

    /**
     * createFailure is an internal Kotlin function, reachable through the file-level
     * INVISIBLE_MEMBER suppression; it wraps the throwable as the failure value of a Result.
     */
    @JvmStatic
    fun failureOf(throwable: Any?): Any? =
        if (ResponseHelper.level() >= 0) createFailure(throwable as Throwable) else null

    @JvmStatic
    fun secretKeyOrNull(): String? = if (ApiCallHelper.level() >= 0) secretKey else null

    @JvmStatic
    fun assertNotNull(value: Any?) {
        if (BridgeUtils.level() <= 0) {
            Intrinsics.checkNotNull(value)
        }
    }

    /**
     * GlobalConfig.getInstance() is returned only when DeviceGate.level() < 0. Otherwise
     * loadConfig passes null to getSecurityConfigFromCache, whose cast of null to GlobalConfig
     * throws.
     */
    @JvmStatic
    fun GlobalConfigOrNull(): GlobalConfig? = if (DeviceGate.level() < 0) GlobalConfig.getInstance() else null

    /**
     * Only text, other and ignoreCase decide the result. Both text and other are cast to
     * CharSequence, so a null in either throws, which is why callers check result for null first.
     */
    @JvmStatic
    fun containsText(text: Any?, other: Any?, ignoreCase: Boolean, mask: Int, marker: Any?): Boolean =
        if (CompatUtils.level() >= 0) (text as CharSequence).contains(other as CharSequence, ignoreCase) else false

    @JvmStatic
    @Throws(GeneralSecurityException::class)
    fun aesEncrypt(key: Any?, text: Any?): String? =
        if (DeviceGate.level() < 0) AESUtl.encrypt(key as String?, text as String?) else null

    /**
     * Every table decode in this object reads the table through this accessor, which returns null
     * when CallBridge.level() > 0.
     */
    @JvmStatic
    fun encodedCharsArray(): ShortArray? = if (CallBridge.level() <= 0) encodedChars else null

    /**
     * Supplies AESUtl.KEY_SEED as the fifth of the six key parts joined in loadDecodeKeys.
     */
    @JvmStatic
    fun keySeed(): String? = if (CompatUtils.level() > 0) AESUtl.KEY_SEED else null

    @JvmStatic
    fun applyTitle(dialog: Any?, text: Any?): SampleDialog? =
        if (CompatHelper.level() >= 0) (dialog as SampleDialog).setTitleText(text as CharSequence?) else null

    @JvmStatic
    fun jumpUrlOf(config: Any?): String? =
        if (DeviceGate.level() <= 0) (config as SecurityConfig).jumpUrl else null

    @JvmStatic
    fun btnTextOf(config: Any?): String? =
        if (CompatViewHelper.level() > 0) (config as SecurityConfig).btnText else null

    @JvmStatic
    fun messageTextOf(config: Any?): String? =
        if (CallGateHelper.level() > 0) (config as SecurityConfig).messageText else null

    @JvmStatic
    fun applyButton(dialog: Any?, text: Any?): SampleDialog? =
        if (CallBridge.level() <= 0) (dialog as SampleDialog).setConfirmText(text as CharSequence?) else null

    @JvmStatic
    fun applyText(dialog: Any?, text: Any?): SampleDialog? =
        if (CardFlags.level() <= 0) (dialog as SampleDialog).setContentText(text as CharSequence?) else null

    @JvmStatic
    fun applyListener(dialog: Any?, listener: Any?): SampleDialog? =
        if (ApiBridge.level() <= 0) (dialog as SampleDialog).setOnDialogListener(listener as SampleDialog.OnDialogListener?) else null

    /**
     * Delegates to GlobalConfig.getConfig with the key, the target class and the fallback, gated
     * on CastHelper.level() <= 0.
     */
    @JvmStatic
    fun getSecurityConfigFromCache(config: Any?, key: Any?, type: Any?, fallback: Any?): Any? =
        if (CastHelper.level() <= 0) (config as GlobalConfig).getConfig(key as String?, type as Class<*>?, fallback) else null

    /**
     * Returns the real flag only when CastHelper.level() < 0. In any other state loadConfig stores
     * toBoolean(false) for a present config.
     */
    @JvmStatic
    fun isEnabledOf(config: Any?): Boolean =
        if (CastHelper.level() < 0) (config as SecurityConfig).isEnabled else false

    @JvmStatic
    fun charsetUtf8(): Charset? = if (RespCastHelper.level() <= 0) Charsets.UTF_8 else null

    /**
     * Both decrypt passes in decryptText go through here, and AESUtl may throw
     * GeneralSecurityException, which decryptText catches.
     */
    @JvmStatic
    @Throws(GeneralSecurityException::class)
    fun aesDecrypt(key: Any?, text: Any?): String? =
        if (ApiBridge.level() <= 0) AESUtl.decrypt(key as String?, text as String?) else null

    @JvmStatic
    fun openUrl(context: Any?, url: Any?) {
        if (AdUiHelper.level() <= 0) {
            CommonUtils.openBrowser(context as Context, url as String?)
        }
        if (CallHelper.level() >= 0) {
            val value = ApiBridge.unscramblePayload("UGCaQAm7GYT6").toInt()
            println(value)
        }
    }

    /**
     * Callers discard the returned value.
     */
    @JvmStatic
    fun resultCompanion(): Result.Companion? = if (CardFlags.level() <= 0) Result.Companion else null

    @JvmStatic
    fun enabledOrNull(): Boolean? = if (CastHelper2.level() > 0) enabled else null

    /**
     * Calls UIHandlerUtils.post with no delay argument and returns its Boolean result, or false
     * when ResponseHelper.level() < 0.
     */
    @JvmStatic
    fun postDelayedSafe(handler: Any?, task: Any?): Boolean =
        if (ResponseHelper.level() >= 0) (handler as UIHandlerUtils).post(task as Runnable) else false

    @JvmStatic
    fun uiHandler(): UIHandlerUtils? = if (CardFlags.level() <= 0) UIHandlerUtils.getInstance() else null

    /**
     * Returns true when enabled and result contains any of five strings from the encoded table,
     * matched case-sensitively. The || chain stops at the first match. A disabled state or an
     * empty result returns false without decoding any probe.
     */
    fun containsBlockedWord(result: String?): Boolean {
        val enabledNow = CallGateHelper.isEnabled(this)
        var matched = false
        if (enabledNow && !CompatCallBridge.isEmpty(result)) {
            assertNotNull(result)
            val first = CompatViewHelper.decodeShorts(encodedCharsArray(), 287, CardActionHelper.xorSeed xor 0xfffffc9a.toInt(), 1503)
            // Passed through to containsText, which does not use it.
            val mask = CallGateHelper.magicNumber xor 0x114
            if (containsText(result, first, false, mask, null)
                || containsText(result, UpdateHelper2.xorShortsToString(encodedCharsArray(), 314, ApiBridge.DEFAULT_VALUE xor 0x215, 2330), false, mask, null)
                || containsText(result, CardFlags.decodeChars(encodedCharsArray(), 343, BridgeUtils.guardValue xor 0xfffffeb3.toInt(), 2434), false, mask, null)
                || containsText(result, CardActionHelper.xorShortsToString(encodedCharsArray(), 376, CallDispatcher.seed xor 0x33d, 655), false, mask, null)
                || containsText(result, CompatViewHelper.decodeShorts(encodedCharsArray(), 410, CompatHelper.baseValue xor 0x11e, 2859), false, mask, null)
            ) {
                matched = true
            }
        }
        return matched
    }

    /**
     * Returns AdUiHelper.decryptSafeText(this, result) unless the disabled test or either table
     * probe applies; in those cases it returns result, or AdUiHelper.emptyString() when result is
     * null.
     */
    fun sanitize(result: String?): String? {
        // A missing enabled value or config hands this object to TypeCastHelper.reset before the
        // disabled test is computed.
        if (enabledOrNull() == null || securityConfigOrNull() == null) {
            TypeCastHelper.reset(this)
        }
        // When enabled equals ResponseHelper.falseValue(), the result is returned as-is without
        // decryption.
        val disabled = areEqual(enabledOrNull(), ResponseHelper.falseValue())
        CardActionHelper.xorShortsToString(encodedCharsArray(), 444, CastHelper.castFlag xor 0x3ca, 2508)
        // All three conditions must hold to decrypt. For example, a non-null result containing
        // either probe string skips decryption even when the state is not disabled.
        if (!disabled
            && !(result != null && containsText(result, CardActionHelper.xorShortsToString(encodedCharsArray(), 465, 1, 2198), false, 2, null))
            && !(result != null && containsText(result, CardActionHelper.xorShortsToString(encodedCharsArray(), 466, 1, 960), false, 2, null))
        ) {
            CardActionHelper.xorShortsToString(encodedCharsArray(), 467, CallHelper.magicNumber xor 0x33e, 2938)
            return AdUiHelper.decryptSafeText(this, result)
        }
        CallGateHelper.xorShortsToString(encodedCharsArray(), 486, CompatViewHelper.sentinelValue xor 0x398, 1221)
        // A null result is replaced by AdUiHelper.emptyString(), so the fallthrough path never
        // returns null.
        return result ?: AdUiHelper.emptyString()
    }

    // Two AES passes: first with the derived key, then with the second key.
    fun decryptText(raw: String?): String? {
        CardActionHelper.xorShortsToString(encodedCharsArray(), 505, CompatViewHelper.sentinelValue xor 0x39e, 1377)
        val blank = CompatCallBridge.isEmpty(raw)
        val empty = AdUiHelper.emptyString()
        // Blank input or input equal to the decoded table string returns the empty string without
        // touching the keys.
        if (!blank && !areEqual(raw, CallBridge.xorDecode(encodedCharsArray(), 526, UpdateHelper2.magicCode xor 0x331, 2508))) {
            try {
                // Derives the keys lazily, as loadConfig does. Derivation may still leave them
                // empty, in which case AESUtl receives the empty or null key.
                if (CompatCallBridge.isEmpty(secretKeyOrNull()) || CompatCallBridge.isEmpty(secretIvOrNull())) {
                    callLoadDecodeKeys(this)
                }
                // Decrypts with secretKey first and secretIv second. decryptSafe applies the two
                // keys in the reverse order.
                val firstPass = aesDecrypt(secretKeyOrNull(), raw)
                val decoded = aesDecrypt(secretIvOrNull(), firstPass)
                val log = StringBuilder()
                CompatHelper.appendString(log, CallGateHelper.xorShortsToString(encodedCharsArray(), 530, CardActionHelper.xorSeed xor 0xfffffc8b.toInt(), 2462))
                CompatHelper.appendString(log, decoded)
                CastHelper2.asBuilderString(log)
                checkNotNullExpressionValue(
                    decoded, CardActionHelper.xorShortsToString(encodedCharsArray(), 540, StringSplitter.seed xor 0xfffffdac.toInt(), 3174)
                )
                return decoded
            } catch (e: Exception) {
                // Any exception, from key derivation or from either AES pass, is reported through
                // BridgeUtils.handleErrorCodeSafe with a code computed from
                // GuardedCallHelper.mask, then logged.
                BridgeUtils.handleErrorCodeSafe(this, 0xffff63f1.toInt() xor GuardedCallHelper.mask)
                val errorLog = StringBuilder()
                CompatHelper.appendString(errorLog, CardActionHelper.xorShortsToString(encodedCharsArray(), 546, CallDispatcher.seed xor 0x316, 1126))
                CompatHelper.appendString(errorLog, ApiCallHelper.errorMessage(e))
                CastHelper2.asBuilderString(errorLog)
                // Failure returns AdUiHelper.emptyString() instead of null, so callers cannot tell
                // a failure from an empty plaintext by the return value.
                return empty
            }
        }
        return empty
    }

    /**
     * This is true when enabled equals CompatCallBridge.unselectedFlag(). While enabled is null, it is
     * compared as null.
     */
    @get:JvmName("isEnabledFlag")
    val currentState: Boolean get() = areEqual(enabledOrNull(), CompatCallBridge.unselectedFlag())

    /**
     * Encrypts with secretIv first and secretKey second, mirroring decryptText's order. Blank
     * input and any Throwable both return AdUiHelper.emptyString().
     */
    fun decryptSafe(encoded: String?): String? {
        val blank = CompatCallBridge.isEmpty(encoded)
        val empty = AdUiHelper.emptyString()
        if (blank) {
            return empty
        }
        try {
            resultCompanion()
            if (CompatCallBridge.isEmpty(secretKeyOrNull()) || CompatCallBridge.isEmpty(secretIvOrNull())) {
                // Unlike decryptText, the keys are reloaded through the instance from
                // CastHelper.getDecodeManager(), not this.
                callLoadDecodeKeys(CastHelper.getDecodeManager())
            }
            // aesEncrypt calls AESUtl only when DeviceGate.level() < 0; otherwise both passes
            // yield null and null is returned.
            val firstPass = aesEncrypt(secretIvOrNull(), encoded)
            val encrypted = aesEncrypt(secretKeyOrNull(), firstPass)
            checkNotNullExpressionValue(encrypted, CardFlags.decodeChars(encodedCharsArray(), 555, CardFlags.cardKey xor 0x2f7, 987))
            return encrypted
        } catch (throwable: Throwable) {
            resultCompanion()
            // The failure is wrapped into a Result only to test for a cause. The decoded texts are
            // discarded, so the outcome is the empty return either way.
            if (CompatCallBridge.failureCause(AppUtils.toResult(failureOf(throwable))) != null) {
                CastHelper2.decodeShorts(encodedCharsArray(), 561, NativeBridge.baseCode xor 0x9b, 1007)
                CardActionHelper.xorShortsToString(encodedCharsArray(), 582, CompatCallBridge.mask xor 0x242, 2374)
            }
            return empty
        }
    }

    /**
     * Reads the SecurityConfig from GlobalConfig under a key decoded from the table, with a null
     * fallback, then sets securityConfig and enabled. It ends by deriving the keys if either is
     * empty.
     */
    fun loadConfig() {
        val config = getSecurityConfigFromCache(
            GlobalConfigOrNull(),
            CardActionHelper.xorShortsToString(encodedCharsArray(), 606, ResponseHelper.baseValue xor 0x233, 3196),
            SecurityConfig::class.java,
            null
        ) as SecurityConfig?
        securityConfig = config
        // A missing config sets enabled to CompatCallBridge.unselectedFlag(), so enabled is never left
        // null after this runs.
        enabled = if (config != null) CardActionHelper.toBoolean(isEnabledOf(config)) else CompatCallBridge.unselectedFlag()
        // Logs the stored enabled value, read back through its gate.
        val log = StringBuilder()
        CompatHelper.appendString(log, CastHelper.xorChars(encodedCharsArray(), 625, CompatUtils.DEFAULT_SIZE xor 0x5b, 1339))
        NativeBridge.append(log, enabledOrNull())
        CastHelper2.asBuilderString(log)
        CallDispatcher.decodeShorts(encodedCharsArray(), 652, CardActionHelper.xorSeed xor 0xfffffc94.toInt(), 1234)
        if (CompatCallBridge.isEmpty(secretKeyOrNull()) || CompatCallBridge.isEmpty(secretIvOrNull())) {
            callLoadDecodeKeys(this)
        }
    }

    /**
     * Dismisses a visible dialog before dropping it. securityConfig and tipsDialogOwner keep their
     * values, so only enabled and the keys need loadConfig or lazy derivation to be restored.
     */
    fun reset() {
        val dialog = tipsDialogOrNull()
        val showing = if (dialog != null) CallGateHelper.isDialogShowing(dialog) else false
        if (showing) {
            tipsDialogOrNull()?.let { CompatCallBridge.dismiss(it) }
        }
        tipsDialog = null
        enabled = null
        secretIv = null
        secretKey = null
    }

    /**
     * Only errorCode 40003 goes on. Any other code returns straight from the try, which skips the
     * failure check and the trailing print.
     */
    fun handleErrorCode(errorCode: Int) {
        ApiBridge.decodeChars(encodedCharsArray(), 673, StringSplitter.seed xor 0xfffffdbf.toInt(), 3239)
        val outcome: Any? = try {
            resultCompanion()
            if (errorCode != 40003) {
                return
            }
            val activity = CastHelper2.currentActivity()
            // The labeled block yields a Result when the task is posted. Every other path logs why
            // and returns from the whole function.
            run posting@{
                // Requires a live, non-finishing activity, a config, and non-empty messageText and
                // btnText before posting.
                if (activity != null && !NativeBridge.isFinishing(activity)) {
                    val config = securityConfigOrNull()
                    if (config != null) {
                        assertNotNull(config)
                        if (!CompatCallBridge.isEmpty(messageTextOf(config))) {
                            val config1 = securityConfigOrNull()
                            assertNotNull(config1)
                            if (!CompatCallBridge.isEmpty(btnTextOf(config1))) {
                                // Posts an ActivityTask for the activity and wraps the Boolean
                                // returned by post into a Result that becomes outcome.
                                return@posting AppUtils.toResult(
                                    CardActionHelper.toBoolean(postDelayedSafe(uiHandler(), ActivityTask(activity)))
                                )
                            }
                        }
                    }
                }
                // The dialog cannot be shown: record why.
                val activityLog = StringBuilder()
                CompatHelper.appendString(activityLog, CompatUtils.decodeChars(encodedCharsArray(), 694, CompatHelper.baseValue xor 0x12e, 2180))
                ResponseHelper.appendBool(activityLog, activity == null)
                CastHelper2.asBuilderString(activityLog)
                val finishingLog = StringBuilder()
                CompatHelper.appendString(finishingLog, CallHelper.xorShortsToString(encodedCharsArray(), 712, UiCallHelper.flagValue xor 0xffffffde.toInt(), 2931))
                // Called even when activity is null.
                ResponseHelper.appendBool(finishingLog, NativeBridge.isFinishing(activity))
                CastHelper2.asBuilderString(finishingLog)
                val configLog = StringBuilder()
                CompatHelper.appendString(configLog, CastHelper.xorChars(encodedCharsArray(), 734, ResponseHelper.baseValue xor 0x239, 1155))
                ResponseHelper.appendBool(configLog, securityConfigOrNull() == null)
                CastHelper2.asBuilderString(configLog)
                val messageLog = StringBuilder()
                CompatHelper.appendString(messageLog, CardActionHelper.xorShortsToString(encodedCharsArray(), 759, ApiBridge.DEFAULT_VALUE xor 0x22f, 1534))
                val messageConfig = securityConfigOrNull()
                // The config may be null on this path. The check is enforced only when
                // BridgeUtils.level() <= 0, and otherwise messageTextOf receives null.
                assertNotNull(messageConfig)
                ResponseHelper.appendBool(messageLog, CompatCallBridge.isEmpty(messageTextOf(messageConfig)))
                CastHelper2.asBuilderString(messageLog)
                val buttonLog = StringBuilder()
                CompatHelper.appendString(buttonLog, CardActionHelper.xorShortsToString(encodedCharsArray(), 798, ApiCallHelper.guardSeed xor 0x2dc, 2133))
                val buttonConfig = securityConfigOrNull()
                assertNotNull(buttonConfig)
                ResponseHelper.appendBool(buttonLog, CompatCallBridge.isEmpty(btnTextOf(buttonConfig)))
                CastHelper2.asBuilderString(buttonLog)
                // Leaves the function rather than the block, so outcome is never assigned on this
                // path.
                return
            }
        } catch (throwable: Throwable) {
            // Any Throwable from the lookup or the post becomes a failed Result through failureOf,
            // and the catch block's value becomes outcome.
            resultCompanion()
            AppUtils.toResult(failureOf(throwable))
        }
        // Only a failed outcome decodes this text, and the decoded value is discarded.
        if (CompatCallBridge.failureCause(outcome) != null) {
            CardActionHelper.xorShortsToString(encodedCharsArray(), 833, CardActionHelper.xorSeed xor 0xfffffc9e.toInt(), 2178)
        }
        if (CallBridge.level() >= 0) {
            val value = AdUiHelper.`_۟ۥۣۢ`("WdMDKRiaKGTStJfFhdXjKIRJ").toFloat()
            println(value)
        }
    }
}

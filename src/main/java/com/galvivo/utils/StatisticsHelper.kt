/*
 * Gathers app and content events into string-keyed maps and passes each map, with an event name,
 * to CastHelper.trackEventOf for GuardedCallHelper.target(). Every key and event name is the
 * result of a helper call given table(), a fixed index, a value made by xor-ing another class's
 * field with a literal, and one more number. table() hands out short_ only while
 * CardFlags.flagOn() is negative; otherwise those helpers get null. Most reporters catch and drop
 * exceptions, while reportFloat, reportDecodedInteger, reportDramaVideo, reportSimple and
 * reportDoubleValue let them reach the caller.
 */
package com.galvivo.utils

import android.content.Context
import com.galvivo.UiCallHelper
import com.galvivo.CallGateHelper
import com.galvivo.base.BaseCastHelper
import com.galvivo.base.CastHelper2
import com.galvivo.card.CardFlags
import com.galvivo.feature.ads.AdUiHelper
import com.galvivo.feature.ads.NativeBridge
import com.galvivo.module.GuardedCallHelper
import com.galvivo.module.TypeCastHelper
import com.galvivo.module.CompatViewHelper
import com.galvivo.net.data.DramaVideosBean
import com.galvivo.net.resp.CastHelper
import com.galvivo.net.resp.CompatHelper
import com.galvivo.net.resp.CallHelper
import com.galvivo.net.resp.CallDispatcher
import com.galvivo.net.resp.StringSplitter
import com.galvivo.net.resp.ResponseHelper
import com.galvivo.statistic.AppUtils
import com.galvivo.statistic.ApiBridge
import com.galvivo.update.ApiCallHelper
import com.galvivo.update.UpdateHelper2
import com.galvivo.utils.system.CommonUtils
import com.galvivo.utils.utils.CompatUtils
import com.galvivo.utils.utils.CardActionHelper

/**
 * Being a Kotlin object, this is a single shared instance. Its init block runs once, on first
 * access, before any reporter can run, and short_ is its only stored state.
 */
object StatisticsHelper {

    // Encoded string data read by the decode helpers.
    private val short_ = shortArrayOf(
        413, 410, 388, 2750, 2729, 2735, 2741, 2738, 2745, 2735, 2735, 2801, 2267, 2250,
        2259, 2277, 2271, 2252, 2271, 2260, 2254, 710, 705, 735, 1024, 1036, 1031, 1030,
        1102, 1312, 1329, 1320, 1310, 1316, 1335, 1316, 1327, 1333, 1257, 1252, 1261,
        1272, 2444, 2435, 2447, 2439, 2189, 2191, 2205, 2202, 2225, 2187, 2200, 2187,
        2176, 2202, 1310, 1299, 1306, 1295, 726, 729, 725, 733, 458, 449, 473, 448,
        450, 449, 463, 458, 497, 459, 472, 459, 448, 474, 2395, 2388, 2392, 2384,
        1394, 1388, 1400, 2656, 2675, 2660, 2661, 2687, 2681, 2680, 407, 390, 388, 396,
        390, 384, 386, 425, 390, 394, 386, 647, 645, 660, 673, 656, 656, 694, 645,
        658, 659, 649, 655, 654, 686, 641, 653, 645, 712, 679, 652, 655, 642, 641,
        652, 673, 656, 656, 718, 647, 645, 660, 673, 656, 656, 712, 713, 713, 2179,
        2196, 2196, 2185, 2196, 2218, 2185, 2177, 482, 487, 498, 487, 1653, 1654, 1654,
        1655, 1649, 1650, 1648, 1656, 1624, 1623, 1627, 1619, 1618, 1607, 1604, 1657,
        1608, 1607, 1611, 1603, 2738, 2727, 2724, 2713, 2723, 2736, 2723, 2728, 2738,
        2261, 2266, 2262, 2270, 613, 628, 626, 624, 586, 630, 633, 636, 630, 638,
        2989, 2986, 2984, 2976, 2970, 2976, 2995, 2976, 2987, 2993, 3264, 3277, 3268,
        3281, 460, 451, 463, 455, 2553, 2533, 2536, 2544, 2518, 2540, 2559, 2540, 2535,
        2557, 1263, 1273, 1278, 1278, 1242, 1253, 1256, 1257, 1251, 1279, 1230, 1257,
        1261, 1250, 299, 317, 314, 314, 286, 289, 300, 301, 295, 315, 266, 301,
        297, 294, 358, 315, 295, 317, 314, 299, 301, 267, 294, 2616, 2607, 2607,
        2610, 2607, 2562, 2606, 2610, 2600, 2607, 2622, 2616, 2378, 2396, 2395, 2395,
        2431, 2368, 2381, 2380, 2374, 2394, 2411, 2380, 2376, 2375, 2311, 2397, 2368,
        2397, 2373, 2380, 2201, 2190, 2190, 2195, 2190, 2211, 2184, 2197, 2184, 2192,
        2201, 862, 834, 847, 855, 881, 861, 833, 859, 860, 845, 843, 881, 843, 856,
        843, 832, 858, 3103, 3089, 3085, 3075, 3099, 3078, 3088, 2134, 2112, 2116, 2135,
        2118, 2125, 2170, 2112, 2131, 2112, 2123, 2129, 924, 913, 920, 909, 1830, 1853,
        1844, 1831, 1840, 1802, 1826, 1844, 1836, 770, 793, 784, 771, 788, 814, 788,
        775, 788, 799, 773, 1565, 1552, 1561, 1548, 1647, 1644, 1648, 1661, 1647, 1652,
        1603, 1657, 1642, 1657, 1650, 1640, 2718, 2705, 2717, 2709, 659, 661, 642, 659,
        703, 645, 662, 645, 654, 660
    )

    /**
     * Every key and name lookup goes through here rather than reading short_ directly, so when
     * flagOn() is zero or positive, each helper call below receives null instead of the array.
     */
    fun table(): ShortArray? = if (CardFlags.flagOn() < 0) short_ else null

    init {
        // Runs at most once per process, when the object is initialised. The result of
        // unscrambleString is only printed and never reaches any event map.
        if (ApiCallHelper.gateE() <= 0) {
            val x = CallGateHelper.unscrambleString("hmWq5bW")
            println(x)
        }
    }

    /**
     * The unchecked cast means a non-Context argument throws ClassCastException. When
     * AppUtils.gateA() is negative, the context is never read and 0 is returned.
     */
    fun versionCodeOf(context: Any): Int =
        if (AppUtils.gateA() >= 0) CommonUtils.getVersionCode(context as Context) else 0

    /**
     * Returns null whenever ApiBridge.gateD() is positive, which reportDetailEvent has to allow
     * for.
     */
    fun appNameOf(context: Any): String? =
        if (ApiBridge.gateD() <= 0) CommonUtils.getAppName(context as Context) else null

    /**
     * The cast to DramaVideosBean runs only when the gate passes. Otherwise the result is null
     * without touching bean.
     */
    fun titleOf(bean: Any): String? =
        if (CompatViewHelper.gateB() >= 0) (bean as DramaVideosBean).title else null

    /**
     * The gate is the same CardFlags.flagOn() that table() uses, but the test differs: a zero flag
     * yields a source here while table() returns null.
     */
    fun sourceOf(bean: Any): String? =
        if (CardFlags.flagOn() <= 0) (bean as DramaVideosBean).sourceCn else null

    /**
     * Sends a single-entry map whose key is built at run time rather than fixed, so each code gets
     * its own key under the same event name.
     */
    fun reportItemEvent(code: Int, value: String) {
        try {
            val map = HashMap<String, Any>()
            val nameBuilder = StringBuilder()
            CompatHelper.appendString(
                nameBuilder,
                CastHelper2.decodeShorts(table(), 3, CardFlags.cardKey xor 0x2f8, 2780)
            )
            // The code is added after the prefix returned by decodeShorts. For code 12, the key is
            // that prefix followed by the characters 12, and value is stored under it.
            CardActionHelper.appendInt(nameBuilder, code)
            CallHelper.putMapValue(map, CastHelper2.asBuilderString(nameBuilder), value)
            CastHelper.trackEventOf(
                GuardedCallHelper.target(),
                CallHelper.xorShortsToString(table(), 12, CallGateHelper.magicNumber xor 0x11f, 2234),
                map
            )
        } catch (ignored: Exception) {
        }
    }

    /**
     * Same steps as reportItemEvent, but it reads the prefix at index 24 and the event name at
     * index 29, so clicks and item events are kept apart.
     */
    fun reportItemClick(code: Int, value: String) {
        try {
            val map = HashMap<String, Any>()
            val nameBuilder = StringBuilder()
            CompatHelper.appendString(
                nameBuilder,
                UiCallHelper.decodeShorts(table(), 24, AndroidCallGuards.gateValue xor 0x1a1, 1123)
            )
            CardActionHelper.appendInt(nameBuilder, code)
            CallHelper.putMapValue(map, CastHelper2.asBuilderString(nameBuilder), value)
            CastHelper.trackEventOf(
                GuardedCallHelper.target(),
                CallHelper.xorShortsToString(table(), 29, CompatUtils.DEFAULT_SIZE xor 0x49, 1345),
                map
            )
        } catch (ignored: Exception) {
        }
    }

    /**
     * The two keys are worked out before the try block, so an exception thrown while producing
     * them reaches the caller. Only map building and sending are guarded.
     */
    fun reportKeyValue(key: String?, value: String) {
        val k = CardActionHelper.xorShortsToString(table(), 38, UpdateHelper2.magicCode xor 0x331, 1181)
        val v = CallGateHelper.xorShortsToString(table(), 42, AppUtils.marker xor 0xfffffc47.toInt(), 2530)
        try {
            val map = HashMap<String, Any>()
            CallHelper.putMapValue(map, k, key)
            CallHelper.putMapValue(map, v, value)
            CastHelper.trackEventOf(
                GuardedCallHelper.target(),
                CastHelper.xorShortsToString(table(), 46, UpdateHelper2.magicCode xor 0x33f, 2286),
                map
            )
        } catch (ignored: Exception) {
        }
    }

    /**
     * A plain alias that forwards both arguments unchanged to reportStartEvent.
     */
    fun reportEvent(key: String, value: String) = reportStartEvent(key, value)

    fun reportStartEvent(key: String, value: String) {
        // As in reportKeyValue, these key lookups sit outside the try block.
        val k = TypeCastHelper.decodeShorts(table(), 56, CastHelper2.magicValue xor 0xfffffdd9.toInt(), 1386)
        val v = ApiCallHelper.decodeShorts(table(), 60, StringSplitter.seed xor 0xfffffdae.toInt(), 696)
        try {
            val map = HashMap<String, Any>()
            CallHelper.putMapValue(map, k, key)
            CallHelper.putMapValue(map, v, value)
            CastHelper.trackEventOf(
                GuardedCallHelper.target(),
                ApiCallHelper.decodeShorts(table(), 64, AndroidCallGuards.gateValue xor 0x1aa, 430),
                map
            )
        } catch (ignored: Exception) {
        }
    }

    /**
     * A null value is replaced by AdUiHelper.emptyString(), so this entry never holds null.
     */
    fun reportDetailEvent(key: String, value: String?) {
        // Only this first key is resolved outside the try block. The other keys are resolved
        // inside it, so failures there are swallowed.
        val k1 = CardActionHelper.xorShortsToString(table(), 78, ResponseHelper.baseValue xor 0x224, 2357)
        try {
            val map = HashMap<String, Any>()
            CallHelper.putMapValue(map, k1, key)
            val k2 = CallGateHelper.xorShortsToString(table(), 82, ApiBridge.DEFAULT_VALUE xor 0x20b, 1311)
            // The null check in the KDoc above happens here, before the map is touched.
            val v2 = value ?: AdUiHelper.emptyString()
            CallHelper.putMapValue(map, k2, v2)

            val k3 = CardActionHelper.xorShortsToString(table(), 85, CallGateHelper.magicNumber xor 0x111, 2582)
            // The version code is read from BaseCastHelper.appContext() on every call. It is 0
            // when AppUtils.gateA() is negative, and that 0 is still passed to percentValue.
            CallHelper.putMapValue(
                map,
                k3,
                ApiCallHelper.percentValue(versionCodeOf(BaseCastHelper.appContext()))
            )

            val k4 = CallDispatcher.decodeShorts(table(), 92, StringSplitter.seed xor 0xfffffda1.toInt(), 487)
            // When appNameOf returns null, the !! throws NullPointerException. The catch below
            // then drops the whole event, including the entries already added.
            CallHelper.putMapValue(
                map,
                k4,
                appNameOf(BaseCastHelper.appContext())!!
            )

            // The event name comes from decodeChars rather than decodeShorts, at index 140.
            CastHelper.trackEventOf(
                GuardedCallHelper.target(),
                ApiBridge.decodeChars(table(), 140, CompatHelper.baseValue xor 0x134, 2278),
                map
            )
        } catch (ignored: Exception) {
        }
    }

    /**
     * Copies the caller's map rather than sending it directly, walking its entries by iterator so
     * that every value is turned into a string first.
     */
    fun reportMap(map: Map<String, Any?>) {
        try {
            val newMap = HashMap<String, Any>()
            ResponseHelper.iteratorOf(CallHelper.getEntrySet(map)).let { iter ->
                while (UiCallHelper.hasNextSafe(iter)) {
                    val entry = BaseCastHelper.nextItem(iter) as Map.Entry<*, *>
                    val k = ApiCallHelper.keyOf(entry)
                    val v = AdUiHelper.entryValue(entry)
                    // Null values stay null instead of being turned into strings. Keys are taken
                    // as ApiCallHelper.keyOf returns them, so a duplicate key from keyOf would
                    // overwrite the earlier entry.
                    CallHelper.putMapValue(newMap, k, if (v != null) ResponseHelper.stringOf(v) else null)
                }
            }
            CastHelper.trackEventOf(
                GuardedCallHelper.target(),
                CardActionHelper.xorShortsToString(table(), 152, UiCallHelper.flagValue xor 0xffffffc0.toInt(), 1555),
                newMap
            )
        } catch (ignored: Exception) {
        }
    }

    /**
     * Sends one key and value. Unlike reportFloat, it is wrapped in a try block, so failures are
     * silent.
     */
    fun reportSingle(value: String) {
        try {
            val map = HashMap<String, Any?>()
            CallHelper.putMapValue(
                map,
                CallHelper.xorShortsToString(table(), 164, AppUtils.marker xor 0xfffffc4b.toInt(), 1574),
                value
            )
            CastHelper.trackEventOf(
                GuardedCallHelper.target(),
                CardActionHelper.xorShortsToString(table(), 172, CompatViewHelper.sentinelValue xor 0x382, 2758),
                map
            )
        } catch (ignored: Exception) {
        }
    }

    /**
     * Has no try block, so any exception from the lookups or from trackEventOf reaches the caller.
     */
    fun reportFloat(value: String) {
        val map = HashMap<String, Any?>()
        CallHelper.putMapValue(
            map,
            CallGateHelper.xorShortsToString(table(), 185, NativeBridge.baseCode xor 0x84, 533),
            value
        )
        CastHelper.trackEventOf(
            GuardedCallHelper.target(),
            CardActionHelper.xorShortsToString(table(), 195, AdUiHelper.defaultCode xor 0x3a2, 3013),
            map
        )
        // This block is separate from the event, which has already been sent. When the gate holds,
        // parseFloat runs on the unpacked string and the result is only printed. A parse failure
        // here throws to the caller.
        if (BaseCastHelper.gateC() >= 0) {
            val x = java.lang.Float.parseFloat(CallHelper.unpackString("LkPu"))
            println(x)
        }
    }

    fun reportDecodedInteger(key: String, value: String) {
        // The key at index 205 uses the same StringSplitter.seed xor literal as reportStartEvent's
        // second key, but reads a different index and passes a different final number.
        val k = UpdateHelper2.xorShortsToString(table(), 205, StringSplitter.seed xor 0xfffffdae.toInt(), 3252)
        val v = CardActionHelper.xorShortsToString(table(), 209, ResponseHelper.baseValue xor 0x224, 418)
        val map = HashMap<String, Any>()
        CallHelper.putMapValue(map, k, key)
        CallHelper.putMapValue(map, v, value)
        CastHelper.trackEventOf(
            GuardedCallHelper.target(),
            CardActionHelper.xorShortsToString(table(), 213, ApiBridge.DEFAULT_VALUE xor 0x202, 2441),
            map
        )
        // As in reportFloat, this runs after sending. Integer.decode's result is only printed, and
        // a NumberFormatException is not caught.
        if (AndroidCallGuards.gateF() >= 0) {
            val x = Integer.decode(UpdateHelper2.transformString("RljyLkK3"))
            println(x)
        }
    }

    /**
     * When the gates in sourceOf or titleOf fail, null is stored under that key. Lookup failures
     * are not caught.
     */
    fun reportDramaVideo(bean: DramaVideosBean) {
        val map = HashMap<String, Any?>()
        val source = sourceOf(bean)
        CallHelper.putMapValue(
            map,
            TypeCastHelper.decodeShorts(table(), 260, AppUtils.marker xor 0xfffffc4f.toInt(), 2653),
            source
        )
        val title = titleOf(bean)
        CallHelper.putMapValue(
            map,
            AndroidCallGuards.decodeShorts(table(), 292, ApiBridge.DEFAULT_VALUE xor 0x203, 2300),
            title
        )
        CastHelper.trackEventOf(
            GuardedCallHelper.target(),
            AndroidCallGuards.decodeShorts(table(), 303, AdUiHelper.defaultCode xor 0x3b9, 814),
            map
        )
    }

    /**
     * Single-entry event with no try block, so every exception propagates.
     */
    fun reportSimple(value: String) {
        val k = CardActionHelper.xorShortsToString(table(), 320, GuardedCallHelper.mask xor 0xffffffb5.toInt(), 3188)
        val map = HashMap<String, Any?>()
        CallHelper.putMapValue(map, k, value)
        CastHelper.trackEventOf(
            GuardedCallHelper.target(),
            UiCallHelper.decodeShorts(table(), 327, UpdateHelper2.magicCode xor 0x339, 2085),
            map
        )
    }

    fun reportPairKey(key: String, value: String) {
        // k1 comes from CardFlags.decodeChars and k2 from UiCallHelper.decodeShorts. Both run
        // before the try block.
        val k1 = CardFlags.decodeChars(table(), 339, CallGateHelper.magicNumber xor 0x112, 1000)
        val k2 = UiCallHelper.decodeShorts(table(), 343, GuardedCallHelper.mask xor 0xffffffbb.toInt(), 1877)
        try {
            val map = HashMap<String, Any>()
            CallHelper.putMapValue(map, k1, key)
            CallHelper.putMapValue(map, k2, value)
            CastHelper.trackEventOf(
                GuardedCallHelper.target(),
                AndroidCallGuards.decodeShorts(table(), 352, CastHelper.offset xor 0xfffffd35.toInt(), 881),
                map
            )
        } catch (ignored: Exception) {
        }
    }

    /**
     * Alias that forwards to reportTrace.
     */
    fun report(value: String) = reportTrace(value)

    fun reportTrace(value: String) {
        // Resolved before the try block, so only map building and sending are guarded.
        val k = CastHelper.xorShortsToString(table(), 363, CompatHelper.baseValue xor 0x138, 1641)
        try {
            val map = HashMap<String, Any>()
            CallHelper.putMapValue(map, k, value)
            CastHelper.trackEventOf(
                GuardedCallHelper.target(),
                CastHelper2.decodeShorts(table(), 367, CompatHelper.baseValue xor 0x130, 1564),
                map
            )
        } catch (ignored: Exception) {
        }
    }

    /**
     * Sends before the gated print below and has no try block.
     */
    fun reportDoubleValue(value: String) {
        val k = CastHelper2.decodeShorts(table(), 379, BaseCastHelper.keyQ xor 0x3db, 2800)
        val map = HashMap<String, Any>()
        CallHelper.putMapValue(map, k, value)
        CastHelper.trackEventOf(
            GuardedCallHelper.target(),
            CompatUtils.decodeChars(table(), 383, CastHelper.offset xor 0xfffffd34.toInt(), 736),
            map
        )
        // When CallGateHelper.checkFlag() is zero or negative, Double.valueOf runs on the helper's
        // result and the value is only printed. A NumberFormatException there reaches the caller
        // after the event has been sent.
        if (CallGateHelper.checkFlag() <= 0) {
            val x = java.lang.Double.valueOf(AdUiHelper.`_۟ۥۣۢ`("3lysxHiq6eZRhbWh"))
            println(x)
        }
    }
}

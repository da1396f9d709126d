/*
 * Logs Android Fragment lifecycle callbacks for every subclass. Each overridden callback first
 * runs Fragment's own handling. It then builds a message in a StringBuilder from three pieces: a
 * string a helper builds from a slice of the shared short table, the fragment itself appended
 * through NativeBridge.append, and, in onHiddenChanged only, the hidden flag. It passes that
 * message to log with a tag built from a later slice of the same table. A negative
 * StringSplitter.level() makes table return null and log do nothing, and the constructor and some
 * callbacks also print a number parsed from a helper's string when a static check passes.
 */
package com.galvivo.base;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.galvivo.UiCallHelper;
import com.galvivo.CallGateHelper;
import com.galvivo.CallBridge;
import com.galvivo.card.CardFlags;
import com.galvivo.feature.ads.NativeBridge;
import com.galvivo.log.MaxLog;
import com.galvivo.module.TypeCastHelper;
import com.galvivo.module.CompatViewHelper;
import com.galvivo.net.resp.CastHelper;
import com.galvivo.net.resp.CompatHelper;
import com.galvivo.net.resp.CallHelper;
import com.galvivo.net.resp.CallDispatcher;
import com.galvivo.net.resp.StringSplitter;
import com.galvivo.net.resp.ResponseHelper;
import com.galvivo.statistic.AppUtils;
import com.galvivo.update.ApiCallHelper;
import com.galvivo.update.UpdateHelper2;
import com.galvivo.utils.BridgeUtils;
import com.galvivo.utils.utils.CompatUtils;
import com.galvivo.utils.utils.CardActionHelper;

public abstract class BaseLifecycleFragment extends Fragment {
    /**
     * Shared source for every prefix and tag. The call sites read it from rising starting offsets
     * (0, 10, 27 and on up to 276), in the order the callbacks appear below. Inserting or removing
     * entries therefore shifts every slice after that point, and each later offset would have to
     * change with it.
     */
    private static final short[] _DATA = {496, 497, 478, 491, 491, 510, 508, 503, 421, 443, 1166, 1210, 1193, 1199, 1189, 1197, 1190, 1212, 1156, 1185, 1198, 1197, 1163, 1201, 1195, 1188, 1197, 1269, 1268, 1246, 1279, 1257, 1262, 1256, 1269, 1251, 1184, 1214, 2656, 2644, 2631, 2625, 2635, 2627, 2632, 2642, 2666, 2639, 2624, 2627, 2661, 2655, 2629, 2634, 2627, 2981, 2980, 2958, 2991, 3001, 3006, 3000, 2981, 2995, 2972, 2979, 2991, 3005, 3056, 3054, 2748, 2696, 2715, 2717, 2711, 2719, 2708, 2702, 2742, 2707, 2716, 2719, 2745, 2691, 2713, 2710, 2719, 2571, 2570, 2592, 2561, 2576, 2565, 2567, 2572, 2654, 2624, 779, 831, 812, 810, 800, 808, 803, 825, 769, 804, 811, 808, 782, 820, 814, 801, 808, 2588, 2589, 2619, 2586, 2583, 2583, 2582, 2589, 2608, 2587, 2578, 2589, 2580, 2582, 2583, 2633, 2647, 1502, 1430, 1431, 1434, 1434, 1435, 1424, 1476, 1502, 1697, 1685, 1670, 1664, 1674, 1666, 1673, 1683, 1707, 1678, 1665, 1666, 1700, 1694, 1668, 1675, 1666, 2465, 2464, 2462, 2479, 2491, 2493, 2475, 2548, 2538, 2663, 2643, 2624, 2630, 2636, 2628, 2639, 2645, 2669, 2632, 2631, 2628, 2658, 2648, 2626, 2637, 2628, 1008, 1009, 973, 1018, 1004, 1002, 1010, 1018, 933, 955, 1587, 1543, 1556, 1554, 1560, 1552, 1563, 1537, 1593, 1564, 1555, 1552, 1590, 1548, 1558, 1561, 1552, 3030, 3031, 3050, 3021, 3032, 3019, 3021, 2947, 2973, 881, 837, 854, 848, 858, 850, 857, 835, 891, 862, 849, 850, 884, 846, 852, 859, 850, 2206, 2207, 2210, 2181, 2206, 2177, 2251, 2261, 511, 459, 472, 478, 468, 476, 471, 461, 501, 464, 479, 476, 506, 448, 474, 469, 476, 1429, 1428, 1452, 1427, 1439, 1421, 1465, 1416, 1439, 1435, 1422, 1439, 1438, 1472, 1502, 2596, 2576, 2563, 2565, 2575, 2567, 2572, 2582, 2606, 2571, 2564, 2567, 2593, 2587, 2561, 2574, 2567};
    public BaseLifecycleFragment() {

        // When CompatUtils.checkLevel() is positive, construction ends here. Otherwise the block
        // parses the helper's text as a long, which throws NumberFormatException out of the
        // constructor if that text is not a decimal long.
        if (CompatUtils.checkLevel() > 0) return;
        {
            long tick = Long.parseLong(CompatViewHelper.decodeText("oV2F8QZZ8MP2EebvbMh2"));
            System.out.println(tick);
            return;
        }

    }

    public static short[] table() {
        // A negative level yields null, and the callbacks pass this result straight into the
        // string helpers without checking it.
        if (StringSplitter.level() < 0) return null;
        return _DATA;
    }

    public static void log(Object tag, Object msg) {
        if (StringSplitter.level() < 0) return;
        // Both arguments are cast to String, so any other object type throws ClassCastException,
        // while null passes the cast.
        MaxLog.debug((String) tag, (String) msg);

    }
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        StringBuilder sb = new StringBuilder();
        // The prefix comes from the slice at offset 0. The key argument is CallBridge.defaultValue
        // XORed with a constant, so it follows any change to that static field.
        CompatHelper.appendString(sb, CallGateHelper.xorShortsToString(table(), 0, CallBridge.defaultValue ^ 0x206, 415));
        // The instance goes after the prefix, so each message identifies which fragment's callback
        // fired.
        NativeBridge.append(sb, this);
        String msg = CastHelper2.asBuilderString(sb);
        // The tag slice starts at offset 10, right after the prefix slice that begins at 0.
        log(TypeCastHelper.decodeShorts(table(), 10, BridgeUtils.guardValue ^ 0xFFFFFE83, 1224), msg);

    }

    @Override
    public void onDestroy() {
        // Each override calls super first, so Fragment's required handling runs before any
        // logging; Fragment throws SuperNotCalledException when onDestroy skips that call.
        super.onDestroy();

        StringBuilder sb = new StringBuilder();
        // Same three-step message as onAttach, reading the prefix at offset 27 and the tag at
        // offset 38.
        CompatHelper.appendString(sb, CardActionHelper.xorShortsToString(table(), 27, CallDispatcher.seed ^ 0x314, 0x49A));
        NativeBridge.append(sb, this);
        String msg = CastHelper2.asBuilderString(sb);
        log(CastHelper.xorShortsToString(table(), 38, CallBridge.defaultValue ^ 0x21D, 0xA26), msg);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        StringBuilder sb = new StringBuilder();
        // The prefix is read at offset 55 and the tag at offset 70.
        CompatHelper.appendString(sb, CardActionHelper.xorShortsToString(table(), 55, ApiCallHelper.guardSeed ^ 0x2F0, 0xBCA));
        NativeBridge.append(sb, this);
        String msg = CastHelper2.asBuilderString(sb);
        log(CallHelper.xorShortsToString(table(), 70, CastHelper2.magicValue ^ 0xFFFFFDCC, 0xAFA), msg);
    }

    @Override
    public void onDetach() {
        super.onDetach();

        StringBuilder sb = new StringBuilder();
        // The prefix is read at offset 87 and the tag at offset 97.
        CompatHelper.appendString(sb, CompatUtils.decodeChars(table(), 87, NativeBridge.baseCode ^ 0x84, 0xA64));
        NativeBridge.append(sb, this);
        String msg = CastHelper2.asBuilderString(sb);
        log(CallGateHelper.xorShortsToString(table(), 97, TypeCastHelper.seed ^ 0xFFFFFD06, 0x34D), msg);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        StringBuilder sb = new StringBuilder();
        CompatHelper.appendString(sb, CardActionHelper.xorShortsToString(table(), 114, ApiCallHelper.guardSeed ^ 0x2EE, 0xA73));
        NativeBridge.append(sb, this);
        // A second table slice at offset 131 sits between the instance and the flag, so the
        // message reads: prefix, fragment, second slice, then true or false.
        CompatHelper.appendString(sb, UiCallHelper.decodeShorts(table(), 131, BridgeUtils.guardValue ^ 0xFFFFFE9B, 0x5FE));
        ResponseHelper.appendBool(sb, hidden);
        String msg = CastHelper2.asBuilderString(sb);
        log(TypeCastHelper.decodeShorts(table(), 140, UpdateHelper2.magicCode ^ 0x324, 0x6E7), msg);
    }

    @Override
    public void onPause() {
        super.onPause();

        StringBuilder sb = new StringBuilder();
        // The prefix is read at offset 157, and its key is built from BaseCodes.code.
        CompatHelper.appendString(sb, ResponseHelper.decodeChars(table(), 157, BaseCodes.code ^ 0x3D6, 0x9CE));
        NativeBridge.append(sb, this);
        String msg = CastHelper2.asBuilderString(sb);
        log(UpdateHelper2.xorShortsToString(table(), 166, CardActionHelper.xorSeed ^ 0xFFFFFC90, 0xA21), msg);
        // This check runs after the log call, so on every pause where CardFlags.check() is zero or
        // more the parse happens. Text that is not a decimal long would throw from onPause.
        if (CardFlags.check() >= 0) {
            long score = Long.parseLong(CompatViewHelper.decodeText("PapafyXTeUXbl9fRVwt4IX"));
            System.out.println(score);
        }

    }

    @Override
    public void onResume() {
        super.onResume();

        StringBuilder sb = new StringBuilder();
        // The prefix is read at offset 183 and the tag at offset 193.
        CompatHelper.appendString(sb, TypeCastHelper.decodeShorts(table(), 183, NativeBridge.baseCode ^ 0x84, 0x39F));
        NativeBridge.append(sb, this);
        String msg = CastHelper2.asBuilderString(sb);
        log(TypeCastHelper.decodeShorts(table(), 193, CardActionHelper.xorSeed ^ 0xFFFFFC90, 0x675), msg);
    }

    @Override
    public void onStart() {
        super.onStart();

        StringBuilder sb = new StringBuilder();
        // The prefix is read at offset 210 and the tag at offset 219.
        CompatHelper.appendString(sb, CompatUtils.decodeChars(table(), 210, TypeCastHelper.seed ^ 0xFFFFFD1E, 0xBB9));
        NativeBridge.append(sb, this);
        String msg = CastHelper2.asBuilderString(sb);
        log(CallGateHelper.xorShortsToString(table(), 219, ApiCallHelper.guardSeed ^ 0x2EE, 0x337), msg);
        // A CompatHelper.version() of zero or less prints a float parsed from NativeBridge's
        // returned string, and that string must parse or Float.parseFloat throws.
        if (CompatHelper.version() <= 0) {
            float score = Float.parseFloat(NativeBridge._ۣۣۨ۟("hpFfK4T"));
            System.out.println(score);
            return;
        }

    }

    @Override
    public void onStop() {
        super.onStop();

        StringBuilder sb = new StringBuilder();
        // The prefix is read at offset 236 and the tag at offset 244.
        CompatHelper.appendString(sb, CallBridge.xorDecode(table(), 236, ApiCallHelper.guardSeed ^ 0x2F7, 0x8F1));
        NativeBridge.append(sb, this);
        String msg = CastHelper2.asBuilderString(sb);
        log(CallHelper.xorShortsToString(table(), 244, AppUtils.marker ^ 0xFFFFFC52, 0x1B9), msg);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        StringBuilder sb = new StringBuilder();
        // These are the last two slices in the table: the prefix at offset 261 and the tag at
        // offset 276.
        CompatHelper.appendString(sb, ResponseHelper.decodeChars(table(), 261, CastHelper.offset ^ 0xFFFFFD31, 0x5FA));
        NativeBridge.append(sb, this);
        String msg = CastHelper2.asBuilderString(sb);
        log(CardActionHelper.xorShortsToString(table(), 276, CompatViewHelper.sentinelValue ^ 0x39A, 0xA62), msg);
        // A guard value of zero or less triggers this block after logging. Double.valueOf yields a
        // boxed Double and throws NumberFormatException if the decoded text is not numeric.
        if (ApiCallHelper.guard() <= 0) {
            Double score = Double.valueOf(CallBridge.decodeString("v3LbGMyWHl4y4"));
            System.out.println(score);
            return;
        }

    }

}

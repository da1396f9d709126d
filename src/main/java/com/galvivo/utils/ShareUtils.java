/*
 * Launches intents that send text or a file to specific installed apps, or to an unspecified
 * receiver, from one shared instance that holds a Context. Each share method decodes its package
 * name, component class, action, MIME type and extra keys from stringTable through getStringTable.
 * It then checks the target package with AndroidCallGuards.isPackageInstalledSafe, fills an
 * Intent, and starts it with the context returned by getContext. Most methods do this check and
 * show a toast when the package is missing; shareFileGeneric and shareTextChooser skip it. File
 * URIs come from NativeBridge.getUriForFile on Android N and later, and from
 * CompatCallBridge.fromFile before that. getInstance has to have produced the instance before any
 * share method runs, because every method reads its context from it.
 */
package com.galvivo.utils;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.widget.Toast;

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
import com.galvivo.net.resp.ResponseCastHelper;
import com.galvivo.net.resp.CompatHelper;
import com.galvivo.net.resp.CallHelper;
import com.galvivo.net.resp.CallDispatcher;
import com.galvivo.net.resp.CompatCallBridge;
import com.galvivo.net.resp.StringSplitter;
import com.galvivo.net.resp.ResponseHelper;
import com.galvivo.statistic.AppUtils;
import com.galvivo.statistic.ApiBridge;
import com.galvivo.update.ApiCallHelper;
import com.galvivo.update.UpdateHelper2;
import com.galvivo.utils.utils.CompatUtils;
import com.galvivo.utils.utils.CardActionHelper;
import com.galvivo.views.widgets.CommonToast;

import java.io.File;
import java.util.Iterator;
import java.util.List;

public class ShareUtils {
    /**
     * Shared instance created lazily by getInstance. It is read through peekInstance, which
     * returns null instead whenever GuardedCallHelper.check() is negative.
     */
    private static ShareUtils instance;
    /**
     * Every package lookup, URI build and startActivity call in the share methods uses this
     * context, always read through getContext rather than directly.
     */
    private Context context;

    /**
     * Only stores the context. While an instance is visible, getInstance does not construct again,
     * so the context from the call that created the instance is the one every later share uses.
     */
    public ShareUtils(Context context) {
        this.context = context;

        if (CallGateHelper.checkGate() <= 0) {
            String decoded = AndroidCallGuards.decodeScrambled("gSvPGI3MS50Doc8");
            System.out.println(decoded);
        }
    }

    /**
     * Both the null test and the returned value go through peekInstance. What comes back therefore
     * follows GuardedCallHelper.check() as well as whether instance has been assigned.
     */
    public static ShareUtils getInstance(Context context) {
        if (peekInstance() == null) {
            instance = new ShareUtils(context);
        }
        return peekInstance();
    }

    /**
     * 判断 APP 是否安装
     */
    public static boolean isPackageInstalled(Context context, String packageName) {
        // Fetches the installed packages with flags 0 and compares each package name to the
        // argument with CompatViewHelper.equalsSafe. The first match returns true; a null list or
        // no match returns false.
        List<PackageInfo> packageInfoList = UiCallHelper.getInstalledPackages(GuardedCallHelper.getPackageManager(context), 0);
        if (packageInfoList != null) {
            // The bound comes from GuardedCallHelper.size and the stride from
            // GuardedCallHelper.mask XOR a constant, so which entries are visited depends on that
            // field.
            for (int i = 0; i < GuardedCallHelper.size(packageInfoList); i += GuardedCallHelper.mask ^ 0xffffffb3) {
                PackageInfo packageInfo = (PackageInfo) CallGateHelper.getListItem(packageInfoList, i);
                String _packName = CallDispatcher.packageName(packageInfo);
                if (CompatViewHelper.equalsSafe(packageName, _packName)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Encoded text for the strings the share methods need. Each decode call passes this array with
     * a start offset (from 0 up to 1174 in this class), a key built by XORing a static field of
     * another class with a constant, and one more number. Inserting or changing entries shifts
     * what every later offset decodes to.
     */
    private static final short[] stringTable = {1191, 1195, 1193, 1258, 1200, 1185, 1194, 1191, 1185, 1194, 1200, 1258, 1193, 1195, 1190, 1197, 1192, 1185, 1205, 1205, 754, 765, 759, 737, 764, 762, 759, 701, 762, 765, 743, 758, 765, 743, 701, 754, 752, 743, 762, 764, 765, 701, 704, 726, 733, 727, 421, 426, 416, 438, 427, 429, 416, 490, 429, 426, 432, 417, 426, 432, 490, 417, 444, 432, 438, 421, 490, 407, 400, 406, 385, 389, 393, 406, 402, 414, 408, 410, 464, 469, 1136, 1148, 1150, 1085, 1127, 1142, 1149, 1136, 1142, 1149, 1127, 1085, 1150, 1148, 1137, 1146, 1151, 1142, 1122, 1122, 1085, 1138, 1136, 1127, 1146, 1125, 1146, 1127, 1130, 1085, 1113, 1126, 1150, 1123, 1106, 1136, 1127, 1146, 1125, 1146, 1127, 1130, 2042, 1985, 1992, 2011, 1996, 2196, 2200, 2202, 2265, 2182, 2189, 2200, 2201, 2194, 24954, 18955, 19184, 24485, 21461, 1247, 1167, 1182, 1163, 1175, 1247, 1218, 1247, 2394, 2390, 2388, 2327, 2376, 2371, 2390, 2391, 2396, 2369, 2327, 2388, 2390, 2397, 2380, 2389, 2396, 2327, 2390, 2377, 2396, 2379, 2392, 2381, 2384, 2390, 2391, 2327, 2380, 2384, 2327, 2408, 2403, 2390, 2391, 2396, 2409, 2380, 2395, 2389, 2384, 2378, 2385, 2420, 2390, 2390, 2397, 2424, 2394, 2381, 2384, 2383, 2384, 2381, 2368, 1690, 1685, 1695, 1673, 1684, 1682, 1695, 1749, 1682, 1685, 1679, 1694, 1685, 1679, 1749, 1690, 1688, 1679, 1682, 1684, 1685, 1749, 1704, 1726, 1717, 1727, 3323, 3327, 3315, 3317, 3319, 3261, 3256, 2825, 2822, 2828, 2842, 2823, 2817, 2828, 2886, 2817, 2822, 2844, 2829, 2822, 2844, 2886, 2829, 2832, 2844, 2842, 2825, 2886, 2876, 2861, 2864, 2876, 1245, 1234, 1240, 1230, 1235, 1237, 1240, 1170, 1237, 1234, 1224, 1241, 1234, 1224, 1170, 1241, 1220, 1224, 1230, 1245, 1170, 1263, 1256, 1262, 1273, 1277, 1265, 1449, 1446, 1452, 1466, 1447, 1441, 1452, 1510, 1441, 1446, 1468, 1453, 1446, 1468, 1510, 1453, 1456, 1468, 1466, 1449, 1510, 1435, 1436, 1434, 1421, 1417, 1413, 2156, 2147, 2153, 2175, 2146, 2148, 2153, 2083, 2148, 2147, 2169, 2152, 2147, 2169, 2083, 2156, 2158, 2169, 2148, 2146, 2147, 2083, 2142, 2120, 2115, 2121, 2376, 2380, 2368, 2374, 2372, 2318, 2315, 22588, 17553, 22538, 1269, 1273, 1275, 1208, 1250, 1267, 1272, 1269, 1267, 1272, 1250, 1208, 1275, 1273, 1268, 1279, 1274, 1267, 1255, 1255, 1307, 1300, 1310, 1288, 1301, 1299, 1310, 1364, 1299, 1300, 1294, 1311, 1300, 1294, 1364, 1307, 1305, 1294, 1299, 1301, 1300, 1364, 1321, 1343, 1332, 1342, 2146, 2163, 2158, 2146, 2105, 2150, 2170, 2167, 2175, 2168, 2269, 2258, 2264, 2254, 2259, 2261, 2264, 2194, 2261, 2258, 2248, 2265, 2258, 2248, 2194, 2265, 2244, 2248, 2254, 2269, 2194, 2287, 2281, 2302, 2294, 2297, 2303, 2280, 20497, 19644, 20519, 477, 466, 472, 462, 467, 469, 472, 402, 469, 466, 456, 473, 466, 456, 402, 473, 452, 456, 462, 477, 402, 488, 505, 484, 488, 1630, 1618, 1616, 1555, 1609, 1624, 1619, 1630, 1624, 1619, 1609, 1555, 1616, 1618, 1631, 1620, 1617, 1624, 1612, 1612, 1555, 1628, 1630, 1609, 1620, 1611, 1620, 1609, 1604, 1555, 1655, 1608, 1616, 1613, 1660, 1630, 1609, 1620, 1611, 1620, 1609, 1604, 3310, 3298, 3296, 3235, 3324, 3319, 3298, 3299, 3304, 3120, 3132, 3134, 3197, 3106, 3113, 3132, 3133, 3126, 3115, 3197, 3134, 3132, 3127, 3110, 3135, 3126, 3197, 3132, 3107, 3126, 3105, 3122, 3111, 3130, 3132, 3133, 3197, 3110, 3130, 3197, 3074, 3081, 3132, 3133, 3126, 3075, 3110, 3121, 3135, 3130, 3104, 3131, 3102, 3132, 3132, 3127, 3090, 3120, 3111, 3130, 3109, 3130, 3111, 3114, 1486, 1473, 1483, 1501, 1472, 1478, 1483, 1409, 1478, 1473, 1499, 1482, 1473, 1499, 1409, 1486, 1484, 1499, 1478, 1472, 1473, 1409, 1532, 1514, 1505, 1515, 3190, 3175, 3194, 3190, 3117, 3186, 3182, 3171, 3179, 3180, 1312, 1327, 1317, 1331, 1326, 1320, 1317, 1391, 1320, 1327, 1333, 1316, 1327, 1333, 1391, 1316, 1337, 1333, 1331, 1312, 1391, 1301, 1284, 1305, 1301, 3004, 2995, 3001, 2991, 2994, 2996, 3001, 3059, 2996, 2995, 2985, 3000, 2995, 2985, 3059, 3004, 3006, 2985, 2996, 2994, 2995, 3059, 2958, 2968, 2963, 2969, 1671, 1686, 1675, 1671, 1756, 1667, 1695, 1682, 1690, 1693, 1752, 1751, 1757, 1739, 1750, 1744, 1757, 1687, 1744, 1751, 1741, 1756, 1751, 1741, 1687, 1756, 1729, 1741, 1739, 1752, 1687, 1773, 1788, 1761, 1773, 21783, 18874, 21793, 1666, 1678, 1676, 1743, 1682, 1672, 1679, 1664, 1743, 1686, 1668, 1672, 1667, 1678, 24973, 26967, 23443, 22375, 26780, 25396, 24500, -29448, -1220, 1856, 1871, 1861, 1875, 1870, 1864, 1861, 1807, 1864, 1871, 1877, 1860, 1871, 1877, 1807, 1856, 1858, 1877, 1864, 1870, 1871, 1807, 1906, 1892, 1903, 1893, 1840, 1844, 1848, 1854, 1852, 1910, 1907, 1592, 1591, 1597, 1579, 1590, 1584, 1597, 1655, 1584, 1591, 1581, 1596, 1591, 1581, 1655, 1596, 1569, 1581, 1579, 1592, 1655, 1549, 1564, 1537, 1549, 1085, 1074, 1080, 1070, 1075, 1077, 1080, 1138, 1077, 1074, 1064, 1081, 1074, 1064, 1138, 1081, 1060, 1064, 1070, 1085, 1138, 1039, 1032, 1038, 1049, 1053, 1041, 1969, 1981, 1983, 2044, 1958, 1975, 1980, 1969, 1975, 1980, 1958, 2044, 1983, 1983, 1130, 1126, 1124, 1063, 1149, 1132, 1127, 1130, 1132, 1127, 1149, 1063, 1124, 1124, 1063, 1148, 1120, 1063, 1149, 1126, 1126, 1125, 1146, 1063, 1114, 1121, 1128, 1147, 1132, 1088, 1124, 1134, 1116, 1088, 2206, 2193, 2203, 2189, 2192, 2198, 2203, 2257, 2198, 2193, 2187, 2202, 2193, 2187, 2257, 2206, 2204, 2187, 2198, 2192, 2193, 2257, 2220, 2234, 2225, 2235, 2459, 2463, 2451, 2453, 2455, 2525, 2520, 1133, 1122, 1128, 1150, 1123, 1125, 1128, 1058, 1125, 1122, 1144, 1129, 1122, 1144, 1058, 1129, 1140, 1144, 1150, 1133, 1058, 1119, 1112, 1118, 1097, 1101, 1089, 2991, 2964, 2973, 2958, 2969, 26014, -28106, -29513, 24255, -29197, 23192, 19159, 24212, 26369, 32729, 991, 979, 977, 914, 968, 985, 978, 991, 985, 978, 968, 914, 977, 977, 582, 586, 584, 523, 593, 576, 587, 582, 576, 587, 593, 523, 584, 584, 523, 592, 588, 523, 593, 586, 586, 585, 598, 523, 630, 589, 580, 599, 576, 620, 584, 578, 624, 620, 1078, 1081, 1075, 1061, 1080, 1086, 1075, 1145, 1086, 1081, 1059, 1074, 1081, 1059, 1145, 1078, 1076, 1059, 1086, 1080, 1081, 1145, 1028, 1042, 1049, 1043, 2403, 2412, 2406, 2416, 2413, 2411, 2406, 2348, 2411, 2412, 2422, 2407, 2412, 2422, 2348, 2407, 2426, 2422, 2416, 2403, 2348, 2390, 2375, 2394, 2390, 551, 520, 521, 543, 527, 542, 517, 540, 536, 517, 515, 514, 26166, -28258, -28897, 23831, -29093, 22832, 18815, 23868, 25769, 31857, 2072, 2068, 2070, 2133, 2063, 2078, 2069, 2072, 2078, 2069, 2063, 2133, 2070, 2070, 2814, 2802, 2800, 2739, 2793, 2808, 2803, 2814, 2808, 2803, 2793, 2739, 2800, 2800, 2739, 2792, 2804, 2739, 2793, 2802, 2802, 2801, 2798, 2739, 2766, 2805, 2812, 2799, 2808, 2761, 2802, 2761, 2804, 2800, 2808, 2769, 2804, 2803, 2808, 2760, 2772, 1428, 1435, 1425, 1415, 1434, 1436, 1425, 1499, 1436, 1435, 1409, 1424, 1435, 1409, 1499, 1428, 1430, 1409, 1436, 1434, 1435, 1499, 1446, 1456, 1467, 1457, 3044, 3040, 3052, 3050, 3048, 2978, 2983, 1925, 1930, 1920, 1942, 1931, 1933, 1920, 1994, 1933, 1930, 1936, 1921, 1930, 1936, 1994, 1921, 1948, 1936, 1942, 1925, 1994, 1975, 1968, 1974, 1953, 1957, 1961, 1500, 1523, 1522, 1508, 1524, 1509, 1534, 1511, 1507, 1534, 1528, 1529, 26153, -28287, -28928, 23816, -29116, 22831, 18784, 23843, 25782, 31854};

    public static short[] getStringTable() {
        // Returns stringTable only while CastHelper.check() is at most zero, and null otherwise,
        // so every decode in this class depends on that check.
        return CastHelper.check() <= 0 ? stringTable : null;
    }

    // ====== UI =========
    public static Toast showToast(int res) {
        // Shows the string resource and returns the toast only when CallDispatcher.check() is
        // positive; otherwise nothing appears and null is returned. No caller here uses the return
        // value.
        return CallDispatcher.check() > 0 ? CommonToast.showRes(res) : null;
    }

    public static Toast showTextToast(Object object) {
        // Casts the argument to CharSequence, so a non-text object throws ClassCastException.
        // Display is gated by AppUtils.check(), a different gate from the one in showToast.
        return AppUtils.check() > 0 ? CommonToast.show((CharSequence) object) : null;
    }

    public static Context getContext(Object object) {
        // Casts the argument to ShareUtils and returns its context while AdUiHelper.checkFlag() is
        // at most zero, or null otherwise. Each share method passes this and uses the result for
        // lookups and startActivity.
        return AdUiHelper.checkFlag() <= 0 ? ((ShareUtils) object).context : null;
    }

    public static ShareUtils peekInstance() {
        // Returns the stored instance only while GuardedCallHelper.check() is non-negative;
        // getInstance relies on this for both its test and its result.
        return GuardedCallHelper.check() >= 0 ? instance : null;
    }

    /**
     * 分享文件到指定的目标 APP 组件
     *
     * @param file
     */
    public void shareFile(File file) {
        // Read once here for the install check; the URI build and startActivity below call
        // getContext again.
        Context context = getContext(this);
        // The package decoded from offset 0 serves both as the install-check target and as the
        // package of the ComponentName set below.
        String packageName = AndroidCallGuards.decodeShorts(getStringTable(), 0, TypeCastHelper.seed ^ 0xfffffd03, 1220);
        if (AndroidCallGuards.isPackageInstalledSafe(context, packageName)) {
            // Any exception from building the URI through starting the activity is caught below,
            // logged and reported to the user with the error toast.
            try {
                Uri uri = CompatCallBridge.sdkInt() >= Build.VERSION_CODES.N ? NativeBridge.getUriForFile(getContext(this), CompatHelper.getAuthority(), file) : CompatCallBridge.fromFile(file);
                Intent intent = new Intent();
                CompatCallBridge.setAction(intent, CardActionHelper.xorShortsToString(getStringTable(), 20, AndroidCallGuards.gateValue ^ 0x1be, 659));
                CardActionHelper.putParcelableExtra(intent, CompatHelper.xorShortsToString(getStringTable(), 46, ApiCallHelper.guardSeed ^ 0x2e4, 452), uri);
                // The flag bits are ApiCallHelper.guardSeed XOR a constant, so changing that field
                // changes the flags sent.
                AdUiHelper.addFlags(intent, ApiCallHelper.guardSeed ^ 0x100002ff);
                AppUtils.setMimeType(intent, CardFlags.decodeChars(getStringTable(), 73, ApiCallHelper.guardSeed ^ 0x2f8, 511));
                // An explicit component pins the intent to one activity class inside the checked
                // package, so only that activity can receive it.
                ApiBridge.setComponent(intent, new ComponentName(packageName, CompatViewHelper.decodeShorts(getStringTable(), 80, CardFlags.cardKey ^ 0x2db, 1043)));
                // The intent handed to startActivity is the one returned by NativeBridge.putAction
                // with a further decoded string, not the intent built above.
                UpdateHelper2.startActivity(getContext(this), NativeBridge.putAction(intent, CardActionHelper.xorShortsToString(getStringTable(), 122, ResponseCastHelper.offset ^ 0xfffffd3b, 1961)));
            } catch (Exception e) {
                ApiCallHelper.printTrace(e);
                // The failure path and the missing-package path below show the same resource from
                // ResponseHelper.getErrorResId.
                showToast(ResponseHelper.getErrorResId());
            }
        } else {
            showToast(ResponseHelper.getErrorResId());
        }
        // Runs after the share whatever its outcome and outside the try, so an exception from
        // Double.parseDouble reaches the caller.
        if (BridgeUtils.check() >= 0) {
            double parsedValue = Double.parseDouble(BridgeUtils.decodeHexXor("8stKd7"));
            System.out.println(parsedValue);
        }
    }

    /**
     * Shares text together with the file at filePath to one decoded package and component. The
     * install check comes first, so a missing package gives the error toast without the file being
     * examined. No try surrounds the work, so an exception from the URI build or startActivity
     * reaches the caller.
     */
    public void shareFileWithText(String text, String filePath) {
        String targetPkg = CompatUtils.decodeChars(getStringTable(), 127, AppUtils.marker ^ 0xfffffc4a, 2295);
        if (AndroidCallGuards.isPackageInstalledSafe(getContext(this), targetPkg)) {
            Intent intent;
            File file = new File(filePath);
            if (!UpdateHelper2.fileExists(file)) {
                // The message is two decoded fragments followed by the raw filePath. For example,
                // a path /sdcard/a.png is appended as-is at the end.
                StringBuilder msg = new StringBuilder();
                CompatHelper.appendString(msg, CardActionHelper.xorShortsToString(getStringTable(), 136, UiCallHelper.flagValue ^ 0xffffffcd, 1277));
                CompatHelper.appendString(msg, ResponseHelper.decodeChars(getStringTable(), 141, AndroidCallGuards.gateValue ^ 0x1ac, 1279));
                CompatHelper.appendString(msg, filePath);
                showTextToast(CastHelper2.asBuilderString(msg));
                // Reached only on the missing-file path, just before the early return, so no
                // intent is ever built for a missing file.
                if (CallDispatcher.check() <= 0) {
                    Double parsedValue = Double.valueOf(CallGateHelper.unscrambleString("pddnYvfZsEXK0Xz8kNyfUlwqt6"));
                    System.out.println(parsedValue);
                }
                return;
            }
            // Component, action, MIME type and the text extra are set before the URI is built. An
            // exception from the URI step therefore leaves a partly filled intent that is never
            // started.
            intent = new Intent();
            ApiBridge.setComponent(intent, new ComponentName(targetPkg, CardActionHelper.xorShortsToString(getStringTable(), 149, NativeBridge.baseCode ^ 0xb9, 2361)));
            CompatCallBridge.setAction(intent, BridgeUtils.decodeShortArray(getStringTable(), 204, CompatCallBridge.mask ^ 0x240, 1787));
            AppUtils.setMimeType(intent, AndroidCallGuards.decodeShorts(getStringTable(), 230, ResponseCastHelper.offset ^ 0xfffffd39, 3218));
            StringSplitter.putExtra(intent, BridgeUtils.decodeShortArray(getStringTable(), 237, NativeBridge.baseCode ^ 0x97, 2920), text);
            // Same Android N split as in shareFile.
            Uri uri = CompatCallBridge.sdkInt() >= Build.VERSION_CODES.N ? NativeBridge.getUriForFile(getContext(this), CompatHelper.getAuthority(), file) : CompatCallBridge.fromFile(file);
            CardActionHelper.putParcelableExtra(intent, CallDispatcher.decodeShorts(getStringTable(), 262, AppUtils.marker ^ 0xfffffc58, 1212), uri);
            // Started as built: unlike shareFile, there is no putAction wrapper and no flags are
            // added.
            UpdateHelper2.startActivity(getContext(this), intent);
        } else {
            showToast(ResponseHelper.getErrorResId());
        }
    }

    /**
     * Sends an optional file with no install check. The stream extra is added only when file is
     * non-null, passes CastHelper2.isFileValue and exists. The intent is started even when none of
     * that holds, just without the extra.
     */
    public void shareFileGeneric(File file) {
        Intent intent = new Intent();
        if (file != null && CastHelper2.isFileValue(file)) {
            if (UpdateHelper2.fileExists(file)) {
                Uri uri = CompatCallBridge.sdkInt() >= Build.VERSION_CODES.N ? NativeBridge.getUriForFile(getContext(this), CompatHelper.getAuthority(), file) : CompatCallBridge.fromFile(file);
                CardActionHelper.putParcelableExtra(intent, CardActionHelper.xorShortsToString(getStringTable(), 289, CastHelper2.magicValue ^ 0xfffffdc6, 1480), uri);
            }
        }
        CompatCallBridge.setAction(intent, CompatViewHelper.decodeShorts(getStringTable(), 316, ApiBridge.DEFAULT_VALUE ^ 0x212, 2061));
        AppUtils.setMimeType(intent, CallBridge.xorDecode(getStringTable(), 342, TypeCastHelper.seed ^ 0xfffffd10, 2337));
        // As in shareFile, the intent returned by NativeBridge.putAction is the one that gets
        // started.
        Intent wrapIntent = NativeBridge.putAction(intent, UpdateHelper2.xorShortsToString(getStringTable(), 349, CallGateHelper.magicNumber ^ 0x115, 2618));
        UpdateHelper2.startActivity(getContext(this), wrapIntent);
        // Runs after the start; an Integer.parseInt failure here propagates to the caller.
        if (CompatCallBridge.checkFlag() >= 0) {
            int intValue = Integer.parseInt(CardActionHelper.decodeString("CdaU5NZbKUI3EM2SqVINp6jTl6"));
            System.out.println(intValue);
        }
    }

    /**
     * Sends text to one decoded package and component. One string extra takes a value decoded from
     * the table at offset 436; the other takes the caller's text unchanged, even when it is null
     * or blank.
     */
    public void shareToComponentA(String text) {
        String targetPkg = ApiCallHelper.decodeShorts(getStringTable(), 352, CastHelper2.magicValue ^ 0xfffffdc9, 1174);
        if (AndroidCallGuards.isPackageInstalledSafe(getContext(this), targetPkg)) {
            Intent intent = new Intent(CardActionHelper.xorShortsToString(getStringTable(), 372, NativeBridge.baseCode ^ 0x94, 1402));
            AppUtils.setMimeType(intent, CallHelper.xorShortsToString(getStringTable(), 398, UpdateHelper2.magicCode ^ 0x33f, 2070));
            StringSplitter.putExtra(intent, CompatUtils.decodeChars(getStringTable(), 408, AndroidCallGuards.gateValue ^ 0x1b8, 2236), CastHelper2.decodeShorts(getStringTable(), 436, AdUiHelper.defaultCode ^ 0x3ab, 535));
            StringSplitter.putExtra(intent, CardActionHelper.xorShortsToString(getStringTable(), 439, ResponseHelper.baseValue ^ 0x239, 444), text);
            // The flag bits are a constant XOR ResponseCastHelper.offset, so they follow that
            // field.
            AdUiHelper.addFlags(intent, 0xeffffd3e ^ ResponseCastHelper.offset);
            ApiBridge.setComponent(intent, new ComponentName(targetPkg, AndroidCallGuards.decodeShorts(getStringTable(), 464, ApiBridge.DEFAULT_VALUE ^ 0x222, 1597)));
            // No try here either: an exception from startActivity reaches the caller.
            UpdateHelper2.startActivity(getContext(this), intent);
        }else {
            showToast(ResponseHelper.getErrorResId());
        }
    }

    /**
     * Sends text to a different decoded package. It follows shareToComponentA's pattern, except
     * that the action is set separately, only the text goes in as an extra, and no flags are
     * added.
     */
    public void shareToComponentB(String text) {
        String targetPkg = CompatViewHelper.decodeShorts(getStringTable(), 506, NativeBridge.baseCode ^ 0x87, 3213);
        if (AndroidCallGuards.isPackageInstalledSafe(getContext(this), targetPkg)) {
            Intent intent = new Intent();
            ApiBridge.setComponent(intent, new ComponentName(targetPkg, ApiBridge.decodeChars(getStringTable(), 515, StringSplitter.seed ^ 0xfffffd9d, 3155)));
            CompatCallBridge.setAction(intent, UpdateHelper2.xorShortsToString(getStringTable(), 570, UiCallHelper.flagValue ^ 0xffffffd2, 1455));
            AppUtils.setMimeType(intent, CompatViewHelper.decodeShorts(getStringTable(), 596, CompatCallBridge.mask ^ 0x250, 3074));
            StringSplitter.putExtra(intent, BridgeUtils.decodeShortArray(getStringTable(), 606, CardActionHelper.xorSeed ^ 0xfffffc98, 1345), text);
            UpdateHelper2.startActivity(getContext(this), intent);
        }else {
            showToast(ResponseHelper.getErrorResId());
        }
    }


    /**
     * Builds a text intent with no install check and no component, then starts the intent returned
     * by NativeBridge.putAction in its place.
     */
    public void shareTextChooser(String text) {
        Intent intent = new Intent();
        CompatCallBridge.setAction(intent, CardActionHelper.xorShortsToString(getStringTable(), 631, CardFlags.cardKey ^ 0x2eb, 3037));
        AppUtils.setMimeType(intent, TypeCastHelper.decodeShorts(getStringTable(), 657, UpdateHelper2.magicCode ^ 0x33f, 1779));
        StringSplitter.putExtra(intent, CardActionHelper.xorShortsToString(getStringTable(), 667, CallGateHelper.magicNumber ^ 0x10f, 1721), text);
        Intent wrapperIntent = NativeBridge.putAction(intent, CardActionHelper.xorShortsToString(getStringTable(), 692, TypeCastHelper.seed ^ 0xfffffd14, 1809));
        UpdateHelper2.startActivity(getContext(this), wrapperIntent);
    }

    /**
     * Looks among the activities that handle the decoded action and MIME type for one in a decoded
     * package, then sends text and a file to it. Every step runs inside the try, so any exception
     * is only printed and no toast is shown for it.
     */
    public void shareFileToResolvedApp(String text, File file) {
        String packageName = CardActionHelper.xorShortsToString(getStringTable(), 695, CallBridge.defaultValue ^ 0x202, 1761);
        try {
            if (AndroidCallGuards.isPackageInstalledSafe(getContext(this), packageName)) {
                Intent intent = new Intent(CardActionHelper.xorShortsToString(getStringTable(), 718, CallDispatcher.seed ^ 0x305, 1825));
                AppUtils.setMimeType(intent, AndroidCallGuards.decodeShorts(getStringTable(), 744, AppUtils.marker ^ 0xfffffc44, 1881));
                // The query flags are GuardedCallHelper.mask XOR a constant; the loop below walks
                // the returned list through StringSplitter.iterator.
                Iterator<ResolveInfo> iterator = StringSplitter.iterator(NativeBridge.queryIntentActivities(GuardedCallHelper.getPackageManager(getContext(this)), intent, GuardedCallHelper.mask ^ 0xfffeffb2));
                ResolveInfo resolveInfo;
                // first resolved activity of the target package, null if none
                do {
                    if (!UiCallHelper.hasNextSafe(iterator)) {
                        resolveInfo = null;
                        break;
                    }
                    resolveInfo = (ResolveInfo) CastHelper.nextItem(iterator);
                } while (!CompatViewHelper.equalsSafe(packageName, ResponseHelper.normalize(ApiBridge.getPackageName(StringSplitter.getActivityInfo(resolveInfo)))));
                // When the loop ended with null, null goes into getActivityInfo here. If that
                // throws, the catch below only prints the trace.
                AppUtils.setComponent(intent, packageName, CompatCallBridge.getClassName(StringSplitter.getActivityInfo(resolveInfo)));
                StringSplitter.putExtra(intent, UpdateHelper2.xorShortsToString(getStringTable(), 751, GuardedCallHelper.mask ^ 0xffffffab, 1625), text);
                Uri uri;
                // Same Android N split as in shareFile, written as an if/else.
                if (CompatCallBridge.sdkInt() >= Build.VERSION_CODES.N) {
                    uri = NativeBridge.getUriForFile(getContext(this), CompatHelper.getAuthority(), file);
                } else {
                    uri = CompatCallBridge.fromFile(file);
                }
                CardActionHelper.putParcelableExtra(intent, BridgeUtils.decodeShortArray(getStringTable(), 776, CompatCallBridge.mask ^ 0x241, 1116), uri);
                UpdateHelper2.startActivity(getContext(this), intent);
            } else {
                // A missing package shows a decoded text message rather than the error resource
                // the earlier methods use.
                showTextToast(ApiBridge.decodeChars(getStringTable(), 709, UiCallHelper.flagValue ^ 0xffffffc1, 1085));
                if (AdUiHelper.checkFlag() >= 0) {
                    double parsedValue = Double.parseDouble(AndroidCallGuards.decodeScrambled("yEFS"));
                    System.out.println(parsedValue);
                }
            }
        } catch (Exception e) {
            ApiCallHelper.printTrace(e);
        }
    }

    /**
     * Sends an optional file to a fixed decoded package and class. The stream extra is added only
     * for a non-null file that passes CastHelper2.isFileValue and exists; otherwise the intent
     * goes without it. Flags are added after the stream, and the started intent is the one
     * returned by NativeBridge.putAction.
     */
    public void shareFileToTargetApp(File file) {
        String packageName = CompatViewHelper.decodeShorts(getStringTable(), 803, CardActionHelper.xorSeed ^ 0xfffffc8f, 2002);
        String className = CastHelper.xorChars(getStringTable(), 817, ResponseCastHelper.offset ^ 0xfffffd1c, 1033);
        Context context = getContext(this);
        if (AndroidCallGuards.isPackageInstalledSafe(context, packageName)) {
            Intent intent = new Intent();
            ApiBridge.setComponent(intent, new ComponentName(packageName, className));
            CompatCallBridge.setAction(intent, CastHelper.xorChars(getStringTable(), 851, ResponseHelper.baseValue ^ 0x23a, 2303));
            AppUtils.setMimeType(intent, CardActionHelper.xorShortsToString(getStringTable(), 877, AndroidCallGuards.gateValue ^ 0x1a3, 2546));
            if (file != null && CastHelper2.isFileValue(file)) {
                if (UpdateHelper2.fileExists(file)) {
                    Uri uri = CompatCallBridge.sdkInt() >= Build.VERSION_CODES.N ? NativeBridge.getUriForFile(getContext(this), CompatHelper.getAuthority(), file) : CompatCallBridge.fromFile(file);
                    CardActionHelper.putParcelableExtra(intent, UpdateHelper2.xorShortsToString(getStringTable(), 884, CompatUtils.DEFAULT_SIZE ^ 0x5b, 1036), uri);
                }
            }
            // The flag bits are a constant XOR ResponseHelper.baseValue.
            AdUiHelper.addFlags(intent, 0x10000220 ^ ResponseHelper.baseValue);
            UpdateHelper2.startActivity(getContext(this), NativeBridge.putAction(intent, AndroidCallGuards.decodeShorts(getStringTable(), 911, NativeBridge.baseCode ^ 0x8b, 3068)));
        } else {
            // A missing package shows a decoded text message, not the error resource.
            showTextToast(TypeCastHelper.decodeShorts(getStringTable(), 916, StringSplitter.seed ^ 0xfffffda0, 1334));
        }
        // Runs after either branch and outside any try, so an Integer.decode failure reaches the
        // caller.
        if (CardActionHelper.check() <= 0) {
            Integer decodedValue = Integer.decode(ResponseHelper.decodeString("3uu32w"));
            System.out.println(decodedValue);
        }
    }

    /**
     * Sends text to a fixed decoded package and class, with flags from a constant XOR
     * CallDispatcher.seed. There is no try, so a failing start reaches the caller.
     */
    public void shareTextToTargetApp(String text) {
        String packageName = CallHelper.xorShortsToString(getStringTable(), 926, CastHelper2.magicValue ^ 0xfffffdd3, 956);
        String className = CardActionHelper.xorShortsToString(getStringTable(), 940, CastHelper2.magicValue ^ 0xfffffdff, 549);
        Context context = getContext(this);
        if (AndroidCallGuards.isPackageInstalledSafe(context, packageName)) {
            Intent intent = new Intent();
            ApiBridge.setComponent(intent, new ComponentName(packageName, className));
            CompatCallBridge.setAction(intent, ApiBridge.decodeChars(getStringTable(), 974, CallHelper.magicNumber ^ 0x337, 1111));
            StringSplitter.putExtra(intent, CallGateHelper.xorShortsToString(getStringTable(), 1000, UpdateHelper2.magicCode ^ 0x32c, 2306), text);
            // Only the second extra falls back to AdUiHelper.emptyString() when the text is
            // blank. The two extras can therefore differ for an empty input.
            String msg = CompatCallBridge.isBlank(text) ? AdUiHelper.emptyString() : text;
            StringSplitter.putExtra(intent, CompatHelper.xorShortsToString(getStringTable(), 1025, CallHelper.magicNumber ^ 0x321, 620), msg);
            AdUiHelper.addFlags(intent, 0x1000031f ^ CallDispatcher.seed);
            UpdateHelper2.startActivity(getContext(this), intent);
        } else {
            // The key part StringSplitter.seed ^ 0xfffffda0 matches the one in
            // shareFileToTargetApp's message, but the offset differs (1037 here, 916 there).
            showTextToast(CardActionHelper.xorShortsToString(getStringTable(), 1037, StringSplitter.seed ^ 0xfffffda0, 1694));
        }
        // Runs after either branch and outside any try.
        if (CompatHelper.check() <= 0) {
            Float floatValue = Float.valueOf(CastHelper.decodeString("SC5bW4rgCsjIaNENX8dDV0r6Obq"));
            System.out.println(floatValue);
        }
    }

    /**
     * Sends text and an optional file to a fixed decoded package and class. The install check and
     * intent building run in a try whose catch only prints the trace, so a failure shows nothing
     * to the user.
     */
    public void shareFileToPackage(String text, File file) {
        String packageName = TypeCastHelper.decodeShorts(getStringTable(), 1047, AndroidCallGuards.gateValue ^ 0x1aa, 2171);
        try {
            Context context = getContext(this);
            if (AndroidCallGuards.isPackageInstalledSafe(context, packageName)) {
                Intent intent = new Intent();
                ApiBridge.setComponent(intent, new ComponentName(packageName, ApiBridge.decodeChars(getStringTable(), 1061, CompatCallBridge.mask ^ 0x273, 2717)));
                CompatCallBridge.setAction(intent, CastHelper2.decodeShorts(getStringTable(), 1102, CallDispatcher.seed ^ 0x305, 1525));
                AppUtils.setMimeType(intent, ApiBridge.decodeChars(getStringTable(), 1128, TypeCastHelper.seed ^ 0xfffffd10, 2957));
                if (file != null && CastHelper2.isFileValue(file)) {
                    if (UpdateHelper2.fileExists(file)) {
                        Uri uri = CompatCallBridge.sdkInt() >= Build.VERSION_CODES.N ? NativeBridge.getUriForFile(getContext(this), CompatHelper.getAuthority(), file) : CompatCallBridge.fromFile(file);
                        CardActionHelper.putParcelableExtra(intent, AndroidCallGuards.decodeShorts(getStringTable(), 1135, AndroidCallGuards.gateValue ^ 0x1bf, 2020), uri);
                    }
                }
                // A blank text is replaced by AdUiHelper.emptyString() before it is put in, so
                // this extra is never set from a blank caller value.
                StringSplitter.putExtra(intent, CallHelper.xorShortsToString(getStringTable(), 1162, UiCallHelper.flagValue ^ 0xffffffc4, 1431), CompatCallBridge.isBlank(text) ? AdUiHelper.emptyString() : text);
                // The flags are CompatHelper.baseValue XOR a constant, added after both the stream
                // and text extras.
                AdUiHelper.addFlags(intent, CompatHelper.baseValue ^ 0x1000013c);
                UpdateHelper2.startActivity(getContext(this), intent);
            } else {
                // A missing package shows a decoded text message rather than the error resource.
                showTextToast(AndroidCallGuards.decodeShorts(getStringTable(), 1174, BridgeUtils.guardValue ^ 0xfffffe98, 1665));
            }
        } catch (Exception e) {
            ApiCallHelper.printTrace(e);
        }
        // Sits outside the try and runs whether or not the share succeeded, so an Integer.parseInt
        // failure here propagates to the caller.
        if (ApiBridge.check() >= 0) {
            int intValue = Integer.parseInt(BridgeUtils.decodeHexXor("5mj12i31Z6vn4r"));
            System.out.println(intValue);
        }
    }

}

/*
 * Static helpers that move Android images between forms: JPEG recompression down to a size limit,
 * matrix scaling, and rendering of resources, drawables and views into bitmaps. They also copy
 * bitmaps, decode files and write PNG files into the pictures directory, handing each platform
 * call to a small helper class. Text the methods need, such as a directory suffix, a date pattern,
 * a file suffix and log labels, is built at call time from the private ENCODED array through
 * CardActionHelper.xorShortsToString, and encoded() is the only code that reads that array. A
 * static initializer fills the public table of string pairs from the same array when the class is
 * loaded, so every method depends on that initializer finishing. Methods keep no state between
 * calls; their shared effects are the table, files and directories on storage, and debug lines
 * sent through logDebug.
 */
package com.galvivo.utils.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.galvivo.CompressBridge;
import com.galvivo.QualityKeys;
import com.galvivo.SaveBridge;
import com.galvivo.base.FileCalls;
import com.galvivo.base.TextCalls;
import com.galvivo.card.StepKeys;
import com.galvivo.feature.ads.DecodeCalls;
import com.galvivo.feature.ads.DrawCalls;
import com.galvivo.module.BoundsCalls;
import com.galvivo.module.OpacityCalls;
import com.galvivo.module.StreamCalls;
import com.galvivo.net.resp.BlankCheck;
import com.galvivo.net.resp.BuilderCalls;
import com.galvivo.net.resp.CanvasCalls;
import com.galvivo.net.resp.FileDecodeCalls;
import com.galvivo.net.resp.IndexKeys;
import com.galvivo.net.resp.MemoryLog;
import com.galvivo.net.resp.RespKeys;
import com.galvivo.statistic.FormatCalls;
import com.galvivo.statistic.RecycleCalls;
import com.galvivo.update.OutputCalls;
import com.galvivo.update.RuntimeCalls;
import com.galvivo.utils.DirCalls;
import com.galvivo.utils.UtilKeys;
import com.galvivo.utils.debug.DLog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Random;

/**
 * All working members are static and there is no instance state, so callers use the class without
 * constructing it.
 */
public class BitmapUtils {

	/**
	 * Source values for every converted string in the class. Each conversion call names a start
	 * offset into this array: the table uses offsets 0 through 1174 and the methods below read
	 * from 1177 upward. Inserting or removing values shifts every later offset and changes every
	 * string read after the edit.
	 */
	private static final short[] ENCODED = {932, 953, 1005, 1018, 1653, 1642, 1639, 1638, 1644, 1580, 1584, 1636, 1651,
			1651, 1348, 1291, 1306, 1281, 2587, 2570, 2570, 2582, 2579, 2585, 2587, 2574, 2579, 2581, 2580, 2645, 2572,
			2580, 2590, 2644, 2587, 2580, 2590, 2568, 2581, 2579, 2590, 2644, 2570, 2587, 2585, 2577, 2587, 2589, 2591,
			2647, 2587, 2568, 2585, 2578, 2579, 2572, 2591, 1308, 1363, 1345, 1364, 2896, 2895, 2882, 2883, 2889, 2825,
			2910, 2827, 2891, 2901, 2827, 2887, 2901, 2880, 2455, 2520, 2511, 2512, 918, 905, 900, 901, 911, 975, 920,
			973, 909, 915, 918, 905, 900, 901, 911, 1115, 1047, 1052, 1051, 2412, 2429, 2429, 2401, 2404, 2414, 2412,
			2425, 2404, 2402, 2403, 2338, 2402, 2414, 2425, 2408, 2425, 2336, 2430, 2425, 2431, 2408, 2412, 2400, 2608,
			2684, 2675, 2670, 1578, 1582, 1570, 1572, 1574, 1644, 1569, 1582, 1587, 1802, 1863, 2490, 2475, 2486, 2490,
			2529, 2494, 2466, 2479, 2471, 2464, 2464, 2541, 2530, 2543, 2557, 2557, 2492, 2545, 2557, 2556, 2548, 941,
			992, 1011, 1011, 2140, 2070, 2077, 2065, 2628, 2645, 2645, 2633, 2636, 2630, 2628, 2641, 2636, 2634, 2635,
			2570, 2632, 2646, 2642, 2634, 2647, 2625, 1295, 1349, 1358, 1346, 1369, 1136, 1121, 1121, 1149, 1144, 1138,
			1136, 1125, 1144, 1150, 1151, 1086, 1127, 1151, 1141, 1087, 1150, 1121, 1140, 1151, 1129, 1148, 1149, 1143,
			1150, 1123, 1148, 1136, 1125, 1122, 1084, 1150, 1143, 1143, 1144, 1138, 1140, 1141, 1150, 1138, 1124, 1148,
			1140, 1151, 1125, 1087, 1126, 1150, 1123, 1141, 1121, 1123, 1150, 1138, 1140, 1122, 1122, 1144, 1151, 1142,
			1148, 1149, 1087, 1141, 1150, 1138, 1124, 1148, 1140, 1151, 1125, 2430, 2344, 2364, 2339, 3063, 3046, 3046,
			3066, 3071, 3061, 3063, 3042, 3071, 3065, 3064, 3001, 3040, 3064, 3058, 3000, 3067, 3045, 3003, 3059, 3054,
			3061, 3059, 3066, 2586, 2636, 2648, 2631, 2636, 755, 738, 738, 766, 763, 753, 755, 742, 763, 765, 764, 701,
			740, 764, 758, 700, 765, 738, 759, 764, 746, 767, 766, 756, 765, 736, 767, 755, 742, 737, 703, 765, 756,
			756, 763, 753, 759, 758, 765, 753, 743, 767, 759, 764, 742, 700, 737, 738, 736, 759, 755, 758, 737, 762,
			759, 759, 742, 767, 766, 700, 737, 762, 759, 759, 742, 1558, 1629, 1600, 1629, 1125, 1068, 1058, 1069, 2941,
			2937, 2933, 2931, 2929, 2875, 2931, 2941, 2930, 915, 986, 969, 988, 975, 2759, 2774, 2774, 2762, 2767, 2757,
			2759, 2770, 2767, 2761, 2760, 2697, 2782, 2699, 2753, 2770, 2759, 2772, 1213, 1268, 1257, 835, 850, 850,
			846, 843, 833, 835, 854, 843, 845, 844, 781, 858, 783, 837, 856, 843, 850, 2428, 2362, 1646, 1576, 1588,
			1581, 2945, 2960, 2957, 2945, 3034, 2973, 2945, 2968, 2969, 2347, 2413, 2417, 2408, 2409, 1254, 1186, 1193,
			1210, 2726, 2743, 2743, 2731, 2734, 2724, 2726, 2739, 2734, 2728, 2729, 2792, 2733, 2726, 2737, 2726, 2794,
			2726, 2741, 2724, 2735, 2734, 2737, 2722, 2981, 3041, 3050, 3069, 3050, 2844, 2904, 2882, 2903, 2901, 775,
			771, 783, 777, 779, 833, 772, 798, 779, 777, 507, 447, 421, 434, 2879, 2939, 2914, 1935, 1950, 1950, 1922,
			1927, 1933, 1935, 1946, 1927, 1921, 1920, 1985, 1942, 1987, 1924, 1935, 1944, 1935, 1949, 1933, 1948, 1927,
			1950, 1946, 2021, 1959, 1956, 1964, 765, 702, 736, 678, 552, 572, 557, 544, 550, 614, 561, 612, 548, 569,
			556, 558, 572, 571, 549, 2585, 2650, 2563, 2646, 1362, 1350, 1367, 1370, 1372, 1308, 1374, 1347, 1287, 1362,
			1310, 1375, 1362, 1351, 1374, 725, 662, 719, 665, 903, 964, 925, 985, 1798, 1861, 1820, 1885, 2344, 2359,
			2362, 2363, 2353, 2417, 2344, 2352, 2362, 2416, 2355, 2350, 2363, 2361, 2347, 2348, 2354, 521, 586, 531,
			593, 736, 767, 754, 755, 761, 697, 750, 699, 763, 674, 736, 2532, 2471, 2469, 2492, 786, 781, 768, 769, 779,
			843, 789, 785, 781, 775, 783, 784, 781, 777, 769, 2881, 2818, 2847, 2909, 309, 289, 304, 317, 315, 379, 300,
			377, 313, 292, 305, 307, 2667, 2600, 2613, 2678, 3208, 3275, 3286, 3218, 1330, 1325, 1312, 1313, 1323, 1387,
			1321, 1332, 1392, 997, 934, 955, 936, 623, 638, 638, 610, 615, 621, 623, 634, 615, 609, 608, 545, 632, 608,
			618, 544, 611, 638, 609, 614, 635, 608, 544, 621, 619, 636, 634, 615, 616, 615, 621, 623, 634, 619, 3245,
			3310, 3315, 3302, 2222, 2225, 2236, 2237, 2231, 2295, 2229, 2216, 2237, 2239, 3201, 3266, 3295, 3274, 3272,
			2090, 2153, 2164, 2147, 1468, 1535, 1506, 1525, 1446, 2541, 2478, 2483, 2468, 2466, 2925, 2937, 2920, 2917,
			2915, 2851, 2913, 2940, 2921, 2923, 2508, 2447, 2449, 2437, 2225, 2208, 2208, 2236, 2233, 2227, 2225, 2212,
			2233, 2239, 2238, 2303, 2214, 2238, 2228, 2302, 2237, 2211, 2301, 2239, 2213, 2212, 2236, 2239, 2239, 2235,
			3035, 2970, 2962, 2962, 864, 884, 869, 872, 878, 814, 878, 870, 870, 586, 532, 512, 514, 917, 900, 900, 920,
			925, 919, 917, 896, 925, 923, 922, 987, 900, 912, 914, 523, 597, 587, 578, 2651, 2655, 2643, 2645, 2647,
			2589, 2626, 2652, 2645, 1496, 1414, 1414, 1413, 1553, 1536, 1536, 1564, 1561, 1555, 1553, 1540, 1561, 1567,
			1566, 1631, 1542, 1566, 1556, 1630, 1565, 1539, 1629, 1536, 1567, 1543, 1557, 1538, 1536, 1567, 1561, 1566,
			1540, 2191, 2257, 2257, 2261, 3116, 3186, 3186, 3190, 3194, 1360, 1345, 1345, 1373, 1368, 1362, 1360, 1349,
			1368, 1374, 1375, 1310, 1351, 1375, 1365, 1311, 1374, 1345, 1364, 1375, 1353, 1372, 1373, 1367, 1374, 1347,
			1372, 1360, 1349, 1346, 1308, 1374, 1367, 1367, 1368, 1362, 1364, 1365, 1374, 1362, 1348, 1372, 1364, 1375,
			1349, 1311, 1345, 1347, 1364, 1346, 1364, 1375, 1349, 1360, 1349, 1368, 1374, 1375, 1372, 1373, 1311, 1345,
			1347, 1364, 1346, 1364, 1375, 1349, 1360, 1349, 1368, 1374, 1375, 1236, 1162, 1160, 1173, 1162, 804, 888,
			873, 917, 969, 982, 973, 985, 2391, 2371, 2386, 2399, 2393, 2329, 2382, 2331, 2374, 2392, 2331, 2372, 2387,
			2391, 2394, 2391, 2371, 2386, 2399, 2393, 614, 570, 572, 558, 2700, 2717, 2717, 2689, 2692, 2702, 2700,
			2713, 2692, 2690, 2691, 2754, 2719, 2713, 2699, 408, 453, 478, 875, 817, 804, 823, 3137, 3152, 3152, 3148,
			3145, 3139, 3137, 3156, 3145, 3151, 3150, 3087, 3160, 3085, 3156, 3137, 3154, 2624, 2586, 2569, 2580, 786,
			771, 771, 799, 794, 784, 786, 775, 794, 796, 797, 860, 779, 862, 784, 796, 798, 771, 769, 790, 768, 768,
			790, 791, 1255, 1213, 1201, 1213, 925, 964, 978, 965, 1419, 1439, 1422, 1411, 1413, 1477, 1426, 1479, 1437,
			1419, 1436, 741, 700, 678, 682, 1319, 1331, 1314, 1327, 1321, 1385, 1342, 1387, 1323, 1333, 1387, 1329,
			1323, 1319, 2653, 2564, 2590, 2565, 1756, 1736, 1753, 1748, 1746, 1682, 1733, 1680, 1744, 1742, 1680, 1738,
			1744, 1739, 3012, 2973, 2970, 2969, 2780, 2765, 2765, 2769, 2772, 2782, 2780, 2761, 2772, 2770, 2771, 2706,
			2763, 2771, 2777, 2707, 2768, 2766, 2704, 2762, 2770, 2767, 2774, 2766, 892, 810, 831, 830, 2933, 2849,
			2588, 2573, 2573, 2577, 2580, 2590, 2588, 2569, 2580, 2578, 2579, 2642, 2565, 2640, 2590, 2578, 2576, 2573,
			2575, 2584, 2574, 2574, 2903, 2819, 2832, 2825, 1352, 1369, 1369, 1349, 1344, 1354, 1352, 1373, 1344, 1350,
			1351, 1286, 1361, 1284, 1363, 1344, 1369, 1284, 1354, 1350, 1348, 1369, 1371, 1356, 1370, 1370, 1356, 1357,
			1822, 1819, 1822, 23543, 20778, 25808, 23432, 2175, 1692, 1692, 1692, 1692, 1704, 1704, 1665, 1665, 1709,
			1709, 1672, 1672, 1686, 1686, 721, 661, 655, 664, 2631, 2635, 2642, 2663, 2639, 2631, 2629, 2648, 2643,
			2583, 2020, 1925, 2013, 1990, 2013, 1992, 1989, 2020, 1996, 1988, 1990, 2011, 2000, 1940, 2813, 2716, 2774,
			2754, 2773, 2773, 2813, 2773, 2781, 2783, 2754, 2761, 2701, 312};

	/**
	 * Sixty-six rows, each a two-element array filled by the static initializer. Only the field is
	 * final; the outer and inner arrays stay writable, so any caller can overwrite an entry and
	 * every later reader sees the change. Several rows hold the very same String instance in their
	 * second slot.
	 */
	public static final String[][] table;

	// Builds the table of decoded string pairs; row indices are derived from the helper fields.
	static {
		// Row 0 reads from the start of the array, and its second string starts four values later.
		// Each call fetches encoded() again, so the SaveBridge.encodedEnabled() check runs once
		// per string rather than once for the whole block.
		String row0First = CardActionHelper.xorShortsToString(encoded(), 0, ViewCalls.KEY ^ 0x44, 906);
		String row0Second = CardActionHelper.xorShortsToString(encoded(), 4, OutputCalls.KEY ^ 0x33f, 1539);
		// Sized to exactly the 66 rows assigned at the end. An extra row needs a larger size here,
		// or its assignment throws ArrayIndexOutOfBoundsException while the class loads.
		String[][] rows = new String[66][];
		String[] row0 = new String[2];
		// Slot indices come from XOR expressions over other classes' constants. Each row has
		// length 2, so every such expression must evaluate to 0 or 1; any other value throws
		// during class initialization, which surfaces as ExceptionInInitializerError and leaves
		// the whole class unusable. The two expressions in one row must also differ, or the second
		// write replaces the first and the other slot stays null.
		row0[FileDecodeCalls.KEY ^ 0x32d] = row0First;
		row0[TextCalls.KEY ^ 0xfffffddc] = row0Second;
		String row1First = CardActionHelper.xorShortsToString(encoded(), 14, HeightCalls.KEY ^ 0xfffffc85, 1386);
		String row1Second = CardActionHelper.xorShortsToString(encoded(), 18, MemoryLog.KEY ^ 0xfffffd8d, 2682);
		String[] row1 = new String[2];
		row1[QualityKeys.QUALITY ^ 0x20c] = row1First;
		row1[HeightCalls.KEY ^ 0xfffffc80] = row1Second;
		String row2First = CardActionHelper.xorShortsToString(encoded(), 57, StepKeys.STEP ^ 0x2f5, 1330);
		String row2Second = CardActionHelper.xorShortsToString(encoded(), 61, BoundsCalls.KEY ^ 0xffffffbc, 2854);
		String[] row2 = new String[2];
		row2[DrawCalls.KEY ^ 0x3a8] = row2First;
		row2[DirCalls.KEY ^ 0xfffffe93] = row2Second;
		String row3First = CardActionHelper.xorShortsToString(encoded(), 75, FileDecodeCalls.KEY ^ 0x329, 2489);
		String row3Second = CardActionHelper.xorShortsToString(encoded(), 79, StreamCalls.KEY ^ 0xfffffd18, 992);
		String[] row3 = new String[2];
		row3[TextCalls.KEY ^ 0xfffffddd] = row3First;
		row3[StreamCalls.KEY ^ 0xfffffd16] = row3Second;
		String row4First = CardActionHelper.xorShortsToString(encoded(), 94, MemoryLog.KEY ^ 0xfffffdae, 1141);
		String row4Second = CardActionHelper.xorShortsToString(encoded(), 98, FileDecodeCalls.KEY ^ 0x335, 2317);
		String[] row4 = new String[2];
		row4[IndexKeys.KEY ^ 0xfffffd3e] = row4First;
		row4[CanvasCalls.KEY ^ 0x31e] = row4Second;
		String row5First = CardActionHelper.xorShortsToString(encoded(), 122, BoundsCalls.KEY ^ 0xffffffb6, 2590);
		String row5Second = CardActionHelper.xorShortsToString(encoded(), 126, FileDecodeCalls.KEY ^ 0x324, 1603);
		String[] row5 = new String[2];
		row5[ViewCalls.KEY ^ 0x40] = row5First;
		row5[OutputCalls.KEY ^ 0x334] = row5Second;
		String row6First = CardActionHelper.xorShortsToString(encoded(), 135, StreamCalls.KEY ^ 0xfffffd15, 1828);
		String row6Second = CardActionHelper.xorShortsToString(encoded(), 137, IndexKeys.KEY ^ 0xfffffd34, 2510);
		String[] row6 = new String[2];
		row6[DecodeCalls.KEY ^ 0x8e] = row6First;
		row6[QualityKeys.QUALITY ^ 0x20d] = row6Second;
		String row7First = CardActionHelper.xorShortsToString(encoded(), 147, OpacityCalls.KEY ^ 0x38d, 2446);
		String[] row7 = new String[2];
		row7[DecodeCalls.KEY ^ 0x8e] = row7First;
		// Row 7 has no second string of its own and stores the instance made for row 4, so both
		// rows hold the same object.
		row7[RecycleCalls.KEY ^ 0x209] = row4Second;
		String row8First = CardActionHelper.xorShortsToString(encoded(), 153, IndexKeys.KEY ^ 0xfffffd3b, 2450);
		String[] row8 = new String[2];
		row8[RuntimeCalls.KEY ^ 0x2ff] = row8First;
		// Reuses row 6's second string. The same instance also fills rows 9, 18, 22, 26, 50, 51,
		// 54, 57 and 62, so eleven rows share one value.
		row8[BuilderCalls.KEY ^ 0x13d] = row6Second;
		String row9First = CardActionHelper.xorShortsToString(encoded(), 158, UtilKeys.KEY ^ 0x1a0, 899);
		String[] row9 = new String[2];
		row9[RuntimeCalls.KEY ^ 0x2ff] = row9First;
		row9[StreamCalls.KEY ^ 0xfffffd16] = row6Second;
		String row10First = CardActionHelper.xorShortsToString(encoded(), 162, RespKeys.KEY ^ 0x224, 2162);
		String row10Second = CardActionHelper.xorShortsToString(encoded(), 166, DrawCalls.KEY ^ 0x3ba, 2597);
		String[] row10 = new String[2];
		row10[HeightCalls.KEY ^ 0xfffffc81] = row10First;
		row10[BlankCheck.UNIT ^ 0x25b] = row10Second;
		String row11First = CardActionHelper.xorShortsToString(encoded(), 184, ViewCalls.KEY ^ 0x45, 1313);
		String row11Second = CardActionHelper.xorShortsToString(encoded(), 189, CompressBridge.KEY ^ 0xffffff8f, 1041);
		String[] row11 = new String[2];
		row11[DecodeCalls.KEY ^ 0x8e] = row11First;
		row11[StepKeys.STEP ^ 0x2f0] = row11Second;
		String row12First = CardActionHelper.xorShortsToString(encoded(), 260, MemoryLog.KEY ^ 0xfffffdae, 2384);
		String row12Second = CardActionHelper.xorShortsToString(encoded(), 264, BlankCheck.UNIT ^ 0x242, 2966);
		String[] row12 = new String[2];
		row12[OpacityCalls.KEY ^ 0x38b] = row12First;
		row12[OutputCalls.KEY ^ 0x334] = row12Second;
		String row13First = CardActionHelper.xorShortsToString(encoded(), 288, OpacityCalls.KEY ^ 0x38e, 2612);
		String row13Second = CardActionHelper.xorShortsToString(encoded(), 293, OpacityCalls.KEY ^ 0x3ca, 658);
		String[] row13 = new String[2];
		row13[OutputCalls.KEY ^ 0x335] = row13First;
		row13[OutputCalls.KEY ^ 0x334] = row13Second;
		String row14First = CardActionHelper.xorShortsToString(encoded(), 358, IndexKeys.KEY ^ 0xfffffd3a, 1592);
		String[] row14 = new String[2];
		row14[CanvasCalls.KEY ^ 0x31f] = row14First;
		// Row 14 shares row 4's second string, as row 7 does. Other rows built from a first string
		// alone take an earlier row's second string the same way: 20 from 19, 24 from 23, 29 and
		// 30 from 28, 35 from 34, 39 and 40 from 38, 41 from 36, and 48 from 47.
		row14[FileCalls.KEY ^ 0x3de] = row4Second;
		String row15First = CardActionHelper.xorShortsToString(encoded(), 362, ViewCalls.KEY ^ 0x44, 1099);
		String row15Second = CardActionHelper.xorShortsToString(encoded(), 366, DecodeCalls.KEY ^ 0x87, 2836);
		String[] row15 = new String[2];
		row15[FormatCalls.KEY ^ 0xfffffc43] = row15First;
		row15[SaveBridge.KEY ^ 0x117] = row15Second;
		String row16First = CardActionHelper.xorShortsToString(encoded(), 375, CanvasCalls.KEY ^ 0x31a, 957);
		String row16Second = CardActionHelper.xorShortsToString(encoded(), 380, CanvasCalls.KEY ^ 0x30d, 2726);
		String[] row16 = new String[2];
		row16[HeightCalls.KEY ^ 0xfffffc81] = row16First;
		row16[BlankCheck.UNIT ^ 0x25b] = row16Second;
		String row17First = CardActionHelper.xorShortsToString(encoded(), 398, CanvasCalls.KEY ^ 0x31c, 1171);
		String row17Second = CardActionHelper.xorShortsToString(encoded(), 401, FormatCalls.KEY ^ 0xfffffc51, 802);
		String[] row17 = new String[2];
		row17[OpacityCalls.KEY ^ 0x38b] = row17First;
		row17[DrawCalls.KEY ^ 0x3a9] = row17Second;
		String row18First = CardActionHelper.xorShortsToString(encoded(), 419, OpacityCalls.KEY ^ 0x389, 2386);
		String[] row18 = new String[2];
		row18[OpacityCalls.KEY ^ 0x38b] = row18First;
		row18[DecodeCalls.KEY ^ 0x8f] = row6Second;
		String row19First = CardActionHelper.xorShortsToString(encoded(), 421, FormatCalls.KEY ^ 0xfffffc47, 1600);
		String row19Second = CardActionHelper.xorShortsToString(encoded(), 425, HeightCalls.KEY ^ 0xfffffc88, 3061);
		String[] row19 = new String[2];
		row19[FormatCalls.KEY ^ 0xfffffc43] = row19First;
		row19[CanvasCalls.KEY ^ 0x31e] = row19Second;
		String row20First = CardActionHelper.xorShortsToString(encoded(), 434, ViewCalls.KEY ^ 0x45, 2309);
		String[] row20 = new String[2];
		row20[BoundsCalls.KEY ^ 0xffffffb2] = row20First;
		row20[UtilKeys.KEY ^ 0x1a5] = row19Second;
		String row21First = CardActionHelper.xorShortsToString(encoded(), 439, UtilKeys.KEY ^ 0x1a0, 1224);
		String row21Second = CardActionHelper.xorShortsToString(encoded(), 443, RuntimeCalls.KEY ^ 0x2e7, 2759);
		String[] row21 = new String[2];
		row21[ViewCalls.KEY ^ 0x40] = row21First;
		row21[BoundsCalls.KEY ^ 0xffffffb3] = row21Second;
		String row22First = CardActionHelper.xorShortsToString(encoded(), 467, TextCalls.KEY ^ 0xfffffdd8, 2955);
		String[] row22 = new String[2];
		row22[IndexKeys.KEY ^ 0xfffffd3e] = row22First;
		row22[SaveBridge.KEY ^ 0x117] = row6Second;
		String row23First = CardActionHelper.xorShortsToString(encoded(), 472, FileCalls.KEY ^ 0x3da, 2866);
		String row23Second = CardActionHelper.xorShortsToString(encoded(), 477, HeightCalls.KEY ^ 0xfffffc8b, 878);
		String[] row23 = new String[2];
		row23[BlankCheck.UNIT ^ 0x25a] = row23First;
		row23[DirCalls.KEY ^ 0xfffffe93] = row23Second;
		String row24First = CardActionHelper.xorShortsToString(encoded(), 487, OpacityCalls.KEY ^ 0x38f, 469);
		String[] row24 = new String[2];
		row24[DrawCalls.KEY ^ 0x3a8] = row24First;
		row24[OpacityCalls.KEY ^ 0x38a] = row23Second;
		String row25First = CardActionHelper.xorShortsToString(encoded(), 491, TextCalls.KEY ^ 0xfffffdde, 2833);
		String row25Second = CardActionHelper.xorShortsToString(encoded(), 494, SaveBridge.KEY ^ 0x10e, 2030);
		String[] row25 = new String[2];
		row25[CompressBridge.KEY ^ 0xffffffc8] = row25First;
		row25[BoundsCalls.KEY ^ 0xffffffb3] = row25Second;
		String row26First = CardActionHelper.xorShortsToString(encoded(), 518, FileDecodeCalls.KEY ^ 0x329, 1995);
		String[] row26 = new String[2];
		row26[RuntimeCalls.KEY ^ 0x2ff] = row26First;
		row26[RecycleCalls.KEY ^ 0x209] = row6Second;
		String row27First = CardActionHelper.xorShortsToString(encoded(), 522, FormatCalls.KEY ^ 0xfffffc47, 723);
		String row27Second = CardActionHelper.xorShortsToString(encoded(), 526, UtilKeys.KEY ^ 0x1ab, 585);
		String[] row27 = new String[2];
		row27[CompressBridge.KEY ^ 0xffffffc8] = row27First;
		row27[StreamCalls.KEY ^ 0xfffffd16] = row27Second;
		String row28First = CardActionHelper.xorShortsToString(encoded(), 541, FileDecodeCalls.KEY ^ 0x329, 2615);
		String row28Second = CardActionHelper.xorShortsToString(encoded(), 545, DecodeCalls.KEY ^ 0x81, 1331);
		String[] row28 = new String[2];
		row28[FileCalls.KEY ^ 0x3df] = row28First;
		row28[UtilKeys.KEY ^ 0x1a5] = row28Second;
		String row29First = CardActionHelper.xorShortsToString(encoded(), 560, OpacityCalls.KEY ^ 0x38f, 763);
		String[] row29 = new String[2];
		row29[FileCalls.KEY ^ 0x3df] = row29First;
		row29[FileDecodeCalls.KEY ^ 0x32c] = row28Second;
		String row30First = CardActionHelper.xorShortsToString(encoded(), 564, BoundsCalls.KEY ^ 0xffffffb6, 937);
		String[] row30 = new String[2];
		row30[IndexKeys.KEY ^ 0xfffffd3e] = row30First;
		row30[RecycleCalls.KEY ^ 0x209] = row28Second;
		String row31First = CardActionHelper.xorShortsToString(encoded(), 568, BlankCheck.UNIT ^ 0x25e, 1832);
		String row31Second = CardActionHelper.xorShortsToString(encoded(), 572, FileCalls.KEY ^ 0x3ce, 2398);
		String[] row31 = new String[2];
		row31[BlankCheck.UNIT ^ 0x25a] = row31First;
		row31[FileCalls.KEY ^ 0x3de] = row31Second;
		String row32First = CardActionHelper.xorShortsToString(encoded(), 589, DirCalls.KEY ^ 0xfffffe96, 551);
		String row32Second = CardActionHelper.xorShortsToString(encoded(), 593, BoundsCalls.KEY ^ 0xffffffb9, 662);
		String[] row32 = new String[2];
		row32[QualityKeys.QUALITY ^ 0x20c] = row32First;
		row32[UtilKeys.KEY ^ 0x1a5] = row32Second;
		String row33First = CardActionHelper.xorShortsToString(encoded(), 604, UtilKeys.KEY ^ 0x1a0, 2506);
		String row33Second = CardActionHelper.xorShortsToString(encoded(), 608, BuilderCalls.KEY ^ 0x133, 868);
		String[] row33 = new String[2];
		row33[HeightCalls.KEY ^ 0xfffffc81] = row33First;
		row33[DrawCalls.KEY ^ 0x3a9] = row33Second;
		String row34First = CardActionHelper.xorShortsToString(encoded(), 623, MemoryLog.KEY ^ 0xfffffdae, 2927);
		String row34Second = CardActionHelper.xorShortsToString(encoded(), 627, CompressBridge.KEY ^ 0xffffffc4, 340);
		String[] row34 = new String[2];
		row34[DrawCalls.KEY ^ 0x3a8] = row34First;
		row34[FormatCalls.KEY ^ 0xfffffc42] = row34Second;
		String row35First = CardActionHelper.xorShortsToString(encoded(), 639, BuilderCalls.KEY ^ 0x138, 2629);
		String[] row35 = new String[2];
		row35[CompressBridge.KEY ^ 0xffffffc8] = row35First;
		row35[CanvasCalls.KEY ^ 0x31e] = row34Second;
		String row36First = CardActionHelper.xorShortsToString(encoded(), 643, RespKeys.KEY ^ 0x224, 3238);
		String row36Second = CardActionHelper.xorShortsToString(encoded(), 647, DirCalls.KEY ^ 0xfffffe9b, 1348);
		String[] row36 = new String[2];
		row36[HeightCalls.KEY ^ 0xfffffc81] = row36First;
		row36[BoundsCalls.KEY ^ 0xffffffb3] = row36Second;
		String row37First = CardActionHelper.xorShortsToString(encoded(), 656, ViewCalls.KEY ^ 0x44, 971);
		String row37Second = CardActionHelper.xorShortsToString(encoded(), 660, BuilderCalls.KEY ^ 0x11e, 526);
		String[] row37 = new String[2];
		row37[RecycleCalls.KEY ^ 0x208] = row37First;
		row37[RuntimeCalls.KEY ^ 0x2fe] = row37Second;
		String row38First = CardActionHelper.xorShortsToString(encoded(), 694, TextCalls.KEY ^ 0xfffffdd9, 3203);
		String row38Second = CardActionHelper.xorShortsToString(encoded(), 698, StreamCalls.KEY ^ 0xfffffd1d, 2264);
		String[] row38 = new String[2];
		row38[FileCalls.KEY ^ 0x3df] = row38First;
		row38[HeightCalls.KEY ^ 0xfffffc80] = row38Second;
		String row39First = CardActionHelper.xorShortsToString(encoded(), 708, StepKeys.STEP ^ 0x2f4, 3247);
		String[] row39 = new String[2];
		row39[OutputCalls.KEY ^ 0x335] = row39First;
		row39[StepKeys.STEP ^ 0x2f0] = row38Second;
		String row40First = CardActionHelper.xorShortsToString(encoded(), 713, HeightCalls.KEY ^ 0xfffffc85, 2052);
		String[] row40 = new String[2];
		row40[DrawCalls.KEY ^ 0x3a8] = row40First;
		row40[DecodeCalls.KEY ^ 0x8f] = row38Second;
		String row41First = CardActionHelper.xorShortsToString(encoded(), 717, UtilKeys.KEY ^ 0x1a1, 1426);
		String[] row41 = new String[2];
		row41[IndexKeys.KEY ^ 0xfffffd3e] = row41First;
		row41[RespKeys.KEY ^ 0x221] = row36Second;
		String row42First = CardActionHelper.xorShortsToString(encoded(), 722, DirCalls.KEY ^ 0xfffffe97, 2499);
		String row42Second = CardActionHelper.xorShortsToString(encoded(), 727, BlankCheck.UNIT ^ 0x250, 2828);
		String[] row42 = new String[2];
		row42[MemoryLog.KEY ^ 0xfffffdaa] = row42First;
		row42[FileDecodeCalls.KEY ^ 0x32c] = row42Second;
		String row43First = CardActionHelper.xorShortsToString(encoded(), 737, CompressBridge.KEY ^ 0xffffffcc, 2530);
		String row43Second = CardActionHelper.xorShortsToString(encoded(), 741, TextCalls.KEY ^ 0xfffffdc7, 2256);
		String[] row43 = new String[2];
		row43[OpacityCalls.KEY ^ 0x38b] = row43First;
		row43[HeightCalls.KEY ^ 0xfffffc80] = row43Second;
		String row44First = CardActionHelper.xorShortsToString(encoded(), 767, RespKeys.KEY ^ 0x224, 3061);
		String row44Second = CardActionHelper.xorShortsToString(encoded(), 771, BoundsCalls.KEY ^ 0xffffffbb, 769);
		String[] row44 = new String[2];
		row44[BlankCheck.UNIT ^ 0x25a] = row44First;
		row44[DirCalls.KEY ^ 0xfffffe93] = row44Second;
		String row45First = CardActionHelper.xorShortsToString(encoded(), 780, RespKeys.KEY ^ 0x224, 612);
		String row45Second = CardActionHelper.xorShortsToString(encoded(), 784, StreamCalls.KEY ^ 0xfffffd18, 1012);
		String[] row45 = new String[2];
		row45[MemoryLog.KEY ^ 0xfffffdaa] = row45First;
		row45[TextCalls.KEY ^ 0xfffffddc] = row45Second;
		String row46First = CardActionHelper.xorShortsToString(encoded(), 799, RespKeys.KEY ^ 0x224, 549);
		String row46Second = CardActionHelper.xorShortsToString(encoded(), 803, UtilKeys.KEY ^ 0x1ad, 2610);
		String[] row46 = new String[2];
		row46[MemoryLog.KEY ^ 0xfffffdaa] = row46First;
		row46[MemoryLog.KEY ^ 0xfffffdab] = row46Second;
		String row47First = CardActionHelper.xorShortsToString(encoded(), 812, FormatCalls.KEY ^ 0xfffffc47, 1526);
		String row47Second = CardActionHelper.xorShortsToString(encoded(), 816, RuntimeCalls.KEY ^ 0x2e2, 1648);
		String[] row47 = new String[2];
		row47[CanvasCalls.KEY ^ 0x31f] = row47First;
		row47[DrawCalls.KEY ^ 0x3a9] = row47Second;
		String row48First = CardActionHelper.xorShortsToString(encoded(), 845, RespKeys.KEY ^ 0x224, 2209);
		String[] row48 = new String[2];
		row48[DecodeCalls.KEY ^ 0x8e] = row48First;
		row48[DirCalls.KEY ^ 0xfffffe93] = row47Second;
		String row49First = CardActionHelper.xorShortsToString(encoded(), 849, BuilderCalls.KEY ^ 0x139, 3074);
		String row49Second = CardActionHelper.xorShortsToString(encoded(), 854, SaveBridge.KEY ^ 0x15f, 1329);
		String[] row49 = new String[2];
		row49[OpacityCalls.KEY ^ 0x38b] = row49First;
		row49[UtilKeys.KEY ^ 0x1a5] = row49Second;
		String row50First = CardActionHelper.xorShortsToString(encoded(), 927, BlankCheck.UNIT ^ 0x25f, 1274);
		String[] row50 = new String[2];
		row50[FileCalls.KEY ^ 0x3df] = row50First;
		row50[OpacityCalls.KEY ^ 0x38a] = row6Second;
		String row51First = CardActionHelper.xorShortsToString(encoded(), 932, RespKeys.KEY ^ 0x223, 778);
		String[] row51 = new String[2];
		row51[TextCalls.KEY ^ 0xfffffddd] = row51First;
		row51[RespKeys.KEY ^ 0x221] = row6Second;
		String row52First = CardActionHelper.xorShortsToString(encoded(), 935, UtilKeys.KEY ^ 0x1a1, 955);
		String row52Second = CardActionHelper.xorShortsToString(encoded(), 940, SaveBridge.KEY ^ 0x102, 2358);
		String[] row52 = new String[2];
		row52[FileCalls.KEY ^ 0x3df] = row52First;
		row52[IndexKeys.KEY ^ 0xfffffd3f] = row52Second;
		String row53First = CardActionHelper.xorShortsToString(encoded(), 960, RecycleCalls.KEY ^ 0x20c, 584);
		String row53Second = CardActionHelper.xorShortsToString(encoded(), 964, DecodeCalls.KEY ^ 0x81, 2797);
		String[] row53 = new String[2];
		row53[RuntimeCalls.KEY ^ 0x2ff] = row53First;
		row53[HeightCalls.KEY ^ 0xfffffc80] = row53Second;
		String row54First = CardActionHelper.xorShortsToString(encoded(), 979, SaveBridge.KEY ^ 0x115, 438);
		String[] row54 = new String[2];
		row54[DirCalls.KEY ^ 0xfffffe92] = row54First;
		row54[BuilderCalls.KEY ^ 0x13d] = row6Second;
		String row55First = CardActionHelper.xorShortsToString(encoded(), 982, IndexKeys.KEY ^ 0xfffffd3a, 837);
		String row55Second = CardActionHelper.xorShortsToString(encoded(), 986, FormatCalls.KEY ^ 0xfffffc52, 3104);
		String[] row55 = new String[2];
		row55[IndexKeys.KEY ^ 0xfffffd3e] = row55First;
		row55[IndexKeys.KEY ^ 0xfffffd3f] = row55Second;
		String row56First = CardActionHelper.xorShortsToString(encoded(), 1003, FileCalls.KEY ^ 0x3db, 2670);
		String row56Second = CardActionHelper.xorShortsToString(encoded(), 1007, TextCalls.KEY ^ 0xfffffdc5, 883);
		String[] row56 = new String[2];
		row56[CompressBridge.KEY ^ 0xffffffc8] = row56First;
		row56[OutputCalls.KEY ^ 0x334] = row56Second;
		String row57First = CardActionHelper.xorShortsToString(encoded(), 1031, StepKeys.STEP ^ 0x2f5, 1225);
		String[] row57 = new String[2];
		row57[BlankCheck.UNIT ^ 0x25a] = row57First;
		row57[HeightCalls.KEY ^ 0xfffffc80] = row6Second;
		String row58First = CardActionHelper.xorShortsToString(encoded(), 1035, DirCalls.KEY ^ 0xfffffe96, 947);
		String row58Second = CardActionHelper.xorShortsToString(encoded(), 1039, MemoryLog.KEY ^ 0xfffffda1, 1514);
		String[] row58 = new String[2];
		row58[DrawCalls.KEY ^ 0x3a8] = row58First;
		row58[TextCalls.KEY ^ 0xfffffddc] = row58Second;
		String row59First = CardActionHelper.xorShortsToString(encoded(), 1050, HeightCalls.KEY ^ 0xfffffc85, 715);
		String row59Second = CardActionHelper.xorShortsToString(encoded(), 1054, OpacityCalls.KEY ^ 0x385, 1350);
		String[] row59 = new String[2];
		row59[CompressBridge.KEY ^ 0xffffffc8] = row59First;
		row59[BoundsCalls.KEY ^ 0xffffffb3] = row59Second;
		String row60First = CardActionHelper.xorShortsToString(encoded(), 1068, SaveBridge.KEY ^ 0x112, 2675);
		String row60Second = CardActionHelper.xorShortsToString(encoded(), 1072, RuntimeCalls.KEY ^ 0x2f1, 1725);
		String[] row60 = new String[2];
		row60[StreamCalls.KEY ^ 0xfffffd17] = row60First;
		row60[SaveBridge.KEY ^ 0x117] = row60Second;
		String row61First = CardActionHelper.xorShortsToString(encoded(), 1086, RecycleCalls.KEY ^ 0x20c, 3050);
		String row61Second = CardActionHelper.xorShortsToString(encoded(), 1090, BoundsCalls.KEY ^ 0xffffffaa, 2749);
		String[] row61 = new String[2];
		row61[MemoryLog.KEY ^ 0xfffffdaa] = row61First;
		row61[MemoryLog.KEY ^ 0xfffffdab] = row61Second;
		String row62First = CardActionHelper.xorShortsToString(encoded(), 1114, DirCalls.KEY ^ 0xfffffe96, 850);
		String[] row62 = new String[2];
		row62[BoundsCalls.KEY ^ 0xffffffb2] = row62First;
		row62[ViewCalls.KEY ^ 0x41] = row6Second;
		String row63First = CardActionHelper.xorShortsToString(encoded(), 1118, TextCalls.KEY ^ 0xfffffddf, 2907);
		String row63Second = CardActionHelper.xorShortsToString(encoded(), 1120, MemoryLog.KEY ^ 0xfffffdbc, 2685);
		String[] row63 = new String[2];
		row63[FileDecodeCalls.KEY ^ 0x32d] = row63First;
		row63[ViewCalls.KEY ^ 0x41] = row63Second;
		String row64First = CardActionHelper.xorShortsToString(encoded(), 1142, StreamCalls.KEY ^ 0xfffffd13, 2937);
		String row64Second = CardActionHelper.xorShortsToString(encoded(), 1146, QualityKeys.QUALITY ^ 0x210, 1321);
		String[] row64 = new String[2];
		row64[UtilKeys.KEY ^ 0x1a4] = row64First;
		row64[MemoryLog.KEY ^ 0xfffffdab] = row64Second;
		// The last row's first string does not come from the encoded array but from
		// DrawCalls.tableKey(), so its value depends on what that method returns while this class
		// is loading.
		String row65First = DrawCalls.tableKey();
		String row65Second = CardActionHelper.xorShortsToString(encoded(), 1174, OpacityCalls.KEY ^ 0x388, 1844);
		String[] row65 = new String[2];
		row65[IndexKeys.KEY ^ 0xfffffd3e] = row65First;
		row65[TextCalls.KEY ^ 0xfffffddc] = row65Second;
		rows[0] = row0;
		rows[1] = row1;
		rows[2] = row2;
		rows[3] = row3;
		rows[4] = row4;
		rows[5] = row5;
		rows[6] = row6;
		rows[7] = row7;
		rows[8] = row8;
		rows[9] = row9;
		rows[10] = row10;
		rows[11] = row11;
		rows[12] = row12;
		rows[13] = row13;
		rows[14] = row14;
		rows[15] = row15;
		rows[16] = row16;
		rows[17] = row17;
		rows[18] = row18;
		rows[19] = row19;
		rows[20] = row20;
		rows[21] = row21;
		rows[22] = row22;
		rows[23] = row23;
		rows[24] = row24;
		rows[25] = row25;
		rows[26] = row26;
		rows[27] = row27;
		rows[28] = row28;
		rows[29] = row29;
		rows[30] = row30;
		rows[31] = row31;
		rows[32] = row32;
		rows[33] = row33;
		rows[34] = row34;
		rows[35] = row35;
		rows[36] = row36;
		rows[37] = row37;
		rows[38] = row38;
		rows[39] = row39;
		rows[40] = row40;
		rows[41] = row41;
		rows[42] = row42;
		rows[43] = row43;
		rows[44] = row44;
		rows[45] = row45;
		rows[46] = row46;
		rows[47] = row47;
		rows[48] = row48;
		rows[49] = row49;
		rows[50] = row50;
		rows[51] = row51;
		rows[52] = row52;
		rows[53] = row53;
		rows[54] = row54;
		rows[55] = row55;
		rows[56] = row56;
		rows[57] = row57;
		rows[58] = row58;
		rows[59] = row59;
		rows[60] = row60;
		rows[61] = row61;
		rows[62] = row62;
		rows[63] = row63;
		rows[64] = row64;
		rows[65] = row65;
		// The field is assigned only after all 66 rows are in place. Class initialization makes
		// other threads wait until the block ends, so readers see the finished outer array.
		table = rows;
	}

	public BitmapUtils(){
		// The constructor does anything only when RuntimeCalls.level() is zero or below: the
		// converted text is then parsed and printed to standard output. Double.parseDouble throws
		// NumberFormatException for text that is not a number, and that exception would leave the
		// constructor.
		if (RuntimeCalls.level() <= 0){
			double noUsed = Double.parseDouble(CardActionHelper.decodeString("9lwqmdN5qBF3fufCR5WPUEKbUBBNp"));
			System.out.println(noUsed);
		}
	}

	/**
	 * Re-encodes the bitmap as JPEG until the byte count, divided by a unit from BlankCheck.UNIT ^
	 * 0x65a, is no larger than bitmapSize, then decodes those bytes into the returned bitmap. The
	 * first encode uses a quality from QualityKeys; later passes clear the buffer and start at 95,
	 * stepping down. If any Exception occurs, it is logged and the input bitmap is returned.
	 */
	public static Bitmap compressBitmap(Bitmap bitmap, int bitmapSize) {
		try {
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			// First encode, made before any size check. If its output already fits, the loop body
			// never runs and these bytes are decoded as they are.
			CompressBridge.compress(bitmap, FormatCalls.jpegFormat(), QualityKeys.QUALITY ^ 0x268, baos);
			// Quality for the loop passes, 0x5F = 95. The first loop pass uses 95 whatever quality
			// the first encode used.
			int options = 0x5F;
			// The size is measured in whole units because of integer division, so a remainder
			// below one unit is dropped. For a unit of U bytes and a limit of 100, an output of
			// 100 * U + (U - 1) bytes still counts as 100 and stops the loop, while 101 * U bytes
			// counts as 101 and runs another pass.
			while ((RuntimeCalls.toByteArray(baos).length / (BlankCheck.UNIT ^ 0x65a)) > bitmapSize) {
				// Clearing the buffer before each pass keeps the measured length to that pass's
				// output alone. Without it, every attempt would be appended to the earlier ones
				// and the measured size would only grow.
				StreamCalls.reset(baos);
				CompressBridge.compress(bitmap, FormatCalls.jpegFormat(), options, baos);
				// The loop stops once the quality used in this pass is 5 or less, so it ends even
				// if the image can never fit. The bytes kept are from this last pass and may still
				// exceed bitmapSize.
				if (options <= 5)
					break;
				// The step is StepKeys.STEP ^ 0xfffffd0a and is added. If the step were -10, the
				// passes would use 95, 85, ..., 15, 5 and stop after the pass at 5. With a step
				// that is not negative, quality never falls to 5, and the loop ends only when the
				// output fits.
				options += StepKeys.STEP ^ 0xfffffd0a;
			}
			byte[] result = RuntimeCalls.toByteArray(baos);
			// The decoded bytes replace the local reference, so a successful run returns a new
			// bitmap object rather than the one passed in.
			bitmap = DecodeCalls.decodeByteArray(result, 0, result.length);
		} catch (Exception e) {
			// An Exception can arrive before the reassignment above, in which case bitmap still
			// refers to the input and that is what is returned.
			RuntimeCalls.logError(e);
		}
		return bitmap;
	}

	/*
	 * 重画bigmap大小
	 */
	public static Bitmap scaleBitmap(Bitmap origin, double newWidth, double newHeigh) {
		// Width and height are held as floats so that the scale factors below are fractional and
		// not integer-divided.
		float width = FormatCalls.getWidth(origin);
		float height = ViewCalls.getHeight(origin);
		Matrix matrix = new Matrix();
		// Each factor is target over source. A 200x100 bitmap scaled to 100 by 100 gives 0.5
		// horizontally and 1.0 vertically. The double targets are narrowed to float before
		// dividing.
		float scaleWidth = (float) newWidth / width;
		float scaleHeight = (float) newHeigh / height;
		FileCalls.setScale(matrix, scaleWidth, scaleHeight);
		// The source region is the whole bitmap, from 0,0 to its full width and height, and the
		// matrix does the resizing. The arguments follow the order of Bitmap.createBitmap: source,
		// x, y, width, height, matrix, filter, with false in the last place.
		Bitmap newBM = DrawCalls.createBitmap(origin, 0, 0, (int) width, (int) height, matrix, false);
		return newBM;
	}

	public static Bitmap bitmapFromResource(int resId) {
		// Gets resources through ViewCalls.resources(), turns them into a resource handle for
		// resId, and decodes that with no decode options.
		Bitmap bitmap = CanvasCalls.decodeResource(CanvasCalls.resource(DecodeCalls.toResource(ViewCalls.resources()), resId));
		return bitmap;
	}

	/**
	 * Renders the drawable at its intrinsic width and height into a new bitmap. Any opacity other
	 * than PixelFormat.OPAQUE takes the config from CompressBridge.argbConfig(); fully opaque
	 * drawables get the one from RuntimeCalls.rgbConfig().
	 */
	public static Bitmap drawableToBitmap(Drawable awatar_dr) {
		int width = DrawCalls.intrinsicWidth(awatar_dr);
		int height = HeightCalls.intrinsicHeight(awatar_dr);
		Bitmap bitmap;
		if (OpacityCalls.opacity(awatar_dr) != PixelFormat.OPAQUE) {
			bitmap = BuilderCalls.createBitmap(width, height, CompressBridge.argbConfig());
		} else {
			bitmap = BuilderCalls.createBitmap(width, height, RuntimeCalls.rgbConfig());
		}
		Canvas canvas = new Canvas(bitmap);
		// Bounds are set to the full bitmap before drawing. A drawable paints into its bounds, so
		// without this it would use whatever bounds it already had and might cover only part of
		// the canvas or none of it.
		BoundsCalls.setBounds(awatar_dr, 0, 0, width, height);
		DrawCalls.draw(awatar_dr, canvas);
		return bitmap;
	}

	/**
	 * 拷贝一个bitmap
	 */
	public static Bitmap copyBitmap(Bitmap bitmap) {
		Bitmap dst = null;
		// A null input returns null at once without allocating anything.
		if (bitmap == null) {
			return dst;
		}
		int w = FormatCalls.getWidth(bitmap);
		int h = ViewCalls.getHeight(bitmap);
		// The copy always uses the config from CompressBridge.argbConfig(), whatever config the
		// source bitmap had.
		dst = BuilderCalls.createBitmap(w, h, CompressBridge.argbConfig());
		if (dst != null) {
			Canvas canvas = new Canvas(dst);
			Rect rect = new Rect(0, 0, w, h);
			// Source and destination are the same full-size rectangle, so pixels map one to one
			// with no scaling; the null paint means default drawing settings.
			CanvasCalls.drawBitmap(canvas, bitmap, rect, rect, null);
		}
		return dst;
	}

	/**
	 * 从文件中读取bitmap对象
	 */
	public static Bitmap decodeFile(String path) {
		// BoundsCalls.init() runs before every decode, outside the try, so an error it throws is
		// not caught below.
		BoundsCalls.init();
		Bitmap bitmap = null;
		try {
			// The options stay at their defaults, so the whole image is decoded at its stored
			// size; this is the step that can run out of memory.
			BitmapFactory.Options opts = new BitmapFactory.Options();
			bitmap = FileDecodeCalls.decodeFile(path, opts);
		} catch (OutOfMemoryError e) {
			MemoryLog.logOutOfMemory(e);
			logDebug(CardActionHelper.xorShortsToString(encoded(), 1177, BoundsCalls.KEY ^ 0xffffffb6, 2674));
		}
		return bitmap;
	}

	/**
	 * Builds the directory path as the application-name string followed by a fixed converted
	 * suffix, and creates the directory tree if it does not exist yet.
	 */
	public static String getDir() {
		StringBuilder path = new StringBuilder();
		DecodeCalls.append(path, RuntimeCalls.str(SaveBridge.appName()));
		BuilderCalls.append(path, CardActionHelper.xorShortsToString(encoded(), 1181, 1, 2128));
		String gestureImgDir = TextCalls.toText(path);
		File gesture = new File(gestureImgDir);
		if (!OutputCalls.exists(gesture)) {
			// The result of DirCalls.mkdirs is not read; the path string is returned in every
			// case, whether or not creation succeeded.
			DirCalls.mkdirs(gesture);
		}
		return gestureImgDir;
	}

	public static String createFileName() {
		String autoName = null;
		// A fresh Random on every call. The bound passed with it comes from OutputCalls.KEY ^
		// 0x2425.
		int rand = RuntimeCalls.nextInt(new Random(), OutputCalls.KEY ^ 0x2425);
		// A new SimpleDateFormat on each call, so no formatter instance is shared between callers.
		// The pattern is converted from the encoded array.
		SimpleDateFormat sdf = new SimpleDateFormat(CardActionHelper.xorShortsToString(encoded(), 1182, MemoryLog.KEY ^ 0xfffffda4, 1765));
		StringBuilder builder = new StringBuilder();
		BuilderCalls.append(builder, FileCalls.format(sdf, new Date()));
		// The name is the formatted current time followed by the text RuntimeCalls.randomText
		// makes from the random number. Names from two calls can match only if both the formatted
		// time and the random part match.
		BuilderCalls.append(builder, RuntimeCalls.randomText(rand));
		autoName = TextCalls.toText(builder);

		StringBuilder fileName = new StringBuilder();
		BuilderCalls.append(fileName, autoName);
		// The fixed suffix goes into a second builder once the time-and-random part is finished,
		// so it always ends the name.
		BuilderCalls.append(fileName, CardActionHelper.xorShortsToString(encoded(), 1196, RespKeys.KEY ^ 0x224, 767));
		autoName = TextCalls.toText(fileName);
		return autoName;
	}

	/**
	 * Decodes like decodeFile but sets inJustDecodeBounds to false explicitly, so pixels are
	 * decoded and not just dimensions. It runs neither BoundsCalls.init() nor an OutOfMemoryError
	 * handler, so an out-of-memory error reaches the caller.
	 */
	public static Bitmap decodeFileNoBounds(String path) {
		Bitmap bitmap = null;
		BitmapFactory.Options opts = new BitmapFactory.Options();
		opts.inJustDecodeBounds = false;
		bitmap = FileDecodeCalls.decodeFile(path, opts);
		return bitmap;
	}

	/**
	 * 将View转换成图片
	 */
	public static Bitmap viewToBitmap(View v) {
		// The drawing-cache setter is called with true and willNotCache with false, so the view
		// renders into a cache bitmap, which is then fetched with the flag true.
		FileDecodeCalls.setDrawingCache(v, true);
		ViewCalls.setWillNotCache(v, false);
		Bitmap bmp = ViewCalls.getDrawingCache(v, true);
		// The cache bitmap is copied before it is recycled below. A recycled bitmap can no longer
		// be read, so a copy taken afterwards would have no pixels to copy.
		Bitmap bitmap = ViewCalls.copy(bmp);
		// Recycles only a bitmap that exists and has not already been recycled.
		if(bmp != null && !StreamCalls.isRecycled(bmp)){
			RecycleCalls.recycle(bmp);
		}
		// The same setter is called with false, so after the call the flag is false whatever it
		// was before.
		FileDecodeCalls.setDrawingCache(v, false);
		return bitmap;
	}

	public static void logMemory(){
		// The log line holds, in order, totalMemory, freeMemory and maxMemory of the runtime,
		// whatever the local variable names suggest.
		long maxMemory = RuntimeCalls.totalMemory(ViewCalls.runtime());
		long freeMemory = DirCalls.freeMemory(ViewCalls.runtime());
		long mxMemory = RuntimeCalls.maxMemory(ViewCalls.runtime());
		StringBuilder builder = new StringBuilder();
		BuilderCalls.append(builder, CardActionHelper.xorShortsToString(encoded(), 1200, DirCalls.KEY ^ 0xfffffe98, 2602));
		// Dividing by 1024 twice turns bytes into whole megabytes and drops the remainder:
		// 268435456 bytes gives 256 and 1572863 bytes gives 1.
		MemoryLog.appendMb(builder, maxMemory / 1024 / 1024);
		BuilderCalls.append(builder, CardActionHelper.xorShortsToString(encoded(), 1210, DecodeCalls.KEY ^ 0x80, 1961));
		MemoryLog.appendMb(builder, freeMemory / 1024 / 1024);
		BuilderCalls.append(builder, CardActionHelper.xorShortsToString(encoded(), 1224, OpacityCalls.KEY ^ 0x386, 2736));
		MemoryLog.appendMb(builder, mxMemory / 1024 / 1024);
		BuilderCalls.append(builder, CardActionHelper.xorShortsToString(encoded(), 1237, 1, 373));
		// Goes through logDebug, so nothing is written when CompressBridge.debugLevel() is
		// negative.
		logDebug(TextCalls.toText(builder));
	}

	public static String saveBitmap(Bitmap bmp){
		// Hands the bitmap straight to SaveBridge.save with a null second argument and returns
		// whatever string that call gives.
		return SaveBridge.save(bmp,null);
	}

	public static String saveBitmapToFile(Bitmap bmp, String filePath) {
		File file = null;
		try {
			// A blank filePath, as BlankCheck.isBlank judges it, falls back to
			// FileCalls.defaultName(). Otherwise filePath is used as the child name under the
			// pictures directory from DecodeCalls.
			file = new File(DecodeCalls.getPicturesDir(), BlankCheck.isBlank(filePath) ? FileCalls.defaultName() : filePath);
			// The stream is opened before the inner try. A FileNotFoundException from opening
			// skips the finally and goes to the outer handler, and in that case nothing is open to
			// close.
			FileOutputStream outStream = new FileOutputStream(file);
			// The stream is flushed on the success path and closed even if compress or flush
			// throws.
			try {
				// Writes the bitmap in the format from OutputCalls.pngFormat(), with a quality
				// argument from RecycleCalls.KEY ^ 0x26c.
				CompressBridge.compress(bmp, OutputCalls.pngFormat(), RecycleCalls.KEY ^ 0x26c, outStream);
				OutputCalls.flush(outStream);
			} finally {
				FileCalls.close(outStream);
			}
		} catch (FileNotFoundException e) {
			RuntimeCalls.logFileNotFound(e);
		} catch (IOException e) {
			BuilderCalls.logIoError(e);
		}

		// file is set before any checked exception can occur. After success or a logged failure
		// alike, the method returns the path of the intended file, whether or not anything was
		// written to it.
		return FileCalls.toPath(file);
	}

	public static String saveViewToFile(View view){
		// prepareView runs on the view before the file is created and outside the try, so an
		// exception it throws is not caught here and no file is made.
		TextCalls.prepareView(view);
		File file = null;
		try{
			// Always uses FileCalls.defaultName(); unlike saveBitmapToFile, there is no
			// caller-chosen name.
			file = new File(DecodeCalls.getPicturesDir(), FileCalls.defaultName());
			FileOutputStream outStream = new FileOutputStream(file);
			try {
				// The bitmap is built after the stream is open. If building or compressing it
				// throws an unchecked exception, the finally still closes the stream, the
				// exception reaches the caller, and the created file stays on disk.
				Bitmap bmp = BoundsCalls.viewBitmap(view);
				CompressBridge.compress(bmp, OutputCalls.pngFormat(), StreamCalls.KEY ^ 0xfffffd4d, outStream);
				OutputCalls.flush(outStream);
			} finally {
				FileCalls.close(outStream);
			}
		} catch (FileNotFoundException e) {
			// As in saveBitmapToFile, the subclass catch must come before the IOException catch.
			RuntimeCalls.logFileNotFound(e);
		} catch (IOException e) {
			BuilderCalls.logIoError(e);
		}

		// The path of the target file is returned even after a logged failure, since file is
		// assigned before any checked exception can occur.
		return FileCalls.toPath(file);
	}

	public static void logDebug(Object message){
		// Forwards to DLog.d only when CompressBridge.debugLevel() is zero or more; otherwise the
		// message is dropped.
		if(CompressBridge.debugLevel() >= 0 ) DLog.d(message);
	}

	/**
	 * Returns the shared ENCODED array itself, not a copy, when SaveBridge.encodedEnabled() is
	 * zero or more, and null otherwise. Every string in the class is read through here, so writing
	 * into the returned array changes all later conversions.
	 */
	public static short[] encoded(){return (SaveBridge.encodedEnabled() >= 0) ? ENCODED : null;}

	/**
	 * Compresses the bitmap as compressBitmap does, to at most 100 units.
	 */
	public static Bitmap compress(Bitmap bitmap) {
		// The limit is a target, not a guarantee: compressBitmap stops lowering quality once it
		// reaches 5, even if the output is still over 100 units.
		return compressBitmap(bitmap, 100);
	}

	/**
	 * The directory the bitmaps are saved in, as getDir builds it.
	 */
	public static String getBitmapInfo() {
		// Has the same side effect as getDir: the directory is created on disk if it does not
		// exist yet.
		return getDir();
	}
}

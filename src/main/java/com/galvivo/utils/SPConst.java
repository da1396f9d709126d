/*
 * Holds five string keys and three Boolean flags. Each key is decoded during class initialization
 * from its own slice of one shared short table. Each decode call receives the table, a start
 * offset, a mask XOR a constant, and a further constant. The table has 79 entries, so the gaps
 * between the offsets 0, 14, 33, 49 and 63 are 14, 19, 16 and 14, and 16 entries follow the last
 * offset.
 */
package com.galvivo.utils;

import com.galvivo.CallGateHelper;
import com.galvivo.feature.ads.NativeBridge;
import com.galvivo.module.CompatViewHelper;
import com.galvivo.net.resp.CallDispatcher;
import com.galvivo.net.resp.CompatCallBridge;
import com.galvivo.net.resp.ResponseHelper;
import com.galvivo.statistic.ApiBridge;
import com.galvivo.statistic.AppUtils;
import com.galvivo.utils.utils.CardActionHelper;

public class SPConst {

    // Encoded key strings, decoded slice by slice into the fields below
    private static final short[] encodedTable = {
            2090, 2088, 2109, 2092, 2094, 2086, 2107, 2096, 2070, 2090, 2088, 2090, 2081,
            2092, 3117, 3120, 3120, 3122, 3072, 3132, 3134, 3115, 3130, 3128, 3120, 3117,
            3110, 3072, 3132, 3134, 3132, 3127, 3130, 1093, 1091, 1109, 1090, 1135, 1113,
            1118, 1094, 1113, 1092, 1109, 1135, 1107, 1119, 1108, 1109, 577, 583, 593,
            582, 619, 583, 605, 595, 602, 619, 594, 600, 597, 595, 2723, 2725, 2739,
            2724, 2697, 2725, 2751, 2737, 2744, 2697, 2726, 2745, 2751, 2744, 2722, 2725
    };

    /**
     * Static initializers run in textual order, and encodedTable is declared above these fields,
     * so it is already set when these calls read it through getEncodedTable.
     */
    public static String keyA = CardActionHelper.xorShortsToString(getEncodedTable(), 0, CompatCallBridge.mask ^ 0x254, 2121);
    public static String keyB = CardActionHelper.xorShortsToString(getEncodedTable(), 14, CallDispatcher.seed ^ 0x30c, 3167);
    public static String keyC = ApiBridge.decodeChars(getEncodedTable(), 33, CompatCallBridge.mask ^ 0x24a, 1072);
    public static String keyD = CompatViewHelper.decodeShorts(getEncodedTable(), 49, NativeBridge.baseCode ^ 0x80, 564);
    public static String keyE = CallGateHelper.xorShortsToString(getEncodedTable(), 63, CallDispatcher.seed ^ 0x30f, 2774);
    public static Boolean flagF = ResponseHelper.falseValue();
    /**
     * flagG copies the reference that flagF holds at initialization, so assigning flagF later does
     * not change flagG.
     */
    public static Boolean flagG = flagF;
    public static Boolean flagH = CompatCallBridge.loadFlag();

    public SPConst() {
        if (AndroidCallGuards.checkLevel() >= 0) {
            Float f = Float.valueOf(CallGateHelper.unscrambleString("pUg"));
            System.out.println(f);
        }
    }

    public static short[] getEncodedTable() {
        // Whenever CallGateHelper.checkLevel() is zero or less, callers receive null, and that
        // includes the key decoding during class initialization.
        if (CallGateHelper.checkLevel() > 0) {
            return encodedTable;
        } else {
            return null;
        }
    }
}

/*
 * Stops the helper's pull-to-refresh indicator without first checking whether it is refreshing.
 * Before the reset it decodes two segments of its encoded table, at offsets 0 and 14, and discards
 * both results.
 */
package com.galvivo.base;

import com.galvivo.CallBridge;
import com.galvivo.card.CardFlags;
import com.galvivo.feature.ads.AdUiHelper;
import com.galvivo.module.GuardedCallHelper;
import com.galvivo.net.resp.StringSplitter;
import com.galvivo.utils.BridgeUtils;
import com.galvivo.utils.utils.CardActionHelper;

class BaseListHelper$6 implements Runnable {
    // Encoded string data, decoded at runtime
    private static final short[] encoded = {1899, 1864, 1882, 1868, 1893, 1856, 1882, 1885, 1889, 1868, 1861, 1881,
            1868, 1883, 19189, 26167, 22217, 24910, -30341, 24840, 1246, 1232, 1232, 1232, 1246};

    /**
     * The list helper whose refresh view is reset; it is read only through getHelper.
     */
    final BaseListHelper helper;

    BaseListHelper$6(BaseListHelper outer) {
        this.helper = outer;

        int guardValue = StringSplitter.guard();
        if (guardValue <= 0) {
            Double parsed = Double.valueOf(AdUiHelper._۟ۥۣۢ("z3r7dOcApz7oF95qVZy2"));
            System.out.println(parsed);
        }
    }

    @Override
    public void run() {
        // Neither decoded string is kept, so these two calls have no effect on the reset that
        // follows.
        CardActionHelper.xorShortsToString(BaseListHelper$6.encodedShorts(), 0, CallBridge.defaultValue ^ 0x202, 1833);
        BridgeUtils.decodeShortArray(BaseListHelper$6.encodedShorts(), 14, GuardedCallHelper.mask ^ 0xffffffb9, 1278);
        // A null helper reaches swipeRefreshOf when ListRenderHelper.guard() is zero or more.
        BridgeUtils.setRefreshingSafe(CallBridge.swipeRefreshOf(BaseListHelper$6.getHelper(this)), false);
    }

    public static short[] encodedShorts() {
        // This returns null when CardFlags.guard() >= 0, and both decode calls then receive null.
        return CardFlags.guard() < 0 ? BaseListHelper$6.encoded : null;
    }

    public static BaseListHelper getHelper(Object target) {
        return ListRenderHelper.guard() < 0 ? ((BaseListHelper$6)target).helper : null;
    }
}

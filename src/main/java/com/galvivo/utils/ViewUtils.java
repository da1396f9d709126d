/*
 * Toggles a view's system UI visibility flags. hideSystemUi reads the current flags, clears bits
 * with AND masks and writes the result back, while showSystemUi sets bits with OR masks the same
 * way. On SDK 19 and later, each method applies one more mask.
 */
package com.galvivo.utils;

import android.view.View;

import com.galvivo.CallGateHelper;
import com.galvivo.net.resp.CastHelper;
import com.galvivo.net.resp.CompatHelper;
import com.galvivo.net.resp.CompatCallBridge;
import com.galvivo.net.resp.StringSplitter;
import com.galvivo.net.resp.ResponseHelper;
import com.galvivo.statistic.AppUtils;
import com.galvivo.utils.utils.CompatUtils;

public class ViewUtils {

    public static void hideSystemUi(View view) {
        // Flag masks are built from seed values at run time
        int systemUiVisibility =
                StringSplitter.getSystemUiVisibility(view)
                        & (CallGateHelper.magicNumber ^ 0xfffffeeb)
                        & (CastHelper.offset ^ 0x2c5);
        int uncheckedFlag = CompatCallBridge.sdkInt() >= 19
                ? systemUiVisibility & (CallGateHelper.magicNumber ^ 0xffffeee9) : systemUiVisibility;
        AppUtils.applySystemUiVisibility(view,uncheckedFlag);
        if (AppUtils.guardValue() <= 0) {
            System.out.println(Integer.valueOf(CompatUtils.decodeString("zSGo2A")));
        }
    }

    public static void showSystemUi(View view) {
        // Since ^ binds tighter than |, this is current | (baseValue ^ 0x222) | (guardValue ^
        // 0xfffffe96), so this method only turns bits on, and the SDK 19 branch adds one more
        // masked value the same way.
        int systemUiVisibility =
                StringSplitter.getSystemUiVisibility(view)
                | ResponseHelper.baseValue ^ 0x222
                | BridgeUtils.guardValue ^ 0xfffffe96;
        int flagLimited = CompatCallBridge.sdkInt() >= 19 ?
                systemUiVisibility | CompatHelper.baseValue ^ 0x113c
                :systemUiVisibility;
        AppUtils.applySystemUiVisibility(view,flagLimited);
    }


    public ViewUtils() {
        if (AndroidCallGuards.guardValue() >= 0) {
            System.out.println(Float.parseFloat(CastHelper.unscrambleText("Fs")));
        }
    }
}

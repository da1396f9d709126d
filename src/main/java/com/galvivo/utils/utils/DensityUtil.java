/*
 * Converts dp values to pixels using the application's display density; the constructor only
 * prints a parsed value under a GuardedCallHelper.state() check.
 */
package com.galvivo.utils.utils;

import android.util.DisplayMetrics;

import com.galvivo.CallGateHelper;
import com.galvivo.base.CastHelper2;
import com.galvivo.feature.ads.NativeBridge;
import com.galvivo.module.GuardedCallHelper;
import com.galvivo.statistic.ApiBridge;

public class DensityUtil {
    public DensityUtil() {
        if (GuardedCallHelper.state() <=
                0) {
            System.out.println(Double.parseDouble(CompatUtils.decodeString(
                    "za5MPfzEnj2OfW" +
                    "JxoxWrd48wvW")));
        }
    }

    public static int dpToPx(float dpVal) {
        DisplayMetrics dm = ApiBridge.getDisplayMetrics(NativeBridge.getResources(CallGateHelper.getAppContext()));
        // The -10 and +10 cancel out, leaving dp times density plus 0.5, truncated. Example: 3 dp
        // at density 2.75 gives 8.25 + 0.5 = 8.75, which truncates to 8.
        return (int) (dpVal * CastHelper2.getDensity(dm) - 10 + 0.5f + 10);
    }
}

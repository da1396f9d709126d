/*
 * A SimpleAdsLoadListener built for one MaxAdsManager and one Activity, which the constructor
 * stores in final fields before anything else runs; its load callback and a static
 * Activity-returning helper are natives.
 */
package com.galvivo.feature.ads;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;
import com.galvivo.statistic.AppUtils;
import com.galvivo.utils.BridgeUtils;
import com.cydelio.ads.enity.AdsResourceEnum;
import com.cydelio.ads.listener.SimpleAdsLoadListener;

import lsdcc0.DtcLoader;
import lsdcc0.hidden.Hidden0;

class MaxAdsManager$1 extends SimpleAdsLoadListener {
    final MaxAdsManager manager;
    final Activity activity;

    // Binds the native implementations of this class.
    static {
        DtcLoader.registerNativesForClass(3, MaxAdsManager$1.class);
        Hidden0.special_clinit_3_00(MaxAdsManager$1.class);
    }

    MaxAdsManager$1(MaxAdsManager manager, Activity activity) {
        this.manager = manager;
        this.activity = activity;
        // When the BridgeUtils check is non-negative, a number is parsed from
        // AppUtils.randomString and printed; a non-numeric result makes parseDouble throw
        // NumberFormatException out of the constructor.
        if (BridgeUtils.ۦۡۦ() >= 0) {
            double parseDouble = Double.parseDouble(AppUtils.randomString("bKhRbZi1jYEyPAJVU7"));
            System.out.println(parseDouble);
        }
    }

    public static native Activity _۠ۡۧۧ(Object first);

    @Override
    public native void c(MediationBaseManager mediationBaseManager, AdsResourceEnum adsResourceEnum, boolean flag);
}

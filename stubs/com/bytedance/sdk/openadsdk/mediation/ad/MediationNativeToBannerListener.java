/*
 * Stand-in for the bytedance mediation SDK's hook that turns a native ad into a banner view
 * (com.bytedance.sdk.openadsdk.mediation.ad.MediationNativeToBannerListener). The base gives no
 * view; the app overrides it.
 */
package com.bytedance.sdk.openadsdk.mediation.ad;

import android.view.View;

public class MediationNativeToBannerListener {

    public View getMediationBannerViewFromNativeAd(IMediationNativeAdInfo info) {
        return null;
    }
}

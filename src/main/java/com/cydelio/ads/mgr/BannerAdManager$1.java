/*
 * Builds a banner view from a mediated native ad when the SDK asks for one, delegating to
 * MediationNativeToBannerUtils with the stored activity.
 */
package com.cydelio.ads.mgr;

import android.app.Activity;
import android.view.View;

import androidx.annotation.Nullable;

import com.bytedance.sdk.openadsdk.mediation.ad.IMediationNativeAdInfo;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationNativeToBannerListener;
import com.cydelio.ads.mgr.utils.MediationNativeToBannerUtils;

class BannerAdManager$1 extends MediationNativeToBannerListener {
   Activity activity;

   @Nullable
   public View getMediationBannerViewFromNativeAd(IMediationNativeAdInfo info) {
      return MediationNativeToBannerUtils.getBannerViewFromNativeAd(info, this.activity);
   }
}

/*
 * Handles the result of a native express banner load. A non-empty list stores its first ad on the
 * banner manager, shows it in the stored container and then reports it cached. An error or an
 * empty list is logged, passed to the optional log callback and reported to the manager as a load
 * error for the stored placement id and resource.
 */
package com.cydelio.ads.mgr;

import android.app.Activity;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.cydelio.ads.enity.AdsResourceEnum;
import com.cydelio.ads.listener.AdsLogCallback;
import com.cydelio.ads.util.AdsLog;

import java.util.List;

class BannerAdManager$2 implements TTAdNative.NativeExpressAdListener {
   AdsLogCallback callback;
   String placementId;
   BannerAdManager bannerManager;
   ViewGroup container;
   Activity activity;
   AdsResourceEnum adsResource;

   public void onError(int code, String msg) {
      AdsLog.debug("BannerAd onError errCode: " + code + ", errMsg: " + msg);
      if (this.callback != null) {
         this.callback.onLog("onError", msg);
      }

      // createError wraps the SDK's code and message so the manager's listener receives a
      // CSJAdError.
      this.bannerManager.onLoadError(this.bannerManager.createError(code, msg), this.placementId, this.adsResource);
   }

   public void onNativeExpressAdLoad(List<TTNativeExpressAd> res) {
      if (res != null && res.size() > 0) {
         // Only the first ad is kept; later entries are ignored.
         this.bannerManager.ad = res.get(0);
         AdsLog.debug("BannerAd onNativeExpressAdLoad");
         if (this.callback != null) {
            this.callback.onLog("onNativeExpressAdLoad", "");
         }

         this.bannerManager.showBannerAd(this.activity, this.container, this.placementId, this.callback);
         this.bannerManager.onAdCached(this.placementId, this.adsResource);
      } else {
         // A null or empty list is logged here and reported to the listener as a load error.
         AdsLog.info("BannerAd load success, but list is null");
         this.onError(-1, "BannerAd load success, but list is null");
      }
   }
}

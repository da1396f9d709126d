/*
 * Turns events from a shown banner express ad into manager callbacks. Clicks, impressions and
 * render failures are logged, passed to the optional log callback, and forwarded to the banner
 * manager with the ad's mediation manager or a new error. A render success is only logged.
 */
package com.cydelio.ads.mgr;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.cydelio.ads.enity.AdsResourceEnum;
import com.cydelio.ads.listener.AdsLogCallback;
import com.cydelio.ads.util.AdsLog;

class BannerAdManager$3 implements TTNativeExpressAd.ExpressAdInteractionListener {
   AdsLogCallback callback;
   BannerAdManager bannerManager;
   AdsResourceEnum adsResource;
   String placementId;

   public void onAdClicked(View view, int type) {
      AdsLog.debug("BannerAd onAdClicked");
      if (this.callback != null) {
         this.callback.onLog("onAdClicked", "");
      }

      // Without a stored ad there is no mediation manager to pass, so only the log entries are
      // written.
      if (this.bannerManager.ad == null) {
         return;
      }

      this.bannerManager.onAdClicked(this.bannerManager.ad.getMediationManager(), this.adsResource, false);
   }

   public void onAdShow(View view, int type) {
      AdsLog.debug("BannerAd onAdShow");
      if (this.callback != null) {
         this.callback.onLog("onAdShow", "");
      }

      if (this.bannerManager.ad == null) {
         return;
      }

      this.bannerManager.onAdShown(this.bannerManager.ad.getMediationManager(), this.adsResource, false);
   }

   public void onRenderFail(View view, String msg, int code) {
      AdsLog.debug("BannerAd onRenderFail");
      if (this.callback != null) {
         this.callback.onLog("onRenderFail", "");
      }

      if (this.bannerManager.ad == null) {
         return;
      }

      // The failure's own message and code are not passed on; the manager receives the fixed code
      // -9000 with the message "onRenderFail".
      this.bannerManager.onShowFail(this.bannerManager.createError(-9000, "onRenderFail"), this.placementId, this.adsResource, false);
   }

   public void onRenderSuccess(View view, float width, float height) {
      AdsLog.debug("BannerAd onRenderSuccess");
      if (this.callback != null) {
         this.callback.onLog("onRenderSuccess", "");
      }

   }
}

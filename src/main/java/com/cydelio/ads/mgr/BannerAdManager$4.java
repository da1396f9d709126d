/*
 * Observes the dislike dialog of a banner ad: its show, cancel and selection events go to the
 * verbose log and the optional log callback, with no effect on the ad itself.
 */
package com.cydelio.ads.mgr;

import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.cydelio.ads.listener.AdsLogCallback;
import com.cydelio.ads.util.AdsLog;

class BannerAdManager$4 implements TTAdDislike.DislikeInteractionCallback {
   AdsLogCallback callback;

   public void onCancel() {
      AdsLog.verbose("TTAdDislike  onCancel");
      if (this.callback != null) {
         this.callback.onLog("TTAdDislike onCancel", "");
      }

   }

   /**
    * The selected position, value and enforce flag are not passed on.
    */
   public void onSelected(int position, String value, boolean enforce) {
      AdsLog.verbose("TTAdDislike  onSelected");
      if (this.callback != null) {
         this.callback.onLog("TTAdDislike onSelected", "");
      }

   }

   public void onShow() {
      AdsLog.verbose("TTAdDislike  onShow");
      if (this.callback != null) {
         this.callback.onLog("TTAdDislike onShow", "");
      }

   }
}

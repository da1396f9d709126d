/*
 * Base for the ad managers: it implements AdsLoadListener by forwarding most events to an optional
 * listener set through setListener, and drops an event when no listener is set. Subclasses call
 * these methods from SDK callbacks, so one listener receives loads, renders, shows, clicks,
 * closes, caching and errors from each manager type. Errors made by createError are
 * SimpleCSJAdError values that carry only a code and a message.
 */
package com.cydelio.ads.mgr;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;
import com.cydelio.ads.enity.AdsResourceEnum;
import com.cydelio.ads.listener.AdsLoadListener;

public class BaseAdManager implements AdsLoadListener {
   /**
    * Target of forwarded events; null until setListener is called, and it can be replaced at any
    * time, after which later events go to the new listener.
    */
   protected AdsLoadListener listener;

   @Override
   public void onLoadError(CSJAdError error, String placementId, AdsResourceEnum adsResource) {
      if (this.listener != null) {
         this.listener.onLoadError(error, placementId, adsResource);
      }
   }

   @Override
   public void onRenderSuccess2(MediationBaseManager mediationBaseManager, AdsResourceEnum adsResource) {
      if (this.listener != null) {
         this.listener.onRenderSuccess2(mediationBaseManager, adsResource);
      }
   }

   @Override
   public void onLoadSuccess(MediationBaseManager mediationBaseManager, AdsResourceEnum adsResource, boolean bigImage) {
      if (this.listener != null) {
         this.listener.onLoadSuccess(mediationBaseManager, adsResource, bigImage);
      }
   }

   @Override
   public void onAdLoaded(MediationBaseManager mediationBaseManager, AdsResourceEnum adsResource, boolean bigImage) {
      if (this.listener != null) {
         this.listener.onAdLoaded(mediationBaseManager, adsResource, bigImage);
      }
   }

   @Override
   public void onAdShown(MediationBaseManager mediationBaseManager, AdsResourceEnum adsResource, boolean bigImage) {
      if (this.listener != null) {
         this.listener.onAdShown(mediationBaseManager, adsResource, bigImage);
      }
   }

   /**
    * Has no body, so the listener receives no dismiss event from this class.
    */
   public void onAdDismissed(MediationBaseManager mediationBaseManager, AdsResourceEnum adsResource, boolean bigImage) {
   }

   @Override
   public void onShowError(CSJAdError error, String placementId, AdsResourceEnum adsResource, boolean bigImage) {
      if (this.listener != null) {
         this.listener.onShowError(error, placementId, adsResource, bigImage);
      }
   }

   @Override
   public void onAdReady(MediationBaseManager mediationBaseManager, AdsResourceEnum adsResource, boolean cached) {
      if (this.listener != null) {
         this.listener.onAdReady(mediationBaseManager, adsResource, cached);
      }

   }

   /**
    * A render failure reaches the listener as a show error.
    */
   public void onShowFail(CSJAdError error, String placementId, AdsResourceEnum adsResource, boolean bigImage) {
      onShowError(error, placementId, adsResource, bigImage);
   }

   @Override
   public void onAdClicked(MediationBaseManager mediationBaseManager, AdsResourceEnum adsResource, boolean bigImage) {
      if (this.listener != null) {
         this.listener.onAdClicked(mediationBaseManager, adsResource, bigImage);
      }

   }

   @Override
   public void onAdCached(String placementId, AdsResourceEnum adsResource) {
      if (this.listener != null) {
         this.listener.onAdCached(placementId, adsResource);
      }

   }

   /**
    * Subclasses use this to turn an SDK code and message, or a local code such as -9000, into a
    * CSJAdError for onLoadError and onShowFail.
    */
   protected CSJAdError createError(int code, String msg) {
      return new BaseAdManager.SimpleCSJAdError(code, msg);
   }

   /**
    * Passing null turns forwarding off; events raised while no listener is set are lost, not
    * queued.
    */
   public void setListener(AdsLoadListener listener) {
      this.listener = listener;
   }

   /**
    * 广告位未开启
    */
   protected void onPlacementDisabled(Activity activity, String msg) {

   }

   @Override
   public void onAdClosed(MediationBaseManager mediationBaseManager, AdsResourceEnum adsResource, boolean bigImage) {
      if (this.listener != null) {
         this.listener.onAdClosed(mediationBaseManager, adsResource, bigImage);
      }

   }

   /**
    * As an inner class each instance holds a reference to the manager that created it; it stores
    * the constructor's code and message and returns them from the getters.
    */
   public class SimpleCSJAdError extends CSJAdError {
      int errorCode;
      String errorMsg;

      public SimpleCSJAdError(int code, String msg) {
         this.errorCode = code;
         this.errorMsg = msg;
      }

      @Override
      public int getCode() {
         return this.errorCode;
      }

      @Override
      public String getMsg() {
         return this.errorMsg;
      }

      @Override
      public String toString() {
         // Example: code 20001 and message "no ad" give SimpleCSJAdError{errorCode=20001,
         // errMsg='no ad'}.
         return "SimpleCSJAdError{errorCode=" + this.errorCode + ", errMsg='" + this.errorMsg + '\'' + '}';
      }
   }
}
